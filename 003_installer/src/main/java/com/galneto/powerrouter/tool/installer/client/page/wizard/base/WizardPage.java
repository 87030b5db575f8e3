/*
 * View contract for one wizard step: it takes its presenter and lets that presenter show, hide,
 * enable or disable the back and continue buttons.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.base;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;

public interface WizardPage<T extends WizardPresenter> extends InstallerPage {

    void setPresenter(T presenter);

    void setBackVisible(boolean visible);

    void setBackEnabled(boolean enabled);

    void setContinueVisible(boolean visible);

    void setContinueEnabled(boolean enabled);
}
