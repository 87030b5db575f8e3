/*
 * Navigation place for the dashboard page; its history token comes from Page.DASHBOARD.
 */
package com.galneto.powerrouter.tool.installer.client.page.dashboard;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class DashboardPagePlace extends AbstractInstallerPlace {
	public DashboardPagePlace() {
		super(Page.DASHBOARD);
	}

	public static class Tokenizer implements PlaceTokenizer<DashboardPagePlace> {
		@Override
		public String getToken(DashboardPagePlace place) {
			return place.getPage().getHistoryToken();
		}

		@Override
		public DashboardPagePlace getPlace(String token) {
			// The token is ignored: every token yields a new dashboard place with no state.
			return new DashboardPagePlace();
		}
	}
}
