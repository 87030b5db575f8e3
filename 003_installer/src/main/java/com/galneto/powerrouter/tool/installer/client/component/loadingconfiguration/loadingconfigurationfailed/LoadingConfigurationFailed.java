/*
 * Shows a failed configuration load as an error popup with the caller's message under a fixed
 * title. The confirm button is hidden, so only close remains; the cast assumes the inherited view
 * is an ErrorPopupViewImpl.
 */
package com.galneto.powerrouter.tool.installer.client.component.loadingconfiguration.loadingconfigurationfailed;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopup;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopupViewImpl;

public class LoadingConfigurationFailed extends ErrorPopup {

    private static final String HELP_IDENTIFIER = "loadingConfigurationFailedPopup";

    public LoadingConfigurationFailed(final ClientFactory clientFactory, final String message) {
        super(clientFactory);
        ((ErrorPopupViewImpl)view).confirmButton.setVisible(false);
        // The ok label is still passed to setData, but its button stays hidden.
        view.setData( Installer.messages.ok(), Installer.messages.close(), Installer.messages.loadConfigurationErrorTitle(), message );
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }

}
