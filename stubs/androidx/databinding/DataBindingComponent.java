/*
 * Stand-in for the data-binding runtime's DataBindingComponent, which no registry serves. This
 * app's bindings need no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
