/*
 * Callbacks a wizard view sends to its presenter when back, continue or cancel is clicked.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.base;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface WizardPresenter extends InstallerPresenter {

    void onBackClicked();

    void onContinueClicked();

    void onCancelClicked();
}
