/*
 * Wraps one InternetRealTimeData snapshot in the data-only measurement base class, with no energy
 * part.
 */
package com.galneto.powerrouter.core.device.measurements;

public class InternetMeasurement extends AbstractDataMeasurement<InternetRealTimeData> {

	public InternetMeasurement(InternetRealTimeData realTimeData)
	{
		super(realTimeData);
	}
}
