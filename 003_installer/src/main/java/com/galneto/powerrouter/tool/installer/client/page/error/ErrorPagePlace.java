/*
 * History place for the error page. It carries Page.ERROR, and its tokenizer maps the page's
 * history token to a new place and back, so the URL fragment round-trips.
 */
package com.galneto.powerrouter.tool.installer.client.page.error;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class ErrorPagePlace
    extends AbstractInstallerPlace
{

    public ErrorPagePlace()
    {
        super(Page.ERROR);
    }

    public static class Tokenizer
        implements PlaceTokenizer<ErrorPagePlace>
    {

        @Override
        public String getToken(ErrorPagePlace place)
        {
            return place.getPage().getHistoryToken();
        }

        @Override
        public ErrorPagePlace getPlace(String token)
        {
            // The token is ignored because the place holds no parameters.
            return new ErrorPagePlace();
        }
    }
}
