/*
 * Base status for polled processes, pairing a ProcessStatusType with a lazily created map from
 * module firmware version to firmware update error. Subclasses fix the type in their constructors,
 * and addError creates the map on first use so errors can be recorded one at a time.
 * getFirmwareUpdateError returns null both when no map exists and when the module has no entry.
 * The static failed factories build a FAILED status without a subclass.
 */
package com.galneto.powerrouter.tool.installer.shared.poll;

import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;

import java.io.Serializable;
import java.util.HashMap;

public class ProcessStatusDto implements Serializable {

    private static final long serialVersionUID = -4859880965860524635L;

    private ProcessStatusType type;
    /**
     * Null until a constructor, the setter or the first addError supplies it; lookups rely on
     * ModuleFirmwareVersionDto's equals and hashCode as HashMap keys.
     */
    private HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap;

    public ProcessStatusDto() {
    }

    public ProcessStatusDto(ProcessStatusType type) {
        this.type = type;
    }

    public ProcessStatusDto(ProcessStatusType type, HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        this(type);
        this.firmwareUpdateErrorMap = firmwareUpdateErrorMap;
    }

    public ProcessStatusType getType() {
        return type;
    }

    public void setType(ProcessStatusType type) {
        this.type = type;
    }

    public HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> getFirmwareUpdateErrorMap() {
        return firmwareUpdateErrorMap;
    }

    public FirmwareUpdateErrorDto getFirmwareUpdateError(ModuleFirmwareVersionDto moduleFirmwareVersion) {
        if (this.firmwareUpdateErrorMap == null) {
            return null;
        }
        return this.firmwareUpdateErrorMap.get(moduleFirmwareVersion);
    }

    public void setFirmwareUpdateErrorMap(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        this.firmwareUpdateErrorMap = firmwareUpdateErrorMap;
    }

    /**
     * Adding an error for a version already present replaces the earlier error.
     */
    public void addError(ModuleFirmwareVersionDto moduleFirmwareVersion, FirmwareUpdateErrorDto error) {
        if (this.firmwareUpdateErrorMap == null) {
            this.firmwareUpdateErrorMap = new HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto>();
        }
        this.firmwareUpdateErrorMap.put(moduleFirmwareVersion, error);
    }
    public static ProcessStatusDto failed() {
        return new ProcessStatusDto(ProcessStatusType.FAILED);
    }

    public static ProcessStatusDto failed(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        return new ProcessStatusDto(ProcessStatusType.FAILED, firmwareUpdateErrorMap);
    }

}
