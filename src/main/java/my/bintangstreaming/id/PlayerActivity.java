/*
 * Full-screen player for one category's channels. onCreate reloads the categories, picks one by
 * the intent's index, builds an ExoPlayer with its own track selector, wires the overlay and
 * controller buttons, and starts the requested channel. After that, play switches channels in
 * place, wrapping around at either end. The two pairs of seek buttons share listeners, lock hides
 * most controls, and the player is released when the activity is destroyed.
 */
package my.bintangstreaming.id;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerInfoBinding;
import bandeltv.xyz.R;
import model.Category;
import model.Channel;

public class PlayerActivity extends AppCompatActivity {

	public static final String EXTRA_CATEGORY = "category";
	public static final String EXTRA_CHANNEL = "channel";
	/**
	 * Step for both seek directions, in milliseconds.
	 */
	private static final long SEEK_MS = 10_000;

	public PlayerInfoBinding info;
	public PlayerControlsBinding controls;
	public SimpleExoPlayer player;
	public int channel;
	private DefaultTrackSelector trackSelector;
	private Category category;
	private boolean locked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded on the UI thread; a missing extra selects the first category.
		category = Category.load(this).get(getIntent().getIntExtra(EXTRA_CATEGORY, 0));
		View root = getLayoutInflater().inflate(R.layout.player_info, null);
		info = new PlayerInfoBinding(null, root);
		setContentView(root);
		trackSelector = new DefaultTrackSelector(this);
		player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
		info.playerView.setPlayer(player);
		// The controller view holds the controls layout that the player view inflated.
		controls = new PlayerControlsBinding(null, ((ViewGroup) info.playerView.findViewById(R.id.exo_controller)).getChildAt(0));
		controls.buttonPrevious.setOnClickListener(view -> play(channel - 1));
		controls.buttonNext.setOnClickListener(view -> play(channel + 1));
		// Rewinding stops at position 0.
		View.OnClickListener back = view -> player.seekTo(Math.max(0, player.getCurrentPosition() - SEEK_MS));
		View.OnClickListener forward = view -> player.seekTo(player.getCurrentPosition() + SEEK_MS);
		controls.buttonRewind.setOnClickListener(back);
		info.seekBack.setOnClickListener(back);
		controls.buttonForward.setOnClickListener(forward);
		info.seekForward.setOnClickListener(forward);
		// The volume button only shows or hides the slider.
		controls.buttonVolume.setOnClickListener(view -> controls.volumeLayout.setVisibility(controls.volumeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
		controls.volumeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Scales progress to the range 0 to 1: with a max of 100, progress 40 gives volume
				// 0.4.
				player.setVolume(progress / (float) seekBar.getMax());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		controls.buttonLock.setOnClickListener(view -> lock());
		// Toggles the video between fitting and zooming.
		controls.screenMode.setOnClickListener(view -> info.playerView.setResizeMode(info.playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT));
		controls.trackSelection.setOnClickListener(view -> selectTracks());
		controls.buttonExit.setOnClickListener(view -> finish());
		play(getIntent().getIntExtra(EXTRA_CHANNEL, 0));
	}

	private void play(int position) {
		// Adding the size before the modulo wraps in both directions: with 5 channels, -1 becomes
		// 4 and 5 becomes 0.
		channel = (position + category.channels.size()) % category.channels.size();
		Channel item = category.channels.get(channel);
		info.categoryName.setText(category.name);
		info.channelName.setText(item.name);
		// Replaces the current stream, then prepares and starts it.
		player.setMediaItem(MediaItem.fromUri(item.url));
		player.prepare();
		player.play();
	}

	private void lock() {
		locked = !locked;
		// The lock button itself is not in this list, so it stays available to unlock; INVISIBLE
		// keeps the layout in place.
		for (View view : new View[]{controls.buttonExit, controls.buttonVolume, controls.buttonPrevious, controls.buttonRewind, controls.buttonForward, controls.buttonNext, controls.trackSelection, controls.screenMode, controls.layoutSeekbar, info.seekBack, info.seekForward}) {
			view.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
		}
		// The volume slider is hidden on both lock and unlock.
		controls.volumeLayout.setVisibility(View.GONE);
	}

	private void selectTracks() {
		// Null until tracks are known, in which case no dialog is shown.
		MappingTrackSelector.MappedTrackInfo tracks = trackSelector.getCurrentMappedTrackInfo();
		int renderer = -1;
		for (int i = 0; tracks != null && i < tracks.getRendererCount(); i++) {
			// Takes the first renderer with tracks, but any later video renderer with tracks
			// replaces it, so the last such video renderer wins.
			if (tracks.getTrackGroups(i).length > 0 && (renderer < 0 || tracks.getRendererType(i) == C.TRACK_TYPE_VIDEO)) {
				renderer = i;
			}
		}
		if (renderer >= 0) {
			new TrackSelectionDialogBuilder(this, getString(R.string.track_selection), trackSelector, renderer).build().show();
		}
	}

	@Override
	protected void onDestroy() {
		// Frees the player before the activity itself is destroyed.
		player.release();
		super.onDestroy();
	}
}
