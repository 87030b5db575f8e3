/*
 * Supplies the country list for the CARTMAN grid country page. Saving, validation and the
 * obsolete-Italy handling all come from the base class.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.country;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

/**
 * Content for the grid country page
 * 
 */
public class GridCartmanCountryPageContent extends AbstractGridCountryPageContent {

    /**
     * Constructor
     * 
     * @param dashboard
     *            - dashboard
     * @param clientFactory
     *            - clientfactory for constructor
     */
    public GridCartmanCountryPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        // The base constructor binds the template and calls createView, which in turn calls
        // fillCountryDropDown. This override therefore runs before the constructor returns and
        // must not rely on state set in this class afterwards.
        super(dashboard, clientFactory);
    }

    @Override
    protected void fillCountryDropDown(DropDownLight<Country> countryDropDown) {
        // Items are added in this order, from Germany down to OTHERS, each pairing a Country value
        // with its localized label. ITALY_OBSOLETE is not among them, so it appears only as text
        // that the base class sets when that value is stored.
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
        countryDropDown.addItem(Country.OTHERS, Installer.messages.others());

    }

}
