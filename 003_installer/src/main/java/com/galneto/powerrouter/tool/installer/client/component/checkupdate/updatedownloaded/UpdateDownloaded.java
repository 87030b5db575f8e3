/*
 * Presenter for the notice that an update has been downloaded. It creates the simple-content view,
 * registers itself on it, then sets the version date text.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloaded;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContent;

public class UpdateDownloaded extends SimpleContent<UpdateDownloadedPresenter, UpdateDownloadedView> implements
        UpdateDownloadedPresenter {

    public UpdateDownloaded(ClientFactory clientFactory, String version) {
        super(clientFactory);
        view = new UpdateDownloadedViewImpl();
        view.setPresenter(this);
        view.setVersionDate(version);
    }
}
