/*
 * Pairs one GridSensorRealTimeData snapshot with one GridSensorRealTimeEnergy snapshot by passing
 * both to the shared data-and-energy measurement base class.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GridSensorMeasurement extends AbstractDataEnergyMeasurement<GridSensorRealTimeData,GridSensorRealTimeEnergy> {
	
	public GridSensorMeasurement(GridSensorRealTimeData gridSensorRealTimeData,GridSensorRealTimeEnergy gridSensorRealTimeEnergy)
	{
		super(gridSensorRealTimeData,gridSensorRealTimeEnergy);
	}
}
