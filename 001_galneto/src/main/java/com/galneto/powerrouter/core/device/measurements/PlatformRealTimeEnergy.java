/*
 * Holds the platform's two energy counters, consumed and produced, as nullable Long values. The
 * constructor takes consumed first, then produced.
 */
package com.galneto.powerrouter.core.device.measurements;

public class PlatformRealTimeEnergy extends AbstractRealTimeEnergy<PlatformRealTimeEnergy> {

	private Long energyConsumed;	
	private Long energyProduced;
	
	public PlatformRealTimeEnergy()
	{}
	
	public PlatformRealTimeEnergy(Long energyConsumed,
							   	  Long energyProduced)
	{
		this.energyConsumed = energyConsumed;
		this.energyProduced = energyProduced;
	}
	
	public Long getEnergyConsumed()
	{
		return energyConsumed;
	}

	public Long getEnergyProduced()
	{
		return energyProduced;
	}
	
}
