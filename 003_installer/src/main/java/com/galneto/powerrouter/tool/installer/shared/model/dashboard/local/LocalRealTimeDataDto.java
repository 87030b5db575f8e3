/*
 * Holds one snapshot of local readings: a module status code plus voltage, power and frequency
 * values. Each is set and read on its own through plain accessors, with no validation or derived
 * values.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.local;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractRealTimeDataDto;

public class LocalRealTimeDataDto extends AbstractRealTimeDataDto {
    private static final long serialVersionUID = 2452043741409251567L;

    /**
     * Every field is a wrapper type, so a reading that was never set stays null, and unboxing it
     * into an int or double throws NullPointerException.
     */
    private Integer moduleStatus;
    private Double voltageIslandMode;
    private Double localPower;
    private Double frequency;

    public Integer getModuleStatus() {
        return moduleStatus;
    }

    public void setModuleStatus(Integer moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    public Double getFrequency() {
        return frequency;
    }

    public void setFrequency(Double frequency) {
        this.frequency = frequency;
    }

    public Double getVoltageIslandMode() {
        return voltageIslandMode;
    }

    public void setVoltageIslandMode(Double voltageIslandMode) {
        this.voltageIslandMode = voltageIslandMode;
    }

    public Double getLocalPower() {
        return localPower;
    }

    public void setLocalPower(Double localPower) {
        this.localPower = localPower;
    }
}
