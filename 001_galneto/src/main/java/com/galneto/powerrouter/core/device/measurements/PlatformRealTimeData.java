/*
 * Holds one platform reading of five nullable Long values: grid frequency, voltage, temperature,
 * module status and grid power. They are set through the five-argument constructor and exposed by
 * getters.
 */
package com.galneto.powerrouter.core.device.measurements;

public class PlatformRealTimeData extends AbstractRealTimeData<PlatformRealTimeData> {
	
	private Long gridFrequency;
	private Long voltage;
	private Long temperature;
	private Long moduleStatus;
	private Long gridPower;
	
	public PlatformRealTimeData()
	{}
	
	/**
	 * The argument order matches the field order. All five arguments are Long, so a swapped pair
	 * still compiles.
	 */
	public PlatformRealTimeData(Long gridFrequency,
							    Long voltage,
							    Long temperature,
							    Long moduleStatus,
							    Long gridPower	
							    )
	{
		this.gridFrequency = gridFrequency;
		this.voltage = voltage;
		this.temperature = temperature;
		this.moduleStatus = moduleStatus;
		this.gridPower = gridPower;
	}
	
	public Long getGridFrequency()
	{
		return gridFrequency;
	}
	
	public Long getVoltage()
	{
		return voltage;
	}
	
	public Long getTemperature()
	{
		return temperature;
	}
	
	public Long getModuleStatus()
	{
		return moduleStatus;
	}
	
	public Long getGridPower()
	{
		return gridPower;
	}
}
