/*
 * Presenter contract for the firmware installing popup, adding nothing to the simple content
 * presenter.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentPresenter;

public interface FirmwareInstallingPresenter extends SimpleContentPresenter {

}
