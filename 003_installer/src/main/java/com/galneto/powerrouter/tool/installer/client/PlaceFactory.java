/*
 * Turns a Page value into the navigation place for that page. getPlace switches over the enum and
 * builds a fresh place on every call, so no place instance is shared between navigations. The
 * constants prefixed with W_ map to the places in the wizard packages. A page without a case ends
 * in UnsupportedTypeException, never in a null place.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.DashboardPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.disclaimer.DisclaimerPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.error.ErrorPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.factorysettings.FactorySettingsPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.installationerror.InstallationErrorPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.language.LanguagePagePlace;
import com.galneto.powerrouter.tool.installer.client.page.loaderpage.LoaderPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.login.LoginPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.nopowerrouter.NoPowerRouterPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common.BatteryCommonPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi.BatteryKiwiPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.country.CountryPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings.DisplaySettingsPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012.EEG2012PagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.install.InstallPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall.ReadyToInstallPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation.StartInstallationPagePlace;
import com.galneto.powerrouter.tool.installer.shared.UnsupportedTypeException;

public class PlaceFactory {

	/**
	 * Returns a new place for the given page. For example, DASHBOARD gives a DashboardPagePlace,
	 * and W_BATTERY gives the common battery place rather than the kiwi one. A null page throws
	 * NullPointerException at the switch itself, before the default branch is reached.
	 */
	public AbstractInstallerPlace getPlace(Page page) {
		switch (page) {
		case LOGIN:
			return new LoginPagePlace();
		case LANGUAGE:
			return new LanguagePagePlace();
		case NO_POWER_ROUTER:
			return new NoPowerRouterPagePlace();
		case DASHBOARD:
			return new DashboardPagePlace();
		case W_START_INSTALLATION:
			return new StartInstallationPagePlace();
		case W_COUNTRY:
			return new CountryPagePlace();
		case W_EEG2012:
			return new EEG2012PagePlace();
		case W_DISPLAY_SETTINGS:
			return new DisplaySettingsPagePlace();
		case W_BATTERY:
			return new BatteryCommonPagePlace();
		case W_BATTERY_KIWI:
			return new BatteryKiwiPagePlace();
		case W_READY_TO_INSTALL:
			return new ReadyToInstallPagePlace();
		case W_INSTALL:
			return new InstallPagePlace();
		case ERROR:
			return new ErrorPagePlace();
		case INSTALLATION_ERROR:
			return new InstallationErrorPagePlace();
		case DISCLAIMER:
			return new DisclaimerPagePlace();
		case FACTORY_SETTINGS:
			return new FactorySettingsPagePlace();
		case LOADER_PAGE:
			return new LoaderPagePlace();
		// Reached by any Page constant that has no case here, so a newly added page needs its own
		// case or navigating to it throws.
		default:
			throw new UnsupportedTypeException(page);
		}
	}

}
