/*
 * Holds produced-energy counters for string 1, for string 2 and for a separate overall total, all
 * as nullable Long values.
 */
package com.galneto.powerrouter.core.device.measurements;

public class SolarRealTimeEnergy extends AbstractRealTimeEnergy<SolarRealTimeEnergy> {

	private Long string1EnergyProduced;
	private Long string2EnergyProduced;
	/**
	 * The total is stored as given, not computed from the two string counters, so nothing here
	 * makes it equal their sum.
	 */
	private Long energyProduced;
	
	public SolarRealTimeEnergy()
	{}
	
	public SolarRealTimeEnergy(Long string1EnergyProduced,
							   Long string2EnergyProduced,
							   Long energyProduced)
	{
		this.string1EnergyProduced = string1EnergyProduced;
		this.string2EnergyProduced = string2EnergyProduced;
		this.energyProduced = energyProduced;
	}
	
	public Long getString1EnergyProduced()
	{
		return string1EnergyProduced;
	}
	
	public Long getString2EnergyProduced()
	{
		return string2EnergyProduced;
	}
	
	public Long getEnergyProduced()
	{
		return energyProduced;
	}
}
