package com.galneto.powerrouter.tool.installer.client.page.wizard.country;

import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageWithProgressIndication;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

/**
 * Interface for the wizard country page.
 */
public interface CountryPage extends WizardPageWithProgressIndication<CountryPresenter> {

    /**
     * Select a country.
     * @param value the country.
     */
    void select(Country value);

    /**
     * Shows free text in the country field; used for a stored country that has no list entry.
     */
    void setCountry(String country);

    /**
     * Set country error.
     */
    void setCountryError();

    /**
     * Remove country error.
     */
    void removeCountryError();

    /**
     * Get selected country.
     * @return the country.
     */
    Country getSelectedCountry();

    /**
     * Returns the displayed text, which after setCountry need not match any list item.
     */
    String getSelectedCountryText();

    /**
     * Show the country list for Cartman settings.
     */
    void setCartmanCountries();

    /**
     * Show the country list for Priscilla and Kiwi settings.
     */
    void setPostCartmanCountries();

    /**
     * Country list for UK regulation and Unifit settings; it adds Denmark and Poland.
     */
    void setPostUKRegulationCountries();

    /**
     * Country list for config version 5 and any unknown version; it also adds Italy CEI.
     */
    void setPostConfigVersion5Countries();
}
