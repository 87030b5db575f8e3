/*
 * Battery measurement combining battery real-time data, real-time energy and configuration data,
 * each passed unchanged to the generic base.
 */
package com.galneto.powerrouter.core.device.measurements;

public class BatteryMeasurement extends
        AbstractDataEnergyConfigurationMeasurement<BatteryRealTimeData, BatteryRealTimeEnergy, BatteryConfigurationData> {
    
    public BatteryMeasurement(BatteryRealTimeData realTimeData, BatteryRealTimeEnergy realTimeEnergy,
            BatteryConfigurationData configurationData) {
        super(realTimeData, realTimeEnergy, configurationData);
    }
    
}
