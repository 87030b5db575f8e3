/*
 * Generic base for a metric that holds one real-time data object, whose type T each subclass
 * fixes, for example GridRealTimeDataDto for GridMeasurementDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public abstract class AbstractMetricDto<T extends AbstractRealTimeDataDto> extends AbstractDto
{
	private static final long serialVersionUID = -7843268993739000703L;

	private T realTimeData;

	public T getRealTimeData()
	{
		return realTimeData;
	}

	public void setRealTimeData(T realTimeData)
	{
		this.realTimeData = realTimeData;
	}

}
