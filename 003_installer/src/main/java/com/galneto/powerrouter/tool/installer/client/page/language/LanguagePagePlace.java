/*
 * History place for the language page. Its Tokenizer writes the page's history token and turns any
 * token back into a new LanguagePagePlace, ignoring what the token contains.
 */
package com.galneto.powerrouter.tool.installer.client.page.language;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class LanguagePagePlace extends AbstractInstallerPlace
{

	public LanguagePagePlace()
	{
		super(Page.LANGUAGE);
	}

	public static class Tokenizer implements PlaceTokenizer<LanguagePagePlace>
	{

		@Override
		public String getToken(LanguagePagePlace place)
		{
			return place.getPage().getHistoryToken();
		}

		@Override
		public LanguagePagePlace getPlace(String token)
		{
			return new LanguagePagePlace();
		}

	}
}
