package com.galneto.powerrouter.tool.installer.client.page.wizard.install;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

/**
 * This page displays "installing settings" message which is removed after all configuration data is uploaded to powerrouter.
 */
public interface InstallPage extends InstallerPage {

    void setPresenter(Presenter presenter);

    /**
     * If cancelable is null, retry is disabled. Otherwise it decides whether the error popup can
     * be closed.
     */
    void showError(ClientFactory clientFactory, String errorMessage, Boolean cancelable);

    void hidePopup();

    /**
     * These callbacks are triggered from the error popup: confirm retries and close cancels.
     */
    public interface Presenter extends InstallerPresenter {

        void retryApply();

        void cancelApply();
    }
}
