/*
 * Holds one snapshot of platform readings: a module status code, the active scenario, temperature,
 * grid voltage, grid power and frequency. Accessors store and return values as given, with no
 * range checks or derived fields.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractRealTimeDataDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

public class PlatformRealTimeDataDto extends AbstractRealTimeDataDto {
    /**
     * Java serialization compares this identifier on both sides, so changing it makes earlier
     * serialized forms of this class unreadable.
     */
    private static final long serialVersionUID = 2070392727762656738L;

    private Integer moduleStatus;
    /**
     * An enum reference that stays null until set, so code that switches on it must handle null
     * first.
     */
    private ScenarioType scenario;
    private Double temperature;
    private Double gridVoltage;
    private Double gridPower;
    private Double frequency;

    public Integer getModuleStatus() {
        return moduleStatus;
    }

    public void setModuleStatus(Integer moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    public ScenarioType getScenario() {
        return scenario;
    }

    public void setScenario(ScenarioType scenario) {
        this.scenario = scenario;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double getGridVoltage() {
        return gridVoltage;
    }

    public void setGridVoltage(Double gridVoltage) {
        this.gridVoltage = gridVoltage;
    }

    public Double getGridPower() {
        return gridPower;
    }

    public void setGridPower(Double gridPower) {
        this.gridPower = gridPower;
    }

    public Double getFrequency() {
        return frequency;
    }

    public void setFrequency(Double frequency) {
        this.frequency = frequency;
    }
}
