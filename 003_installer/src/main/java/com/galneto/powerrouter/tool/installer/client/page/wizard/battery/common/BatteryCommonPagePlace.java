/*
 * History place for the battery wizard step; the place carries no state, so the tokenizer writes
 * the page's history token and maps any token back to a new place.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class BatteryCommonPagePlace extends AbstractInstallerPlace {

    public BatteryCommonPagePlace() {
	super(Page.W_BATTERY);
    }

    public static class Tokenizer implements
	    PlaceTokenizer<BatteryCommonPagePlace> {

	@Override
	public String getToken(BatteryCommonPagePlace place) {
	    return place.getPage().getHistoryToken();
	}

	@Override
	public BatteryCommonPagePlace getPlace(String token) {
	    return new BatteryCommonPagePlace();
	}

    }
}
