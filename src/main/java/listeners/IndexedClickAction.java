/*
 * Behaves exactly like IndexedClickListener; it adds nothing.
 */
package listeners;

import dialog.AccountDialogFragment;

public final class IndexedClickAction extends IndexedClickListener {

	public IndexedClickAction(int index, AccountDialogFragment fragment) {
		super(index, fragment);
	}
}
