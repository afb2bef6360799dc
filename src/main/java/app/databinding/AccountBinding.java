/*
 * Plain holder of the account dialog's views: the root layout, the close and copy buttons, and the
 * label, code, expiry, how-to and info texts. It does not extend ViewDataBinding, so it has no
 * variables and no pending bindings to run.
 */
package app.databinding;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class AccountBinding {

	public final LinearLayoutCompat rootView;
	public final Button buttonClose, buttonCopy;
	public final AppCompatTextView labelInfo, textCode, textExpired, textHowto, textInfo;

	public AccountBinding(LinearLayoutCompat rootView, Button buttonClose, Button buttonCopy, AppCompatTextView labelInfo, AppCompatTextView textCode, AppCompatTextView textExpired, AppCompatTextView textHowto, AppCompatTextView textInfo) {
		this.rootView = rootView;
		this.buttonClose = buttonClose;
		this.buttonCopy = buttonCopy;
		this.labelInfo = labelInfo;
		this.textCode = textCode;
		this.textExpired = textExpired;
		this.textHowto = textHowto;
		this.textInfo = textInfo;
	}
}
