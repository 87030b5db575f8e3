/*
 * UiBinder view for the wizard's country step. It binds a typed country drop-down from its
 * template, titles the page and fills the drop-down with one of four country lists chosen by the
 * activity. Each list holds the same 17 base countries plus version-specific extras, and every
 * drop-down change is reported to the presenter. The presenter can read back either the selected
 * Country value or the displayed text; the text is how the activity spots the obsolete-Italy label
 * set through setCountry.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.country;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageImplWithProgressIndicationImpl;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

/**
 * Default UIBinder implementation of the wizard page country.
 */
public class CountryPageImpl extends WizardPageImplWithProgressIndicationImpl<CountryPresenter> implements CountryPage {

    @UiTemplate("CountryPage.ui.xml")
    interface Binder extends UiBinder<Widget, CountryPageImpl> {
    }

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    DropDownLight<Country> countryDropDown;

    /**
     * Constructor.
     */
    public CountryPageImpl() {
        // Binding comes before initWidget and setup, so the template's fields exist when setup
        // runs.
        final Widget widget = BINDER.createAndBindUi(this);
        initWidget(widget);
        setup();
    }

    @Override
    protected void setup() {
        super.setup();
        // Runs after super.setup, so the country title is applied last.
        title.setText(Installer.messages.country());
    }

    protected void setDefaultCountries() {
        // Seventeen countries shared by every list; this adds to the drop-down and never clears
        // it.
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
    }

    @Override
    public void setCartmanCountries() {
        setDefaultCountries();
        // Cartman list: the base countries plus OTHERS, 18 entries.
        countryDropDown.addItem(Country.OTHERS, Installer.messages.others());
    }

    @Override
    public void setPostCartmanCountries() {
        setDefaultCountries();
        // Adds DENMARK before OTHERS, giving 19 entries.
        countryDropDown.addItem(Country.DENMARK, Installer.messages.denmark());
        countryDropDown.addItem(Country.OTHERS, Installer.messages.others());
    }

    @Override
    public void setPostUKRegulationCountries() {
        setDefaultCountries();
        countryDropDown.addItem(Country.DENMARK, Installer.messages.denmark());
        // Adds POLAND after DENMARK, giving 20 entries.
        countryDropDown.addItem(Country.POLAND, Installer.messages.poland());
        countryDropDown.addItem(Country.OTHERS, Installer.messages.others());
    }

    @Override
    public void setPostConfigVersion5Countries() {
        setDefaultCountries();
        countryDropDown.addItem(Country.DENMARK, Installer.messages.denmark());
        countryDropDown.addItem(Country.POLAND, Installer.messages.poland());
        countryDropDown.addItem(Country.OTHERS, Installer.messages.others());
        // ITALY_CEI comes after OTHERS, giving 21 entries; no list holds ITALY_OBSOLETE.
        countryDropDown.addItem(Country.ITALY_CEI, Installer.messages.italyCei());
    }

    @Override
    public void select(final Country value) {
        countryDropDown.select(value);
    }

    @Override
    public void setCountry(final String country) {
        // Sets the shown text without selecting a Country, so a value missing from the list can
        // still be displayed.
        countryDropDown.setText(country);
    }

    @Override
    public void setCountryError() {
        countryDropDown.setError();
    }

    @Override
    public void removeCountryError() {
        countryDropDown.clearError();
    }

    @Override
    public Country getSelectedCountry() {
        return countryDropDown.getValue();
    }

    @Override
    public String getSelectedCountryText() {
        // Returns the shown text, which the activity compares with the obsolete-Italy message.
        return countryDropDown.getText();
    }

    @UiHandler("countryDropDown")
    void handleCountryDropDownButton(final ChangeEvent event) {
        // Forwards the new value on each change to the presenter the activity set in start.
        presenter.onCountryChange(countryDropDown.getValue());
    }
}
