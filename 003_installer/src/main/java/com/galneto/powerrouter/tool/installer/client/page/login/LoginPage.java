/*
 * View contract for the login screen. Its presenter receives login and cancel clicks, and the view
 * must be given that presenter before clicks can reach it.
 */
package com.galneto.powerrouter.tool.installer.client.page.login;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface LoginPage extends InstallerPage {

    interface Presenter extends InstallerPresenter {

        void onLoginClicked();

        void onCancelClicked();

    }

    void setPresenter(Presenter presenter);

}
