/*
 * UiBinder-backed view for the loading screen. The template supplies a label, and setLoaderMessage
 * replaces that label's text.
 */
package com.galneto.powerrouter.tool.installer.client.page.loaderpage;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;

public class LoaderPageImpl extends AbstractInstallerPageImpl<LoaderPage.Presenter> implements LoaderPage {

    @UiTemplate("LoaderPage.ui.xml")
    interface Binder extends UiBinder<Widget, LoaderPageImpl> {}

    /**
     * GWT.create generates the binder implementation from this interface and its ui.xml template.
     */
    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    Label loaderMessage;

    public LoaderPageImpl() {
        initWidget(BINDER.createAndBindUi(this));
    }

    @Override
    public void setLoaderMessage(String message) {
        loaderMessage.setText(message);
    }

}
