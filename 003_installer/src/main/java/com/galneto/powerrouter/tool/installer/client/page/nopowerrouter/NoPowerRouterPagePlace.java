/*
 * Place for the no-router screen, with a tokenizer that converts it to and from the page's history
 * token.
 */
package com.galneto.powerrouter.tool.installer.client.page.nopowerrouter;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class NoPowerRouterPagePlace extends AbstractInstallerPlace {

    public NoPowerRouterPagePlace() {
        super(Page.NO_POWER_ROUTER);
    }

    public static class Tokenizer implements PlaceTokenizer<NoPowerRouterPagePlace> {

        @Override
        public NoPowerRouterPagePlace getPlace(String token) {
            // The token is ignored because this place has no parameters, so every token gives an
            // equivalent new place.
            return new NoPowerRouterPagePlace();
        }

        @Override
        public String getToken(NoPowerRouterPagePlace place) {
            return place.getPage().getHistoryToken();
        }

    }

}
