/*
 * Binds the main screen: two RecyclerViews for categories and channels, eight included category
 * item bindings and five included channel item bindings, plus buttons, a spinner and a loading
 * view found by id. The only variables are the two adapters. Setting one marks its bit, notifies
 * observers and requests a rebind, and executeBindings then hands the adapters to their
 * RecyclerViews. Each pass also runs the pending bindings of every child, hasPendingBindings is
 * true if this binding or any child has work left, and invalidateAll cascades to every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import adapter.CategoryAdapter;
import adapter.ChannelAdapter;

public final class MainBinding extends BaseMainBinding {

    /**
     * Tells mapBindings which included layouts sit under which container slot, so it can create
     * their child bindings and store them in the array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Category item bindings from slots 5 to 12 of the binding array; each one gets this binding
     * as its containingBinding.
     */
    public final BaseCategoryItemBinding categoryItemBinding1;
    public final BaseCategoryItemBinding categoryItemBinding2;
    public final BaseCategoryItemBinding categoryItemBinding3;
    public final BaseCategoryItemBinding categoryItemBinding4;
    public final BaseCategoryItemBinding categoryItemBinding5;
    public final BaseCategoryItemBinding categoryItemBinding6;
    public final BaseCategoryItemBinding categoryItemBinding7;
    public final BaseCategoryItemBinding categoryItemBinding8;
    /**
     * Included item_channel bindings from slots 13 to 17, typed as BaseScrollTitleBinding.
     */
    public final BaseScrollTitleBinding channelItemBinding1;
    public final BaseScrollTitleBinding channelItemBinding2;
    public final BaseScrollTitleBinding channelItemBinding3;
    public final BaseScrollTitleBinding channelItemBinding4;
    public final BaseScrollTitleBinding channelItemBinding5;
    /**
     * Bits are category adapter 1, channel adapter 2 and full refresh 4. The value -1 keeps the
     * binding pending until invalidateAll sets 4.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts();
        // Container slot 3 holds eight item_category includes. The name, index and layout id
        // arrays are parallel, so entry k of each describes the same include, which lands at array
        // slot 5 + k.
        String[] categoryLayouts = new String[]{"item_category", "item_category", "item_category", "item_category", "item_category", "item_category", "item_category", "item_category"};
        String[][] layouts = includes.layouts;
        layouts[3] = categoryLayouts;
        int[][] indexes = includes.indexes;
        indexes[3] = new int[]{5, 6, 7, 8, 9, 10, 11, 12};
        int[][] layoutIds = includes.layoutIds;
        layoutIds[3] = new int[]{bandeltv.xyz.R.layout.item_category, bandeltv.xyz.R.layout.item_category, bandeltv.xyz.R.layout.item_category, bandeltv.xyz.R.layout.item_category, bandeltv.xyz.R.layout.item_category, bandeltv.xyz.R.layout.item_category, bandeltv.xyz.R.layout.item_category, bandeltv.xyz.R.layout.item_category};
        // Container slot 4 holds the five item_channel includes, placed the same way at slots 13
        // to 17.
        String[] channelLayouts = new String[]{"item_channel", "item_channel", "item_channel", "item_channel", "item_channel"};
        int[] channelIndexes = new int[]{13, 14, 15, 16, 17};
        int[] channelLayoutIds = new int[]{bandeltv.xyz.R.layout.item_channel, bandeltv.xyz.R.layout.item_channel, bandeltv.xyz.R.layout.item_channel, bandeltv.xyz.R.layout.item_channel, bandeltv.xyz.R.layout.item_channel};
        layouts[4] = channelLayouts;
        indexes[4] = channelIndexes;
        layoutIds[4] = channelLayoutIds;
        // Views reached only by id take slots 18 to 28, after the tagged views (0 to 4) and the
        // included bindings (5 to 17). That gives the 29 slots requested from mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(bandeltv.xyz.R.id.sidebar, 18);
        viewsWithIds.put(bandeltv.xyz.R.id.layout_spinner, 19);
        viewsWithIds.put(bandeltv.xyz.R.id.spinner, 20);
        viewsWithIds.put(bandeltv.xyz.R.id.top_bar, 21);
        viewsWithIds.put(bandeltv.xyz.R.id.button_user, 22);
        viewsWithIds.put(bandeltv.xyz.R.id.text_user, 23);
        viewsWithIds.put(bandeltv.xyz.R.id.button_search, 24);
        viewsWithIds.put(bandeltv.xyz.R.id.button_refresh, 25);
        viewsWithIds.put(bandeltv.xyz.R.id.button_settings, 26);
        viewsWithIds.put(bandeltv.xyz.R.id.button_exit, 27);
        viewsWithIds.put(bandeltv.xyz.R.id.loading, 28);
    }

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the category and channel RecyclerViews and slot 20 is the spinner. The
        // argument order must match the parameter order of the base constructor.
        super(bindingComponent, root, (ImageButton) bindings[27], (ImageButton) bindings[25], (ImageButton) bindings[24], (ImageButton) bindings[26], (ImageButton) bindings[22], (ShimmerFrameLayout) bindings[28], (RecyclerView) bindings[1], (RecyclerView) bindings[2], (AppCompatSpinner) bindings[20]);
        // Views that are only looked up by id; the casts check their types.
        LinearLayoutCompat layoutSpinner = (LinearLayoutCompat) bindings[19];
        LinearLayoutCompat sidebar = (LinearLayoutCompat) bindings[18];
        AppCompatTextView textUser = (AppCompatTextView) bindings[23];
        LinearLayoutCompat topBar = (LinearLayoutCompat) bindings[21];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        // A child's containingBinding is set to this binding only when its slot holds one.
        this.categoryItemBinding1 = (BaseCategoryItemBinding) bindings[5];
        if (this.categoryItemBinding1 != null) {
            this.categoryItemBinding1.containingBinding = this;
        }

        this.categoryItemBinding2 = (BaseCategoryItemBinding) bindings[6];
        if (this.categoryItemBinding2 != null) {
            this.categoryItemBinding2.containingBinding = this;
        }

        this.categoryItemBinding3 = (BaseCategoryItemBinding) bindings[7];
        if (this.categoryItemBinding3 != null) {
            this.categoryItemBinding3.containingBinding = this;
        }

        this.categoryItemBinding4 = (BaseCategoryItemBinding) bindings[8];
        if (this.categoryItemBinding4 != null) {
            this.categoryItemBinding4.containingBinding = this;
        }

        this.categoryItemBinding5 = (BaseCategoryItemBinding) bindings[9];
        if (this.categoryItemBinding5 != null) {
            this.categoryItemBinding5.containingBinding = this;
        }

        this.categoryItemBinding6 = (BaseCategoryItemBinding) bindings[10];
        if (this.categoryItemBinding6 != null) {
            this.categoryItemBinding6.containingBinding = this;
        }

        this.categoryItemBinding7 = (BaseCategoryItemBinding) bindings[11];
        if (this.categoryItemBinding7 != null) {
            this.categoryItemBinding7.containingBinding = this;
        }

        this.categoryItemBinding8 = (BaseCategoryItemBinding) bindings[12];
        if (this.categoryItemBinding8 != null) {
            this.categoryItemBinding8.containingBinding = this;
        }

        ((LinearLayoutCompat) bindings[4]).setTag(null);
        this.channelItemBinding1 = (BaseScrollTitleBinding) bindings[13];
        if (this.channelItemBinding1 != null) {
            this.channelItemBinding1.containingBinding = this;
        }

        this.channelItemBinding2 = (BaseScrollTitleBinding) bindings[14];
        if (this.channelItemBinding2 != null) {
            this.channelItemBinding2.containingBinding = this;
        }

        this.channelItemBinding3 = (BaseScrollTitleBinding) bindings[15];
        if (this.channelItemBinding3 != null) {
            this.channelItemBinding3.containingBinding = this;
        }

        this.channelItemBinding4 = (BaseScrollTitleBinding) bindings[16];
        if (this.channelItemBinding4 != null) {
            this.channelItemBinding4.containingBinding = this;
        }

        this.channelItemBinding5 = (BaseScrollTitleBinding) bindings[17];
        if (this.channelItemBinding5 != null) {
            this.channelItemBinding5.containingBinding = this;
        }

        this.recyclerCategory.setTag(null);
        this.recyclerChannel.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(bandeltv.xyz.R.id.dataBinding, this);
        // Called last because invalidateAll reaches every child binding, so all child fields must already be
        // assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The adapters are read after the flags are cleared. A setter that runs during this pass
        // sets its bit again, so its adapter is reapplied on the next pass.
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        ChannelAdapter channelAdapter = this.channelAdapter;
        // Mask 6 is channel adapter (2) plus full refresh (4), and mask 5 below is category
        // adapter (1) plus full refresh. With flags 4 after invalidateAll, both 5 & 4 and 6 & 4 are nonzero,
        // so both adapters are applied.
        long channelDirty = flags & 6L;
        if ((5L & flags) != 0L) {
            this.recyclerCategory.setAdapter(categoryAdapter);
        }
        if (channelDirty != 0L) {
            this.recyclerChannel.setAdapter(channelAdapter);
        }
        // Children run after the adapters are set, in field order. Each executePendingBindings
        // call does nothing when that child has nothing pending.
        this.categoryItemBinding1.executePendingBindings();
        this.categoryItemBinding2.executePendingBindings();
        this.categoryItemBinding3.executePendingBindings();
        this.categoryItemBinding4.executePendingBindings();
        this.categoryItemBinding5.executePendingBindings();
        this.categoryItemBinding6.executePendingBindings();
        this.categoryItemBinding7.executePendingBindings();
        this.categoryItemBinding8.executePendingBindings();
        this.channelItemBinding1.executePendingBindings();
        this.channelItemBinding2.executePendingBindings();
        this.channelItemBinding3.executePendingBindings();
        this.channelItemBinding4.executePendingBindings();
        this.channelItemBinding5.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. The children are then asked
        // one by one, and the first pending child ends the search.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.categoryItemBinding1.hasPendingBindings()) {
            return true;
        }
        if (this.categoryItemBinding2.hasPendingBindings()) {
            return true;
        }
        if (this.categoryItemBinding3.hasPendingBindings()) {
            return true;
        }
        if (this.categoryItemBinding4.hasPendingBindings()) {
            return true;
        }
        if (this.categoryItemBinding5.hasPendingBindings()) {
            return true;
        }
        if (this.categoryItemBinding6.hasPendingBindings()) {
            return true;
        }
        if (this.categoryItemBinding7.hasPendingBindings()) {
            return true;
        }
        if (this.categoryItemBinding8.hasPendingBindings()) {
            return true;
        }
        if (this.channelItemBinding1.hasPendingBindings()) {
            return true;
        }
        if (this.channelItemBinding2.hasPendingBindings()) {
            return true;
        }
        if (this.channelItemBinding3.hasPendingBindings()) {
            return true;
        }
        if (this.channelItemBinding4.hasPendingBindings()) {
            return true;
        }
        if (this.channelItemBinding5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Pending adapter bits are dropped,
            // but 4 alone makes the next executeBindings apply both adapters.
            this.dirtyFlags = 4L;
        }
        // Every child is reset as well, so a full refresh of the screen also marks each included
        // item for its own full refresh.
        this.categoryItemBinding1.invalidateAll();
        this.categoryItemBinding2.invalidateAll();
        this.categoryItemBinding3.invalidateAll();
        this.categoryItemBinding4.invalidateAll();
        this.categoryItemBinding5.invalidateAll();
        this.categoryItemBinding6.invalidateAll();
        this.categoryItemBinding7.invalidateAll();
        this.categoryItemBinding8.invalidateAll();
        this.channelItemBinding1.invalidateAll();
        this.channelItemBinding2.invalidateAll();
        this.channelItemBinding3.invalidateAll();
        this.channelItemBinding4.invalidateAll();
        this.channelItemBinding5.invalidateAll();
        // A single rebind is requested after all children are marked; that pass reaches the
        // children through the executePendingBindings calls in executeBindings.
        this.requestRebind();
    }

    @Override
    public final void setCategoryAdapter(CategoryAdapter adapter) {
        this.categoryAdapter = adapter;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending channel adapter change (2) is kept and both adapters
            // are applied in the same pass. notifyChange informs registered property observers
            // before the rebind is scheduled.
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setChannelAdapter(ChannelAdapter adapter) {
        this.channelAdapter = adapter;
        synchronized (this) {
            // Bit 2 selects the channel RecyclerView in executeBindings. Setting the same adapter
            // again still marks the bit and applies it again.
            this.dirtyFlags |= 2L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
