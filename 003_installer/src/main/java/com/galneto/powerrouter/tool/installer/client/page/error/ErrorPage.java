/*
 * View contract for the error page. It only accepts a presenter, and that presenter's interface
 * adds nothing beyond InstallerPresenter.
 */
package com.galneto.powerrouter.tool.installer.client.page.error;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface ErrorPage
    extends InstallerPage
{

    public void setPresenter(Presenter presenter);

    public interface Presenter
        extends InstallerPresenter
    {
    }
}
