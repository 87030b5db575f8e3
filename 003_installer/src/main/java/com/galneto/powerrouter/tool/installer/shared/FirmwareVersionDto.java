/*
 * Carries a firmware version string, a flag marking a custom product release, and the list of
 * modules to update, all as plain mutable fields with no validation.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

import java.util.List;

/**
 * Object containing:<br>
 * - whether the upload of firmware is a 'Custom' installation<br>
 * - firmware version<br>
 * - modules to update<br>
 */
public class FirmwareVersionDto extends AbstractDto
{
    private static final long serialVersionUID = 6720611272796334105L;

    /**
     * A primitive, so it defaults to false until the setter is called.
     */
    private boolean customProductRelease;
    private String firmwareVersion;
    /**
     * Null until setModulesToUpdate is called; the getter and setter store and return the list
     * reference directly without copying it.
     */
    private List<ModuleFirmwareVersionDto> modulesToUpdate;

    public List<ModuleFirmwareVersionDto> getModulesToUpdate()
    {
        return modulesToUpdate;
    }

    public void setModulesToUpdate(List<ModuleFirmwareVersionDto> modulesToUpdate)
    {
        this.modulesToUpdate = modulesToUpdate;
    }

    public boolean isCustomProductRelease()
    {
        return customProductRelease;
    }

    public void setCustomProductRelease(boolean customProductRelease)
    {
        this.customProductRelease = customProductRelease;
    }

    public String getFirmwareVersion()
    {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
    }
}
