/*
 * Mutable value holder for one country's reference values. The country is fixed at construction,
 * and every other value is set one by one afterwards. Setters take a primitive long and store it
 * boxed, so a set value can never be cleared back to null. Passing a null Long to a setter fails
 * on unboxing. Getters return Long, so callers must null-check an unset value before unboxing it.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

/**
 * Reference values of the V5 active power regulation for one country, with the reactive power
 * method and maximum VA per power type. Every value is null until its setter runs.
 */
public class APRVersion5RefValuesConsts {

    /**
     * Final and assigned only in the constructor; no setter touches it.
     */
    private final DeviceCountry country;

    /**
     * The three connect gradients are independent fields; nothing here ties them together or
     * checks their order or range.
     */
    private Long normalConnectGradient;
    private Long trippedConnectGradient;
    private Long shortTrippedConnectGradient;
    /**
     * Points 0 to 3 each store a factor and a cosPhi pair. Neither half is tied to the other, so
     * one can be set while its partner stays null.
     */
    private Long reactivePowerPoint0Factor;
    private Long reactivePowerPoint0CosPhi;
    private Long reactivePowerPoint1Factor;
    private Long reactivePowerPoint1CosPhi;
    private Long reactivePowerPoint2Factor;
    private Long reactivePowerPoint2CosPhi;
    private Long reactivePowerPoint3Factor;
    private Long reactivePowerPoint3CosPhi;
    /**
     * Activate and deactivate levels are separate fields; nothing enforces which one is larger.
     */
    private Long reactivePowerActivateLevel;
    private Long reactivePowerDeactivateLevel;
    /**
     * Method and max VA come in three parallel sets named PR50, PR37 and PR30; each value is set
     * and read on its own.
     */
    private Long reactivePowerActivateMethodPR50;
    private Long reactivePowerActivateMethodPR37;
    private Long reactivePowerActivateMethodPR30;
    private Long reactivePowerMaxVaPR50;
    private Long reactivePowerMaxVaPR37;
    private Long reactivePowerMaxVaPR30;
    /**
     * The config value and the valid min, max and period are unrelated fields here; min is not
     * checked against max.
     */
    private Long frequencyConfig;
    private Long frequencyValidMin;
    private Long frequencyValidMax;
    private Long frequencyValidPeriod;
    /**
     * Over and under frequency fields mirror each other name for name, except that only the over
     * frequency side has a reduction slope.
     */
    private Long overFrequencyRecoverPercentageA;
    private Long overFrequencyRecoverSlopeA;
    private Long overFrequencyRecoverSlopeB;
    private Long overFrequencyFActivate;
    private Long overFrequencyFEndpoint;
    private Long overFrequencyPEndpoint;
    private Long overFrequencyActivationDelay;
    private Long overFrequencyReductionSlope;
    private Long underFrequencyRecoverPercentageA;
    private Long underFrequencyRecoverSlopeA;
    private Long underFrequencyRecoverSlopeB;
    private Long underFrequencyFActivate;
    private Long underFrequencyFEndpoint;
    private Long underFrequencyPEndpoint;
    private Long underFrequencyActivationDelay;

    public APRVersion5RefValuesConsts(final DeviceCountry country) {
        this.country = country;
    }

    /**
     * Returns null until setNormalConnectGradient has run; unboxing it before then throws.
     */
    public Long getNormalConnectGradient() {
        return normalConnectGradient;
    }

    /**
     * Boxes the argument into the Long field, so getNormalConnectGradient never returns null after
     * the first call.
     */
    public void setNormalConnectGradient(final long normalConnectGradient) {
        this.normalConnectGradient = normalConnectGradient;
    }

    public Long getTrippedConnectGradient() {
        return trippedConnectGradient;
    }

    public void setTrippedConnectGradient(final long trippedConnectGradient) {
        this.trippedConnectGradient = trippedConnectGradient;
    }

    public Long getShortTrippedConnectGradient() {
        return shortTrippedConnectGradient;
    }

    public void setShortTrippedConnectGradient(final long shortTrippedConnectGradient) {
        this.shortTrippedConnectGradient = shortTrippedConnectGradient;
    }

    public Long getReactivePowerPoint0Factor() {
        return reactivePowerPoint0Factor;
    }

    /**
     * Sets only the factor of point 0; its cosPhi keeps its previous value, possibly null.
     */
    public void setReactivePowerPoint0Factor(final long reactivePowerPoint0Factor) {
        this.reactivePowerPoint0Factor = reactivePowerPoint0Factor;
    }

    public Long getReactivePowerPoint0CosPhi() {
        return reactivePowerPoint0CosPhi;
    }

    /**
     * Sets only the cosPhi half of point 0; the factor is left untouched.
     */
    public void setReactivePowerPoint0CosPhi(final long reactivePowerPoint0CosPhi) {
        this.reactivePowerPoint0CosPhi = reactivePowerPoint0CosPhi;
    }

    public Long getReactivePowerPoint1Factor() {
        return reactivePowerPoint1Factor;
    }

    public void setReactivePowerPoint1Factor(final long reactivePowerPoint1Factor) {
        this.reactivePowerPoint1Factor = reactivePowerPoint1Factor;
    }

    public Long getReactivePowerPoint1CosPhi() {
        return reactivePowerPoint1CosPhi;
    }

    public void setReactivePowerPoint1CosPhi(final long reactivePowerPoint1CosPhi) {
        this.reactivePowerPoint1CosPhi = reactivePowerPoint1CosPhi;
    }

    public Long getReactivePowerPoint2Factor() {
        return reactivePowerPoint2Factor;
    }

    public void setReactivePowerPoint2Factor(final long reactivePowerPoint2Factor) {
        this.reactivePowerPoint2Factor = reactivePowerPoint2Factor;
    }

    public Long getReactivePowerPoint2CosPhi() {
        return reactivePowerPoint2CosPhi;
    }

    public void setReactivePowerPoint2CosPhi(final long reactivePowerPoint2CosPhi) {
        this.reactivePowerPoint2CosPhi = reactivePowerPoint2CosPhi;
    }

    public Long getReactivePowerPoint3Factor() {
        return reactivePowerPoint3Factor;
    }

    /**
     * Like the other point setters, writes one field only; readers of all four points must
     * null-check each of the eight values.
     */
    public void setReactivePowerPoint3Factor(final long reactivePowerPoint3Factor) {
        this.reactivePowerPoint3Factor = reactivePowerPoint3Factor;
    }

    public Long getReactivePowerPoint3CosPhi() {
        return reactivePowerPoint3CosPhi;
    }

    public void setReactivePowerPoint3CosPhi(final long reactivePowerPoint3CosPhi) {
        this.reactivePowerPoint3CosPhi = reactivePowerPoint3CosPhi;
    }

    public Long getReactivePowerActivateLevel() {
        return reactivePowerActivateLevel;
    }

    /**
     * Any long is stored, including zero and negatives; no range check happens.
     */
    public void setReactivePowerActivateLevel(final long reactivePowerActivateLevel) {
        this.reactivePowerActivateLevel = reactivePowerActivateLevel;
    }

    public Long getReactivePowerDeactivateLevel() {
        return reactivePowerDeactivateLevel;
    }

    /**
     * Stored independently of the activate level, even if it ends up equal to or above it.
     */
    public void setReactivePowerDeactivateLevel(final long reactivePowerDeactivateLevel) {
        this.reactivePowerDeactivateLevel = reactivePowerDeactivateLevel;
    }

    public Long getReactivePowerActivateMethodPR50() {
        return reactivePowerActivateMethodPR50;
    }

    /**
     * Writing the PR50 method leaves the PR37 and PR30 methods unchanged.
     */
    public void setReactivePowerActivateMethodPR50(final long reactivePowerActivateMethodPR50) {
        this.reactivePowerActivateMethodPR50 = reactivePowerActivateMethodPR50;
    }

    public Long getReactivePowerActivateMethodPR37() {
        return reactivePowerActivateMethodPR37;
    }

    public void setReactivePowerActivateMethodPR37(final long reactivePowerActivateMethodPR37) {
        this.reactivePowerActivateMethodPR37 = reactivePowerActivateMethodPR37;
    }

    public Long getReactivePowerActivateMethodPR30() {
        return reactivePowerActivateMethodPR30;
    }

    public void setReactivePowerActivateMethodPR30(final long reactivePowerActivateMethodPR30) {
        this.reactivePowerActivateMethodPR30 = reactivePowerActivateMethodPR30;
    }

    public Long getReactivePowerMaxVaPR50() {
        return reactivePowerMaxVaPR50;
    }

    /**
     * Sets only the PR50 max VA; the matching method field stays as it was.
     */
    public void setReactivePowerMaxVaPR50(final long reactivePowerMaxVaPR50) {
        this.reactivePowerMaxVaPR50 = reactivePowerMaxVaPR50;
    }

    public Long getReactivePowerMaxVaPR37() {
        return reactivePowerMaxVaPR37;
    }

    public void setReactivePowerMaxVaPR37(final long reactivePowerMaxVaPR37) {
        this.reactivePowerMaxVaPR37 = reactivePowerMaxVaPR37;
    }

    public Long getReactivePowerMaxVaPR30() {
        return reactivePowerMaxVaPR30;
    }

    public void setReactivePowerMaxVaPR30(final long reactivePowerMaxVaPR30) {
        this.reactivePowerMaxVaPR30 = reactivePowerMaxVaPR30;
    }

    public Long getFrequencyConfig() {
        return frequencyConfig;
    }

    /**
     * Stored as given, with no interpretation of its bits or range.
     */
    public void setFrequencyConfig(final long frequencyConfig) {
        this.frequencyConfig = frequencyConfig;
    }

    public Long getFrequencyValidMin() {
        return frequencyValidMin;
    }

    /**
     * Stored even when greater than the valid max; nothing compares the two.
     */
    public void setFrequencyValidMin(final long frequencyValidMin) {
        this.frequencyValidMin = frequencyValidMin;
    }

    public Long getFrequencyValidMax() {
        return frequencyValidMax;
    }

    public void setFrequencyValidMax(final long frequencyValidMax) {
        this.frequencyValidMax = frequencyValidMax;
    }

    public Long getFrequencyValidPeriod() {
        return frequencyValidPeriod;
    }

    /**
     * Any long is accepted, zero and negatives included.
     */
    public void setFrequencyValidPeriod(final long frequencyValidPeriod) {
        this.frequencyValidPeriod = frequencyValidPeriod;
    }

    public Long getOverFrequencyRecoverPercentageA() {
        return overFrequencyRecoverPercentageA;
    }

    /**
     * Writes the over frequency side only; the under frequency percentage is a separate field.
     */
    public void setOverFrequencyRecoverPercentageA(final long overFrequencyRecoverPercentageA) {
        this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
    }

    public Long getOverFrequencyRecoverSlopeA() {
        return overFrequencyRecoverSlopeA;
    }

    public void setOverFrequencyRecoverSlopeA(final long overFrequencyRecoverSlopeA) {
        this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
    }

    public Long getOverFrequencyRecoverSlopeB() {
        return overFrequencyRecoverSlopeB;
    }

    public void setOverFrequencyRecoverSlopeB(final long overFrequencyRecoverSlopeB) {
        this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
    }

    public Long getOverFrequencyFActivate() {
        return overFrequencyFActivate;
    }

    public void setOverFrequencyFActivate(final long overFrequencyFActivate) {
        this.overFrequencyFActivate = overFrequencyFActivate;
    }

    public Long getOverFrequencyFEndpoint() {
        return overFrequencyFEndpoint;
    }

    public void setOverFrequencyFEndpoint(final long overFrequencyFEndpoint) {
        this.overFrequencyFEndpoint = overFrequencyFEndpoint;
    }

    public Long getOverFrequencyPEndpoint() {
        return overFrequencyPEndpoint;
    }

    public void setOverFrequencyPEndpoint(final long overFrequencyPEndpoint) {
        this.overFrequencyPEndpoint = overFrequencyPEndpoint;
    }

    public Long getOverFrequencyActivationDelay() {
        return overFrequencyActivationDelay;
    }

    public void setOverFrequencyActivationDelay(final long overFrequencyActivationDelay) {
        this.overFrequencyActivationDelay = overFrequencyActivationDelay;
    }

    public Long getOverFrequencyReductionSlope() {
        return overFrequencyReductionSlope;
    }

    /**
     * Has no under frequency counterpart in this class.
     */
    public void setOverFrequencyReductionSlope(final long overFrequencyReductionSlope) {
        this.overFrequencyReductionSlope = overFrequencyReductionSlope;
    }

    public Long getUnderFrequencyRecoverPercentageA() {
        return underFrequencyRecoverPercentageA;
    }

    /**
     * Stored apart from its over frequency twin, so setting one side never fills in the other.
     */
    public void setUnderFrequencyRecoverPercentageA(final long underFrequencyRecoverPercentageA) {
        this.underFrequencyRecoverPercentageA = underFrequencyRecoverPercentageA;
    }

    public Long getUnderFrequencyRecoverSlopeA() {
        return underFrequencyRecoverSlopeA;
    }

    public void setUnderFrequencyRecoverSlopeA(final long underFrequencyRecoverSlopeA) {
        this.underFrequencyRecoverSlopeA = underFrequencyRecoverSlopeA;
    }

    public Long getUnderFrequencyRecoverSlopeB() {
        return underFrequencyRecoverSlopeB;
    }

    public void setUnderFrequencyRecoverSlopeB(final long underFrequencyRecoverSlopeB) {
        this.underFrequencyRecoverSlopeB = underFrequencyRecoverSlopeB;
    }

    public Long getUnderFrequencyFActivate() {
        return underFrequencyFActivate;
    }

    public void setUnderFrequencyFActivate(final long underFrequencyFActivate) {
        this.underFrequencyFActivate = underFrequencyFActivate;
    }

    public Long getUnderFrequencyFEndpoint() {
        return underFrequencyFEndpoint;
    }

    public void setUnderFrequencyFEndpoint(final long underFrequencyFEndpoint) {
        this.underFrequencyFEndpoint = underFrequencyFEndpoint;
    }

    public Long getUnderFrequencyPEndpoint() {
        return underFrequencyPEndpoint;
    }

    public void setUnderFrequencyPEndpoint(final long underFrequencyPEndpoint) {
        this.underFrequencyPEndpoint = underFrequencyPEndpoint;
    }

    public Long getUnderFrequencyActivationDelay() {
        return underFrequencyActivationDelay;
    }

    /**
     * Each call replaces the previous value, as every setter here does.
     */
    public void setUnderFrequencyActivationDelay(final long underFrequencyActivationDelay) {
        this.underFrequencyActivationDelay = underFrequencyActivationDelay;
    }
}
