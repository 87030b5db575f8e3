/*
 * Holds a plain set of per-country reference values as Long properties, with no base class and no
 * device communication. An instance is built with only its country, and every other value stays
 * null until its setter is called. Twenty-two properties have the same names as those of the
 * fetched reference-value group. The reactive power activate method and max VA are each kept in
 * three variants, suffixed PR50, PR37 and PR30, instead of one, and nothing in this class chooses
 * between them.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

/**
 * Values are set and read one at a time. The class has no copy, equality or validation methods, so
 * any comparison or transfer to another object is done field by field outside this class.
 */
public class ActivePowerRegulationPriscillaRefValuesConsts {

    /**
     * Final and set only by the constructor, with no setter, so a different country needs a new
     * instance.
     */
    private final DeviceCountry country;

    /**
     * The twenty-two fields from here through reactivePowerDeactivateLevel share their names with
     * the fields of ActivePowerRegulationPriscillaRefValues, and each starts null.
     */
    private Long normalConnectGradient;
    private Long trippedConnectGradient;
    private Long shortTrippedConnectGradient;
    private Long overFrequencyActivateLevel;
    private Long overFrequencyMethod;
    private Long overFrequencyReductionSlope;
    private Long overFrequencyMaxValidFrequency;
    private Long overFrequencyMinValidFrequency;
    private Long overFrequencyValidPeriod;
    private Long overFrequencyRecoverPercentageA;
    private Long overFrequencyRecoverSlopeA;
    private Long overFrequencyRecoverSlopeB;
    /**
     * Four reactive power points, each a factor with a cos-phi value, are stored as separate
     * Longs, with no check that a pair is complete.
     */
    private Long reactivePowerPoint0Factor;
    private Long reactivePowerPoint0CosPhi;
    private Long reactivePowerPoint1Factor;
    private Long reactivePowerPoint1CosPhi;
    private Long reactivePowerPoint2Factor;
    private Long reactivePowerPoint2CosPhi;
    private Long reactivePowerPoint3Factor;
    private Long reactivePowerPoint3CosPhi;
    private Long reactivePowerActivateLevel;
    private Long reactivePowerDeactivateLevel;
    /**
     * Three activate-method variants take the place of the group class's single
     * reactivePowerActivateMethod; this class does not pick one.
     */
    private Long reactivePowerActivateMethodPR50;
    private Long reactivePowerActivateMethodPR37;
    private Long reactivePowerActivateMethodPR30;
    /**
     * Likewise, three max VA variants correspond to the group class's single reactivePowerMaxVa.
     * They are independent and may be set in any combination, including none.
     */
    private Long reactivePowerMaxVaPR50;
    private Long reactivePowerMaxVaPR37;
    private Long reactivePowerMaxVaPR30;

    /**
     * Only the country is taken here, so all twenty-eight Long properties start null.
     */
    public ActivePowerRegulationPriscillaRefValuesConsts(final DeviceCountry country) {
        this.country = country;
    }

    /**
     * Getters return the stored Long unchanged, so a property that was never set reads as null,
     * and code that unboxes it must check for null first.
     */
    public Long getNormalConnectGradient() {
        return normalConnectGradient;
    }

    /**
     * Setters overwrite without validation, and null is accepted to clear a value.
     */
    public void setNormalConnectGradient(final Long normalConnectGradient) {
        this.normalConnectGradient = normalConnectGradient;
    }

    public Long getTrippedConnectGradient() {
        return trippedConnectGradient;
    }

    public void setTrippedConnectGradient(final Long trippedConnectGradient) {
        this.trippedConnectGradient = trippedConnectGradient;
    }

    public Long getShortTrippedConnectGradient() {
        return shortTrippedConnectGradient;
    }

    public void setShortTrippedConnectGradient(final Long shortTrippedConnectGradient) {
        this.shortTrippedConnectGradient = shortTrippedConnectGradient;
    }

    /**
     * The over-frequency accessors mirror, one for one, the nine over-frequency properties of the
     * group class.
     */
    public Long getOverFrequencyActivateLevel() {
        return overFrequencyActivateLevel;
    }

    public void setOverFrequencyActivateLevel(final Long overFrequencyActivateLevel) {
        this.overFrequencyActivateLevel = overFrequencyActivateLevel;
    }

    public Long getOverFrequencyMethod() {
        return overFrequencyMethod;
    }

    public void setOverFrequencyMethod(final Long overFrequencyMethod) {
        this.overFrequencyMethod = overFrequencyMethod;
    }

    public Long getOverFrequencyReductionSlope() {
        return overFrequencyReductionSlope;
    }

    public void setOverFrequencyReductionSlope(final Long overFrequencyReductionSlope) {
        this.overFrequencyReductionSlope = overFrequencyReductionSlope;
    }

    public Long getOverFrequencyMaxValidFrequency() {
        return overFrequencyMaxValidFrequency;
    }

    public void setOverFrequencyMaxValidFrequency(final Long overFrequencyMaxValidFrequency) {
        this.overFrequencyMaxValidFrequency = overFrequencyMaxValidFrequency;
    }

    public Long getOverFrequencyMinValidFrequency() {
        return overFrequencyMinValidFrequency;
    }

    public void setOverFrequencyMinValidFrequency(final Long overFrequencyMinValidFrequency) {
        this.overFrequencyMinValidFrequency = overFrequencyMinValidFrequency;
    }

    public Long getOverFrequencyValidPeriod() {
        return overFrequencyValidPeriod;
    }

    public void setOverFrequencyValidPeriod(final Long overFrequencyValidPeriod) {
        this.overFrequencyValidPeriod = overFrequencyValidPeriod;
    }

    public Long getOverFrequencyRecoverPercentageA() {
        return overFrequencyRecoverPercentageA;
    }

    public void setOverFrequencyRecoverPercentageA(final Long overFrequencyRecoverPercentageA) {
        this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
    }

    public Long getOverFrequencyRecoverSlopeA() {
        return overFrequencyRecoverSlopeA;
    }

    public void setOverFrequencyRecoverSlopeA(final Long overFrequencyRecoverSlopeA) {
        this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
    }

    public Long getOverFrequencyRecoverSlopeB() {
        return overFrequencyRecoverSlopeB;
    }

    public void setOverFrequencyRecoverSlopeB(final Long overFrequencyRecoverSlopeB) {
        this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
    }

    public Long getReactivePowerPoint0Factor() {
        return reactivePowerPoint0Factor;
    }

    public void setReactivePowerPoint0Factor(final Long reactivePowerPoint0Factor) {
        this.reactivePowerPoint0Factor = reactivePowerPoint0Factor;
    }

    public Long getReactivePowerPoint0CosPhi() {
        return reactivePowerPoint0CosPhi;
    }

    public void setReactivePowerPoint0CosPhi(final Long reactivePowerPoint0CosPhi) {
        this.reactivePowerPoint0CosPhi = reactivePowerPoint0CosPhi;
    }

    public Long getReactivePowerPoint1Factor() {
        return reactivePowerPoint1Factor;
    }

    public void setReactivePowerPoint1Factor(final Long reactivePowerPoint1Factor) {
        this.reactivePowerPoint1Factor = reactivePowerPoint1Factor;
    }

    public Long getReactivePowerPoint1CosPhi() {
        return reactivePowerPoint1CosPhi;
    }

    public void setReactivePowerPoint1CosPhi(final Long reactivePowerPoint1CosPhi) {
        this.reactivePowerPoint1CosPhi = reactivePowerPoint1CosPhi;
    }

    public Long getReactivePowerPoint2Factor() {
        return reactivePowerPoint2Factor;
    }

    public void setReactivePowerPoint2Factor(final Long reactivePowerPoint2Factor) {
        this.reactivePowerPoint2Factor = reactivePowerPoint2Factor;
    }

    public Long getReactivePowerPoint2CosPhi() {
        return reactivePowerPoint2CosPhi;
    }

    public void setReactivePowerPoint2CosPhi(final Long reactivePowerPoint2CosPhi) {
        this.reactivePowerPoint2CosPhi = reactivePowerPoint2CosPhi;
    }

    public Long getReactivePowerPoint3Factor() {
        return reactivePowerPoint3Factor;
    }

    public void setReactivePowerPoint3Factor(final Long reactivePowerPoint3Factor) {
        this.reactivePowerPoint3Factor = reactivePowerPoint3Factor;
    }

    public Long getReactivePowerPoint3CosPhi() {
        return reactivePowerPoint3CosPhi;
    }

    public void setReactivePowerPoint3CosPhi(final Long reactivePowerPoint3CosPhi) {
        this.reactivePowerPoint3CosPhi = reactivePowerPoint3CosPhi;
    }

    /**
     * The activate and deactivate levels are set separately, and no order between them is
     * enforced.
     */
    public Long getReactivePowerActivateLevel() {
        return reactivePowerActivateLevel;
    }

    public void setReactivePowerActivateLevel(final Long reactivePowerActivateLevel) {
        this.reactivePowerActivateLevel = reactivePowerActivateLevel;
    }

    public Long getReactivePowerDeactivateLevel() {
        return reactivePowerDeactivateLevel;
    }

    public void setReactivePowerDeactivateLevel(final Long reactivePowerDeactivateLevel) {
        this.reactivePowerDeactivateLevel = reactivePowerDeactivateLevel;
    }

    /**
     * Accessors for the PR50, PR37 and PR30 activate-method variants. Each variant stands alone,
     * so setting one leaves the other two as they were.
     */
    public Long getReactivePowerActivateMethodPR50() {
        return reactivePowerActivateMethodPR50;
    }

    public void setReactivePowerActivateMethodPR50(final Long reactivePowerActivateMethodPR50) {
        this.reactivePowerActivateMethodPR50 = reactivePowerActivateMethodPR50;
    }

    public Long getReactivePowerActivateMethodPR37() {
        return reactivePowerActivateMethodPR37;
    }

    public void setReactivePowerActivateMethodPR37(final Long reactivePowerActivateMethodPR37) {
        this.reactivePowerActivateMethodPR37 = reactivePowerActivateMethodPR37;
    }

    public Long getReactivePowerActivateMethodPR30() {
        return reactivePowerActivateMethodPR30;
    }

    public void setReactivePowerActivateMethodPR30(final Long reactivePowerActivateMethodPR30) {
        this.reactivePowerActivateMethodPR30 = reactivePowerActivateMethodPR30;
    }

    /**
     * The max VA accessors follow the same three-variant pattern as the activate method, and the
     * three are unrelated fields in this class.
     */
    public Long getReactivePowerMaxVaPR50() {
        return reactivePowerMaxVaPR50;
    }

    public void setReactivePowerMaxVaPR50(final Long reactivePowerMaxVaPR50) {
        this.reactivePowerMaxVaPR50 = reactivePowerMaxVaPR50;
    }

    public Long getReactivePowerMaxVaPR37() {
        return reactivePowerMaxVaPR37;
    }

    public void setReactivePowerMaxVaPR37(final Long reactivePowerMaxVaPR37) {
        this.reactivePowerMaxVaPR37 = reactivePowerMaxVaPR37;
    }

    public Long getReactivePowerMaxVaPR30() {
        return reactivePowerMaxVaPR30;
    }

    /**
     * Like every setter here, this stores the value as given, null included.
     */
    public void setReactivePowerMaxVaPR30(final Long reactivePowerMaxVaPR30) {
        this.reactivePowerMaxVaPR30 = reactivePowerMaxVaPR30;
    }
}
