/*
 * Holds one reading of the battery extension pack: whether it is present, its installation
 * timestamp and its module id. All three are final fields set once by the constructor, and the
 * timestamp is a boxed Long, so it may be null.
 */
package com.galneto.powerrouter.core.device.batteryextensionpack;

public class BatteryExtensionPackInfo {

    private final boolean present;

    private final Long installedTimestamp;

    private final String batteryModuleId;

    public BatteryExtensionPackInfo(final boolean present, final Long installedTimestamp, final String batteryModuleId) {
        this.present = present;
        this.installedTimestamp = installedTimestamp;
        this.batteryModuleId = batteryModuleId;
    }

    public boolean getPresent() {
        return present;
    }

    public Long getInstalledTimestamp() {
        return installedTimestamp;
    }

    public String getBatteryModuleId() {
        return batteryModuleId;
    }
}
