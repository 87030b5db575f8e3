/*
 * Holds the platform's single configuration value, a Long scenario code, which stays null when the
 * no-argument constructor is used.
 */
package com.galneto.powerrouter.core.device.measurements;

public class PlatformConfigurationData extends AbstractConfigurationData<PlatformConfigurationData> {

	private Long scenario;
	
	public PlatformConfigurationData()
	{}
	
	public PlatformConfigurationData(Long scenario)
	{
		this.scenario = scenario;
	}
	
	public Long getScenario()
	{
		return scenario;
	}
 }
