/*
 * Contract for the installation error page view: it accepts a presenter, and the nested presenter
 * type adds nothing beyond the shared installer presenter.
 */
package com.galneto.powerrouter.tool.installer.client.page.installationerror;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface InstallationErrorPage extends InstallerPage
{
    void setPresenter(Presenter presenter);

    interface Presenter extends InstallerPresenter
    {
        
    }

}
