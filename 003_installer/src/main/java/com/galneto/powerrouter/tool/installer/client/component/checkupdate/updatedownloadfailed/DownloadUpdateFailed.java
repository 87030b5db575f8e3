/*
 * Error popup shown when an update download fails. It is filled with retry and close labels, a
 * failure title and a notification from the installer messages, plus help text looked up for its
 * own identifier.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloadfailed;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopup;

public class DownloadUpdateFailed extends ErrorPopup {
    private static final String HELP_IDENTIFIER = "downloadUpdateFailedPopup";

    public DownloadUpdateFailed(ClientFactory clientFactory) {
        super(clientFactory);
        view.setData(Installer.messages.retry(), Installer.messages.close(), Installer.messages.updatesDownloadFailedTitle(), Installer.messages.updatesDownloadFailedNotification());
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }
}
