/*
 * Searches only below the root, one child subtree at a time in order, so the root itself never
 * matches and the first hit wins. It returns null for a non-group root or when nothing matches.
 */
package support;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view binding's views; an instance is the code highlighter that highlights nothing. */
public final class ViewFinder {

	public static View findChildViewById(View root, int id) {
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View view = group.getChildAt(i).findViewById(id);
				if (view != null) {
					return view;
				}
			}
		}
		return null;
	}

	public CharSequence highlight(String info, String code) {
		return code;
	}
}
