/*
 * Bundles solar real-time data, energy counters and configuration into one measurement, passing
 * all three unchanged to the shared data-energy-configuration base class.
 */
package com.galneto.powerrouter.core.device.measurements;

public class SolarMeasurement extends AbstractDataEnergyConfigurationMeasurement<SolarRealTimeData,SolarRealTimeEnergy,SolarConfigurationData> {

	public SolarMeasurement(SolarRealTimeData solarRealTimeData,
						    SolarRealTimeEnergy solarRealTimeEnergy,
						    SolarConfigurationData solarConfigurationData)
	{
		super(solarRealTimeData,solarRealTimeEnergy,solarConfigurationData);
	}
}
