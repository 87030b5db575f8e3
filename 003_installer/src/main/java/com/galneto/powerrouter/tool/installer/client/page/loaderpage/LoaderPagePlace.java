/*
 * Place for the loading screen, with a tokenizer that converts it to and from the page's history
 * token.
 */
package com.galneto.powerrouter.tool.installer.client.page.loaderpage;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class LoaderPagePlace extends AbstractInstallerPlace {

    public LoaderPagePlace() {
        super(Page.LOADER_PAGE);
    }

    public static class Tokenizer implements PlaceTokenizer<LoaderPagePlace> {

        @Override
        public String getToken(LoaderPagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public LoaderPagePlace getPlace(String token) {
            // The token is ignored because this place has no parameters, so every token gives an
            // equivalent new place.
            return new LoaderPagePlace();
        }

    }
}
