/*
 * Carries one snapshot of battery readings as the real-time part of BatteryMeasurementDto. It
 * reuses BatteryTypeDto from the configuration model, so the dashboard and configuration share one
 * type description. Every field is boxed and nullable, and the accessors do no range checks, so a
 * missing reading stays null rather than zero.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractRealTimeDataDto;

public class BatteryRealTimeDataDto extends AbstractRealTimeDataDto
{
	private static final long serialVersionUID = -4858803392673239104L;
	/**
	 * Kept as a raw Integer code, which this class does not decode.
	 */
	private Integer moduleStatus;
	private BatteryTypeDto batteryType;
	private Double autonomyTime;
	/**
	 * Stored as an Integer while the other readings are Double, so it cannot hold a fractional
	 * value.
	 */
	private Integer stateOfCharge;
	private Double busPower;
	private Double voltage;
	private Double current;
	private Double packTemperature;

	public BatteryTypeDto getBatteryType()
	{
		return batteryType;
	}

	public void setBatteryType(BatteryTypeDto batteryType)
	{
		this.batteryType = batteryType;
	}

	public Double getVoltage()
	{
		return voltage;
	}

	public void setVoltage(Double voltage)
	{
		this.voltage = voltage;
	}

	public Double getCurrent()
	{
		return current;
	}

	public void setCurrent(Double current)
	{
		this.current = current;
	}

	public Double getAutonomyTime()
	{
		return autonomyTime;
	}

	public void setAutonomyTime(Double autonomyTime)
	{
		this.autonomyTime = autonomyTime;
	}

	public Integer getModuleStatus()
	{
		return moduleStatus;
	}

	public void setModuleStatus(Integer moduleStatus)
	{
		this.moduleStatus = moduleStatus;
	}

	public Double getBusPower()
	{
		return busPower;
	}

	public void setBusPower(Double busPower)
	{
		this.busPower = busPower;
	}

	public Integer getStateOfCharge()
	{
		return stateOfCharge;
	}

	public void setStateOfCharge(Integer stateOfCharge)
	{
		this.stateOfCharge = stateOfCharge;
	}

	public Double getPackTemperature()
	{
		return packTemperature;
	}

	public void setPackTemperature(Double packTemperature)
	{
		this.packTemperature = packTemperature;
	}

}
