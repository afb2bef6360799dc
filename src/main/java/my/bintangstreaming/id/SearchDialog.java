/*
 * Dialog that searches the main screen's categories. Each edit of the input passes the whole text
 * to the SearchAdapter, the reset button clears the field, and the close button dismisses the
 * dialog. The adapter receives the activity along with its category list.
 */
package my.bintangstreaming.id;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import adapter.SearchAdapter;
import app.databinding.SearchBinding;
import bandeltv.xyz.R;

public final class SearchDialog extends AppCompatDialog {

	public final SearchBinding binding;

	public SearchDialog(MainActivity activity) {
		super(activity);
		View root = getLayoutInflater().inflate(R.layout.search, null);
		binding = new SearchBinding(null, root);
		setContentView(root);
		// Uses the list the activity holds when the dialog is built.
		SearchAdapter adapter = new SearchAdapter(activity.categories, activity);
		binding.setAdapter(adapter);
		binding.searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable text) {
				// Runs after every change, including the empty text set by the reset button.
				adapter.search(text.toString());
			}
		});
		binding.searchReset.setOnClickListener(view -> binding.searchInput.setText(""));
		binding.searchClose.setOnClickListener(view -> dismiss());
	}
}
