/*
 * Holds one group of grid limit settings, each wrapped in a ValueDto: a custom-enabled flag, a
 * custom country type, and nine voltage and frequency limits covering connecting, level-1 tripping
 * and a 10-minute average. The self-referencing type parameter makes setValues accept only the
 * concrete subclass, so a group copies only from another group of the same kind. setValues, revert
 * and isChanged each hand the eleven fields to the inherited GroupDto helpers of the same name.
 * Subclasses add revertToRefvalues, which loads a country's reference values. The fields start as
 * null and must be filled through the setters before a subclass's revertToRefvalues runs, because
 * that method calls setValue on them directly.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

public abstract class AbstractGridLimitsGroupDto<T extends AbstractGridLimitsGroupDto<?>> extends GroupDto<T> {

    private static final long serialVersionUID = 668046361426105764L;

    /**
     * These fields are protected so that subclasses can write into the holders directly, as
     * revertToRefvalues in the Cartman group does.
     */
    protected ValueDto<Boolean> customEnabled;
    protected ValueDto<Long> customCountryType;
    protected ValueDto<Double> minConnectVoltage;
    protected ValueDto<Double> maxConnectVoltage;
    protected ValueDto<Double> minConnectFrequency;
    protected ValueDto<Double> maxConnectFrequency;
    protected ValueDto<Double> minTripVoltageLevel1;
    protected ValueDto<Double> maxTripVoltageLevel1;
    protected ValueDto<Double> minTripFrequencyLevel1;
    protected ValueDto<Double> maxTripFrequencyLevel1;
    protected ValueDto<Double> maxTrip10MinuteAverage;


    /**
     * The settings category is always GRID. Each subclass chooses whether the group needs
     * authorization and which group type it has; for example, GridLimitsCartmanGroupDto passes
     * true and GRID_LIMITS_CARTMAN.
     */
    public AbstractGridLimitsGroupDto(boolean requiresAuthorization, GroupType groupType) {
        super(requiresAuthorization, SettingsCategory.GRID, groupType);
    }

    @Override
    public void setValues(T newValue) {
        // A null source is ignored, and every field keeps its current holder content.
        if (newValue != null) {
            // Copies customEnabled, the nine limit values and customCountryType.
            setValue(this.customEnabled, newValue.getCustomEnabled());
            setValue(this.minConnectVoltage, newValue.getMinConnectVoltage());
            setValue(this.maxConnectVoltage, newValue.getMaxConnectVoltage());
            setValue(this.minConnectFrequency, newValue.getMinConnectFrequency());
            setValue(this.maxConnectFrequency, newValue.getMaxConnectFrequency());
            setValue(this.minTripVoltageLevel1, newValue.getMinTripVoltageLevel1());
            setValue(this.maxTripVoltageLevel1, newValue.getMaxTripVoltageLevel1());
            setValue(this.minTripFrequencyLevel1, newValue.getMinTripFrequencyLevel1());
            setValue(this.maxTripFrequencyLevel1, newValue.getMaxTripFrequencyLevel1());
            setValue(this.maxTrip10MinuteAverage, newValue.getMaxTrip10MinuteAverage());
            setValue(this.customCountryType, newValue.getCustomCountryType());
        }
    }

    @Override
    public void revert() {
        // Passes all eleven holders to the inherited revert. A field added to this class must also
        // be added here, in isChanged and in setValues, or that operation will skip it.
        revert(this.customEnabled, this.customCountryType, this.minConnectVoltage, this.maxConnectVoltage,
                this.minConnectFrequency, this.maxConnectFrequency, this.minTripVoltageLevel1, this.maxTripVoltageLevel1,
                this.minTripFrequencyLevel1, this.maxTripFrequencyLevel1, this.maxTrip10MinuteAverage);
    }

    @Override
    public boolean isChanged() {
        // The result comes from the inherited isChanged over the same eleven holders that revert
        // and setValues cover, only listed in a different order.
        return isChanged(customEnabled, minConnectVoltage, maxConnectVoltage, this.minConnectFrequency, this.maxConnectFrequency,
        this.minTripVoltageLevel1, this.maxTripVoltageLevel1, this.minTripFrequencyLevel1, this.maxTripFrequencyLevel1, this.maxTrip10MinuteAverage, this.customCountryType);
    }


    public ValueDto<Boolean> getCustomEnabled() {
        return customEnabled;
    }

    public void setCustomEnabled(ValueDto<Boolean> customEnabled) {
        this.customEnabled = customEnabled;
    }

    /**
     * Each subclass decides how a country's reference values map onto these holders. The Cartman
     * group makes no change when it has no entry for the country.
     */
    public abstract void revertToRefvalues(Country country);

    public ValueDto<Long> getCustomCountryType() {
        return customCountryType;
    }

    public void setCustomCountryType(ValueDto<Long> customCountryType) {
        this.customCountryType = customCountryType;
    }

    public ValueDto<Double> getMinConnectVoltage() {
        return minConnectVoltage;
    }

    public void setMinConnectVoltage(ValueDto<Double> minConnectVoltage) {
        this.minConnectVoltage = minConnectVoltage;
    }

    public ValueDto<Double> getMaxConnectVoltage() {
        return maxConnectVoltage;
    }

    public void setMaxConnectVoltage(ValueDto<Double> maxConnectVoltage) {
        this.maxConnectVoltage = maxConnectVoltage;
    }

    public ValueDto<Double> getMinConnectFrequency() {
        return minConnectFrequency;
    }

    public void setMinConnectFrequency(ValueDto<Double> minConnectFrequency) {
        this.minConnectFrequency = minConnectFrequency;
    }

    public ValueDto<Double> getMaxConnectFrequency() {
        return maxConnectFrequency;
    }

    public void setMaxConnectFrequency(ValueDto<Double> maxConnectFrequency) {
        this.maxConnectFrequency = maxConnectFrequency;
    }

    public ValueDto<Double> getMinTripVoltageLevel1() {
        return minTripVoltageLevel1;
    }

    public void setMinTripVoltageLevel1(ValueDto<Double> minTripVoltageLevel1) {
        this.minTripVoltageLevel1 = minTripVoltageLevel1;
    }

    public ValueDto<Double> getMaxTripVoltageLevel1() {
        return maxTripVoltageLevel1;
    }

    public void setMaxTripVoltageLevel1(ValueDto<Double> maxTripVoltageLevel1) {
        this.maxTripVoltageLevel1 = maxTripVoltageLevel1;
    }

    public ValueDto<Double> getMinTripFrequencyLevel1() {
        return minTripFrequencyLevel1;
    }

    public void setMinTripFrequencyLevel1(ValueDto<Double> minTripFrequencyLevel1) {
        this.minTripFrequencyLevel1 = minTripFrequencyLevel1;
    }

    public ValueDto<Double> getMaxTripFrequencyLevel1() {
        return maxTripFrequencyLevel1;
    }

    public void setMaxTripFrequencyLevel1(ValueDto<Double> maxTripFrequencyLevel1) {
        this.maxTripFrequencyLevel1 = maxTripFrequencyLevel1;
    }

    public ValueDto<Double> getMaxTrip10MinuteAverage() {
        return maxTrip10MinuteAverage;
    }

    public void setMaxTrip10MinuteAverage(ValueDto<Double> maxTrip10MinuteAverage) {
        this.maxTrip10MinuteAverage = maxTrip10MinuteAverage;
    }

}
