package my.bintangstreaming.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import adapter.CategoryAdapter;
import adapter.ChannelAdapter;
import app.databinding.BaseCategoryItemBinding;
import app.databinding.BaseChannelTitleBinding;
import app.databinding.BaseScrollTitleBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.MainBinding;
import bandeltv.xyz.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the main screen as the launcher does and waits for its channel list. */
	public static MainActivity startMain() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int i = 0; i < 400 && activity.binding.loading.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(5);
			idle();
		}
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	private static <B> B row(RecyclerView list, int position) {
		return (B) list.getChildAt(position).getTag(R.id.dataBinding);
	}

	private static String title(BaseChannelTitleBinding row) {
		return row.textTitle.getText().toString();
	}

	private static String play(MainActivity activity, BaseChannelTitleBinding row) {
		row.layoutItem.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		return started.getComponent().getClassName() + " " + started.getIntExtra(PlayerActivity.EXTRA_CATEGORY, -1) + " " + started.getIntExtra(PlayerActivity.EXTRA_CHANNEL, -1);
	}

	@Test
	public void listsTheCategoriesAndTheFirstOnesChannels() throws Exception {
		MainActivity activity = startMain();
		assertEquals(View.GONE, activity.binding.loading.getVisibility());
		assertEquals("Berita", ((CategoryItemBinding) row(activity.binding.recyclerCategory, 1)).buttonCategory.getText().toString());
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
		assertTrue(row.layoutItem.performLongClick());
		assertEquals("Garuda Sport", ShadowToast.getTextOfLatestToast());
	}

	private static SearchDialog search(MainActivity activity, String text) {
		activity.binding.buttonSearch.performClick();
		SearchDialog search = (SearchDialog) ShadowDialog.getLatestDialog();
		search.binding.searchInput.setText(text);
		idle();
		return search;
	}

	@Test
	public void searchListsMatchingChannelsOfAllCategoriesPlaysOneAndListsNoneForNoText() throws Exception {
		MainActivity activity = startMain();
		SearchDialog search = search(activity, "GARUDA");
		assertEquals(2, search.binding.recyclerSearch.getChildCount());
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
		return (SettingsDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void okKeepsTheSwitches() throws Exception {
		SettingsDialog settings = checkAndReopen(true);
		assertTrue(settings.preferences.sortChannel.isChecked());
	}

	@Test
	public void cancelDropsTheChange() throws Exception {
		assertFalse(checkAndReopen(false).preferences.sortChannel.isChecked());
	}

	@Test
	public void aboutTabShowsTheVersionName() throws Exception {
		SettingsDialog settings = checkAndReopen(false);
		settings.binding.settingViewPager.setCurrentItem(1);
		idle();
		assertEquals("Versi 1.0", settings.about.textVersion.getText().toString());
		assertTrue(settings.about.textVersion.isShown());
	}

	@Test
	public void slotsIdsAndIncludesReachTheirViewsAndAdaptersApplyWhenBindingsRun() {
		View root = Robolectric.buildActivity(MainActivity.class).create().get().getLayoutInflater().inflate(R.layout.main, null);
		MainBinding binding = new MainBinding(null, root);
		assertSame(binding, root.getTag(R.id.dataBinding));
		assertSame(((ViewGroup) root.findViewById(R.id.sidebar)).getChildAt(1), binding.recyclerCategory);
		assertSame(((ViewGroup) root).getChildAt(2), binding.recyclerChannel);
		assertSame(root.findViewById(R.id.button_user), binding.buttonUser);
		assertSame(root.findViewById(R.id.loading), binding.loading);
		ViewGroup includes = (ViewGroup) binding.loading.getChildAt(0);
		List<BaseCategoryItemBinding> categories = List.of(binding.categoryItemBinding1, binding.categoryItemBinding2, binding.categoryItemBinding3, binding.categoryItemBinding4, binding.categoryItemBinding5, binding.categoryItemBinding6, binding.categoryItemBinding7, binding.categoryItemBinding8);
		List<BaseScrollTitleBinding> channels = List.of(binding.channelItemBinding1, binding.channelItemBinding2, binding.channelItemBinding3, binding.channelItemBinding4, binding.channelItemBinding5);
		for (int i = 0; i < 8; i++) {
			assertSame(((ViewGroup) includes.getChildAt(0)).getChildAt(i), categories.get(i).buttonCategory.getParent());
			assertSame(binding, categories.get(i).L);
		}
		for (int i = 0; i < 5; i++) {
			assertSame(((ViewGroup) includes.getChildAt(1)).getChildAt(i).findViewById(R.id.image_logo), channels.get(i).imageLogo);
			assertSame(binding, channels.get(i).L);
		}

		CategoryAdapter categoryAdapter = new CategoryAdapter(List.of(), null);
		ChannelAdapter channelAdapter = new ChannelAdapter(null, 0, null);
		binding.setCategoryAdapter(categoryAdapter);
		binding.setChannelAdapter(channelAdapter);
		assertNull(binding.recyclerCategory.getAdapter());
		idle();
		assertSame(categoryAdapter, binding.recyclerCategory.getAdapter());
		assertSame(channelAdapter, binding.recyclerChannel.getAdapter());
	}
}
