/*
 * Wraps one LocalOutRealTimeData snapshot in the data-only measurement base class, with no energy
 * counters.
 */
package com.galneto.powerrouter.core.device.measurements;

public class LocalOutMeasurement extends AbstractDataMeasurement<LocalOutRealTimeData> {

	public LocalOutMeasurement(LocalOutRealTimeData realTimeData)
	{
		super(realTimeData);
	}
}
