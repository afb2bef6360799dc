/*
 * Binds the player info screen: a player view, an info row with category and channel name texts,
 * and two seek labels, all found by id and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds the player info layout. It has no variables, so its executeBindings only clears flags and never updates
 * a view.
 */
public final class PlayerInfoBinding extends BasePlayerInfoBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts as -1, so the binding is pending from construction until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // Slot 0 is the root ConstraintLayout and slots 1 to 7 come from this table, giving the
        // eight slots requested from mapBindings.
        ids.put(bandeltv.xyz.R.id.player_view, 1);
        viewsWithIds.put(bandeltv.xyz.R.id.layout_info, 2);
        viewsWithIds.put(bandeltv.xyz.R.id.category_name, 3);
        viewsWithIds.put(bandeltv.xyz.R.id.channel_name, 4);
        viewsWithIds.put(bandeltv.xyz.R.id.guideline, 5);
        viewsWithIds.put(bandeltv.xyz.R.id.seek_back, 6);
        viewsWithIds.put(bandeltv.xyz.R.id.seek_forward, 7);
    }

    public PlayerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private PlayerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 5, the root and the guideline, are the only mapped views not passed to the
        // base constructor.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[2], (PlayerView) bindings[1], (TextView) bindings[6], (TextView) bindings[7]);
        // Only looked up by id; the cast checks its type.
        Guideline guideline = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags set by invalidateAll without reading them.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding pending, and hasPendingBindings reports true until the next executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
