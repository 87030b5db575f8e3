/*
 * Holds three fixed durations for a firmware update: the status polling period, the distribution
 * timeout and the start-upload timeout. Their units are not set here; they are whatever the code
 * that builds this object supplies.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

public class FirmwareUpdateTimings implements IFirmwareUpdateTimings {

    private final long pollingPeriod;
    private final long distributionTimeout;
    private final long startUploadTimeout;

    public FirmwareUpdateTimings(long pollingPeriod, long distributionTimeout, long startUploadTimeout) {
        super();
        this.pollingPeriod = pollingPeriod;
        this.distributionTimeout = distributionTimeout;
        this.startUploadTimeout = startUploadTimeout;
    }

    @Override
    public long getPollingPeriod() {
        return this.pollingPeriod;
    }

    @Override
    public long getDistributionTimeout() {
        return this.distributionTimeout;
    }

    @Override
    public long getStartUploadTimeout() {
        return this.startUploadTimeout;
    }

}
