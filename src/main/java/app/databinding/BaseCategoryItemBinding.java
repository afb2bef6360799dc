/*
 * Binding base for a category row: one button plus the item, listener and position variables.
 * CategoryAdapter sets all three for each row through the abstract setters, which subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.CategoryListener;
import model.Category;

public abstract class BaseCategoryItemBinding extends ViewDataBinding {

	public final Button buttonCategory;
	public Category item;
	public CategoryListener listener;
	public int position;

	protected BaseCategoryItemBinding(DataBindingComponent bindingComponent, View root, Button buttonCategory) {
		super(bindingComponent, root);
		this.buttonCategory = buttonCategory;
	}

	/**
	 * Takes an Object and reports with a boolean; which values it accepts is decided by the
	 * subclass.
	 */
	public abstract boolean setItem(Object item);

	public abstract void setListener(CategoryListener listener);

	public abstract void setPosition(int position);
}
