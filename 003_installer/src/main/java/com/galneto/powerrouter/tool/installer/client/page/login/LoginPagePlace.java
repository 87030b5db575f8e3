/*
 * Place for the login screen, with a tokenizer that converts it to and from the page's history
 * token.
 */
package com.galneto.powerrouter.tool.installer.client.page.login;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPlace;

public class LoginPagePlace extends AbstractInstallerPlace {

    public LoginPagePlace() {
        super(Page.LOGIN);
    }

    public static class Tokenizer implements PlaceTokenizer<LoginPagePlace> {

        @Override
        public String getToken(LoginPagePlace place) {
            return place.getPage().getHistoryToken();
        }

        @Override
        public LoginPagePlace getPlace(String token) {
            // The token is ignored because this place has no parameters, so every token gives an
            // equivalent new place.
            return new LoginPagePlace();
        }

    }

}
