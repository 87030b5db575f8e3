/*
 * Supplies the country list for the UK-regulation variant of the grid country settings page. All
 * page behaviour apart from the list comes from AbstractGridCountryPageContent. Entries pair
 * Country constants with localized labels from Installer.messages. The list matches the Priscilla
 * variant item for item, with ITALY_CEI likewise absent, and adds one extra entry: POLAND, placed
 * between DENMARK and OTHERS.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.country;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

public class GridUKRegulationCountryPageContent extends AbstractGridCountryPageContent {
    public GridUKRegulationCountryPageContent(final AdvancedSettingsDashboardPopup dashboard,
                                                final ClientFactory clientFactory) {
        super(dashboard, clientFactory);
    }

    /**
     * Overrides the base-class hook that fills the country drop-down. Items are added in the order
     * written, and OTHERS remains the final entry.
     */
    @Override
    protected void fillCountryDropDown(DropDownLight<Country> countryDropDown) {
        countryDropDown.addItem(Country.GERMANY, Installer.messages.germany());
        countryDropDown.addItem(Country.AUSTRIA, Installer.messages.austria());
        countryDropDown.addItem(Country.BELGIUM, Installer.messages.belgium());
        countryDropDown.addItem(Country.SPAIN, Installer.messages.spain());
        countryDropDown.addItem(Country.FRANCE, Installer.messages.france());
        countryDropDown.addItem(Country.FRANCE_CORSICA, Installer.messages.franceCorsica());

        countryDropDown.addItem(Country.ITALY, Installer.messages.italy());
        countryDropDown.addItem(Country.NETHERLANDS, Installer.messages.netherlands());
        countryDropDown.addItem(Country.UNITED_KINGDOM, Installer.messages.uk());
        countryDropDown.addItem(Country.SWITZERLAND, Installer.messages.switzerland());
        countryDropDown.addItem(Country.GREECE, Installer.messages.greece());
        countryDropDown.addItem(Country.TURKEY, Installer.messages.turkey());
        countryDropDown.addItem(Country.PORTUGAL, Installer.messages.portugal());
        countryDropDown.addItem(Country.BULGARY, Installer.messages.bulgary());
        countryDropDown.addItem(Country.CZECH_REPUBLIC, Installer.messages.czech());
        countryDropDown.addItem(Country.IRELAND, Installer.messages.ireland());
        countryDropDown.addItem(Country.AUSTRALIA, Installer.messages.australia());
        countryDropDown.addItem(Country.DENMARK, Installer.messages.denmark());
        // POLAND is the entry that only this list offers. It is inserted just before OTHERS so
        // that OTHERS stays last.
        countryDropDown.addItem(Country.POLAND, Installer.messages.poland());
        countryDropDown.addItem(Country.OTHERS, Installer.messages.others());
    }
}
