/*
 * Implements the client factory by sharing one event bus, place controller, place factory and
 * installer session across the whole client, while building a new page view on every page request.
 * The place controller is tied to the shared event bus, so place changes and the events that
 * activities listen for travel on the same bus. Since the shared objects are static, separate
 * factory instances still return the same objects from these getters.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.place.shared.PlaceController;
import com.google.web.bindery.event.shared.EventBus;
import com.google.web.bindery.event.shared.SimpleEventBus;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.DashboardPage;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.DashboardPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.disclaimer.DisclaimerPage;
import com.galneto.powerrouter.tool.installer.client.page.disclaimer.DisclaimerPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.error.ErrorPage;
import com.galneto.powerrouter.tool.installer.client.page.error.ErrorPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.factorysettings.FactorySettingsPage;
import com.galneto.powerrouter.tool.installer.client.page.factorysettings.FactorySettingsPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.installationerror.InstallationErrorPage;
import com.galneto.powerrouter.tool.installer.client.page.installationerror.InstallationErrorPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.language.LanguagePage;
import com.galneto.powerrouter.tool.installer.client.page.language.LanguagePageImpl;
import com.galneto.powerrouter.tool.installer.client.page.loaderpage.LoaderPage;
import com.galneto.powerrouter.tool.installer.client.page.loaderpage.LoaderPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.login.LoginPage;
import com.galneto.powerrouter.tool.installer.client.page.login.LoginPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.nopowerrouter.NoPowerRouterPage;
import com.galneto.powerrouter.tool.installer.client.page.nopowerrouter.NoPowerRouterPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common.BatteryCommonPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common.BatteryCommonPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi.BatteryKiwiPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi.BatteryKiwiPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.country.CountryPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.country.CountryPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings.DisplaySettingsPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings.DisplaySettingsPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012.EEG2012Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012.EEG2012PageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.install.InstallPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.install.InstallPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall.ReadyToInstallPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall.ReadyToInstallPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation.StartInstallationPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation.StartInstallationPageImpl;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerType;

/**
 * Only installerService is per-instance; everything returned by the first four getters below is
 * static and common to all instances.
 */
public class ClientFactoryImpl implements ClientFactory {

    /**
     * Declared before PLACE_CONTROLLER on purpose: Java runs static initializers in text order, so
     * moving this line below would pass null to the PlaceController constructor.
     */
    private static final EventBus EVENTBUS = new SimpleEventBus();
    /**
     * Built on EVENTBUS, so goTo calls on this controller fire place change events on the same bus
     * returned by getEventBus.
     */
    private static final PlaceController PLACE_CONTROLLER = new PlaceController(EVENTBUS);
    private static final PlaceFactory PLACE_FACTORY = new PlaceFactory();
    /**
     * One session for the whole client, so values stored by one page are visible to every later
     * page and activity.
     */
    private static final InstallerSession INSTALLER_SESSION = new InstallerSession();
    /**
     * Fetched once when each factory instance is created and then returned unchanged by
     * getInstallerService.
     */
    private final InstallerServiceAsync installerService = InstallerServiceAsync.Util.getInstance();

    @Override
    public EventBus getEventBus() {
        return EVENTBUS;
    }

    @Override
    public InstallerServiceAsync getInstallerService() {
        return installerService;
    }
    
    @Override
    public InstallerSession getSession() {
        return INSTALLER_SESSION;
    }

    @Override
    public PlaceController getPlaceController() {
        return PLACE_CONTROLLER;
    } 

    @Override
    public PlaceFactory getPlaceFactory() {
        return PLACE_FACTORY;
    } 

    /**
     * Each page getter creates a new view on every call, so two calls give two separate widgets
     * and no view state survives between activities.
     */
    @Override
    public DashboardPage getDashboardPage() {
        return new DashboardPageImpl();
    }

    @Override
    public LoginPage getLoginPage() {
        return new LoginPageImpl();
    }

    @Override
    public InstallPage getInstallPage() {
        return new InstallPageImpl();
    }

    @Override
    public LanguagePage getLanguagePage() {
        return new LanguagePageImpl();
    }

    @Override
    public NoPowerRouterPage getNoPowerRouterPage() {
        return new NoPowerRouterPageImpl();
    }
    
    @Override
    public ReadyToInstallPage getReadyToInstallPage() {
        return new ReadyToInstallPageImpl();
    }
    
    @Override
    public StartInstallationPage getStartInstallationPage() {
        return new StartInstallationPageImpl();
    }

    @Override
    public ErrorPage getErrorPage() {
        return new ErrorPageImpl();
    }

    @Override
    public InstallationErrorPage getInvalidInstallationPage() {
        return new InstallationErrorPageImpl();
    }

    @Override
    public BatteryCommonPage getBatteryPage() {
        return new BatteryCommonPageImpl();
    }

    @Override
    public BatteryKiwiPage getBatteryKiwiPage() {
        return new BatteryKiwiPageImpl();
    }

    @Override
    public CountryPage getCountryPage() {
        return new CountryPageImpl();
    }

    /**
     * The power type is fixed into the new view by its constructor; a different type needs another
     * call and so another view.
     */
    @Override
    public EEG2012Page getEEG2012Page(PowerType powerType) {
        return new EEG2012PageImpl(powerType);
    }

    /**
     * Passes the supplied factory rather than this one to the new view, so the caller chooses
     * which factory the view uses.
     */
    @Override
    public DisplaySettingsPage getDisplaySettingsPage(ClientFactory clientFactory) {
        return new DisplaySettingsPageImpl(clientFactory);
    }

	@Override
	public DisclaimerPage getDisclaimerPage() {
		return new DisclaimerPageImpl();
	}

	@Override
	public FactorySettingsPage getFactorySettingsPage() {
		return new FactorySettingsPageImpl();
	}

	/**
	 * Creates a fresh loader view on each call, like the other page getters.
	 */
	@Override
	public LoaderPage getLoaderPage() {
		return new LoaderPageImpl();
	}    

}
