/*
 * Extends AbstractMetricDto with a second slot for energy data of type E. It is not declared
 * abstract, so it can be instantiated directly.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard;

public class AbstractPowerMetricDto<T extends AbstractRealTimeDataDto, E extends AbstractEnergyDataDto> extends AbstractMetricDto<T>
{
	private static final long serialVersionUID = 577960338607380111L;

	private E energyData;

	public E getEnergyData()
	{
		return energyData;
	}

	public void setEnergyData(E energyData)
	{
		this.energyData = energyData;
	}

}
