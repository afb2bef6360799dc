package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.b_2;

import my.bintangstreaming.id.extra.ScrollTextView;

public abstract class BaseScrollTitleBinding extends BaseChannelTitleBinding {

	protected BaseScrollTitleBinding(b_2 bindingComponent, View root, AppCompatImageView imageLogo, LinearLayoutCompat layoutItem, ScrollTextView textTitle) {
		super(bindingComponent, root, imageLogo, layoutItem, textTitle);
	}
}
