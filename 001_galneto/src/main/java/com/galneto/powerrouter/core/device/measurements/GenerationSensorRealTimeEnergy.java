/*
 * Holds the energy produced on each of three phases, fixed at construction since the fields are
 * final; unlike the other data classes here, it has no no-argument constructor.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GenerationSensorRealTimeEnergy extends AbstractRealTimeEnergy<GenerationSensorRealTimeEnergy> {

    private final Long energyProducedPhase1;
    private final Long energyProducedPhase2;
    private final Long energyProducedPhase3;

    /**
     * Values are taken in phase order 1, 2, 3 and may be null.
     */
    public GenerationSensorRealTimeEnergy(Long energyProducedPhase1, Long energyProducedPhase2, Long energyProducedPhase3) {
        this.energyProducedPhase1 = energyProducedPhase1;
        this.energyProducedPhase2 = energyProducedPhase2;
        this.energyProducedPhase3 = energyProducedPhase3;
    }

    public Long getEnergyProducedPhase1() {
        return energyProducedPhase1;
    }

    public Long getEnergyProducedPhase2() {
        return energyProducedPhase2;
    }

    public Long getEnergyProducedPhase3() {
        return energyProducedPhase3;
    }
}
