/*
 * Binding base for the search screen: close button, text input, result list and reset icon, plus
 * the SearchAdapter as a variable. setAdapter is left to subclasses, and the adapter field stays
 * null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import adapter.SearchAdapter;

public abstract class BaseSearchBinding extends ViewDataBinding {

	public final Button searchClose;
	public final TextInputEditText searchInput;
	public final RecyclerView recyclerSearch;
	public final ImageView searchReset;
	public SearchAdapter adapter;

	protected BaseSearchBinding(DataBindingComponent bindingComponent, View root, Button searchClose, TextInputEditText searchInput, RecyclerView recyclerSearch, ImageView searchReset) {
		super(bindingComponent, root);
		this.searchClose = searchClose;
		this.searchInput = searchInput;
		this.recyclerSearch = recyclerSearch;
		this.searchReset = searchReset;
	}

	public abstract void setAdapter(SearchAdapter adapter);
}
