/*
 * Pairs grid real-time data with grid real-time energy, with no configuration part.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GridMeasurement extends AbstractDataEnergyMeasurement<GridRealTimeData, GridRealTimeEnergy> {

    public GridMeasurement(GridRealTimeData realTimeData, GridRealTimeEnergy realTimeEnergy) {
        super(realTimeData, realTimeEnergy);
    }

}
