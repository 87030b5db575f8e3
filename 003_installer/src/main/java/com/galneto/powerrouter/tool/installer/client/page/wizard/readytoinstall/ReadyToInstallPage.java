/*
 * View contract for the step before installation, which can open the advanced settings popup and
 * hide that popup's cancel option.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPage;

public interface ReadyToInstallPage extends WizardPage<ReadyToInstallPresenter> {

    void showPopupAdvancedSettings(ClientFactory factory);

    void removeCancel();

}
