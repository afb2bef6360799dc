/*
 * Binding base for the main screen. It holds the exit, refresh, search, settings and user buttons,
 * a shimmer loading layout, the category and channel lists, and a spinner. The two adapters are
 * variables set through abstract setters that subclasses implement, and the constructor only
 * stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import adapter.CategoryAdapter;
import adapter.ChannelAdapter;

public abstract class BaseMainBinding extends ViewDataBinding {

	public final ImageButton buttonExit, buttonRefresh, buttonSearch, buttonSettings, buttonUser;
	public final ShimmerFrameLayout loading;
	public final RecyclerView recyclerCategory, recyclerChannel;
	public final AppCompatSpinner spinner;
	/**
	 * Both adapter fields stay null until something sets them.
	 */
	public CategoryAdapter categoryAdapter;
	public ChannelAdapter channelAdapter;

	protected BaseMainBinding(DataBindingComponent bindingComponent, View root, ImageButton buttonExit, ImageButton buttonRefresh, ImageButton buttonSearch, ImageButton buttonSettings, ImageButton buttonUser, ShimmerFrameLayout loading, RecyclerView recyclerCategory, RecyclerView recyclerChannel, AppCompatSpinner spinner) {
		super(bindingComponent, root);
		this.buttonExit = buttonExit;
		this.buttonRefresh = buttonRefresh;
		this.buttonSearch = buttonSearch;
		this.buttonSettings = buttonSettings;
		this.buttonUser = buttonUser;
		this.loading = loading;
		this.recyclerCategory = recyclerCategory;
		this.recyclerChannel = recyclerChannel;
		this.spinner = spinner;
	}

	public abstract void setCategoryAdapter(CategoryAdapter adapter);

	public abstract void setChannelAdapter(ChannelAdapter adapter);
}
