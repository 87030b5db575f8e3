/*
 * Holds a local-output snapshot of four nullable Long readings: island-mode voltage, local power,
 * frequency and module status.
 */
package com.galneto.powerrouter.core.device.measurements;

public class LocalOutRealTimeData extends AbstractRealTimeData<LocalOutRealTimeData> {
	
	private Long voltageIslandMode;
	private Long localPower;
	private Long frequency;
	private Long moduleStatus;
	
	public LocalOutRealTimeData()
	{}
	
	/**
	 * The first argument, named voltage, is stored in voltageIslandMode and read back through
	 * getVoltageIslandMode.
	 */
	public LocalOutRealTimeData(Long voltage,Long localPower,Long frequency,Long moduleStatus)
	{
		this.voltageIslandMode = voltage;
		this.localPower = localPower;
		this.frequency = frequency;
		this.moduleStatus = moduleStatus;
	}
	
	public Long getVoltageIslandMode()
	{
		return voltageIslandMode;
	}
	
	public Long getLocalPower()
	{
		return localPower;
	}
	
	public Long getFrequency()
	{
		return frequency;
	}
	
	public Long getModuleStatus()
	{
		return moduleStatus;
	}

}
