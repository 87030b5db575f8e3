/*
 * Place for the country wizard page; the tokenizer emits the page's history token and turns any
 * token back into a new country place.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.country;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

/**
 *
 * Place for country wizard page.
 */
public class CountryPagePlace extends AbstractInstallerPlace {

    public CountryPagePlace() {
        super(Page.W_COUNTRY);
    }

    /**
     * Tokenizer implementation.
     */
    public static class Tokenizer implements PlaceTokenizer<CountryPagePlace> {
        @Override
        public String getToken(final CountryPagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public CountryPagePlace getPlace(final String token) {
            // The token is ignored; each call builds a new place for the same page.
            return new CountryPagePlace();
        }
    }
}
