/*
 * Defines the single source of shared services and page views for the installer client. Activities
 * receive one factory from the activity mapper and use it to get the event bus, place controller,
 * place factory, session and asynchronous installer service, and to obtain their page views.
 * Whether each getter returns a shared object or a new one is decided by the implementation, not
 * by this interface.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.place.shared.PlaceController;
import com.google.web.bindery.event.shared.EventBus;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.DashboardPage;
import com.galneto.powerrouter.tool.installer.client.page.disclaimer.DisclaimerPage;
import com.galneto.powerrouter.tool.installer.client.page.error.ErrorPage;
import com.galneto.powerrouter.tool.installer.client.page.factorysettings.FactorySettingsPage;
import com.galneto.powerrouter.tool.installer.client.page.installationerror.InstallationErrorPage;
import com.galneto.powerrouter.tool.installer.client.page.language.LanguagePage;
import com.galneto.powerrouter.tool.installer.client.page.loaderpage.LoaderPage;
import com.galneto.powerrouter.tool.installer.client.page.login.LoginPage;
import com.galneto.powerrouter.tool.installer.client.page.nopowerrouter.NoPowerRouterPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common.BatteryCommonPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi.BatteryKiwiPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.country.CountryPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings.DisplaySettingsPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012.EEG2012Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.install.InstallPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall.ReadyToInstallPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation.StartInstallationPage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerType;

/**
 * The same factory instance is passed to every activity, so anything it shares links the pages
 * together.
 */
public interface ClientFactory {
	EventBus getEventBus();
	LoginPage getLoginPage();
	InstallPage getInstallPage();
	LoaderPage getLoaderPage();
	ErrorPage getErrorPage();
	/**
	 * Returns the installation error page view, which the activity mapper pairs with
	 * InstallationErrorPagePlace.
	 */
	InstallationErrorPage getInvalidInstallationPage();
	DashboardPage getDashboardPage();
	LanguagePage getLanguagePage();
	NoPowerRouterPage getNoPowerRouterPage();
	ReadyToInstallPage getReadyToInstallPage();
	StartInstallationPage getStartInstallationPage();
	/**
	 * The session object that carries installer state across pages when the implementation returns
	 * the same instance each time.
	 */
	InstallerSession getSession();
	InstallerServiceAsync getInstallerService();
	PlaceController getPlaceController();
	PlaceFactory getPlaceFactory();
	BatteryCommonPage getBatteryPage();
	BatteryKiwiPage getBatteryKiwiPage();
    CountryPage getCountryPage(); 
    /**
     * Takes the power type the EEG2012 page view is built for.
     */
    EEG2012Page getEEG2012Page(PowerType powerType);
    /**
     * Takes a factory argument that the implementation hands to the display settings view.
     */
    DisplaySettingsPage getDisplaySettingsPage(ClientFactory clientFactory);
	DisclaimerPage getDisclaimerPage();
	FactorySettingsPage getFactorySettingsPage();
}
