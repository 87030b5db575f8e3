/*
 * Presenter for the update-download confirmation. It creates the view, registers itself on it, and
 * only then passes the version date for the notification text.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownload;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContent;

public class UpdateDownload extends ConfirmContent<UpdateDownloadPresenter, UpdateDownloadView> implements
        UpdateDownloadPresenter {

    public UpdateDownload(ClientFactory clientFactory, String version) {
        super(clientFactory);
        view = new UpdateDownloadViewImpl();
        view.setPresenter(this);
        view.setVersionDate(version);
    }
}
