/*
 * Binding base for the player's control overlay. It holds the exit, forward, rewind, lock, next,
 * previous and volume buttons, the screen-mode and track-selection buttons, and a spacer. It also
 * holds the layouts that contain them and a vertical volume bar with its wrapper. The constructor
 * only stores the views a subclass passes in and declares no variables or behaviour, so the
 * overlay's logic is in whatever code reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

public abstract class BasePlayerControlsBinding extends ViewDataBinding {

	public final ImageButton buttonExit, buttonForward, buttonLock, buttonNext, buttonPrevious, buttonRewind, buttonVolume;
	public final ConstraintLayout layoutRoot;
	public final LinearLayout layoutControl, layoutSeekbar;
	/**
	 * screenMode and trackSelection are ImageButtons like those above, only named without the
	 * button prefix.
	 */
	public final ImageButton screenMode;
	public final View spacerControl;
	public final ImageButton trackSelection;
	public final VerticalSeekBarWrapper volumeLayout;
	public final VerticalSeekBar volumeSeek;

	protected BasePlayerControlsBinding(DataBindingComponent bindingComponent, View root, ImageButton buttonExit, ImageButton buttonForward, ImageButton buttonLock, ImageButton buttonNext, ImageButton buttonPrevious, ImageButton buttonRewind, ImageButton buttonVolume, ConstraintLayout layoutRoot, LinearLayout layoutControl, LinearLayout layoutSeekbar, ImageButton screenMode, View spacerControl, ImageButton trackSelection, VerticalSeekBarWrapper volumeLayout, VerticalSeekBar volumeSeek) {
		super(bindingComponent, root);
		this.buttonExit = buttonExit;
		this.buttonForward = buttonForward;
		this.buttonLock = buttonLock;
		this.buttonNext = buttonNext;
		this.buttonPrevious = buttonPrevious;
		this.buttonRewind = buttonRewind;
		this.buttonVolume = buttonVolume;
		this.layoutRoot = layoutRoot;
		this.layoutControl = layoutControl;
		this.layoutSeekbar = layoutSeekbar;
		this.screenMode = screenMode;
		this.spacerControl = spacerControl;
		this.trackSelection = trackSelection;
		this.volumeLayout = volumeLayout;
		this.volumeSeek = volumeSeek;
	}
}
