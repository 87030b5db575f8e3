/*
 * GWT place for the start installation step, plus its tokenizer. The history token is the page's
 * own history token, and every token parses back to a fresh place for this page, because nothing
 * else is encoded in it.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class StartInstallationPagePlace extends AbstractInstallerPlace {

    public StartInstallationPagePlace() {
        super(Page.W_START_INSTALLATION);
    }

    public static class Tokenizer implements PlaceTokenizer<StartInstallationPagePlace> {

        @Override
        public String getToken(final StartInstallationPagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public StartInstallationPagePlace getPlace(final String token) {
            return new StartInstallationPagePlace();
        }

    }

}
