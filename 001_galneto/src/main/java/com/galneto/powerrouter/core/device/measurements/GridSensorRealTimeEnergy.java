/*
 * Holds the consumed-energy counters for phases 1, 2 and 3 of a grid sensor.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GridSensorRealTimeEnergy extends AbstractRealTimeEnergy<GridSensorRealTimeEnergy> {

	/**
	 * Unlike the sibling energy classes, these fields are final and there is no no-argument
	 * constructor, so each instance is fixed at construction. Null arguments are stored as they
	 * are.
	 */
	private final Long energyConsumedPhase1;
	private final Long energyConsumedPhase2;
	private final Long energyConsumedPhase3;
	
	public GridSensorRealTimeEnergy(Long energyConsumedPhase1,
									Long energyConsumedPhase2,
									Long energyConsumedPhase3)
	{
		this.energyConsumedPhase1 = energyConsumedPhase1;
		this.energyConsumedPhase2 = energyConsumedPhase2;
		this.energyConsumedPhase3 = energyConsumedPhase3;
	}
	
	public Long getEnergyConsumedPhase1()
	{
		return energyConsumedPhase1;
	}
	
	public Long getEnergyConsumedPhase2()
	{
		return energyConsumedPhase2;
	}

	public Long getEnergyConsumedPhase3()
	{
		return energyConsumedPhase3;
	}
}
