/*
 * Binding base for a channel row: a logo, a clickable item layout and a title, plus the channel,
 * count, state and listener variables. ChannelAdapter and SearchAdapter fill all four for each row
 * through the abstract setters. count and state are the values the listener gets back on a click.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ChannelListener;
import model.Channel;

public abstract class BaseChannelTitleBinding extends ViewDataBinding {

	public final AppCompatImageView imageLogo;
	public final LinearLayoutCompat layoutItem;
	public final AppCompatTextView textTitle;
	public Channel item;
	public int count;
	public int state;
	public ChannelListener listener;

	protected BaseChannelTitleBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageLogo, LinearLayoutCompat layoutItem, AppCompatTextView textTitle) {
		super(bindingComponent, root);
		this.imageLogo = imageLogo;
		this.layoutItem = layoutItem;
		this.textTitle = textTitle;
	}

	public abstract boolean setItem(Object item);

	public abstract void setCount(int count);

	public abstract void setState(int state);

	public abstract void setListener(ChannelListener listener);
}
