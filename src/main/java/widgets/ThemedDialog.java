/*
 * A dialog that passes its theme resource straight to AppCompatDialog.
 */
package widgets;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class ThemedDialog extends AppCompatDialog {

	public ThemedDialog(Context context, int theme) {
		super(context, theme);
	}
}
