/*
 * Picks the binding class for a layout id. item_category gives CategoryItemBinding and
 * item_channel gives ScrollTitleBinding. Any other id, item_search included, gives null.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.CategoryItemBinding;
import app.databinding.ScrollTitleBinding;
import bandeltv.xyz.R;

/** The layout-id to binding table of the included layouts, as a data-binding build makes it. */
public final class DataBinderMapperImpl {

	public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		if (layoutId == R.layout.item_category) {
			return new CategoryItemBinding(bindingComponent, view);
		}
		if (layoutId == R.layout.item_channel) {
			return new ScrollTitleBinding(bindingComponent, view);
		}
		return null;
	}
}
