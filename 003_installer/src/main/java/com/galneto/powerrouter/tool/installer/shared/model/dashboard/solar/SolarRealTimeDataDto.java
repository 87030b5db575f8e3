/*
 * Holds one snapshot of solar readings: module status, voltage and current for each of two
 * strings, bus power and an installed-solar value. All are nullable wrapper values with plain
 * accessors.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractRealTimeDataDto;

public class SolarRealTimeDataDto extends AbstractRealTimeDataDto {
    private static final long serialVersionUID = -6811374819865160687L;

    private Integer moduleStatus;
    /**
     * Strings 1 and 2 each keep their own voltage and current pair, and nothing here combines
     * them, so a per-string power product such as 300.0 times 5.0 exists only if a caller computes
     * it.
     */
    private Double voltageString1;
    private Double currentString1;
    private Double voltageString2;
    private Double currentString2;
    /**
     * Stored as given rather than derived from the string voltages and currents.
     */
    private Double busPower;
    private Double installedSolar;

    public Double getInstalledSolar() {
        return installedSolar;
    }

    public void setInstalledSolar(Double installedSolar) {
        this.installedSolar = installedSolar;
    }

    public Double getVoltageString1() {
        return voltageString1;
    }

    public void setVoltageString1(Double voltageString1) {
        this.voltageString1 = voltageString1;
    }

    public Double getCurrentString1() {
        return currentString1;
    }

    public void setCurrentString1(Double currentString1) {
        this.currentString1 = currentString1;
    }

    public Double getVoltageString2() {
        return voltageString2;
    }

    public void setVoltageString2(Double voltageString2) {
        this.voltageString2 = voltageString2;
    }

    public Double getCurrentString2() {
        return currentString2;
    }

    public void setCurrentString2(Double currentString2) {
        this.currentString2 = currentString2;
    }

    public Integer getModuleStatus() {
        return moduleStatus;
    }

    public void setModuleStatus(Integer moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    public Double getBusPower() {
        return busPower;
    }

    public void setBusPower(Double busPower) {
        this.busPower = busPower;
    }
}
