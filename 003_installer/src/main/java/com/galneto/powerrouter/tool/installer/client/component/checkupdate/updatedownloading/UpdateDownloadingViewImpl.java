/*
 * Renders the downloading popup from its UiBinder template. It shows a close button and a title
 * set once, a progress bar scaled from 0 to 100, and a notification line holding the version date.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentViewImpl;
import com.galneto.powerrouter.tool.installer.client.widget.progressbar.ProgressBar;

public class UpdateDownloadingViewImpl extends SimpleContentViewImpl<UpdateDownloadingPresenter> implements
        UpdateDownloadingView {
    private static final Binder BINDER = GWT.create(Binder.class);

    @UiTemplate("UpdateDownloading.ui.xml")
    interface Binder extends UiBinder<Widget, UpdateDownloadingViewImpl> {
    }

    @UiField
    ProgressBar downloadProgressIndicator;

    public UpdateDownloadingViewImpl() {
        initWidget(BINDER.createAndBindUi(this));
        closeButton.setText(Installer.messages.close());
        title.setText(Installer.messages.updatesDownloadingTitle());
    }

    @Override
    public void setup() {
        // The 0 to 100 range matches the percentage passed to setProgress, so a progress of 45
        // places the bar at 45 of 100.
        downloadProgressIndicator.setup(0, 100);
    }

    @Override
    public void setProgress(int progress) {
        downloadProgressIndicator.setValue(progress);
    }

    @Override
    public void setVersionDate(String version) {
        // Fills the downloading notification template with the version as its single argument. The
        // presenter calls this once, with the first formatted version date it receives.
        notificationText.setHTML(StringUtil.formatToHTML(StringUtil.format(Installer.messages.updatesDownloadingNotification(), new String[]{version})));
    }
}
