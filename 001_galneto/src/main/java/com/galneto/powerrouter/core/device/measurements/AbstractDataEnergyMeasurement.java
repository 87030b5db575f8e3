/*
 * Adds a real-time energy part, set once at construction, to a measurement that already holds
 * real-time data.
 */
package com.galneto.powerrouter.core.device.measurements;

public abstract class AbstractDataEnergyMeasurement<T extends AbstractRealTimeData<T>, V extends AbstractRealTimeEnergy<V>> extends AbstractDataMeasurement<T> {
	
    protected final V realTimeEnergy;

    public AbstractDataEnergyMeasurement(T realTimeData, V realTimeEnergy) {
		super(realTimeData);
        this.realTimeEnergy = realTimeEnergy;
	}

	public V getRealTimeEnergy() {
        return realTimeEnergy;
    }

}
