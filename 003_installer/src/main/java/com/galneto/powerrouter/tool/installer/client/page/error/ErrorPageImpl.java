/*
 * Error page view built at construction from the ErrorPage.ui.xml UiBinder template. It has no
 * widgets or handlers of its own and stores its presenter in the field inherited from
 * AbstractInstallerPageImpl.
 */
package com.galneto.powerrouter.tool.installer.client.page.error;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;

public class ErrorPageImpl
    extends AbstractInstallerPageImpl<ErrorPage.Presenter>
    implements ErrorPage
{

    @UiTemplate("ErrorPage.ui.xml")
    interface Binder
        extends UiBinder<Widget, ErrorPageImpl>
    {

    }

    /**
     * GWT.create produces the generated binder implementation, and this single static instance is
     * shared by every view instance.
     */
    private static final ErrorPageImpl.Binder BINDER = GWT.create(ErrorPageImpl.Binder.class);

    public ErrorPageImpl()
    {
        initWidget(BINDER.createAndBindUi(this));
    }

    @Override
    public void setPresenter(ErrorPage.Presenter presenter)
    {
        this.presenter = presenter;
    }
}
