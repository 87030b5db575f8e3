/*
 * Snapshot of battery readings such as voltage, current, state of charge and temperatures, stored
 * as nullable Long values and exposed only through getters.
 */
package com.galneto.powerrouter.core.device.measurements;

public class BatteryRealTimeData extends AbstractRealTimeData<BatteryRealTimeData> {

    /**
     * Every reading is a boxed Long, so a missing reading can be null rather than zero.
     */
    private Long voltage;
    private Long current;
    private Long autonomyTime;
    private Long moduleStatus;
    private Long busPower;
    private Long stateOfCharge;
    private Long packTemperature;
    private Long moduleTemperature;
    private Long extendedModuleStatus;

    /**
     * Leaves every reading null.
     */
    public BatteryRealTimeData(){}

    /**
     * Arguments are taken in field order, from voltage to extended module status; all are Long, so
     * the compiler does not catch two swapped arguments.
     */
    public BatteryRealTimeData(Long voltage, Long current, Long autonomyTime, Long moduleStatus, Long busPower,
            Long stateOfCharge, Long packTemperature, Long moduleTemperature, Long extendedModuleStatus) {
        this.voltage = voltage;
        this.current = current;
        this.autonomyTime = autonomyTime;
        this.moduleStatus = moduleStatus;
        this.busPower = busPower;
        this.stateOfCharge = stateOfCharge;
        this.packTemperature = packTemperature;
        this.moduleTemperature = moduleTemperature;
        this.extendedModuleStatus = extendedModuleStatus;
    }

    public Long getVoltage() {
        return voltage;
    }

    public Long getCurrent() {
        return current;
    }

    public Long getAutonomyTime() {
        return autonomyTime;
    }

    public Long getModuleStatus() {
        return moduleStatus;
    }

    public Long getBusPower() {
        return busPower;
    }

    public Long getStateOfCharge() {
        return stateOfCharge;
    }

    public Long getPackTemperature() {
        return packTemperature;
    }

    public Long getModuleTemperature() {
        return moduleTemperature;
    }

    public Long getExtendedModuleStatus() {
        return extendedModuleStatus;
    }

}
