/*
 * Holds the battery type and custom battery type as nullable Long values, with getters and no
 * setters.
 */
package com.galneto.powerrouter.core.device.measurements;

public class BatteryConfigurationData extends AbstractConfigurationData<BatteryConfigurationData> {

    private Long batteryType;
    private Long customBatteryType;

    /**
     * Leaves both values null.
     */
    public BatteryConfigurationData(){}

    public BatteryConfigurationData(Long batteryType, Long customBatteryType) {
        this.batteryType = batteryType;
        this.customBatteryType = customBatteryType;
    }

    public Long getBatteryType() {
        return batteryType;
    }

    public Long getCustomBatteryType() {
        return customBatteryType;
    }

}
