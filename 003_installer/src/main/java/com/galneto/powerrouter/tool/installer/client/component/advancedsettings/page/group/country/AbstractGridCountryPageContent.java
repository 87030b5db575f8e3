/*
 * Base page for choosing the grid country, bound to a shared UiBinder template, with subclasses
 * filling the country list. On save, if the selection differs from the group's current value, the
 * dependent groups are reset first according to the settings version: active power regulation,
 * grid limits, EEG2012 and local out. Only then is the new country written. A stored
 * ITALY_OBSOLETE value is shown as special text with no selection, and isValid rejects that text
 * until a real country is chosen. areValuesChanged compares against the old value, while the
 * resets compare against the current value.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.country;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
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
 * Content for the grid country page
 * 
 */
@SuppressWarnings("unchecked")
public abstract class AbstractGridCountryPageContent extends AdvancedSettingsPagePopup<CountryGroupDto> {

    /**
     * Key passed to setHelpText to pick the grid country help content.
     */
    private static final String HELP_IDENTIFIER = "gridCountryPopup";

    private static GCPCUiBinder uiBinder = GWT.create(GCPCUiBinder.class);

    @UiField
    DropDownLight<Country> countryDropDown;

    /**
     * Constructor
     * 
     * @param dashboard
     *            - dashboard
     * @param clientFactory
     *            - clientfactory for constructor
     */
    public AbstractGridCountryPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {

        super(dashboard, clientFactory);
        // Binding must come before createView, which fills and selects in the bound
        // countryDropDown.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.grid();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.country();
    }

    @Override
    protected void save() {
        // The four handlers must run before the country is written. Each one calls
        // isCountryChanged, which compares the dropdown with the group's current value, so after
        // the assignment below they would see no change and reset nothing. If a handler throws for
        // an unsupported settings version, the later steps and the assignment are skipped.
        handleAPRGroup(countryDropDown.getValue());
        handleCustomGridLimitsGroup(countryDropDown.getValue());
        handleEEG2012Group(countryDropDown.getValue());
        handleLocalOutGroup();
        if (countryDropDown.getValue() != null) {
            groupValue.getCountryCode().setValue(countryDropDown.getValue());
        }
        else {
            // With no selection, ITALY_OBSOLETE is stored.
            groupValue.getCountryCode().setValue(Country.ITALY_OBSOLETE);
        }
    }

    @Override
    protected boolean isValid() {
        countryDropDown.clearError();
        // Checks the shown text rather than the selected value, because the obsolete value is
        // shown as text only. The match is against the localized name from Installer.messages.
        if (countryDropDown.getText().equals(Installer.messages.italyObsolete())) {
            countryDropDown.setError();
            return false;
        }
        return true;
    }

    @Override
    protected void revert() {
        Country oldValueCountry = groupValue.getCountryCode().getOldValue();
        if(oldValueCountry == Country.ITALY_OBSOLETE) {
            //if old value is obsolete, select "none" and paste the obsolete name.
            countryDropDown.deselect();
            // The text is set after deselect so that the localized obsolete name stays in the box.
            countryDropDown.setText(Installer.messages.italyObsolete());
        }
        // select runs in every case, the obsolete one included; isValid then sets or clears the
        // error for the restored state.
        countryDropDown.select(oldValueCountry);
        isValid();
    }

    @Override
    protected CountryGroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast throws ClassCastException if the session holds a different type under COUNTRY.
        return (CountryGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.COUNTRY);
    }

    @Override
    protected void createView() {
        super.createView();
        // The list must be filled before an item can be selected.
        fillCountryDropDown(countryDropDown);
        if (groupValue.getCountryCode() != null) {
            countryDropDown.select(groupValue.getCountryCode().getValue(), true);
            if(groupValue.getCountryCode().getValue() == Country.ITALY_OBSOLETE) {
                // Shows the obsolete value as its localized text, which is what isValid checks
                // for.
                countryDropDown.setText(Installer.messages.italyObsolete());
            }
        }
    }
    
    /**
     * Subclasses add the countries offered for their settings version; the base class adds no
     * items itself.
     */
    protected abstract void fillCountryDropDown(DropDownLight<Country> countryDropDown);

    private void handleAPRGroup(Country country) {
        // Resets happen only when the country changed and Util.containsDCAC2 finds a match in the
        // power router modules.
        if (isCountryChanged()) {
            InstallerSession session = getClientFactory().getSession();
            if (Util.containsDCAC2(session.getPowerRouterState().getModules())) {
                SettingsDto settings = session.getSettings();
                SettingsVersionType settingsVersion = settings.getSettingsVersion();
                ActivePowerRegulationCartmanGroupDto vdeGroup;
                // CARTMAN resets its group to defaults only for Germany. PRISCILLA, KIWI,
                // UK_REGULATION and UNIFIT revert one shared group to the new country's reference
                // values, and CONFIG_VERSION_5 does the same with its extended group. Any other
                // version throws IllegalStateException.
                switch (settingsVersion) {
                case CARTMAN:
                    // if we select germany we want to set the values of the VDE, only if the country has been changed.
                    if (country == Country.GERMANY && isCountryChanged()) {
                        vdeGroup = (ActivePowerRegulationCartmanGroupDto) settings.getGroup(GroupType.ACTIVE_POWER_REGULATION_CARTMAN);
                        vdeGroup.setDefaultValues();
                    }

                    break;
                case PRISCILLA:
                    //fall through
                case KIWI:
                    //fall through
                case UK_REGULATION:
                    //fall through
                case UNIFIT:
                    ActivePowerRegulationPriscillaGroupDto aprGroup = (ActivePowerRegulationPriscillaGroupDto) settings.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
                    aprGroup.revertToRefvalues(country);
                    break;
                case CONFIG_VERSION_5:
                    ActivePowerRegulationPriscillaExtGroupDto aprExtGroup = (ActivePowerRegulationPriscillaExtGroupDto) settings.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
                    aprExtGroup.revertToRefvalues(country);
                    break;  
                default:
                    throw new IllegalStateException("unsupported configuration version");
                }
            }
        }
    }

    private void handleEEG2012Group(Country country) {
        // The group is fetched even when the country is unchanged; only the branch below writes to
        // it.
        EEG2012GroupDto eeg2012 = (EEG2012GroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.EEG2012);
        //only change value if the country has changed
        if (isCountryChanged()) {
            // Germany gets the German value; every other country, OTHERS included, gets the same
            // other-country value.
            if (country == Country.GERMANY) {
                eeg2012.setGermanCountryValue();
            }
            else {
                eeg2012.setOtherCountryValue();
            }
        }

    }
    
    private void handleCustomGridLimitsGroup(Country country) {
        if (isCountryChanged()) {
            SettingsDto settings = getClientFactory().getSession().getSettings();
            SettingsVersionType settingsVersion = settings.getSettingsVersion();
            AbstractGridLimitsGroupDto<?> gridLimits;
            // Maps the settings version to its grid limits group: CARTMAN has its own, PRISCILLA
            // and KIWI share one, and UK_REGULATION, UNIFIT and CONFIG_VERSION_5 all use the UK
            // regulation group. Example: a UNIFIT setup switching to France reverts
            // GRID_LIMITS_UK_REGULATION to France's reference values.
            switch (settingsVersion) {
            case CARTMAN:
                gridLimits = (AbstractGridLimitsGroupDto<?>) settings.getGroup(GroupType.GRID_LIMITS_CARTMAN);
                break;
            case PRISCILLA:
                //fall through
            case KIWI:
                gridLimits = (AbstractGridLimitsGroupDto<?>) settings.getGroup(GroupType.GRID_LIMITS_PRISCILLA);
                break;
            case UK_REGULATION:
                //fall through
            case UNIFIT:
                //fall through
            case CONFIG_VERSION_5:
                gridLimits = (AbstractGridLimitsGroupDto<?>) settings.getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
                break;
            default:
                // An unknown version throws here, before any grid limits are touched.
                throw new IllegalStateException("unsupported configuration version");
            }
            gridLimits.revertToRefvalues(country);
        }
    }

    private void handleLocalOutGroup() {
        if (isCountryChanged()) {
            LocalOutGroupDto localOutGroup = null;
            SettingsVersionType settingsVersion = getClientFactory().getSession().getSettings().getSettingsVersion();
            // Local out reverts without a country argument, so every country change resets it the
            // same way.
            switch (settingsVersion) {
            case CARTMAN:
                //do not revert for cartman
                break;
            case PRISCILLA:
                //fall through
            case KIWI:
                //fall through
            case UK_REGULATION:
                //fall through
            case UNIFIT:
                //fall through
            case CONFIG_VERSION_5:
                localOutGroup = (LocalOutGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.LOCAL_OUT);
                localOutGroup.revertToRefvalues();
                break;
            default:
                throw new IllegalStateException("unsupported configuration version");
            }
        }
    }

    @Override
    protected boolean areValuesChanged() {
        // Compares with the old value loaded with the group, so picking another country and then
        // going back to the original reports no change. A missing country code or an empty
        // selection counts as unchanged.
        if (this.groupValue.getCountryCode() == null || countryDropDown.getValue() == null) {
            return false;
        }

        if (!countryDropDown.getValue().equals(groupValue.getCountryCode().getOldValue())) {
            return true;
        }
        return false;
    }

    private boolean isCountryChanged() {
        // Unlike areValuesChanged, this compares with the current value, which save updates only
        // after the handlers have run.
        if (this.groupValue.getCountryCode() != null
                && !countryDropDown.getValue().equals(groupValue.getCountryCode().getValue())) {
            return true;
        }
        return false;
    }

    @Override
    protected void disableAllFields() {
        // The dropdown is the page's only input, so it is the only field to toggle.
        countryDropDown.setEnabled(false);
    }

    @Override
    protected void enableAllFields() {
        countryDropDown.setEnabled(true);
    }

    /**
     * UI Binder.
     */
    @UiTemplate("GridCountryPageContent.ui.xml")
    interface GCPCUiBinder extends UiBinder<Widget, AbstractGridCountryPageContent> {
    }

}
