/*
 * Holds one reading from a two-string solar input: voltage, current and temperature for each
 * string, plus module status, bus power and board supply voltage, all as nullable Long values. The
 * nine-argument constructor is the only way to set them. The getters return them unchanged, with
 * no unit scaling or range checks.
 */
package com.galneto.powerrouter.core.device.measurements;

public class SolarRealTimeData extends AbstractRealTimeData<SolarRealTimeData> {

	private Long voltageString1;
	private Long currentString1;
	private Long voltageString2;
	private Long currentString2;
	private Long moduleStatus;
	private Long busPower;
	private Long temperatureString1;
	private Long temperatureString2;
	private Long boardSupplyVoltage;
	
	/**
	 * Leaves all nine readings null.
	 */
	public SolarRealTimeData()
	{}
	
	/**
	 * The arguments give voltage and current for string 1, then for string 2, then status and bus
	 * power, and only then the two string temperatures. The field order matches, so keep both in
	 * step when adding a value.
	 */
	public SolarRealTimeData(Long voltageString1,
							 Long currentString1,
							 Long voltageString2,
							 Long currentString2,
							 Long moduleStatus,
							 Long busPower,
							 Long temperatureString1,
							 Long temperatureString2,
							 Long boardSupplyVoltage)
	{
		this.voltageString1 = voltageString1;
		this.currentString1 = currentString1;
		this.voltageString2 = voltageString2;
		this.currentString2 = currentString2;
		this.moduleStatus = moduleStatus;
		this.busPower = busPower;
		this.temperatureString1 = temperatureString1;
		this.temperatureString2 = temperatureString2;
		this.boardSupplyVoltage = boardSupplyVoltage;
	}
	
	public Long getVoltageString1()
	{
		return voltageString1;
	}
	
	public Long getCurrentString1()
	{
		return currentString1;
	}
	
	public Long getVoltageString2()
	{
		return voltageString2;
	}
	
	public Long getCurrentString2()
	{
		return currentString2;
	}
	
	public Long getModuleStatus()
	{
		return moduleStatus;
	}
	
	public Long getBusPower()
	{
		return busPower;
	}
	
	public Long getTemperatureString1()
	{
		return temperatureString1;
	}
	
	public Long getTemperatureString2()
	{
		return temperatureString2;
	}
	
	public Long getBoardSupplyVoltage()
	{
		return boardSupplyVoltage;
	}
}
