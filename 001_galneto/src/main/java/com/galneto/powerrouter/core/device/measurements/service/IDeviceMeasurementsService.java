/*
 * Declares how polling of device measurements is started and stopped, how the latest
 * DeviceMeasurement is read, and how measurements are stopped or terminated.
 */
package com.galneto.powerrouter.core.device.measurements.service;

import com.galneto.powerrouter.core.device.measurements.DeviceMeasurement;

public interface IDeviceMeasurementsService {
    void startPolling();
    void stopPolling();
    DeviceMeasurement getMeasurements();
    void terminateMeasurements();
    void stopMeasurements();

}
