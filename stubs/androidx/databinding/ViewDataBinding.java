/*
 * Stand-in for the data-binding runtime's ViewDataBinding, which no registry serves: it maps views
 * to slots and runs pending bindings on the main thread.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** The binding whose layout includes this one. */
	public ViewDataBinding containingBinding;

	private boolean rebindPending;

	/**
	 * This stub keeps neither argument, unlike the data-binding library, whose constructor stores
	 * the root view that getRoot later returns.
	 */
	protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
	}

	public abstract void executeBindings();

	public abstract boolean hasPendingBindings();

	public abstract void invalidateAll();

	public void executePendingBindings() {
		if (hasPendingBindings()) {
			executeBindings();
		}
	}

	/** Requests one rebind on the main thread, made by the outermost binding. */
	public void requestRebind() {
		if (containingBinding != null) {
			containingBinding.requestRebind();
		} else if (!rebindPending) {
			rebindPending = true;
			MAIN.post(() -> {
				rebindPending = false;
				executePendingBindings();
			});
		}
	}

	/** Notifies property observers; this app registers none. */
	public void notifyChange() {
	}

	/** Maps the views to slots by their tags ("layout/name_N" for the root, "binding_N") or ids, and includes to their bindings. */
	public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
		Object[] bindings = new Object[numBindings];
		mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
		return bindings;
	}

	private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
		String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
		int index = -1;
		if (isRoot && tag.startsWith("layout/")) {
			index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
		} else if (tag.startsWith("binding_")) {
			index = Integer.parseInt(tag.substring(8));
		}
		int slot = index >= 0 || viewsWithIds == null ? index : viewsWithIds.get(view.getId(), -1);
		if (slot >= 0 && bindings[slot] == null) {
			bindings[slot] = view;
		}
		if (!(view instanceof ViewGroup)) {
			return;
		}
		ViewGroup group = (ViewGroup) view;
		String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
		int include = 0;
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			int found = include;
			while (layouts != null && found < layouts.length && !("layout/" + layouts[found] + "_0").equals(child.getTag())) {
				found++;
			}
			if (layouts != null && found < layouts.length) {
				bindings[includes.indexes[index][found]] = DataBinderMapperImpl.getDataBinder(bindingComponent, child, includes.layoutIds[index][found]);
				include = found + 1;
			} else {
				mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
			}
		}
	}

	/** The included layouts by their container's slot. */
	public static final class IncludedLayouts {

		/** More slots than any binding of this app has. */
		private static final int MAX_SLOTS = 32;

		public final String[][] layouts = new String[MAX_SLOTS][];
		public final int[][] indexes = new int[MAX_SLOTS][];
		public final int[][] layoutIds = new int[MAX_SLOTS][];
	}
}
