/*
 * Binding base for the settings dialog: OK and cancel buttons and a TabLayout above a ViewPager.
 * It only stores the views, and linking the tabs to the pager's pages is left to the code using
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SettingTabsBindingBase extends ViewDataBinding {

	public final Button settingCancelButton, settingOkButton;
	public final TabLayout settingTabLayout;
	public final ViewPager settingViewPager;

	protected SettingTabsBindingBase(DataBindingComponent bindingComponent, View root, Button settingCancelButton, Button settingOkButton, TabLayout settingTabLayout, ViewPager settingViewPager) {
		super(bindingComponent, root);
		this.settingCancelButton = settingCancelButton;
		this.settingOkButton = settingOkButton;
		this.settingTabLayout = settingTabLayout;
		this.settingViewPager = settingViewPager;
	}
}
