/*
 * Installation error page view built from a UiBinder template. It only stores the presenter set by
 * the activity and has no handlers of its own.
 */
package com.galneto.powerrouter.tool.installer.client.page.installationerror;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;

public class InstallationErrorPageImpl extends
        AbstractInstallerPageImpl<InstallationErrorPage.Presenter> implements InstallationErrorPage
{
    private static final Binder BINDER = GWT.create(Binder.class);


    public InstallationErrorPageImpl()
    {
        initWidget(BINDER.createAndBindUi(this));
    }
    
    @Override
    public void setPresenter(InstallationErrorPage.Presenter presenter)
    {
        // Stores the presenter in the base-class field so that inherited page code can reach it.
        super.presenter = presenter;
    }

    @UiTemplate("InstallationErrorPage.ui.xml")
    interface Binder extends
            UiBinder<Widget, InstallationErrorPageImpl>
    {
    }


}
