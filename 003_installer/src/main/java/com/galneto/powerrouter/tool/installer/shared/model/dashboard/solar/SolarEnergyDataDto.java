/*
 * Holds solar energy totals for each of the two strings and overall, as independent nullable
 * values.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractEnergyDataDto;

public class SolarEnergyDataDto extends AbstractEnergyDataDto{

    private static final long serialVersionUID = -3760425668485367224L;

    private Double string1EnergyProduced;
    private Double string2EnergyProduced;
    /**
     * Stored separately from the per-string totals, and no code here keeps it equal to their sum:
     * with string1 at 3.0 and string2 at 2.0, it stays null until it is set.
     */
    private Double energyProduced;

    public Double getString1EnergyProduced() {
        return string1EnergyProduced;
    }

    public void setString1EnergyProduced(Double string1EnergyProduced) {
        this.string1EnergyProduced = string1EnergyProduced;
    }

    public Double getString2EnergyProduced() {
        return string2EnergyProduced;
    }

    public void setString2EnergyProduced(Double string2EnergyProduced) {
        this.string2EnergyProduced = string2EnergyProduced;
    }

    public Double getEnergyProduced() {
        return energyProduced;
    }

    public void setEnergyProduced(Double energyProduced) {
        this.energyProduced = energyProduced;
    }
}
