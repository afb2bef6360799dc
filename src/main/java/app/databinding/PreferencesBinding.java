/*
 * Binds a preferences layout of nine switches under a scrolling root. The constructor resolves
 * each switch into a numbered slot, passes them to the base class and tags the root with this
 * binding. invalidateAll and executeBindings only set and clear the dirty flag, because no view
 * carries a bound expression.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PreferencesBinding extends PreferencesBindingBase  {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(bandeltv.xyz.R.id.disable_update, 1);
        viewIds.put(bandeltv.xyz.R.id.launch_at_boot, 2);
        viewIds.put(bandeltv.xyz.R.id.open_last_watched, 3);
        viewIds.put(bandeltv.xyz.R.id.sort_favorite, 4);
        viewIds.put(bandeltv.xyz.R.id.sort_category, 5);
        viewIds.put(bandeltv.xyz.R.id.sort_channel, 6);
        viewIds.put(bandeltv.xyz.R.id.optimize_prebuffer, 7);
        viewIds.put(bandeltv.xyz.R.id.disable_navigation, 8);
        viewIds.put(bandeltv.xyz.R.id.reverse_navigation, 9);
    }

    public PreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root in slot 0 and the nine switches in slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private PreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of their id names, not by slot number, so slot 8
        // (disable_navigation) comes before slot 1 (disable_update). Every value is a
        // SwitchCompat, so a swapped slot would still compile and cast but would hand the base
        // class the wrong switch.
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        // mDirtyFlags starts as all ones, so hasPendingBindings is already true before this call.
        // invalidateAll then narrows the flag to the single bit 0x1 and schedules a rebind.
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
