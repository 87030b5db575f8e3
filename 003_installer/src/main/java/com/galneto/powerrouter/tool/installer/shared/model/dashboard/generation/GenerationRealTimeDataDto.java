/*
 * Real-time generation readings for GenerationMeasurementDto: three per-phase power values and a
 * sensor status code. All are nullable and have plain accessors.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractRealTimeDataDto;

public class GenerationRealTimeDataDto extends AbstractRealTimeDataDto
{
	private static final long serialVersionUID = -6438506364102895513L;
	/**
	 * The phases are separate fields rather than an array, so a caller that wants a total must add
	 * them up and handle any null phase itself.
	 */
	private Double powerPhase1;
	private Double powerPhase2;
	private Double powerPhase3;
	private Integer sensorStatus;

	public void setSensorStatus(Integer sensorStatus)
	{
		this.sensorStatus = sensorStatus;
	}

	public Integer getSensorStatus()
	{
		return sensorStatus;
	}

	public Double getPowerPhase1()
	{
		return powerPhase1;
	}

	public void setPowerPhase1(Double powerPhase1)
	{
		this.powerPhase1 = powerPhase1;
	}

	public Double getPowerPhase2()
	{
		return powerPhase2;
	}

	public void setPowerPhase2(Double powerPhase2)
	{
		this.powerPhase2 = powerPhase2;
	}

	public Double getPowerPhase3()
	{
		return powerPhase3;
	}

	public void setPowerPhase3(Double powerPhase3)
	{
		this.powerPhase3 = powerPhase3;
	}

}
