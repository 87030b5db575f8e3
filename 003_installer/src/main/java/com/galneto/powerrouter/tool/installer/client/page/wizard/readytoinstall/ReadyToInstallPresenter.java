/*
 * Callbacks the ready-to-install view raises: opening advanced settings, and install or cancel
 * chosen inside that popup.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall;

import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter;

public interface ReadyToInstallPresenter extends WizardPresenter {
    void onAdvancedSettingsClicked();

    void onAdvanceSettingsInstall();

    void onAdvanceSettingsCancelInstall();
}
