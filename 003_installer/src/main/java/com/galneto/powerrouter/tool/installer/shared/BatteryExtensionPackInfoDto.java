package com.galneto.powerrouter.tool.installer.shared;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryExtensionPackInfoDto extends AbstractDto
{
    private static final long serialVersionUID = -3492075650806549143L;

    private Boolean present;
    private String installedTimestamp;
    private String batteryModuleId;

    /**
     * GWT RPC serialization needs a no-argument constructor.
     */
    public BatteryExtensionPackInfoDto()
    {}

    public BatteryExtensionPackInfoDto(Boolean present, String installedTimestamp, String batteryModuleId)
    {
        this.present            = present;
        this.installedTimestamp = installedTimestamp;
        this.batteryModuleId    = batteryModuleId;
    }

    /**
     * Returns the boxed flag, so the result can be null.
     */
    public Boolean isPresent()
    {
        return present;
    }

    public String getInstalledTimestamp()
    {
        return installedTimestamp;
    }

    /**
     * Gets the id of the battery module that the battery extension has been coupled to.
     * Returns {@code null} if there is no coupling yet.
     */
    public String getBatteryModuleId()
    {
        return batteryModuleId;
    }

    /**
     * Returns if the battery extension is already coupled to a battery module.
     */
    public boolean isConfigured()
    {
        // Based on the timestamp only, not on the battery module id.
        return installedTimestamp != null;
    }
}
