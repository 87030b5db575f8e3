/*
 * History place for the installation error page, whose Tokenizer maps between the place and the
 * page's history token.
 */
package com.galneto.powerrouter.tool.installer.client.page.installationerror;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class InstallationErrorPagePlace extends AbstractInstallerPlace
{

    public InstallationErrorPagePlace()
    {
        super(Page.INSTALLATION_ERROR);
    }

    public static class Tokenizer implements PlaceTokenizer<InstallationErrorPagePlace>
    {

        @Override
        public String getToken(InstallationErrorPagePlace place)
        {
            return place.getPage().getHistoryToken();
        }

        @Override
        public InstallationErrorPagePlace getPlace(String token)
        {
            // The token is ignored: any token given to this tokenizer yields the same
            // parameterless place.
            return new InstallationErrorPagePlace();
        }

    }
}
