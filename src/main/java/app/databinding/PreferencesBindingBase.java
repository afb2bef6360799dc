/*
 * Binding base for the preferences page, holding nine switches. They cover disable navigation,
 * disable update, launch at boot, open last watched, optimize prebuffer and reverse navigation,
 * plus sort toggles for categories, channels and favorites. It only stores the views a subclass
 * passes in and declares no variables, so reading and saving each switch is done by the code that
 * uses these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PreferencesBindingBase extends ViewDataBinding {

	public final SwitchCompat disableNavigation, disableUpdate, launchAtBoot, openLastWatched, optimizePrebuffer, reverseNavigation, sortCategory, sortChannel, sortFavorite;

	protected PreferencesBindingBase(DataBindingComponent bindingComponent, View root, SwitchCompat disableNavigation, SwitchCompat disableUpdate, SwitchCompat launchAtBoot, SwitchCompat openLastWatched, SwitchCompat optimizePrebuffer, SwitchCompat reverseNavigation, SwitchCompat sortCategory, SwitchCompat sortChannel, SwitchCompat sortFavorite) {
		super(bindingComponent, root);
		this.disableNavigation = disableNavigation;
		this.disableUpdate = disableUpdate;
		this.launchAtBoot = launchAtBoot;
		this.openLastWatched = openLastWatched;
		this.optimizePrebuffer = optimizePrebuffer;
		this.reverseNavigation = reverseNavigation;
		this.sortCategory = sortCategory;
		this.sortChannel = sortChannel;
		this.sortFavorite = sortFavorite;
	}
}
