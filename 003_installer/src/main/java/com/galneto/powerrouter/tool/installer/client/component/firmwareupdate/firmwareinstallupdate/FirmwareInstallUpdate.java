/*
 * Presenter for the confirm popup that offers a firmware version for install. It builds the view
 * from the given firmware version, registers itself as that view's presenter, and loads the help
 * text filed under its help identifier. The view later sends a confirm click to this object
 * through the confirm-content presenter contract, carrying a FirmwareInstallUpdateEventArgs.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContent;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.HasConfirmContentHandlers;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;

public class FirmwareInstallUpdate extends
        ConfirmContent<FirmwareInstallUpdatePresenter, FirmwareInstallUpdateView>
        implements HasConfirmContentHandlers, FirmwareInstallUpdatePresenter {

    /**
     * Constants
     */

    private static final String HELP_IDENTIFIER = "firmwareInstallUpdatePopup";

    /**
     * Creates a new instance of this presenter.
     *
     * @param clientFactory
     *        the client factory instance.
     * @param firmwareVersion
     *        the firmware version that can be installed.
     */
    public FirmwareInstallUpdate(ClientFactory clientFactory, FirmwareVersionDto firmwareVersion) {
        super(clientFactory);

        view = new FirmwareInstallUpdateViewImpl(firmwareVersion);
        // The view reads its presenter field when the confirm button is clicked, so it must be set
        // here before the popup can be used.
        view.setPresenter(this);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }

}
