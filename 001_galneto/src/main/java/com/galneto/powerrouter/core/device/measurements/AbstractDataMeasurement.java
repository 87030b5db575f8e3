/*
 * Base measurement holding one real-time data part, set at construction; its bean base is typed by
 * that data type.
 */
package com.galneto.powerrouter.core.device.measurements;

import com.galneto.powerrouter.core.device.AbstractBeanLikeBase;

public abstract class AbstractDataMeasurement<T extends AbstractRealTimeData<T>> extends AbstractBeanLikeBase<T> {
	
	protected final T realTimeData;

	public AbstractDataMeasurement(T realTimeData) {
		this.realTimeData = realTimeData;
	}

	public T getRealTimeData() {
		return realTimeData;
	}

}
