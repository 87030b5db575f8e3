/*
 * GWT place for the ready-to-install step, with its history tokenizer. The token is the page's
 * history token, and any token string parses back to a new place for this page, because the token
 * carries no state.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class ReadyToInstallPagePlace extends AbstractInstallerPlace {

    public ReadyToInstallPagePlace() {
        super(Page.W_READY_TO_INSTALL);
    }

    public static class Tokenizer implements PlaceTokenizer<ReadyToInstallPagePlace> {

        @Override
        public String getToken(final ReadyToInstallPagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public ReadyToInstallPagePlace getPlace(final String token) {
            return new ReadyToInstallPagePlace();
        }

    }

}
