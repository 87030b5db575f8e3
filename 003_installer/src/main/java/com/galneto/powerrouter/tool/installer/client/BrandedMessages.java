/*
 * Supplies user-facing texts whose wording depends on the application type, with a generic device
 * wording for one brand and PowerRouter wording for all others. GWT generates the implementation
 * from the annotations: @Select picks an alternate text by the enum constant name of the argument,
 * and @Key names the entry used for translated property files.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.i18n.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.ApplicationType;

/**
 * Every method takes only an ApplicationType; the ApplicationType value SOLAR_FRONTIER picks the
 * alternate text, and any other value, including a type added later, falls back to the default
 * text.
 */
public interface BrandedMessages extends Messages {

    /**
     * For example, updateMessage(SOLAR_FRONTIER) returns the "device" sentence, while any other
     * type returns the PowerRouter sentence.
     */
    @DefaultMessage("Your PowerRouter version is not supported, update to the latest version first!")
    @AlternateMessage({ "SOLAR_FRONTIER", "Your device version is not supported, update to the latest version first!" })
    @Key("updateMessage")
    String updateMessage(@Select ApplicationType type);

    @DefaultMessage("Searching for PowerRouter")
    @AlternateMessage({ "SOLAR_FRONTIER", "Searching for device" })
    @Key("noPowerRouterFound")
    String noPowerRouterFound(@Select ApplicationType type);

    @DefaultMessage("You have successfully installed the new firmware on the PowerRouter.")
    @AlternateMessage({ "SOLAR_FRONTIER", "You have successfully installed the new firmware on the device." })
    @Key("firmwareUpdatedNotification")
    String firmwareUpdatedNotification(@Select ApplicationType type);

    /**
     * The %s marker is not a GWT message placeholder and the method takes no value for it, so the
     * returned text still contains the literal %s characters.
     */
    @DefaultMessage("The latest firmware version for your PowerRouter is %s.\n\nDo you want to install this version?")
    @AlternateMessage({ "SOLAR_FRONTIER",
            "The latest firmware version for your device is %s.\n\nDo you want to install this version?" })
    @Key("firmwareToUpdateNotification")
    String firmwareToUpdateNotification(@Select ApplicationType type);

    /**
     * Contains two literal %s markers, both left in the returned text because the method has no
     * arguments to fill them.
     */
    @DefaultMessage("The installation of the new firmware on the PowerRouter has failed. (Error: %s %s)")
    @AlternateMessage({ "SOLAR_FRONTIER",
            "The installation of the new firmware on the device has failed. (Error: %s %s)" })
    @Key("firmwareUpdateFailedNotification")
    String firmwareUpdateFailedNotification(@Select ApplicationType type);

    /**
     * As with the other notifications, the %s marker stays as literal text in the result.
     */
    @DefaultMessage("New PowerRouter updates available of date %s\n\nWould you like to download these updates?")
    @AlternateMessage({ "SOLAR_FRONTIER", "New device updates available of date %s\n\nWould you like to download these updates?" })
    @Key("updatesDownloadNotification")
    String updatesDownloadNotification(@Select ApplicationType type);

    @DefaultMessage("PowerRouter updates available")
    @AlternateMessage({ "SOLAR_FRONTIER", "Device updates available" })
    @Key("updatesDownloadTitle")
    String updatesDownloadTitle(@Select ApplicationType type);

    @DefaultMessage("Successfully downloaded the latest PowerRouter updates")
    @AlternateMessage({ "SOLAR_FRONTIER", "Successfully downloaded the latest device updates" })
    @Key("updatesDownloadedNotification")
    String updatesDownloadedNotification(@Select ApplicationType type);

    @DefaultMessage("No new PowerRouter updates available.")
    @AlternateMessage({ "SOLAR_FRONTIER", "No new device updates available." })
    @Key("updatesUpToDateNotification")
    String updatesUpToDateNotification(@Select ApplicationType type);

    /**
     * Gives the device name on its own, for use where a label needs only the branded product word.
     */
    @DefaultMessage("PowerRouter")
    @AlternateMessage({ "SOLAR_FRONTIER", "Device" })
    @Key("powerRouter")
    String powerRouter(@Select ApplicationType type);

    @DefaultMessage("New PowerRouter found")
    @AlternateMessage({ "SOLAR_FRONTIER", "New device found" })
    @Key("startMessage")
    String startMessage(@Select ApplicationType type);
    
    @DefaultMessage("Apply failed, PowerRouter disconnected. Please reconnect the PowerRouter.")
    @AlternateMessage({ "SOLAR_FRONTIER", "Apply failed, device disconnected. Please reconnect the device." })
    @Key("applyFailedDisconnected")
    String applyFailedDisconnected(@Select ApplicationType type);

    /**
     * Unlike the other alternates, this one names a different product instead of the word device.
     */
    @DefaultMessage("PowerRouter Installation sheet")
    @AlternateMessage({ "SOLAR_FRONTIER", "PowerStorage Installation sheet" })
    @Key("pdfReportTitle")
    String pdfReportTitle(@Select ApplicationType type);
}
