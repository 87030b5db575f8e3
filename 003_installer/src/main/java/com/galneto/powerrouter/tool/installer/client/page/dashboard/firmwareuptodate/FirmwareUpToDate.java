/*
 * Shows an error-style popup saying the firmware is already current. It reuses the ErrorPopup
 * view, hides that view's confirm button, fills in the button labels, title and message, and
 * attaches help text looked up under its own identifier.
 */
package com.galneto.powerrouter.tool.installer.client.page.dashboard.firmwareuptodate;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopup;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopupViewImpl;

public class FirmwareUpToDate
    extends ErrorPopup
{

    private static final String HELP_IDENTIFIER = "firmwareUpToDateInfo";

    public FirmwareUpToDate(ClientFactory clientFactory, String message)
    {
        // The view is cast to ErrorPopupViewImpl to reach its confirmButton field, so only the
        // close label is left visible.
        super(clientFactory);
        ((ErrorPopupViewImpl)view).confirmButton.setVisible(false);

        view.setData(Installer.messages.ok(),
                     Installer.messages.close(),
                     Installer.messages.firmwareUpToDate(),
                     message);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }
}
