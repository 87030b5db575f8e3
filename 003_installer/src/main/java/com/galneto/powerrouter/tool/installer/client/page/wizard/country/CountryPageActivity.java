/*
 * Runs the wizard's country step. On start it makes itself presenter of the country view, offers
 * the country list that matches the session's settings version, shows the stored country and
 * validates. Drop-down changes write straight into the session's COUNTRY group and revalidate. On
 * continue, the chosen country is pushed into dependent settings groups (active power regulation,
 * grid limits, EEG2012, local out) by reverting them to that country's reference values or
 * defaults, and only then does the base class move on.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.country;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationCartmanGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.AbstractGridLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.localout.LocalOutGroupDto;

/**
 * Country page activity of the wizard.
 */
public class CountryPageActivity extends WizardPageActivity<CountryPresenter, CountryPage> implements CountryPresenter {

    private static final String HELP_IDENTIFIER = "countryWizard";
    /**
     * Position of this step, passed to the progress indicator together with the wizard's page
     * list.
     */
    private static final int CURRENT_PAGE = 2;
    /**
     * The session's COUNTRY group, set in start; onCountryChange and the continue handlers read
     * and write it, so start must have run first.
     */
    private CountryGroupDto country;

    /**
     * Constructor.
     *
     * @param clientFactory the clientfactory.
     */
    public CountryPageActivity(final ClientFactory clientFactory) {
        super(clientFactory, Page.W_COUNTRY);
    }

    @Override
    public void start(final AcceptsOneWidget containerWidget, final EventBus eventBus) {
        super.start(containerWidget, eventBus);
        view = getClientFactory().getCountryPage();
        view.setPresenter(this);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
        view.setupProgressIndicator(getNewWizardPages(), CURRENT_PAGE);
        // Only an exact TRUE keeps the cancel button; false or null removes it.
        if (!Boolean.TRUE.equals(getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured())) {
            view.removeCancel();
        }

        // UK_REGULATION and UNIFIT share one list, and any version not named here gets the
        // CONFIG_VERSION_5 list.
        switch (getClientFactory().getSession().getSettings().getSettingsVersion()) {
            case CARTMAN:
                view.setCartmanCountries();
                break;
            case PRISCILLA:
            case KIWI:
                view.setPostCartmanCountries();
                break;
            case UK_REGULATION:
            case UNIFIT:
                view.setPostUKRegulationCountries();
                break;
            case CONFIG_VERSION_5:
                view.setPostConfigVersion5Countries();
                break;
            default:
                view.setPostConfigVersion5Countries();
                break;
        }

        country = (CountryGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.COUNTRY);

        // With no stored code, nothing is preselected.
        if (country.getCountryCode() != null) {
            // ITALY_OBSOLETE is in none of the view's lists, so its message is shown as text
            // instead of being selected; validate then matches that text and blocks continue.
            if (country.getCountryCode().getValue() == Country.ITALY_OBSOLETE) {
                view.setCountry(Installer.messages.italyObsolete());
            } else {
                view.select(country.getCountryCode().getValue());
            }
        }

        containerWidget.setWidget(view.asWidget());
        // Runs after the country is shown, because validate checks the displayed text.
        validate();
    }

    @Override
    public void onCountryChange(final Country value) {
        // A null value leaves the stored country unchanged, but the page is still revalidated.
        if (value != null) {
            country.getCountryCode().setValue(value);
        }
        validate();
    }

    @Override
    protected Page getNextPage() {
        if (displayEEG2012Page()) {
            return Page.W_EEG2012;
        }
        return Page.W_DISPLAY_SETTINGS;
    }

    @Override
    protected Page getPreviousPage() {
        // The flag is unboxed here: true goes back to the dashboard, false to the
        // start-installation page.
        if (getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured()) {
            return Page.DASHBOARD;
        } else {
            return Page.W_START_INSTALLATION;
        }
    }

    @Override
    public void onContinueClicked() {
        // The old value is cleared before handleAPRGroup reads isChanged in the Cartman case.
        country.getCountryCode().setOldValue(null);
        // The handlers run in this order, and all of them finish before super.onContinueClicked
        // moves on, so the next page sees the updated groups.
        handleAPRGroup();
        handleCustomGridLimitsGroup();
        handleEEG2012Group();
        handleLocalOutGroup();
        super.onContinueClicked();
    }

    /**
     * Resets to a valid state first, so the error and the disabled continue remain only while the
     * displayed text is the obsolete-Italy message. Example: a stored ITALY_OBSOLETE shows that
     * message, and continue stays off until the shown text changes and onCountryChange
     * revalidates.
     */
    private void validate() {
        view.removeCountryError();
        view.setContinueEnabled(true);

        if (view.getSelectedCountryText().equals(Installer.messages.italyObsolete())) {
            view.setCountryError();
            view.setContinueEnabled(false);
        }
    }

    private void handleAPRGroup() {
        // Runs only when Util.containsDCAC2 finds DCAC2 in the router state's module list.
        if (Util.containsDCAC2(getClientFactory().getSession().getPowerRouterState().getModules())) {
            final SettingsDto settingsDto = getClientFactory().getSession().getSettings();
            final SettingsVersionType settingsVersion = settingsDto.getSettingsVersion();

            switch (settingsVersion) {
                case CARTMAN:
                    // For Cartman, defaults are restored only when the country is Germany and
                    // isChanged reports a change; other countries leave the group as it is.
                    if (country.getCountryCode().getValue() == Country.GERMANY && country.getCountryCode().isChanged()) {
                        final ActivePowerRegulationCartmanGroupDto vdeGroup = (ActivePowerRegulationCartmanGroupDto) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_CARTMAN);
                        vdeGroup.setDefaultValues();
                    }
                    break;
                case PRISCILLA:
                case KIWI:
                case UK_REGULATION:
                case UNIFIT:
                    // PRISCILLA through UNIFIT share this group and revert it to the reference
                    // values of the chosen country.
                    ActivePowerRegulationPriscillaGroupDto aprGroup = (ActivePowerRegulationPriscillaGroupDto) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
                    aprGroup.revertToRefvalues(country.getCountryCode().getValue());
                    break;
                case CONFIG_VERSION_5:
                    // CONFIG_VERSION_5 uses the extended group type instead.
                    ActivePowerRegulationPriscillaExtGroupDto aprExtGroup = (ActivePowerRegulationPriscillaExtGroupDto) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
                    aprExtGroup.revertToRefvalues(country.getCountryCode().getValue());
                    break;
                default:
                    // Reached only for a version not listed above, and only when DCAC2 is present.
                    throw new IllegalStateException("unsupported configuration version");
            }
        }
    }

    private void handleEEG2012Group() {
        final EEG2012GroupDto eeg2012 = (EEG2012GroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.EEG2012);
        final Country countryType = country.getCountryCode().getValue();
        // Runs for every version: Germany gets the German value, and any other country, OTHERS
        // included, gets the other value.
        if (countryType == Country.GERMANY) {
            eeg2012.setGermanCountryValue();
        } else {
            eeg2012.setOtherCountryValue();
        }
    }

    private void handleCustomGridLimitsGroup() {
        AbstractGridLimitsGroupDto<?> gridLimits = null;

        final SettingsDto settingsDto = getClientFactory().getSession().getSettings();
        final SettingsVersionType settingsVersion = settingsDto.getSettingsVersion();

        // UK_REGULATION, UNIFIT and CONFIG_VERSION_5 share the UK regulation group; any unlisted
        // version throws, so gridLimits is never null when it is reverted.
        switch (settingsVersion) {
            case CARTMAN:
                gridLimits = (AbstractGridLimitsGroupDto) settingsDto.getGroup(GroupType.GRID_LIMITS_CARTMAN);
                break;
            case PRISCILLA:
            case KIWI:
                gridLimits = (AbstractGridLimitsGroupDto) settingsDto.getGroup(GroupType.GRID_LIMITS_PRISCILLA);
                break;
            case UK_REGULATION:
            case UNIFIT:
            case CONFIG_VERSION_5:
                gridLimits = (AbstractGridLimitsGroupDto) settingsDto.getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
                break;
            default:
                throw new IllegalStateException("unsupported configuration version");
        }
        // For example, picking SPAIN in a KIWI session resets the Priscilla grid limits to Spain's
        // reference values.
        gridLimits.revertToRefvalues(country.getCountryCode().getValue());
    }

    private void handleLocalOutGroup() {
        LocalOutGroupDto localOutGroup = null;
        final SettingsDto settingsDto = getClientFactory().getSession().getSettings();
        final SettingsVersionType settingsVersion = settingsDto.getSettingsVersion();

        switch (settingsVersion) {
            case CARTMAN:
                // Cartman settings leave the local out group untouched.
                break;
            case PRISCILLA:
            case KIWI:
            case UK_REGULATION:
            case UNIFIT:
            case CONFIG_VERSION_5:
                localOutGroup = (LocalOutGroupDto) settingsDto.getGroup(GroupType.LOCAL_OUT);
                // Takes no country, so the reset is the same whichever country was chosen.
                localOutGroup.revertToRefvalues();
                break;
            default:
                throw new IllegalStateException("unsupported configuration version");
        }
    }

}
