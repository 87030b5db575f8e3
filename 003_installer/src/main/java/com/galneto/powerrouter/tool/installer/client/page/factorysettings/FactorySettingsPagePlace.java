/*
 * History place for the factory-settings page. It carries Page.FACTORY_SETTINGS, and its tokenizer
 * turns any token into a new place and turns a place into its page's history token, so navigating
 * to the fragment restarts the restore activity.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class FactorySettingsPagePlace
    extends AbstractInstallerPlace
{

    public FactorySettingsPagePlace()
    {
        super(Page.FACTORY_SETTINGS);
    }

    public static class Tokenizer
        implements PlaceTokenizer<FactorySettingsPagePlace>
    {

        @Override
        public FactorySettingsPagePlace getPlace(String token)
        {
            // The token is ignored because the place has no parameters.
            return new FactorySettingsPagePlace();
        }

        @Override
        public String getToken(FactorySettingsPagePlace place)
        {
            return place.getPage().getHistoryToken();
        }
    }
}
