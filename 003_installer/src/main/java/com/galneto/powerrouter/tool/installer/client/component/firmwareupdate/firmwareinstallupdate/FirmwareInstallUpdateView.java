/*
 * View contract for the firmware install popup: on top of the confirm view, it lets the caller
 * replace the notification text.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentView;

public interface FirmwareInstallUpdateView extends
        ConfirmContentView<FirmwareInstallUpdatePresenter> {

    /**
     * Fills the notification with the branded update text for the given version.
     */
    void setVersionNumber(String versionNumber);

    void setMessage(String message);

}
