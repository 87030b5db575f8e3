/*
 * Binds AbstractMetricDto to GenerationRealTimeDataDto. Unlike the battery measurement, it has no
 * energy data slot.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractMetricDto;

public class GenerationMeasurementDto extends AbstractMetricDto<GenerationRealTimeDataDto>
{
	private static final long serialVersionUID = -6438506364102895513L;

}
