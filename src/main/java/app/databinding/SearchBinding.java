/*
 * Binds the search screen: a text input, a reset image, a close button and a RecyclerView whose
 * adapter is the binding's single variable. setAdapter marks bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings hands the adapter to the RecyclerView when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import adapter.SearchAdapter;

public final class SearchBinding extends BaseSearchBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // Slots 0 and 1, the root and the RecyclerView, are mapped without this table. The other
        // four come from it, for six slots in all.
        ids.put(bandeltv.xyz.R.id.search_layout, 2);
        viewsWithIds.put(bandeltv.xyz.R.id.search_input, 3);
        viewsWithIds.put(bandeltv.xyz.R.id.search_reset, 4);
        viewsWithIds.put(bandeltv.xyz.R.id.search_close, 5);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (TextInputEditText) bindings[3], (RecyclerView) bindings[1], (ImageView) bindings[4]);
        // Only looked up by id; the cast checks its type.
        ConstraintLayout searchLayout = (ConstraintLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerSearch.setTag(null);
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared. An adapter set during this pass either is seen now or
        // is applied on the next pass, since setAdapter sets its bit again.
        SearchAdapter adapter = this.adapter;
        // Mask 3 covers the adapter (1) and full refresh (2). After invalidateAll sets 2, the current adapter
        // is applied, even if it is null.
        if ((flags & 3L) != 0L) {
            this.recyclerSearch.setAdapter(adapter);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setAdapter(SearchAdapter adapter) {
        // The adapter may be null; executeBindings passes it to RecyclerView.setAdapter unchanged,
        // which removes any previous adapter.
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
