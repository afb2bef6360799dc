/*
 * Binds the player control panel: exit, volume, previous, rewind, play, pause, forward, next,
 * track, screen mode and lock buttons, a seek row with position and duration text, and a vertical
 * volume seek bar. Every view is found by id, and most are handed to the base class, which holds
 * them as fields. Nothing is bound from data, so the dirty flags only record whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

/**
 * Binds the player controls layout. Like the info layout it has no variables, and executeBindings only clears
 * flags.
 */
public final class PlayerControlsBinding extends BasePlayerControlsBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * The value -1 marks every bit; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // Slots 1 to 19 follow this table and slot 0 is the root layout, which is why mapBindings
        // is asked for 20 slots.
        ids.put(bandeltv.xyz.R.id.button_exit, 1);
        viewsWithIds.put(bandeltv.xyz.R.id.layout_control, 2);
        viewsWithIds.put(bandeltv.xyz.R.id.button_volume, 3);
        viewsWithIds.put(bandeltv.xyz.R.id.button_previous, 4);
        viewsWithIds.put(bandeltv.xyz.R.id.button_rewind, 5);
        // The play, pause, position, progress placeholder and duration views are mapped here, but
        // below they are only cast to locals and are not passed to the base class.
        viewsWithIds.put(bandeltv.xyz.R.id.exo_play, 6);
        viewsWithIds.put(bandeltv.xyz.R.id.exo_pause, 7);
        viewsWithIds.put(bandeltv.xyz.R.id.button_forward, 8);
        viewsWithIds.put(bandeltv.xyz.R.id.button_next, 9);
        viewsWithIds.put(bandeltv.xyz.R.id.spacer_control, 10);
        viewsWithIds.put(bandeltv.xyz.R.id.track_selection, 11);
        viewsWithIds.put(bandeltv.xyz.R.id.screen_mode, 12);
        viewsWithIds.put(bandeltv.xyz.R.id.button_lock, 13);
        viewsWithIds.put(bandeltv.xyz.R.id.layout_seekbar, 14);
        viewsWithIds.put(bandeltv.xyz.R.id.exo_position, 15);
        viewsWithIds.put(bandeltv.xyz.R.id.exo_progress_placeholder, 16);
        viewsWithIds.put(bandeltv.xyz.R.id.exo_duration, 17);
        viewsWithIds.put(bandeltv.xyz.R.id.volume_layout, 18);
        viewsWithIds.put(bandeltv.xyz.R.id.volume_seek, 19);
    }

    public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewsWithIds));
    }

    private PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters. Slot 0, the root
        // ConstraintLayout, is passed along with the buttons and layouts.
        super(bindingComponent, root, (ImageButton) bindings[1], (ImageButton) bindings[8], (ImageButton) bindings[13], (ImageButton) bindings[9], (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageButton) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (LinearLayout) bindings[14], (ImageButton) bindings[12], (View) bindings[10], (ImageButton) bindings[11], (VerticalSeekBarWrapper) bindings[18], (VerticalSeekBar) bindings[19]);
        // Views that are only looked up by id; the casts check their types.
        TextView exoDuration = (TextView) bindings[17];
        ImageButton exoPause = (ImageButton) bindings[7];
        ImageButton exoPlay = (ImageButton) bindings[6];
        TextView exoPosition = (TextView) bindings[15];
        View exoProgressPlaceholder = (View) bindings[16];
        this.layoutRoot.setTag(null);
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Discards whatever bits were set. No view depends on them, so the pass only ends the
            // pending state.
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
            // The exact value carries no meaning beyond being nonzero, which keeps
            // hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
