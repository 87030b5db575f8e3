/*
 * Maps each navigation place to the activity that runs it, creating a new activity for every
 * visit. The place type alone decides the activity class. Every activity gets the same
 * ClientFactory, which supplies its view, services, session and place controller. The place object
 * itself is not passed on, so any data a place carries stays out of the activity through this
 * mapper. A place type with no branch here makes getActivity throw, so adding a page means adding
 * a branch as well as a factory getter.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.activity.shared.Activity;
import com.google.gwt.activity.shared.ActivityMapper;
import com.google.gwt.place.shared.Place;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.DashboardPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.DashboardPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.disclaimer.DisclaimerPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.disclaimer.DisclaimerPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.error.ErrorPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.error.ErrorPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.factorysettings.FactorySettingsPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.factorysettings.FactorySettingsPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.installationerror.InstallationErrorPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.installationerror.InstallationErrorPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.language.LanguagePageActivity;
import com.galneto.powerrouter.tool.installer.client.page.language.LanguagePagePlace;
import com.galneto.powerrouter.tool.installer.client.page.loaderpage.LoaderPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.loaderpage.LoaderPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.login.LoginPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.login.LoginPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.nopowerrouter.NoPowerRouterPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.nopowerrouter.NoPowerRouterPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common.BatteryCommonPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common.BatteryCommonPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi.BatteryKiwiPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi.BatteryKiwiPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.country.CountryPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.country.CountryPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings.DisplaySettingsPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings.DisplaySettingsPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012.EEG2012PageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012.EEG2012PagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.install.InstallPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.install.InstallPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall.ReadyToInstallPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall.ReadyToInstallPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation.StartInstallationPageActivity;
import com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation.StartInstallationPagePlace;

/**
 * The activity manager calls this on each place change and uses the returned activity to drive the
 * display.
 */
public class AppActivityMapper implements ActivityMapper {
    /**
     * The single factory handed to every activity, so all activities share whatever services and
     * session it returns.
     */
    private final ClientFactory clientFactory;

    /**
     * The factory is stored as given; a null factory is not rejected here and only matters once an
     * activity uses it.
     */
    public AppActivityMapper(ClientFactory clientFactory) {
        super();
        this.clientFactory = clientFactory;
    }

    /**
     * Tests the place against each known type in turn and returns a new activity, never a cached
     * one, so no activity state carries over from an earlier visit to the same page. For example,
     * navigating to a CountryPagePlace fails the first ten instanceof tests and returns a new
     * CountryPageActivity built on the shared factory. The chain stops at the first match, so if
     * one place class ever extended another, whichever test comes first would win.
     */
    @Override
    public Activity getActivity(Place place) {

        // Each branch matches the place class, including subclasses, and ignores any field of the
        // place instance.
        if (place instanceof LoginPagePlace) {
            return new LoginPageActivity(clientFactory);
        } else if (place instanceof DashboardPagePlace) {
            return new DashboardPageActivity(clientFactory);
        } else if (place instanceof InstallPagePlace) {
            return new InstallPageActivity(clientFactory);
        } else if (place instanceof StartInstallationPagePlace) {
            return new StartInstallationPageActivity(clientFactory);
        } else if (place instanceof ReadyToInstallPagePlace) {
            return new ReadyToInstallPageActivity(clientFactory);
        } else if (place instanceof LanguagePagePlace) {
            return new LanguagePageActivity(clientFactory);
        } else if (place instanceof NoPowerRouterPagePlace) {
            return new NoPowerRouterPageActivity(clientFactory);
        } else if (place instanceof ErrorPagePlace) {
            return new ErrorPageActivity(clientFactory);
        } else if (place instanceof InstallationErrorPagePlace) {
            return new InstallationErrorPageActivity(clientFactory);
        } else if (place instanceof DisplaySettingsPagePlace) {
            return new DisplaySettingsPageActivity(clientFactory);
        } else if (place instanceof CountryPagePlace) {
            return new CountryPageActivity(clientFactory);
        } else if (place instanceof BatteryCommonPagePlace) {
            return new BatteryCommonPageActivity(clientFactory);
        } else if (place instanceof BatteryKiwiPagePlace) {
            return new BatteryKiwiPageActivity(clientFactory);
        } else if (place instanceof DisclaimerPagePlace) {
            return new DisclaimerPageActivity(clientFactory);
        } else if (place instanceof FactorySettingsPagePlace) {
            return new FactorySettingsPageActivity(clientFactory);
        } else if (place instanceof LoaderPagePlace) {
            return new LoaderPageActivity(clientFactory);
        } else if (place instanceof EEG2012PagePlace) {
            return new EEG2012PageActivity(clientFactory);
        } else {
            // Reached for any place type not listed above, and also for a null place, because
            // instanceof is false for null; the exception carries no message.
            throw new IllegalStateException();
        }
    }
}
