/*
 * Bundles an error code with the device status reply and the module firmware it concerns, as an
 * immutable value for reporting a failed update.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;

public class FirmwareUpdateDeviceError {

    private final ErrorCode errorCode;
    private final DeviceStatusResponse statusResponse;
    private final ModuleFirmware moduleFirmwareVersion;

    public FirmwareUpdateDeviceError(ErrorCode errorCode, DeviceStatusResponse statusResponse, ModuleFirmware moduleFirmwareVersion) {
        super();
        this.errorCode = errorCode;
        this.statusResponse = statusResponse;
        this.moduleFirmwareVersion = moduleFirmwareVersion;
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public DeviceStatusResponse getStatusResponse() {
        return this.statusResponse;
    }

    public ModuleFirmware getModuleFirmwareVersion() {
        return this.moduleFirmwareVersion;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nested values print through their own toString, so the status response shows its
        // bracketed status, parameter and block id. A null part prints as null, since
        // StringBuilder.append accepts null objects.
        sb.append("error code: ").append(this.errorCode).append(", ");
        sb.append("status response: ").append(this.statusResponse).append(", ");
        sb.append("module: ").append(this.moduleFirmwareVersion);
        return sb.toString();
    }

}
