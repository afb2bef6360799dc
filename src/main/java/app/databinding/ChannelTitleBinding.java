/*
 * Binds one channel row: a clickable and long-clickable layout holding the channel name as text,
 * plus a logo image looked up only by id. Setters store the listener (bit 1), count (2), state (4)
 * or item (8), mark that bit, notify observers and request a rebind. executeBindings clears the
 * flags under the lock and acts only on the item bit and the full refresh bit (16). Clicks and
 * long clicks reach onClick and onLongClick through the two callback objects, which forward the
 * current item, count and state to the ChannelListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import adapter.ChannelListener;
import binding.TextBindings;
import callback.ClickCallback;
import callback.LongClickCallback;
import model.Channel;

public final class ChannelTitleBinding extends BaseChannelTitleBinding implements ClickCallback.Listener, LongClickCallback.Listener {

    public static final SparseIntArray viewsWithIds;
    public final ClickCallback mOnClickListener;
    public final LongClickCallback mOnLongClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 16, so a fresh
     * binding reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // Puts the logo view, found by its id, in slot 3 of the four-slot array from mapBindings;
        // slots 0 to 2 hold the root, the layout and the title.
        ids.put(bandeltv.xyz.R.id.image_logo, 3);
    }

    public ChannelTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ChannelTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2]);
        this.layoutItem.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textTitle.setTag(null);
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        // Both callbacks are created before invalidateAll because the first executeBindings attaches them.
        this.mOnLongClickListener = new LongClickCallback(this);
        this.mOnClickListener = new ClickCallback(this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Channel item = this.item;
        // Mask 0x18 is item (8) plus full refresh (16). For flags 8 only the title is reset. For
        // 16 both listeners are attached as well, and the title is set from the item, or to null
        // when no item is bound.
        long itemDirty = 0x18L & flags;
        String name = itemDirty != 0L && item != null ? item.name : null;
        if ((flags & 0x10L) != 0L) {
            this.layoutItem.setOnClickListener(this.mOnClickListener);
            this.layoutItem.setOnLongClickListener(this.mOnLongClickListener);
        }
        if (itemDirty != 0L) {
            TextBindings.setText(this.textTitle, name);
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
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setItem(Object value) {
        this.item = (Channel) value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyChange();
        this.requestRebind();
        return true;
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setState(int state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setListener(ChannelListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void onClick() {
        ChannelListener listener = this.listener;
        // Count and state are bound to no view, so setCount and setState take effect only when a
        // click reads them here.
        int count = this.count;
        int state = this.state;
        Channel item = this.item;
        boolean hasListener;
        if (listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        if (hasListener) {
            listener.onChannelClick(item, count, state);
        }

    }

    @Override
    public final boolean onLongClick() {
        // Returns true, which consumes the long press, only when a listener exists; otherwise it
        // returns false and the long press stays unhandled.
        ChannelListener listener = this.listener;
        int state = this.state;
        Channel item = this.item;
        boolean handled;
        if (listener != null) {
            handled = true;
        } else {
            handled = false;
        }

        if (handled) {
            listener.onChannelLongClick(item, state);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
