/*
 * Binds AbstractMetricDto to GridRealTimeDataDto, so grid measurements carry real-time data only
 * and no energy data.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractMetricDto;

public class GridMeasurementDto extends AbstractMetricDto<GridRealTimeDataDto>
{
	private static final long serialVersionUID = 2664403320700830349L;

}
