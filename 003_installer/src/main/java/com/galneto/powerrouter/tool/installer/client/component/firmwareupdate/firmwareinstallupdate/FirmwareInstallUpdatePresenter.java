/*
 * Presenter contract for the firmware install popup; it adds nothing to the confirm-popup
 * contract.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentPresenter;

public interface FirmwareInstallUpdatePresenter extends ConfirmContentPresenter {

}
