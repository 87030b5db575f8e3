/*
 * Presenter for the simple popup shown after a firmware update. It builds the view, registers
 * itself, loads its help text, and then replaces the view's default notification with a message
 * built here. With a null or empty error map, the message is only the branded notification for the
 * application type. Otherwise it adds the few-errors note and one HTML line break per failed
 * module, each followed by the module and error text from the DTOs' string forms. For example, two
 * errors give the base text, a space, the note, then two "<br />" lines in HashMap iteration
 * order.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareupdated;

import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContent;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter of the popup shown after a firmware update.
 *
 */
public class FirmwareUpdated extends
        SimpleContent<FirmwareUpdatedPresenter, FirmwareUpdatedView> implements
        FirmwareUpdatedPresenter {

    /**
     * Constants
     */

    private static final String HELP_IDENTIFIER = "firmwareUpdatedPopup";

    /**
     * Creates a new instance of this presenter.
     *
     * @param clientFactory
     *        the client factory instance.
     * @param firmwareUpdateErrorMap
     *        the errors per module, may be {@code null}.
     */
    public FirmwareUpdated(ClientFactory clientFactory,
            HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        super(clientFactory);

        view = new FirmwareUpdatedViewImpl();
        view.setPresenter(this);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));

        /* update notification */
        String message = Installer.brandedMessages.firmwareUpdatedNotification(ApplicationSettings.get().getApplicationType());
        if (firmwareUpdateErrorMap != null && firmwareUpdateErrorMap.size() > 0) {
            message = message + " " + Installer.messages.firmwareUpdatedFewErrors();
            for (Map.Entry<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareError : firmwareUpdateErrorMap.entrySet()) {
                // Only the appended error lines go through formatToHTML; the branded base text and
                // the note are added as they are.
                message = message + StringUtil.formatToHTML("<br />" + firmwareError.getKey() + " " + firmwareError.getValue());
            }
        }
        // The view sets this as HTML, so the break tags render as line breaks.
        view.setMessage(message);
    }
}
