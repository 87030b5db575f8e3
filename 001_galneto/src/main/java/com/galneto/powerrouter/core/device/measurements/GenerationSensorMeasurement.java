/*
 * Pairs generation sensor real-time data with its real-time energy, with no configuration part.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GenerationSensorMeasurement extends
        AbstractDataEnergyMeasurement<GenerationSensorRealTimeData, GenerationSensorRealTimeEnergy> {

    public GenerationSensorMeasurement(GenerationSensorRealTimeData realTimeData,
            GenerationSensorRealTimeEnergy realTimeEnergy) {
        super(realTimeData, realTimeEnergy);
    }

}
