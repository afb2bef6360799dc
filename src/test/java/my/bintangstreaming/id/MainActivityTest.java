/*
 * Robolectric tests of the main screen: the category and channel lists, playing or naming a
 * channel, search across all categories, and the settings dialog keeping or dropping a change.
 * startMain and idle are also used by the other test classes. Rows are read back through the data
 * binding stored as a view tag. A channel click is checked through the next started intent that
 * the shadow records, so the player is never actually started.
 */
package my.bintangstreaming.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.BaseChannelTitleBinding;
import app.databinding.CategoryItemBinding;
import bandeltv.xyz.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the main screen as the launcher does and waits for its channel list. */
	public static MainActivity startMain() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Polls up to 400 times, 5 ms apart (at least 2 s of sleep), draining the main looper
		// until loading stops being VISIBLE. It returns even if loading never ends, which leaves
		// the callers' assertions to fail.
		for (int i = 0; i < 400 && activity.binding.loading.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(5);
			idle();
		}
		return activity;
	}

	public static void idle() {
		// Runs every task already queued on the paused main looper, including results posted from
		// other threads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	private static <B> B row(RecyclerView list, int position) {
		// The position is a child index among the laid-out rows, not an adapter position.
		return (B) list.getChildAt(position).getTag(R.id.dataBinding);
	}

	private static String title(BaseChannelTitleBinding row) {
		return row.textTitle.getText().toString();
	}

	private static String play(MainActivity activity, BaseChannelTitleBinding row) {
		row.layoutItem.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		// Gives, for example, the player class name followed by 2 1 for category 2, channel 1; -1
		// marks a missing extra.
		return started.getComponent().getClassName() + " " + started.getIntExtra(PlayerActivity.EXTRA_CATEGORY, -1) + " " + started.getIntExtra(PlayerActivity.EXTRA_CHANNEL, -1);
	}

	@Test
	public void listsTheCategoriesAndTheFirstOnesChannels() throws Exception {
		MainActivity activity = startMain();
		assertEquals(View.GONE, activity.binding.loading.getVisibility());
		assertEquals("Berita", ((CategoryItemBinding) row(activity.binding.recyclerCategory, 1)).buttonCategory.getText().toString());
		// Joins the number of channel rows with the second row's title: 3 and Garuda TV.
		assertEquals("3 Garuda TV", activity.binding.recyclerChannel.getChildCount() + " " + title(row(activity.binding.recyclerChannel, 1)));
	}

	@Test
	public void categoryClickListsItsChannelsWhoseClicksPlayOrNameThem() throws Exception {
		MainActivity activity = startMain();
		((CategoryItemBinding) row(activity.binding.recyclerCategory, 2)).buttonCategory.performClick();
		idle();
		BaseChannelTitleBinding row = row(activity.binding.recyclerChannel, 1);
		assertEquals("Garuda Sport", title(row));
		assertEquals(PlayerActivity.class.getName() + " 2 1", play(activity, row));
		// performLongClick returns true only when a listener consumed the click.
		assertTrue(row.layoutItem.performLongClick());
		assertEquals("Garuda Sport", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchListsMatchingChannelsOfAllCategoriesPlaysOneAndListsNoneForNoText() throws Exception {
		MainActivity activity = startMain();
		activity.binding.buttonSearch.performClick();
		SearchDialog search = (SearchDialog) ShadowDialog.getLatestDialog();
		search.binding.searchInput.setText("GARUDA");
		idle();
		assertEquals(2, search.binding.recyclerSearch.getChildCount());
		// The second search hit plays as category 2, channel 1, the same pair the category test
		// reaches, so search keeps each channel's original indexes.
		assertEquals(PlayerActivity.class.getName() + " 2 1", play(activity, row(search.binding.recyclerSearch, 1)));
		search.binding.searchReset.performClick();
		assertEquals(0, search.binding.recyclerSearch.getAdapter().getItemCount());
		search.binding.searchClose.performClick();
		assertFalse(search.isShowing());
	}

	private static SettingsDialog checkAndReopen(boolean ok) throws Exception {
		MainActivity activity = startMain();
		activity.binding.buttonSettings.performClick();
		SettingsDialog settings = (SettingsDialog) ShadowDialog.getLatestDialog();
		settings.preferences.sortChannel.setChecked(true);
		(ok ? settings.binding.settingOkButton : settings.binding.settingCancelButton).performClick();
		assertFalse(settings.isShowing());
		activity.binding.buttonSettings.performClick();
		// A new dialog is shown on reopening, so its switch state comes from the stored
		// preferences rather than from the old dialog's views.
		return (SettingsDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void cancelDropsTheChangeAndOkKeepsIt() throws Exception {
		// Preferences persist between the two calls within one test, so the Cancel run must come
		// first or it would see the value OK stored.
		assertFalse(checkAndReopen(false).preferences.sortChannel.isChecked());
		assertTrue(checkAndReopen(true).preferences.sortChannel.isChecked());
	}

	@Test
	public void aboutTabShowsTheVersionName() throws Exception {
		SettingsDialog settings = checkAndReopen(false);
		// Switching to page 1 and idling lets the pager attach and lay out the about page, so
		// isShown can hold.
		settings.binding.settingViewPager.setCurrentItem(1);
		idle();
		assertEquals("Versi 1.0", settings.about.textVersion.getText().toString());
		assertTrue(settings.about.textVersion.isShown());
	}
}
