/*
 * Holds one country's reference grid limits: valid and invalid voltage ranges, valid and invalid
 * frequency ranges, and a 10-minute average maximum. Values come in through the nine-argument
 * constructor or the chainable setters. They go out through the getters, which
 * GridLimitsCartmanGroupDto reads when reverting, and through toString.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class GridLimitsCartmanRefValueDto extends AbstractDto {

    private static final long serialVersionUID = -4577381510160494583L;

    /**
     * These are boxed Doubles, so any of them can be null. The group hands such a null straight to
     * its ValueDto setValue when reverting.
     */
    private Double voltageValidRangeMin;
    private Double voltageValidRangeMax;
    private Double voltageInvalidRangeMin;
    private Double voltageInvalidRangeMax;

    private Double max10MinAvg;

    /**
     * The frequency fields mirror the voltage ones. The valid min and max become the connect
     * frequency limits, and the invalid min and max become the level-1 trip frequency limits.
     */
    private Double frequencyValidRangeMin;
    private Double frequencyValidRangeMax;
    private Double frequencyInvalidRangeMin;
    private Double frequencyInvalidRangeMax;

    /**
     * Leaves every field null, so values can then be filled in through the chaining setters.
     */
    public GridLimitsCartmanRefValueDto() {

    }

    /**
     * The arguments are positional and all Double, so the compiler cannot catch a swap. The order
     * is the four voltage values, then max10MinAvg, then the four frequency values. Within each
     * range group the order is valid min, valid max, invalid min, invalid max.
     */
    public GridLimitsCartmanRefValueDto(final Double voltageValidRangeMin, final Double voltageValidRangeMax,
            final Double voltageInvalidRangeMin, final Double voltageInvalidRangeMax, final Double max10MinAvg,
            final Double frequencyValidRangeMin, final Double frequencyValidRangeMax, final Double frequencyInvalidRangeMin,
            final Double frequencyInvalidRangeMax) {
        super();
        this.voltageValidRangeMin = voltageValidRangeMin;
        this.voltageValidRangeMax = voltageValidRangeMax;
        this.voltageInvalidRangeMin = voltageInvalidRangeMin;
        this.voltageInvalidRangeMax = voltageInvalidRangeMax;
        this.max10MinAvg = max10MinAvg;
        this.frequencyValidRangeMin = frequencyValidRangeMin;
        this.frequencyValidRangeMax = frequencyValidRangeMax;
        this.frequencyInvalidRangeMin = frequencyInvalidRangeMin;
        this.frequencyInvalidRangeMax = frequencyInvalidRangeMax;
    }

    public Double getVoltageValidRangeMin() {
        return voltageValidRangeMin;
    }

    /**
     * Each setter returns this so calls can chain. For example, new
     * GridLimitsCartmanRefValueDto().setVoltageValidRangeMin(1.0).setVoltageValidRangeMax(2.0)
     * yields one object with those two fields set and the other seven null.
     */
    public GridLimitsCartmanRefValueDto setVoltageValidRangeMin(Double voltageValidRangeMin) {
        this.voltageValidRangeMin = voltageValidRangeMin;
        return this;
    }

    public Double getVoltageValidRangeMax() {
        return voltageValidRangeMax;
    }

    public GridLimitsCartmanRefValueDto setVoltageValidRangeMax(Double voltageValidRangeMax) {
        this.voltageValidRangeMax = voltageValidRangeMax;
        return this;
    }

    public Double getVoltageInvalidRangeMin() {
        return voltageInvalidRangeMin;
    }

    public GridLimitsCartmanRefValueDto setVoltageInvalidRangeMin(Double voltageInvalidRangeMin) {
        this.voltageInvalidRangeMin = voltageInvalidRangeMin;
        return this;
    }

    public Double getVoltageInvalidRangeMax() {
        return voltageInvalidRangeMax;
    }

    public GridLimitsCartmanRefValueDto setVoltageInvalidRangeMax(Double voltageInvalidRangeMax) {
        this.voltageInvalidRangeMax = voltageInvalidRangeMax;
        return this;
    }

    public Double getMax10MinAvg() {
        return max10MinAvg;
    }

    public GridLimitsCartmanRefValueDto setMax10MinAvg(Double max10MinAvg) {
        this.max10MinAvg = max10MinAvg;
        return this;
    }

    public Double getFrequencyValidRangeMin() {
        return frequencyValidRangeMin;
    }

    public GridLimitsCartmanRefValueDto setFrequencyValidRangeMin(Double frequencyValidRangeMin) {
        this.frequencyValidRangeMin = frequencyValidRangeMin;
        return this;
    }

    public Double getFrequencyValidRangeMax() {
        return frequencyValidRangeMax;
    }

    public GridLimitsCartmanRefValueDto setFrequencyValidRangeMax(Double frequencyValidRangeMax) {
        this.frequencyValidRangeMax = frequencyValidRangeMax;
        return this;
    }

    public Double getFrequencyInvalidRangeMin() {
        return frequencyInvalidRangeMin;
    }

    public GridLimitsCartmanRefValueDto setFrequencyInvalidRangeMin(Double frequencyInvalidRangeMin) {
        this.frequencyInvalidRangeMin = frequencyInvalidRangeMin;
        return this;
    }

    public Double getFrequencyInvalidRangeMax() {
        return frequencyInvalidRangeMax;
    }

    public GridLimitsCartmanRefValueDto setFrequencyInvalidRangeMax(Double frequencyInvalidRangeMax) {
        this.frequencyInvalidRangeMax = frequencyInvalidRangeMax;
        return this;
    }

    @Override
    public String toString() {
        // Lists the nine fields in constructor order as "label = value; ". A null field prints as
        // null, and the last entry keeps its trailing "; ". GridLimitsCartmanRefValueMapDto embeds
        // this text once per country.
        StringBuilder sb = new StringBuilder();
        sb.append("voltage valid range min = ").append(voltageValidRangeMin).append("; ");
        sb.append("voltage valid range max = ").append(voltageValidRangeMax).append("; ");
        sb.append("voltage invalid range min = ").append(voltageInvalidRangeMin).append("; ");
        sb.append("voltage invalid range max = ").append(voltageInvalidRangeMax).append("; ");
        sb.append("max 10 min average = ").append(max10MinAvg).append("; ");
        sb.append("frequency valid range min = ").append(frequencyValidRangeMin).append("; ");
        sb.append("frequency valid range max = ").append(frequencyValidRangeMax).append("; ");
        sb.append("frequency invalid range min = ").append(frequencyInvalidRangeMin).append("; ");
        sb.append("frequency invalid range max = ").append(frequencyInvalidRangeMax).append("; ");
        return sb.toString();
    }
}
