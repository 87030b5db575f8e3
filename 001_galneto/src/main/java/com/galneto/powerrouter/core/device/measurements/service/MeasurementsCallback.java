package com.galneto.powerrouter.core.device.measurements.service;

import com.galneto.powerrouter.core.device.factoryconfiguration.FactoryConfigurationException;
import com.galneto.powerrouter.core.device.measurements.Measurement;

/**
 * Callbacks run while the scheduler holds its lock, so schedule, cancel and stop wait for them to
 * return.
 */
public interface MeasurementsCallback {
    /** this method will be called on the measurements scheduler's thread, so don't execute long-running stuff here! */
    void measurementTaken(Measurement measurement) throws FactoryConfigurationException;
}
