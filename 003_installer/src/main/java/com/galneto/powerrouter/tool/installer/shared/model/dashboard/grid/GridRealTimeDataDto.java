/*
 * Real-time grid readings for GridMeasurementDto, with the same fields as
 * GenerationRealTimeDataDto: three per-phase power values and a sensor status code.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractRealTimeDataDto;

/**
 * This class and GenerationRealTimeDataDto share no base beyond AbstractRealTimeDataDto, so a
 * change to one field set does not carry over to the other.
 */
public class GridRealTimeDataDto extends AbstractRealTimeDataDto
{
	private static final long serialVersionUID = -6438506364102895513L;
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
