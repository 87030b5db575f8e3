/*
 * Error popup for a failed configuration apply. The view gets retry and cancel labels, the
 * apply-failed title and the caller's message text, then help text looked up by the identifier
 * below.
 */
package com.galneto.powerrouter.tool.installer.client.component.applyconfiguration.applyconfigurationfailed;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopup;

public class ApplyConfigurationFailed extends ErrorPopup {
    private static final String HELP_IDENTIFIER = "applyConfigurationErrorPopup";

    public ApplyConfigurationFailed(ClientFactory clientFactory, String message) {
        super(clientFactory);
        view.setData(Installer.messages.retry(), Installer.messages.cancel(), Installer.messages.applyFailed(), message);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }
}
