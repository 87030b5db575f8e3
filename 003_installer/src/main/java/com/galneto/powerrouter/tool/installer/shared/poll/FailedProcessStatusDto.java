/*
 * Status of a process that ended in failure: every constructor fixes the type to FAILED,
 * optionally with a map of firmware errors keyed by module version.
 */
package com.galneto.powerrouter.tool.installer.shared.poll;

import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;

import java.util.HashMap;

public class FailedProcessStatusDto extends ProcessStatusDto {

    private static final long serialVersionUID = -7122188432427356036L;

    public FailedProcessStatusDto() {
        super(ProcessStatusType.FAILED);
    }

    public FailedProcessStatusDto(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        super(ProcessStatusType.FAILED, firmwareUpdateErrorMap);
    }

    /**
     * Hides the parent's static failed(map), so calls made through this class yield a
     * FailedProcessStatusDto rather than a plain ProcessStatusDto.
     */
    public static FailedProcessStatusDto failed(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        return new FailedProcessStatusDto(firmwareUpdateErrorMap);
    }
}
