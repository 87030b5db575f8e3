/*
 * History place for the EEG2012 step. The place is tied to Page.W_EEG2012 and its token is that
 * page's history token. The tokenizer ignores the incoming token and always creates a fresh place.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class EEG2012PagePlace extends AbstractInstallerPlace {
    public EEG2012PagePlace() {
        super(Page.W_EEG2012);
    }

    public static class Tokenizer implements PlaceTokenizer<EEG2012PagePlace> {

        @Override
        public String getToken(EEG2012PagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public EEG2012PagePlace getPlace(String token) {
            return new EEG2012PagePlace();
        }
    }
}
