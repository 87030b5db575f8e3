/*
 * Renders the update-downloaded notice from its UiBinder template with a close button and a fixed
 * title. Only the notification text depends on the application type.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloaded;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentViewImpl;

public class UpdateDownloadedViewImpl extends SimpleContentViewImpl<UpdateDownloadedPresenter> implements
        UpdateDownloadedView {
    private static final Binder BINDER = GWT.create(Binder.class);

    @UiTemplate("UpdateDownloaded.ui.xml")
    interface Binder extends UiBinder<Widget, UpdateDownloadedViewImpl> {
    }

    public UpdateDownloadedViewImpl() {
        initWidget(BINDER.createAndBindUi(this));
        closeButton.setText(Installer.messages.close());
        title.setText(Installer.messages.updatesDownloadedTitle());
    }

    @Override
    public void setVersionDate(String version) {
        // Uses the same formatting as the download confirmation. The branded template for the
        // current application type gets the version as its single argument, then passes through
        // StringUtil.formatToHTML before being set as HTML.
        notificationText.setHTML(StringUtil.formatToHTML(StringUtil.format(Installer.brandedMessages.updatesDownloadedNotification(ApplicationSettings.get().getApplicationType()), new String[]{version})));
    }
}
