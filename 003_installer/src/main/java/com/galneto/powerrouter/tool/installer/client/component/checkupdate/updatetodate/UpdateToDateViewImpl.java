/*
 * UiBinder-backed view for the up-to-date popup, built from UpdateToDate.ui.xml. The constructor
 * binds the template into the widget before any setter can run, because setVersionDate writes to
 * fields such as notificationText, closeButton and title that binding fills in.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatetodate;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentViewImpl;

public class UpdateToDateViewImpl extends SimpleContentViewImpl<UpdateToDatePresenter> implements UpdateToDateView {

    @UiTemplate("UpdateToDate.ui.xml")
    interface Binder extends UiBinder<Widget, UpdateToDateViewImpl> {
    }

    private static final Binder BINDER = GWT.create(Binder.class);

    public UpdateToDateViewImpl() {
        super();
        initWidget(BINDER.createAndBindUi(this));
    }

    @Override
    public void setVersionDate(String version) {
        // All three texts come from message bundles, and the notification varies with the
        // application type read from ApplicationSettings.
        notificationText.setHTML(Installer.brandedMessages.updatesUpToDateNotification(ApplicationSettings.get().getApplicationType()));
        closeButton.setText(Installer.messages.close());
        title.setText(Installer.messages.updatesUpToDateTitle());
    }
}
