/*
 * Binds an about-screen layout that has no bound expressions. The constructor resolves tagged
 * child views into numbered slots, passes two of them to the base class and tags the root with
 * this binding. The dirty flag only tells the binding framework that a rebind is pending, and
 * executeBindings clears it without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class AboutBinding extends AboutBindingBase  {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is reserved
     * for the root view.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(bandeltv.xyz.R.id.text_version, 1);
        viewIds.put(bandeltv.xyz.R.id.label_thanks, 2);
        viewIds.put(bandeltv.xyz.R.id.text_website, 3);
    }

    public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag key so it can be looked up
        // from the view later.
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
