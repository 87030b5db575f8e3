/*
 * Battery energy data that fills the E slot of BatteryMeasurementDto. It holds two nullable Double
 * values, energy consumed and energy produced. This class does not fix their units or check their
 * range.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractEnergyDataDto;

public class BatteryEnergyDataDto extends AbstractEnergyDataDto
{
	private static final long serialVersionUID = -7329610770513696894L;
	private Double energyConsumed;
	private Double energyProduced;

	public Double getEnergyConsumed()
	{
		return energyConsumed;
	}

	public void setEnergyConsumed(Double energyConsumed)
	{
		this.energyConsumed = energyConsumed;
	}

	public Double getEnergyProduced()
	{
		return energyProduced;
	}

	public void setEnergyProduced(Double energyProduced)
	{
		this.energyProduced = energyProduced;
	}

}
