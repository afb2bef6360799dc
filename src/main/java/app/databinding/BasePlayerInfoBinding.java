/*
 * Binding base for the playback screen: the ExoPlayer PlayerView, the category and channel name
 * texts inside an info layout, and the two seek texts. It only stores the views a subclass passes
 * in and declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class BasePlayerInfoBinding extends ViewDataBinding {

	public final TextView categoryName, channelName;
	public final LinearLayout layoutInfo;
	public final PlayerView playerView;
	public final TextView seekBack, seekForward;

	protected BasePlayerInfoBinding(DataBindingComponent bindingComponent, View root, TextView categoryName, TextView channelName, LinearLayout layoutInfo, PlayerView playerView, TextView seekBack, TextView seekForward) {
		super(bindingComponent, root);
		this.categoryName = categoryName;
		this.channelName = channelName;
		this.layoutInfo = layoutInfo;
		this.playerView = playerView;
		this.seekBack = seekBack;
		this.seekForward = seekForward;
	}
}
