/*
 * Binds AbstractPowerMetricDto to BatteryRealTimeDataDto and BatteryEnergyDataDto, so a battery
 * measurement carries both real-time and energy data.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractPowerMetricDto;

public class BatteryMeasurementDto extends AbstractPowerMetricDto<BatteryRealTimeDataDto, BatteryEnergyDataDto>
{
	private static final long serialVersionUID = -44368489505179612L;

}
