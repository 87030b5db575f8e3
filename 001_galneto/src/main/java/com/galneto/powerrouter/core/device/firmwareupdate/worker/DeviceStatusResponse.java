/*
 * Holds one device reply to a firmware-update message: a decoded status, a parameter and a block
 * id. One constructor decodes a protocol response; the other takes the values directly.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS;

public class DeviceStatusResponse {

    private final FirmwareUpdateDeviceStatus status;
    private final long parameter;
    private final long blockId;

    public DeviceStatusResponse(FIRMWAREUPDATE_STATUS.Response response) {
        // getDeviceStatus returns null for a status code with no matching enum constant, and in
        // that case status stays null.
        this.status = FirmwareUpdateDeviceStatus.getDeviceStatus(response.getStatus().intValue());
        this.parameter = response.getParam();
        this.blockId = response.getBlockid();
    }

    public DeviceStatusResponse(FirmwareUpdateDeviceStatus status, long parameter, long blockId) {
        super();
        this.status = status;
        this.parameter = parameter;
        this.blockId = blockId;
    }

    public FirmwareUpdateDeviceStatus getStatus() {
        return this.status;
    }

    public long getParam() {
        return this.parameter;
    }

    public long getBlockId() {
        return this.blockId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append("status = ").append(this.status.getStatus()).append(", ");
        sb.append("param = ").append(this.parameter).append(", ");
        sb.append("block_id = ").append(this.blockId);
        sb.append("]");
        return sb.toString();
    }

}
