/*
 * View contract for the factory-settings page. The activity asks the view to show or hide a retry
 * popup, and the presenter receives the user's choice to retry the restore or give up.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface FactorySettingsPage
    extends InstallerPage
{

    public void setPresenter(Presenter presenter);

    public void showPopupRetryRestoringFactorySettings(ClientFactory clientFactory);

    public void hidePopupRetryRestoringFactorySettings();

    public interface Presenter
        extends InstallerPresenter
    {

        public void retry();

        public void giveUp();
    }
}
