/*
 * Binds one category item: a button showing the category's name, whose click is forwarded with the
 * bound category and position to a CategoryListener. Each setter stores its value, ORs its bit
 * into dirtyFlags (listener 1, item 2, position 4) and requests a rebind, while invalidateAll sets
 * 8 for a full refresh. executeBindings takes and clears the flags under the lock and updates only
 * the parts whose bits are set. Listener and position change no view; onClick reads them when the
 * button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import adapter.CategoryListener;
import binding.TextBindings;
import callback.ClickCallback;
import model.Category;

public final class CategoryItemBinding extends BaseCategoryItemBinding implements ClickCallback.Listener {

    public final ClickCallback mOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 8.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        this.buttonCategory.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        // Created before invalidateAll because the first executeBindings attaches it to the button.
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
        Category item = this.item;
        // Mask 0xa is item (2) plus full refresh (8). After setItem alone the flags are 2, so only
        // the text is updated. After invalidateAll they are 8, so the text is set, to null when no
        // item is bound, and the click listener is attached.
        long itemDirty = 0xaL & flags;
        String name = itemDirty != 0L && item != null ? item.name : null;
        if (itemDirty != 0L) {
            TextBindings.setText(this.buttonCategory, name);
        }
        if ((flags & 8L) != 0L) {
            this.buttonCategory.setOnClickListener(this.mOnClickListener);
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setItem(Object value) {
        this.item = (Category) value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyChange();
        this.requestRebind();
        return true;
    }

    @Override
    public final void setListener(CategoryListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void onClick() {
        // Reads the fields at click time, so the latest item and position are passed. With no
        // listener the click is ignored, and a null item is passed through unchanged.
        CategoryListener listener = this.listener;
        Category item = this.item;
        int position = this.position;
        boolean hasListener;
        if (listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        if (hasListener) {
            listener.onCategoryClick(item, position);
        }

    }
}
