/*
 * View contract for the loading screen: a presenter type with no methods of its own, plus one
 * setter the activity calls to show progress text.
 */
package com.galneto.powerrouter.tool.installer.client.page.loaderpage;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface LoaderPage extends InstallerPage {

    interface Presenter extends InstallerPresenter {

        // EMPTY

    }

    public void setLoaderMessage(String message);

}
