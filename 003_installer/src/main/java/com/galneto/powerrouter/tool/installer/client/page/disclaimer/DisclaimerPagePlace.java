/*
 * History place for the disclaimer page. It carries Page.DISCLAIMER, and its tokenizer turns any
 * token into a new place and turns a place into its page's history token, so the URL fragment
 * round-trips.
 */
package com.galneto.powerrouter.tool.installer.client.page.disclaimer;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class DisclaimerPagePlace
    extends AbstractInstallerPlace
{

    public DisclaimerPagePlace()
    {
        super(Page.DISCLAIMER);
    }

    public static class Tokenizer
        implements PlaceTokenizer<DisclaimerPagePlace>
    {

        @Override
        public DisclaimerPagePlace getPlace(String token)
        {
            // The token is ignored because the place has no parameters.
            return new DisclaimerPagePlace();
        }

        @Override
        public String getToken(DisclaimerPagePlace place)
        {
            return place.getPage().getHistoryToken();
        }
    }
}
