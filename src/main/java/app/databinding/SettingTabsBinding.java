/*
 * Binds a settings layout with a tab strip, a view pager and cancel and OK buttons under a linear
 * root. Views are resolved into slots by id and passed to the base class, and the root is tagged
 * with this binding. The rebind methods only toggle a dirty flag, since nothing is data-bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SettingTabsBinding extends SettingTabsBindingBase  {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(bandeltv.xyz.R.id.setting_view_pager, 1);
        viewIds.put(bandeltv.xyz.R.id.setting_tab_layout, 2);
        viewIds.put(bandeltv.xyz.R.id.setting_cancel_button, 3);
        viewIds.put(bandeltv.xyz.R.id.setting_ok_button, 4);
    }

    public SettingTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then the four ids above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private SettingTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes cancel (slot 3) and OK (slot 4) before the tab layout (2) and the
        // view pager (1). Both buttons share a type, so swapping their slots would still compile.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
