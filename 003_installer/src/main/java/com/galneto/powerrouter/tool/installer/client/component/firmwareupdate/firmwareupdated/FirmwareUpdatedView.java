package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareupdated;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentView;

/**
 * Specifies the view interface for the popup that shows messages.
 *
 */
public interface FirmwareUpdatedView extends SimpleContentView<FirmwareUpdatedPresenter> {

    /**
     * Updates the content of the {@code HTML} element that contains the message presented to the user.
     *
     * @param text
     *        the message text.
     */
    void setMessage(String text);

}
