package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareupdated;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentPresenter;

/**
 * Specifies the presenter interface for the popup shown after a firmware update.
 *
 */
public interface FirmwareUpdatedPresenter extends SimpleContentPresenter {

}
