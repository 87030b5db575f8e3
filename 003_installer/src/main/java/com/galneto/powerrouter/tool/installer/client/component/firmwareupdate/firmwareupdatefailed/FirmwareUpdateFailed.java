/*
 * Shows an error popup after a firmware update fails, with one line per failed module. The body
 * starts with the branded failure notice for the current application type, converted to HTML. Each
 * module-to-error entry of the map is then appended as its own line, and try-again, cancel, the
 * title and help text are set on the view.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareupdatefailed;

import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopup;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;
import java.util.Map;

public class FirmwareUpdateFailed extends ErrorPopup {

    private static final String HELP_IDENTIFIER = "firmwareUpdateFailedPopup";

    public FirmwareUpdateFailed(final ClientFactory clientFactory, final HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        super(clientFactory);

        // With an empty map, the message is only this notice and no module lines are added.
        String errorMessage = StringUtil.formatToHTML(StringUtil.format(Installer.brandedMessages.firmwareUpdateFailedNotification(ApplicationSettings.get().getApplicationType())));

        // Each entry becomes a line break followed by the key and value in their string forms.
        // HashMap gives no iteration order, so the order of the lines may differ from the order in
        // which modules were updated.
        for (Map.Entry<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareError : firmwareUpdateErrorMap.entrySet())
            errorMessage += StringUtil.formatToHTML("<br />" + firmwareError.getKey() + " " + firmwareError.getValue());


        view.setData(
                Installer.messages.tryAgain(),
                Installer.messages.cancel(),
                Installer.messages.firmwareUpdateFailedTitle(),
                errorMessage);
        // The help text is looked up by the identifier string, so it must match the key that
        // getHelpText resolves.
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }

}
