/*
 * Handles the account dialog's buttons by an index fixed at construction. Index 1 closes the
 * dialog. Index 2 copies the shown code to the clipboard and shows a short toast. Any other index
 * does nothing.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dialog.AccountDialogFragment;

public class IndexedClickListener implements View.OnClickListener {

	private final int index;
	private final AccountDialogFragment fragment;

	public IndexedClickListener(int index, AccountDialogFragment fragment) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// requireContext throws if the fragment is detached, so clicks must arrive while it is
		// attached.
		Context context = fragment.requireContext();
		if (index == 1) {
			fragment.dismiss();
		} else if (index == 2) {
			((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("code", fragment.binding.textCode.getText()));
			Toast.makeText(context, "Kode disalin", Toast.LENGTH_SHORT).show();
		}
	}
}
