package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

public abstract class AboutBindingBase extends ViewDataBinding {

	public final AppCompatTextView textVersion, textWebsite;

	protected AboutBindingBase(b_2 bindingComponent, View root, AppCompatTextView textVersion, AppCompatTextView textWebsite) {
		super(bindingComponent, root);
		this.textVersion = textVersion;
		this.textWebsite = textWebsite;
	}
}
