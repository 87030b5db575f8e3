/*
 * View contract for the first wizard step, with its own presenter interface for start and cancel
 * actions and a setter that binds it.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface StartInstallationPage extends InstallerPage {

    public interface Presenter extends InstallerPresenter {

        void onStartClicked();

        void onCancelClicked();
    }

    void setPresenter(Presenter presenter);

}
