/*
 * Renders the update-download confirmation from its UiBinder template. It sets the confirm and
 * close labels and a title chosen for the application type read from ApplicationSettings.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownload;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentViewImpl;

public class UpdateDownloadViewImpl extends ConfirmContentViewImpl<UpdateDownloadPresenter> implements
        UpdateDownloadView {
    private static final Binder BINDER = GWT.create(Binder.class);

    @UiTemplate("UpdateDownload.ui.xml")
    interface Binder extends UiBinder<Widget, UpdateDownloadViewImpl> {
    }

    public UpdateDownloadViewImpl() {
        initWidget(BINDER.createAndBindUi(this));
        confirmButton.setText(Installer.messages.updatesDownloadConfirm());
        closeButton.setText(Installer.messages.close());
        title.setText(Installer.brandedMessages.updatesDownloadTitle(ApplicationSettings.get().getApplicationType()));
    }

    @Override
    public void setVersionDate(String version) {
        // Fills the branded notification template for the current application type with the
        // version as its only argument. The result passes through StringUtil.formatToHTML before
        // it is set as HTML on notificationText, a field that comes from the base view.
        notificationText.setHTML(StringUtil.formatToHTML(StringUtil.format(Installer.brandedMessages.updatesDownloadNotification(ApplicationSettings.get().getApplicationType()), new String[]{version})));
    }
}
