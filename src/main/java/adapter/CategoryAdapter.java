/*
 * Lists categories as item_category rows. Each row's binding gets the category, its position and
 * the shared listener, so a click can report both back.
 */
package adapter;

import java.util.List;

import app.databinding.CategoryItemBinding;
import bandeltv.xyz.R;
import model.Category;

public final class CategoryAdapter extends BindingAdapter<CategoryItemBinding> {

	private final List<Category> categories;
	private final CategoryListener listener;

	public CategoryAdapter(List<Category> categories, CategoryListener listener) {
		super(R.layout.item_category, CategoryItemBinding::new);
		// The list is kept by reference, not copied, so the count follows later changes once the
		// adapter is notified.
		this.categories = categories;
		this.listener = listener;
	}

	@Override
	protected void bind(CategoryItemBinding binding, int position) {
		binding.setItem(categories.get(position));
		binding.setPosition(position);
		binding.setListener(listener);
	}

	@Override
	public int getItemCount() {
		return categories.size();
	}
}
