/*
 * Lists the progress states reported while a firmware update runs.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

public enum FirmwareUpdateProgressStatus {
    IDLE,
    UPLOADING,
    CHECKING_CRC,
    DISTRIBUTING,
    FINISHED,
    COMPLETED,
    FAILED
}
