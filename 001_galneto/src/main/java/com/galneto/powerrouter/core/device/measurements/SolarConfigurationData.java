/*
 * Holds the solar configuration's single value, the installed solar power as a Long, which the
 * no-argument constructor leaves null.
 */
package com.galneto.powerrouter.core.device.measurements;

public class SolarConfigurationData extends AbstractConfigurationData<SolarConfigurationData> {

	private Long installedSolarPower;
	
	public SolarConfigurationData()
	{}
	
	public SolarConfigurationData(Long installedSolarPower)
	{
		this.installedSolarPower = installedSolarPower;
	}
	
	public Long getInstalledSolarPower()
	{
		return installedSolarPower;
	}
}
