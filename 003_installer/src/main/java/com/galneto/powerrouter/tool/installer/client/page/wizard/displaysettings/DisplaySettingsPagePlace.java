/*
 * Navigation place for the display settings wizard step, paired with a tokenizer that turns it
 * into the page's history token and back.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

// ================================ Classes ================================

/**
 * Place for the display settings wizard page
 */
public class DisplaySettingsPagePlace extends AbstractInstallerPlace {

	public DisplaySettingsPagePlace() {
		super(Page.W_DISPLAY_SETTINGS);
	}

	public static class Tokenizer implements PlaceTokenizer<DisplaySettingsPagePlace> {

		@Override
		public String getToken(final DisplaySettingsPagePlace place) {
			// The token comes from the Page value set in the constructor.
			return place.getPage().getHistoryToken();
		}

		@Override
		public DisplaySettingsPagePlace getPlace(final String token) {
			// The token is not inspected; every token produces a new place for this page.
			return new DisplaySettingsPagePlace();
		}

	}

}
