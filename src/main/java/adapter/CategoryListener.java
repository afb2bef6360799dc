/*
 * Callback for a tapped category row, with its position.
 */
package adapter;

import model.Category;

public interface CategoryListener {
	void onCategoryClick(Category item, int position);
}
