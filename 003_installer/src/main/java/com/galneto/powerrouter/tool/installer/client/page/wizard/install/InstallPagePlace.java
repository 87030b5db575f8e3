/*
 * History place for the install step. The place is tied to Page.W_INSTALL and its token is that
 * page's history token. The tokenizer ignores the incoming token and always creates a fresh place.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.install;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class InstallPagePlace extends AbstractInstallerPlace {
    public InstallPagePlace() {
        super(Page.W_INSTALL);
    }

    public static class Tokenizer implements PlaceTokenizer<InstallPagePlace> {
        @Override
        public String getToken(InstallPagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public InstallPagePlace getPlace(String token) {
            return new InstallPagePlace();
        }
    }
}
