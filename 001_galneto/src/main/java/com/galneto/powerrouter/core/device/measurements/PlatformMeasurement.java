/*
 * Bundles the platform's real-time data, energy counters and configuration into one measurement by
 * passing all three, in that order, to the shared data-energy-configuration base class.
 */
package com.galneto.powerrouter.core.device.measurements;

public class PlatformMeasurement extends AbstractDataEnergyConfigurationMeasurement<PlatformRealTimeData,PlatformRealTimeEnergy,PlatformConfigurationData>{

	public PlatformMeasurement(PlatformRealTimeData platformRealTimeData,
							   PlatformRealTimeEnergy platformRealTimeEnergy,
							   PlatformConfigurationData platformConfigurationData)
	{
		super(platformRealTimeData,platformRealTimeEnergy,platformConfigurationData);
	}
	

}
