/*
 * Binds one channel row whose title is a ScrollTextView: a clickable and long-clickable layout,
 * the title showing the channel name, and a logo image located by id. The listener, count, state
 * and item setters each OR their own bit (1, 2, 4, 8) into dirtyFlags, call notifyChange and ask
 * for a rebind, while invalidateAll alone sets bit 16. In executeBindings the title is refreshed
 * on bit 8 or 16, and the two click callbacks are attached only on 16. onClick and onLongClick
 * pass the bound item with the current count and state to the ChannelListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import my.bintangstreaming.id.extra.ScrollTextView;

import adapter.ChannelListener;
import binding.TextBindings;
import callback.ClickCallback;
import callback.LongClickCallback;
import model.Channel;

public final class ScrollTitleBinding extends BaseScrollTitleBinding implements ClickCallback.Listener, LongClickCallback.Listener {

    public static final SparseIntArray viewsWithIds;
    public final ClickCallback mOnClickListener;
    public final LongClickCallback mOnLongClickListener;
    /**
     * Begins with all bits set; the constructor's invalidateAll then sets exactly 16.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // Maps the logo id to slot 3. With the root, layout and title at 0 to 2, mapBindings needs
        // four slots.
        ids.put(bandeltv.xyz.R.id.image_logo, 3);
    }

    public ScrollTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ScrollTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[1], (ScrollTextView) bindings[2]);
        this.layoutItem.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textTitle.setTag(null);
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings has both callbacks to attach.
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
        // For flags 8, after setItem, only the title changes. For 16, both listeners are attached
        // and the title is set from the item, or to null if none is bound. Bits 1, 2 and 4 on
        // their own cause no view work.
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
        // No view shows the count; only onClick reads it.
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
        // The locals take the values the fields hold at the moment of this click, and the item may
        // be null.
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
        ChannelListener listener = this.listener;
        int state = this.state;
        Channel item = this.item;
        boolean handled;
        // Gives true only when a listener received the long press; with none, false reports it as
        // not handled.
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
