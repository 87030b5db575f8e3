/*
 * Holds one fixed set of 26 reference values for a country, all stored as plain long numbers. The
 * values are passed in once through the full constructor and read back through getters. There are
 * no setters, so the fields are assigned only by the constructor. The class does not validate,
 * convert or interpret any value; whatever the caller supplies is returned unchanged.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

public class AiCountryRefValues {

    /**
     * Only stored and returned here; nothing in this class matches it against anything.
     */
    private long countryCode;
    private long gridValidDelay;
    private long gridValidDelayShortInterrupt;
    private long frequencyValidMin;
    private long frequencyValidMax;
    private long voltageValidMin;
    private long voltageValidMax;
    private long frequencyInvalidMin;
    private long frequencyInvalidMax;
    private long voltageInvalidMin;
    private long voltageInvalidMax;
    /**
     * Stored as-is like every other field; this class does no averaging, so any 10-minute
     * averaging depends on whoever reads the value.
     */
    private long voltageInvalid10MinuteAverage;
    private long frequencyInvalidMaxTime;
    private long voltageInvalidMaxTime;
    private long voltageTolerance;
    private long frequencyTolerance;
    private long shortInterruptLimit;
    private long maxDcCurrentCoarse;
    private long maxDcCurrentFine;
    private long dcCurrentSwitchOffTimeCoarse;
    private long dcCurrentSwitchOffTimeFine;
    private long outputFrequencyIslandMode;
    private long outputVoltageIslandMode;
    /**
     * The enable flags here and in vdeSettingsEnable are long rather than boolean, so any non-zero
     * meaning is up to the reader of the value.
     */
    private long reactivePowerEnable;
    private long powerLimit;
    private long vdeSettingsEnable;

    /**
     * Leaves all 26 fields at their default of 0, and with no setters such an instance keeps
     * reporting 0 from every getter.
     */
    public AiCountryRefValues() {
    }

    /**
     * Takes all 26 values by position in the same order as the fields. Every parameter is a long,
     * so swapping two arguments still compiles: passing a maximum before its minimum stores them
     * reversed, and no check on min <= max or any other range catches it.
     */
    public AiCountryRefValues(long countryCode,
                              long gridValidDelay,
                              long gridValidDelayShortInterrupt,
                              long frequencyValidMin,
                              long frequencyValidMax,
                              long voltageValidMin,
                              long voltageValidMax,
                              long frequencyInvalidMin,
                              long frequencyInvalidMax,
                              long voltageInvalidMin,
                              long voltageInvalidMax,
                              long voltageInvalid10MinuteAverage,
                              long frequencyInvalidMaxTime,
                              long voltageInvalidMaxTime,
                              long voltageTolerance,
                              long frequencyTolerance,
                              long shortInterruptLimit,
                              long maxDcCurrentCoarse,
                              long maxDcCurrentFine,
                              long dcCurrentSwitchOffTimeCoarse,
                              long dcCurrentSwitchOffTimeFine,
                              long outputFrequencyIslandMode,
                              long outputVoltageIslandMode,
                              long reactivePowerEnable,
                              long powerLimit,
                              long vdeSettingsEnable) {
        // Each assignment copies one parameter into the field of the same name; a parameter added
        // to the signature but not assigned here would silently stay 0.
        this.countryCode = countryCode;
        this.gridValidDelay = gridValidDelay;
        this.gridValidDelayShortInterrupt = gridValidDelayShortInterrupt;
        this.frequencyValidMin = frequencyValidMin;
        this.frequencyValidMax = frequencyValidMax;
        this.voltageValidMin = voltageValidMin;
        this.voltageValidMax = voltageValidMax;
        this.frequencyInvalidMin = frequencyInvalidMin;
        this.frequencyInvalidMax = frequencyInvalidMax;
        this.voltageInvalidMin = voltageInvalidMin;
        this.voltageInvalidMax = voltageInvalidMax;
        this.voltageInvalid10MinuteAverage = voltageInvalid10MinuteAverage;
        this.frequencyInvalidMaxTime = frequencyInvalidMaxTime;
        this.voltageInvalidMaxTime = voltageInvalidMaxTime;
        this.voltageTolerance = voltageTolerance;
        this.frequencyTolerance = frequencyTolerance;
        this.shortInterruptLimit = shortInterruptLimit;
        this.maxDcCurrentCoarse = maxDcCurrentCoarse;
        this.maxDcCurrentFine = maxDcCurrentFine;
        this.dcCurrentSwitchOffTimeCoarse = dcCurrentSwitchOffTimeCoarse;
        this.dcCurrentSwitchOffTimeFine = dcCurrentSwitchOffTimeFine;
        this.outputFrequencyIslandMode = outputFrequencyIslandMode;
        this.outputVoltageIslandMode = outputVoltageIslandMode;
        this.reactivePowerEnable = reactivePowerEnable;
        this.powerLimit = powerLimit;
        this.vdeSettingsEnable = vdeSettingsEnable;
    }

    /**
     * Each getter returns the stored field directly with no unit conversion, so callers see
     * exactly what was given to the constructor.
     */
    public long getCountryCode() {
        return countryCode;
    }

    public long getGridValidDelay() {
        return gridValidDelay;
    }

    public long getGridValidDelayShortInterrupt() {
        return gridValidDelayShortInterrupt;
    }

    public long getFrequencyValidMin() {
        return frequencyValidMin;
    }

    public long getFrequencyValidMax() {
        return frequencyValidMax;
    }

    public long getVoltageValidMin() {
        return voltageValidMin;
    }

    public long getVoltageValidMax() {
        return voltageValidMax;
    }

    public long getFrequencyInvalidMin() {
        return frequencyInvalidMin;
    }

    public long getFrequencyInvalidMax() {
        return frequencyInvalidMax;
    }

    public long getVoltageInvalidMin() {
        return voltageInvalidMin;
    }

    public long getVoltageInvalidMax() {
        return voltageInvalidMax;
    }

    public long getVoltageInvalid10MinuteAverage() {
        return voltageInvalid10MinuteAverage;
    }

    public long getFrequencyInvalidMaxTime() {
        return frequencyInvalidMaxTime;
    }

    public long getVoltageInvalidMaxTime() {
        return voltageInvalidMaxTime;
    }

    public long getVoltageTolerance() {
        return voltageTolerance;
    }

    public long getFrequencyTolerance() {
        return frequencyTolerance;
    }

    public long getShortInterruptLimit() {
        return shortInterruptLimit;
    }

    public long getMaxDcCurrentCoarse() {
        return maxDcCurrentCoarse;
    }

    public long getMaxDcCurrentFine() {
        return maxDcCurrentFine;
    }

    public long getDcCurrentSwitchOffTimeCoarse() {
        return dcCurrentSwitchOffTimeCoarse;
    }

    public long getDcCurrentSwitchOffTimeFine() {
        return dcCurrentSwitchOffTimeFine;
    }

    public long getOutputFrequencyIslandMode() {
        return outputFrequencyIslandMode;
    }

    public long getOutputVoltageIslandMode() {
        return outputVoltageIslandMode;
    }

    public long getReactivePowerEnable() {
        return reactivePowerEnable;
    }

    public long getPowerLimit() {
        return powerLimit;
    }

    /**
     * Like reactivePowerEnable, this value comes back as a long, never as a boolean.
     */
    public long getVdeSettingsEnable() {
        return vdeSettingsEnable;
    }
}
