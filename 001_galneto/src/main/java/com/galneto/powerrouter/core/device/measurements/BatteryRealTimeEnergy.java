/*
 * Holds battery energy consumed and energy produced as nullable Long values; the no-argument
 * constructor leaves both null.
 */
package com.galneto.powerrouter.core.device.measurements;

public class BatteryRealTimeEnergy extends AbstractRealTimeEnergy<BatteryRealTimeEnergy> {

    private Long energyConsumed;
    private Long energyProduced;

    public BatteryRealTimeEnergy(){}

    /**
     * Consumed comes first; both are Long, so the compiler does not catch a swapped pair.
     */
    public BatteryRealTimeEnergy(Long energyConsumed, Long energyProduced) {
        this.energyConsumed = energyConsumed;
        this.energyProduced = energyProduced;
    }

    public Long getEnergyConsumed() {
        return energyConsumed;
    }

    public Long getEnergyProduced() {
        return energyProduced;
    }
}
