/*
 * View contract the popup's presenter drives with progress, active module, module count and a
 * status message.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentView;

public interface FirmwareInstallingView extends SimpleContentView<FirmwareInstallingPresenter> {

	void set(int moduleProgress, int activeModule, int amountOfModules, String notificationMessage);

}
