/*
 * UiBinder view for the start step. The constructor builds the widget, sets the start button label
 * and fills the message from branded texts for the current application type. A click on start is
 * passed to the presenter when one is bound.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;

public class StartInstallationPageImpl extends AbstractInstallerPageImpl<StartInstallationPage.Presenter> implements StartInstallationPage {

    @UiTemplate("StartInstallationPage.ui.xml")
    interface Binder extends UiBinder<Widget, StartInstallationPageImpl> {
    }

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    Button start;

    @UiField
    Label message;

    public StartInstallationPageImpl() {
        initWidget(BINDER.createAndBindUi(this));
        start.setText(Installer.messages.start());
        message.setText(Installer.brandedMessages.startMessage(ApplicationSettings.get().getApplicationType()));
    }

    @UiHandler("start")
    public void onStartClicked(final ClickEvent e) {
        // Clicks that arrive before setPresenter binds the presenter do nothing.
        if (presenter != null) {
            presenter.onStartClicked();
        }
    }

}
