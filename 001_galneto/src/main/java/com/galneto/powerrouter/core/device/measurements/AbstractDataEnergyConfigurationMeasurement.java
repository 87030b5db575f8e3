/*
 * Measurement holding real-time data, real-time energy and configuration data. The first two go to
 * the parent constructor, and the third is kept here, fixed at construction.
 */
package com.galneto.powerrouter.core.device.measurements;

public abstract class AbstractDataEnergyConfigurationMeasurement<T extends AbstractRealTimeData<T>, V extends AbstractRealTimeEnergy<V>, K extends AbstractConfigurationData<K>>
        extends AbstractDataEnergyMeasurement<T, V> {
    
    private final K configurationData;
    
    public AbstractDataEnergyConfigurationMeasurement(T realTimeData, V realTimeEnergy, K configurationData) {
        super(realTimeData, realTimeEnergy);
        this.configurationData = configurationData;
    }

    public K getConfigurationData() {
        return configurationData;
    }
    
}
