/*
 * Supplies the polling period and the distribution and start-upload timeouts.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

public interface IFirmwareUpdateTimings {

    public long getPollingPeriod();

    public long getDistributionTimeout();

    public long getStartUploadTimeout();
}
