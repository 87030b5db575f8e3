/*
 * Carries one per-phase reading set from a grid sensor: current, voltage and power for phases 1 to
 * 3, plus a status code, all as nullable Long values. Values come in only through the ten-argument
 * constructor and leave only through getters. Nothing here converts units or checks ranges.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GridSensorRealTimeData extends AbstractRealTimeData<GridSensorRealTimeData> {

	private Long status;
	private Long currentPhase1;
	private Long currentPhase2;
	private Long currentPhase3;
	private Long voltagePhase1;
	private Long voltagePhase2;
	private Long voltagePhase3;
	private Long powerPhase1;
	private Long powerPhase2;
	private Long powerPhase3;
	

	/**
	 * All ten readings stay null here.
	 */
	public GridSensorRealTimeData()
	{}
	
	/**
	 * The parameter order is the three currents, then the three voltages, then the three powers,
	 * with status last, although the status field is declared first. Swapping two of these
	 * same-typed Long arguments still compiles.
	 */
	public GridSensorRealTimeData(Long currentPhase1,
								  Long currentPhase2,
								  Long currentPhase3,
								  Long voltagePhase1,
								  Long voltagePhase2,
								  Long voltagePhase3,
								  Long powerPhase1,
								  Long powerPhase2,
								  Long powerPhase3,
								  Long sensorStatus)
	{
		this.currentPhase1 = currentPhase1;
		this.currentPhase2 = currentPhase2;
		this.currentPhase3 = currentPhase3;
		this.voltagePhase1 = voltagePhase1;
		this.voltagePhase2 = voltagePhase2;
		this.voltagePhase3 = voltagePhase3;
		this.powerPhase1 = powerPhase1;
		this.powerPhase2 = powerPhase2;
		this.powerPhase3 = powerPhase3;
		this.status = sensorStatus;
	}

	public Long getStatus()
	{
		return status;
	}
	
	public Long getCurrentPhase1()
	{
		return currentPhase1;
	}

	public Long getCurrentPhase2()
	{
		return currentPhase2;
	}

	public Long getCurrentPhase3()
	{
		return currentPhase3;
	}
	
	public Long getVoltagePhase1()
	{
		return voltagePhase1;
	}

	public Long getVoltagePhase2()
	{
		return voltagePhase2;
	}

	public Long getVoltagePhase3()
	{
		return voltagePhase3;
	}
	
	public Long getPowerPhase1()
	{
		return powerPhase1;
	}

	public Long getPowerPhase2()
	{
		return powerPhase2;
	}

	public Long getPowerPhase3()
	{
		return powerPhase3;
	}
}
