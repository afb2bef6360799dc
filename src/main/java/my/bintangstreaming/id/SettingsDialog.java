/*
 * Builds a two-tab dialog: the first page holds preference switches, the second shows the app
 * version and website. Both pages are inflated once and handed to a pager adapter that adds and
 * removes those same two views, and the tab layout takes its titles from string resources. Each
 * switch is stored in the "settings" preferences under the resource entry name of its own view id.
 * Switches are loaded when the dialog is built and written back only when OK is pressed, so Cancel
 * leaves the store unchanged.
 */
package my.bintangstreaming.id;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.AboutBinding;
import app.databinding.PreferencesBinding;
import app.databinding.SettingTabsBinding;
import bandeltv.xyz.R;

public final class SettingsDialog extends AppCompatDialog {

	public final SettingTabsBinding binding;
	public final PreferencesBinding preferences;
	public final AboutBinding about;

	public SettingsDialog(Context context) {
		super(context);
		View root = getLayoutInflater().inflate(R.layout.setting_tabs, null);
		binding = new SettingTabsBinding(null, root);
		// The pages are created up front and reused, so a position always maps to the same view.
		// Index 0 is preferences and index 1 is about, which matches the order of titles.
		View[] pages = {getLayoutInflater().inflate(R.layout.preferences, null), getLayoutInflater().inflate(R.layout.about, null)};
		preferences = new PreferencesBinding(null, pages[0]);
		about = new AboutBinding(null, pages[1]);
		setContentView(root);
		try {
			about.textVersion.setText(context.getString(R.string.version, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName));
		} catch (PackageManager.NameNotFoundException e) {
			// A missing entry for the app's own package becomes an unchecked exception, which
			// aborts construction.
			throw new IllegalStateException(e);
		}
		about.textWebsite.setText(R.string.website);
		int[] titles = {R.string.preferences, R.string.about};
		binding.settingViewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object page) {
				// This works because instantiateItem returns the page view itself as the key
				// object.
				return view == page;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages[position]);
				return pages[position];
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object page) {
				container.removeView((View) page);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return context.getString(titles[position]);
			}
		});
		binding.settingTabLayout.setupWithViewPager(binding.settingViewPager);
		SharedPreferences store = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		SwitchCompat[] switches = {preferences.disableUpdate, preferences.launchAtBoot, preferences.openLastWatched, preferences.sortFavorite, preferences.sortCategory, preferences.sortChannel, preferences.optimizePrebuffer, preferences.disableNavigation, preferences.reverseNavigation};
		for (SwitchCompat item : switches) {
			// The key is the id's entry name, so renaming the id in the layout loses the saved
			// value and the switch falls back to false.
			item.setChecked(store.getBoolean(context.getResources().getResourceEntryName(item.getId()), false));
		}
		binding.settingOkButton.setOnClickListener(view -> {
			SharedPreferences.Editor editor = store.edit();
			for (SwitchCompat item : switches) {
				editor.putBoolean(context.getResources().getResourceEntryName(item.getId()), item.isChecked());
			}
			editor.apply();
			dismiss();
		});
		binding.settingCancelButton.setOnClickListener(view -> dismiss());
	}
}
