/*
 * Maps the numeric status codes a device reports during a firmware update to named states.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

public enum FirmwareUpdateDeviceStatus {

    IDLE(0),
    BUSY(1),
    BUSY_INTERNET(2),
    CRC_CHECK(3),
    DISTRIBUTE(4);

    private int status;

    private FirmwareUpdateDeviceStatus(int status) {
        this.status = status;
    }

    /**
     * A linear search over all constants. For example, 3 gives CRC_CHECK, and any code outside 0
     * to 4 gives null, so callers must handle a null result.
     */
    public static FirmwareUpdateDeviceStatus getDeviceStatus(int status) {
        for (FirmwareUpdateDeviceStatus deviceStatus : FirmwareUpdateDeviceStatus.values()) {
            if (deviceStatus.status == status) {
                return deviceStatus;
            }
        }
        return null;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append("status = ").append(this.status);
        sb.append("]");
        return sb.toString();
    }

}
