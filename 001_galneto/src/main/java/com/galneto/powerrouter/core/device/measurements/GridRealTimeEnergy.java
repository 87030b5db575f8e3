/*
 * Holds three Long energy counters for the grid measurement: local energy consumed, and grid
 * energy produced and consumed. They are set only through the three-argument constructor and read
 * back through getters.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GridRealTimeEnergy extends AbstractRealTimeEnergy<GridRealTimeEnergy> {

	private Long localEnergyConsumed;
	private Long gridEnergyProduced;
	private Long gridEnergyConsumed;
	
	/**
	 * Leaves every counter null, so callers must treat null as "no reading", not as zero.
	 */
	public GridRealTimeEnergy()
	{}
	
	public GridRealTimeEnergy(Long localEnergyConsumed,Long gridEnergyProduced,Long gridEnergyConsumed)
	{
		this.localEnergyConsumed = localEnergyConsumed;
		this.gridEnergyProduced = gridEnergyProduced;
		this.gridEnergyConsumed = gridEnergyConsumed; 
	}
	
	public Long getLocalEnergyConsumed()
	{
		return localEnergyConsumed;
	}
	
	public Long getGridEnergyProduced()
	{
		return gridEnergyProduced;
	}
	
	public Long getGridEnergyConsumed()
	{
		return gridEnergyConsumed;
	}
}
