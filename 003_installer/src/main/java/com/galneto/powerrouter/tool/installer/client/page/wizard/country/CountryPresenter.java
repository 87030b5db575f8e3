package com.galneto.powerrouter.tool.installer.client.page.wizard.country;

import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

/**
 * Country page presenter.
 */
public interface CountryPresenter extends WizardPresenter {

    /**
     * Called when the country changes.
     * @param value the country.
     */
    void onCountryChange(Country value);
}
