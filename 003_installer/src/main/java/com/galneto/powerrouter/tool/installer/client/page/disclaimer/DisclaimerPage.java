/*
 * View contract for the disclaimer page. The activity sets the disclaimer text and the "don't show
 * again" text and registers a presenter, which is told when the user agrees and whether the
 * checkbox was ticked.
 */
package com.galneto.powerrouter.tool.installer.client.page.disclaimer;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

public interface DisclaimerPage
    extends InstallerPage
{

    public void setPresenter(Presenter presenter);

    public void setDisclaimerText(String text);

    public void setDontShowAgainText(String text);

    public interface Presenter
        extends InstallerPresenter
    {

        public void onIAgreeClicked(boolean dontShowAgain);
    }
}
