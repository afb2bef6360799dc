/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding), which no
 * registry serves. This app declares no binding adapters that need an instance, so it has no
 * members.
 */
package androidx.databinding;

public interface b_2 {
}
