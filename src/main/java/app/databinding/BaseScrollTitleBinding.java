/*
 * Channel-row binding whose title is a ScrollTextView. It inherits every field and setter of
 * BaseChannelTitleBinding. textTitle stays typed as AppCompatTextView, so it must be cast to reach
 * ScrollTextView's own methods.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import my.bintangstreaming.id.extra.ScrollTextView;

public abstract class BaseScrollTitleBinding extends BaseChannelTitleBinding {

	protected BaseScrollTitleBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageLogo, LinearLayoutCompat layoutItem, ScrollTextView textTitle) {
		super(bindingComponent, root, imageLogo, layoutItem, textTitle);
	}
}
