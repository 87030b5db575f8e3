/*
 * Presenter for the new-tool-version notice. It builds its view from the download address and
 * registers itself on it, with all confirm-content behaviour inherited.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.newtoolversionavailable;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContent;

public class NewToolVersionAvailable extends ConfirmContent<NewToolVersionAvailablePresenter, NewToolVersionAvailableView>
        implements NewToolVersionAvailablePresenter {

    public NewToolVersionAvailable(ClientFactory clientFactory, String downloadUrl) {
        super(clientFactory);
        view = new NewToolVersionAvailableViewImpl(downloadUrl);
        view.setPresenter(this);
    }
}
