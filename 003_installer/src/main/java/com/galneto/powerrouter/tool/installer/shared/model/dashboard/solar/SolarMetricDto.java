/*
 * Pairs solar real-time data with solar energy data by fixing both type parameters of the power
 * metric base.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractPowerMetricDto;

public class SolarMetricDto extends AbstractPowerMetricDto<SolarRealTimeDataDto, SolarEnergyDataDto> {

    private static final long serialVersionUID = -3149248930326181223L;

}
