/*
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding), which no
 * registry serves, written from this app's bindings: it maps a layout's views to slots, runs
 * pending bindings on the main thread and hands an included binding's rebind to its container.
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
	public ViewDataBinding L;

	private boolean rebindPending;

	protected ViewDataBinding(b_2 bindingComponent, View root) {
	}

	/** A0 executes the dirty bindings, D0 tells whether any is dirty, F0 marks all dirty. */
	public abstract void A0();

	public abstract boolean D0();

	public abstract void F0();

	public void B0() {
		if (D0()) {
			A0();
		}
	}

	/** Requests one rebind on the main thread, made by the outermost binding. */
	public void I0() {
		if (L != null) {
			L.I0();
			return;
		}
		synchronized (this) {
			if (rebindPending) {
				return;
			}
			rebindPending = true;
		}
		MAIN.post(() -> {
			synchronized (this) {
				rebindPending = false;
			}
			B0();
		});
	}

	/** Notifies property observers; this app registers none. */
	public void c0() {
	}

	/** Maps the views to slots by their tags ("layout/name_N" for the root, "binding_N") or ids, and includes to their bindings. */
	public static Object[] H0(b_2 bindingComponent, View root, int numBindings, c_2 includes, SparseIntArray viewsWithIds) {
		Object[] bindings = new Object[numBindings];
		mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
		return bindings;
	}

	private static void mapBindings(b_2 bindingComponent, View view, Object[] bindings, c_2 includes, SparseIntArray viewsWithIds, boolean isRoot) {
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
		String[] layouts = includes != null && index >= 0 ? includes.a[index] : null;
		int include = 0;
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			int found = include;
			while (layouts != null && found < layouts.length && !("layout/" + layouts[found] + "_0").equals(child.getTag())) {
				found++;
			}
			if (layouts != null && found < layouts.length) {
				bindings[includes.b[index][found]] = DataBinderMapperImpl.getDataBinder(bindingComponent, child, includes.c[index][found]);
				include = found + 1;
			} else {
				mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
			}
		}
	}

	/** By container slot: the included layouts' names, slots and ids. */
	public static final class c_2 {

		/** More slots than any binding of this app has. */
		private static final int MAX_SLOTS = 32;

		public final String[][] a = new String[MAX_SLOTS][];
		public final int[][] b = new int[MAX_SLOTS][];
		public final int[][] c = new int[MAX_SLOTS][];
	}
}
