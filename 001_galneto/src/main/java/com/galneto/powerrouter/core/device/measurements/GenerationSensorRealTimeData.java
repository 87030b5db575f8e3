/*
 * Holds a status and readings for three phases, each phase with a W and a VA value, as nullable
 * Long fields read through getters.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GenerationSensorRealTimeData extends AbstractRealTimeData<GenerationSensorRealTimeData> {

    private Long status;
    private Long powerPhase1W;
    private Long powerPhase2W;
    private Long powerPhase3W;
    private Long powerPhase1VA;
    private Long powerPhase2VA;
    private Long powerPhase3VA;

    /**
     * Leaves every field null.
     */
    public GenerationSensorRealTimeData(){}

    /**
     * Arguments run status, then the three W values by phase, then the three VA values; all are
     * Long, so an out-of-order call still compiles.
     */
    public GenerationSensorRealTimeData(Long status, Long powerPhase1W, Long powerPhase2W, Long powerPhase3W, Long powerPhase1VA,
            Long powerPhase2VA, Long powerPhase3VA) {
        this.status = status;
        this.powerPhase1W = powerPhase1W;
        this.powerPhase2W = powerPhase2W;
        this.powerPhase3W = powerPhase3W;
        this.powerPhase1VA = powerPhase1VA;
        this.powerPhase2VA = powerPhase2VA;
        this.powerPhase3VA = powerPhase3VA;
    }

    public Long getStatus() {
        return status;
    }

    public Long getPowerPhase1W() {
        return powerPhase1W;
    }

    public Long getPowerPhase2W() {
        return powerPhase2W;
    }

    public Long getPowerPhase3W() {
        return powerPhase3W;
    }

    public Long getPowerPhase1VA() {
        return powerPhase1VA;
    }

    public Long getPowerPhase2VA() {
        return powerPhase2VA;
    }

    public Long getPowerPhase3VA() {
        return powerPhase3VA;
    }

}
