/*
 * Holds the about screen's version and website text views on top of the data-binding base; a
 * subclass passes in the views it has already found.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBindingBase extends ViewDataBinding {

	public final AppCompatTextView textVersion, textWebsite;

	protected AboutBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView textVersion, AppCompatTextView textWebsite) {
		super(bindingComponent, root);
		this.textVersion = textVersion;
		this.textWebsite = textWebsite;
	}
}
