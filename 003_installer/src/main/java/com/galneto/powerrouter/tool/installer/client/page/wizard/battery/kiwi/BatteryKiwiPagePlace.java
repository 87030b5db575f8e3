/*
 * Place for the Kiwi battery wizard page; its tokenizer writes the page's history token and maps
 * any token back to a fresh place without reading it.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class BatteryKiwiPagePlace extends AbstractInstallerPlace {

    public BatteryKiwiPagePlace() {
        super(Page.W_BATTERY_KIWI);
    }

    public static class Tokenizer implements PlaceTokenizer<BatteryKiwiPagePlace> {
        @Override
        public String getToken(final BatteryKiwiPagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public BatteryKiwiPagePlace getPlace(final String token) {
            // The token is not read; each call returns a new place for the same page.
            return new BatteryKiwiPagePlace();
        }
    }
}
