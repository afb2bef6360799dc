/*
 * Sets a TextView's text only when it differs.
 */
package binding;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextBindings {

	public static void setText(TextView view, String text) {
		// TextUtils.equals compares content, so an equal String skips setText. Null differs from
		// empty, so null text still replaces "".
		if (!TextUtils.equals(view.getText(), text)) {
			view.setText(text);
		}
	}
}
