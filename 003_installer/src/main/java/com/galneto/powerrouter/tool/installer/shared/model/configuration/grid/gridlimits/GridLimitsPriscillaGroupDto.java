/*
 * Holds one editable grid-limits parameter group for the installer, whose values are kept in
 * ValueDto holders. The holders cover connect times, DC-current limits, three stages of trip
 * frequency levels and periods, and tripping flags. revert, isChanged and setValues each call the
 * superclass first and then pass every field declared here to the inherited helper of the same
 * name, so base and local values are handled in one call. revertToRefvalues overwrites local and
 * inherited holders with a country's entry from refValues. That map, like every holder, must be
 * assigned before the methods that read it run.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.Map;

/**
 * The self-typed generic argument is what lets setValues take this exact class, so a new value can
 * be read through its own getters with no cast.
 */
public class GridLimitsPriscillaGroupDto extends AbstractGridLimitsGroupDto<GridLimitsPriscillaGroupDto> {

    /**
     * Fixes the serialization version id of this class, so already serialized instances keep
     * matching while it stays the same.
     */
    private static final long serialVersionUID = -5811501725267029400L;

    /**
     * Each field is a ValueDto holder rather than a plain number; the methods below call setValue
     * on the holder itself and never replace it, so every field must hold a non-null holder first.
     */
    private ValueDto<Long> normalConnectTime;
    private ValueDto<Long> trippedConnectTime;
    private ValueDto<Long> maxShortTripTime;
    private ValueDto<Long> shortTrippedConnectTime;
    private ValueDto<Long> maxDCCurrentLevelFine;
    private ValueDto<Long> maxDCCurrentTimeFine;
    private ValueDto<Long> maxDCCurrentLevelCoarse;
    private ValueDto<Long> maxDCCurrentTimeCoarse;
    /**
     * From here the timing and level fields are Double holders, while the method and flag fields
     * further down are Long or Boolean holders.
     */
    private ValueDto<Double> trip10MinuteAveragePeriod;
    private ValueDto<Double> minTripVoltagePeriod1;
    private ValueDto<Double> maxTripFrequencyPeriod1;
    private ValueDto<Double> maxTripVoltagePeriod1;
    private ValueDto<Double> minTripFrequencyPeriod1;
    /**
     * Each of the three trip stages pairs its frequency fields with a Long method field, and each
     * is restored through the same route as the others.
     */
    private ValueDto<Long> tripFrequencyMethod1;
    private ValueDto<Double> maxTripFrequencyLevel2;
    private ValueDto<Double> maxTripFrequencyPeriod2;
    private ValueDto<Double> minTripFrequencyLevel2;
    private ValueDto<Double> minTripFrequencyPeriod2;
    private ValueDto<Long> tripFrequencyMethod2;
    private ValueDto<Double> maxTripFrequencyLevel3;
    private ValueDto<Double> maxTripFrequencyPeriod3;
    private ValueDto<Double> minTripFrequencyLevel3;
    private ValueDto<Double> minTripFrequencyPeriod3;
    private ValueDto<Long> tripFrequencyMethod3;
    /**
     * remoteTrippingEnabled is a Long holder while localControlEnabled is a Boolean one; both are
     * restored from the reference values alongside the limits.
     */
    private ValueDto<Long> remoteTrippingEnabled;
    private ValueDto<Boolean> localControlEnabled;
    private ValueDto<Long> tripTimeMethod;

    /**
     * Maps each country to its reference limits; revertToRefvalues reads it with get, so a missing
     * key means that country has no defaults.
     */
    private Map<Country, GridLimitsPriscillaRefValueDto> refValues;

    /**
     * Passes fixed arguments that tag the group as GRID_LIMITS_PRISCILLA; the fields stay null
     * until set through the setters.
     */
    public GridLimitsPriscillaGroupDto() {
        super(true, GroupType.GRID_LIMITS_PRISCILLA);
    }

    @Override
    public void revert() {
        // The base group is reverted before the local fields, so base and local values end in a
        // consistent state after one call.
        super.revert();
        // The list must name every local ValueDto field; a field added to the class but left out
        // here would keep its edited value after a revert.
        revert(normalConnectTime, trippedConnectTime, maxShortTripTime, shortTrippedConnectTime,
                        maxDCCurrentLevelFine, maxDCCurrentTimeFine, maxDCCurrentLevelCoarse,
                        maxDCCurrentTimeCoarse, trip10MinuteAveragePeriod, minTripVoltagePeriod1,
                        maxTripFrequencyPeriod1, maxTripVoltagePeriod1, minTripFrequencyPeriod1,
                        tripFrequencyMethod1, maxTripFrequencyLevel2, maxTripFrequencyPeriod2,
                        minTripFrequencyLevel2, minTripFrequencyPeriod2, tripFrequencyMethod2,
                        maxTripFrequencyLevel3, maxTripFrequencyPeriod3, minTripFrequencyLevel3,
                        minTripFrequencyPeriod3, tripFrequencyMethod3, remoteTrippingEnabled,
                        localControlEnabled, tripTimeMethod);
    }

    @Override
    public boolean isChanged() {
        // Starts from the base group's changed state, so a change there alone already makes the
        // result true.
        boolean retVal = super.isChanged();
        // The compound |= on booleans is not short-circuit, so the local check always runs even
        // when the base already reported a change. Example: base false and one local field changed
        // gives false | true = true.
        retVal |= isChanged(normalConnectTime, trippedConnectTime, maxShortTripTime,
                        shortTrippedConnectTime, maxDCCurrentLevelFine, maxDCCurrentTimeFine,
                        maxDCCurrentLevelCoarse, maxDCCurrentTimeCoarse, trip10MinuteAveragePeriod,
                        minTripVoltagePeriod1, maxTripFrequencyPeriod1, maxTripVoltagePeriod1,
                        minTripFrequencyPeriod1, tripFrequencyMethod1, maxTripFrequencyLevel2,
                        maxTripFrequencyPeriod2, minTripFrequencyLevel2, minTripFrequencyPeriod2,
                        tripFrequencyMethod2, maxTripFrequencyLevel3, maxTripFrequencyPeriod3,
                        minTripFrequencyLevel3, minTripFrequencyPeriod3, tripFrequencyMethod3,
                        remoteTrippingEnabled, localControlEnabled, tripTimeMethod);

        // True if any base or local field differs by the helper's test, false only when none does.
        return retVal;
    }

    @Override
    public void setValues(GridLimitsPriscillaGroupDto newValue) {
        // The superclass is always called first, even with a null argument; only the local copying
        // below is skipped on null.
        super.setValues(newValue);

        // A null newValue leaves every local holder as it was.
        if (newValue != null) {
            // Copies field by field into the existing holders via the inherited helper instead of
            // swapping in newValue's holder objects, so this group keeps its own holders.
            setValue(normalConnectTime, newValue.getNormalConnectTime());
            setValue(trippedConnectTime, newValue.getTrippedConnectTime());
            setValue(maxShortTripTime, newValue.getMaxShortTripTime());
            setValue(shortTrippedConnectTime, newValue.getShortTrippedConnectTime());
            setValue(maxDCCurrentLevelFine, newValue.getMaxDCCurrentLevelFine());
            setValue(maxDCCurrentTimeFine, newValue.getMaxDCCurrentTimeFine());
            setValue(maxDCCurrentLevelCoarse, newValue.getMaxDCCurrentLevelCoarse());
            setValue(maxDCCurrentTimeCoarse, newValue.getMaxDCCurrentTimeCoarse());
            setValue(trip10MinuteAveragePeriod, newValue.getTrip10MinuteAveragePeriod());
            setValue(minTripVoltagePeriod1, newValue.getMinTripVoltagePeriod1());
            setValue(maxTripFrequencyPeriod1, newValue.getMaxTripFrequencyPeriod1());
            setValue(maxTripVoltagePeriod1, newValue.getMaxTripVoltagePeriod1());
            setValue(minTripFrequencyPeriod1, newValue.getMinTripFrequencyPeriod1());
            setValue(tripFrequencyMethod1, newValue.getTripFrequencyMethod1());
            setValue(maxTripFrequencyLevel2, newValue.getMaxTripFrequencyLevel2());
            setValue(maxTripFrequencyPeriod2, newValue.getMaxTripFrequencyPeriod2());
            setValue(minTripFrequencyLevel2, newValue.getMinTripFrequencyLevel2());
            setValue(minTripFrequencyPeriod2, newValue.getMinTripFrequencyPeriod2());
            setValue(tripFrequencyMethod2, newValue.getTripFrequencyMethod2());
            setValue(maxTripFrequencyLevel3, newValue.getMaxTripFrequencyLevel3());
            setValue(maxTripFrequencyPeriod3, newValue.getMaxTripFrequencyPeriod3());
            setValue(minTripFrequencyLevel3, newValue.getMinTripFrequencyLevel3());
            setValue(minTripFrequencyPeriod3, newValue.getMinTripFrequencyPeriod3());
            setValue(tripFrequencyMethod3, newValue.getTripFrequencyMethod3());
            setValue(remoteTrippingEnabled, newValue.getRemoteTrippingEnabled());
            setValue(localControlEnabled, newValue.getLocalControlEnabled());
            setValue(tripTimeMethod, newValue.getTripTimeMethod());
        }
    }

    /**
     * Loads a country's reference limits into this group and marks the result as not custom.
     */
    @Override
    public void revertToRefvalues(Country country) {
        // refValues has to be assigned before this call, since the lookup dereferences it
        // directly.
        GridLimitsPriscillaRefValueDto refValuesDto = refValues.get(country);

        // A country with no entry leaves the group wholly unchanged, including the custom flag and
        // country code.
        if (null != refValuesDto) {
            // The country code and custom flag are written only when reference values exist, so
            // they never point at a country whose limits were not loaded.
            customCountryType.setValue(country.getCustomCountryCode());
            // Clearing the custom flag tags the loaded values as the country's reference set
            // rather than user edits.
            customEnabled.setValue(false);
            // These connect limits are inherited fields, so this one method restores base and
            // local values together, unlike revert and setValues, which split the work with the
            // superclass.
            minConnectVoltage.setValue(refValuesDto.getMinConnectVoltage());
            maxConnectVoltage.setValue(refValuesDto.getMaxConnectVoltage());
            minConnectFrequency.setValue(refValuesDto.getMinConnectFrequency());
            maxConnectFrequency.setValue(refValuesDto.getMaxConnectFrequency());
            normalConnectTime.setValue(refValuesDto.getNormalConnectTime());
            trippedConnectTime.setValue(refValuesDto.getTrippedConnectTime());
            maxShortTripTime.setValue(refValuesDto.getMaxShortTripTime());
            shortTrippedConnectTime.setValue(refValuesDto.getShortTrippedConnectTime());
            // The level-1 voltage and frequency trip limits are inherited; they are absent from
            // this class's revert, isChanged and setValues lists but are set here from the
            // reference entry.
            minTripVoltageLevel1.setValue(refValuesDto.getMinTripVoltageLevel1());
            maxTripVoltageLevel1.setValue(refValuesDto.getMaxTripVoltageLevel1());
            minTripFrequencyLevel1.setValue(refValuesDto.getMinTripFrequencyLevel1());
            maxTripFrequencyLevel1.setValue(refValuesDto.getMaxTripFrequencyLevel1());
            // maxTrip10MinuteAverage is inherited, while its matching trip10MinuteAveragePeriod is
            // declared in this class; both are taken from the same reference entry.
            maxTrip10MinuteAverage.setValue(refValuesDto.getMaxTrip10MinuteAverage());
            // From here on the local fields are set in declaration order, so a field added to the
            // class should also get a line here.
            maxDCCurrentLevelFine.setValue(refValuesDto.getMaxDCCurrentLevelFine());
            maxDCCurrentTimeFine.setValue(refValuesDto.getMaxDCCurrentTimeFine());
            maxDCCurrentLevelCoarse.setValue(refValuesDto.getMaxDCCurrentLevelCoarse());
            maxDCCurrentTimeCoarse.setValue(refValuesDto.getMaxDCCurrentTimeCoarse());
            trip10MinuteAveragePeriod.setValue(refValuesDto.getTrip10MinuteAveragePeriod());
            minTripVoltagePeriod1.setValue(refValuesDto.getMinTripVoltagePeriod1());
            maxTripFrequencyPeriod1.setValue(refValuesDto.getMaxTripFrequencyPeriod1());
            maxTripVoltagePeriod1.setValue(refValuesDto.getMaxTripVoltagePeriod1());
            minTripFrequencyPeriod1.setValue(refValuesDto.getMinTripFrequencyPeriod1());
            tripFrequencyMethod1.setValue(refValuesDto.getTripFrequencyMethod1());
            maxTripFrequencyLevel2.setValue(refValuesDto.getMaxTripFrequencyLevel2());
            maxTripFrequencyPeriod2.setValue(refValuesDto.getMaxTripFrequencyPeriod2());
            minTripFrequencyLevel2.setValue(refValuesDto.getMinTripFrequencyLevel2());
            minTripFrequencyPeriod2.setValue(refValuesDto.getMinTripFrequencyPeriod2());
            tripFrequencyMethod2.setValue(refValuesDto.getTripFrequencyMethod2());
            maxTripFrequencyLevel3.setValue(refValuesDto.getMaxTripFrequencyLevel3());
            maxTripFrequencyPeriod3.setValue(refValuesDto.getMaxTripFrequencyPeriod3());
            minTripFrequencyLevel3.setValue(refValuesDto.getMinTripFrequencyLevel3());
            minTripFrequencyPeriod3.setValue(refValuesDto.getMinTripFrequencyPeriod3());
            tripFrequencyMethod3.setValue(refValuesDto.getTripFrequencyMethod3());
            remoteTrippingEnabled.setValue(refValuesDto.getRemoteTrippingEnabled());
            localControlEnabled.setValue(refValuesDto.getLocalControlEnabled());
            // Calls setValue on the holder directly rather than through the inherited helper, so
            // every holder written in this method must already be non-null.
            tripTimeMethod.setValue(refValuesDto.getTripTimeMethod());
        }
    }

    /**
     * Returns the live holder, not a copy; a caller editing it edits this group's state, and
     * isChanged sees the edit.
     */
    public ValueDto<Long> getNormalConnectTime() {
        return normalConnectTime;
    }

    /**
     * Swaps the whole holder object; later revert, isChanged and setValues calls act on the new
     * holder, not the old one.
     */
    public void setNormalConnectTime(ValueDto<Long> normalConnectTime) {
        this.normalConnectTime = normalConnectTime;
    }

    public ValueDto<Long> getTrippedConnectTime() {
        return trippedConnectTime;
    }

    public void setTrippedConnectTime(ValueDto<Long> trippedConnectTime) {
        this.trippedConnectTime = trippedConnectTime;
    }

    public ValueDto<Long> getMaxShortTripTime() {
        return maxShortTripTime;
    }

    public void setMaxShortTripTime(ValueDto<Long> maxShortTripTime) {
        this.maxShortTripTime = maxShortTripTime;
    }

    public ValueDto<Long> getShortTrippedConnectTime() {
        return shortTrippedConnectTime;
    }

    public void setShortTrippedConnectTime(ValueDto<Long> shortTrippedConnectTime) {
        this.shortTrippedConnectTime = shortTrippedConnectTime;
    }

    public ValueDto<Long> getMaxDCCurrentLevelFine() {
        return maxDCCurrentLevelFine;
    }

    public void setMaxDCCurrentLevelFine(ValueDto<Long> maxDCCurrentLevelFine) {
        this.maxDCCurrentLevelFine = maxDCCurrentLevelFine;
    }

    public ValueDto<Long> getMaxDCCurrentTimeFine() {
        return maxDCCurrentTimeFine;
    }

    public void setMaxDCCurrentTimeFine(ValueDto<Long> maxDCCurrentTimeFine) {
        this.maxDCCurrentTimeFine = maxDCCurrentTimeFine;
    }

    public ValueDto<Long> getMaxDCCurrentLevelCoarse() {
        return maxDCCurrentLevelCoarse;
    }

    public void setMaxDCCurrentLevelCoarse(ValueDto<Long> maxDCCurrentLevelCoarse) {
        this.maxDCCurrentLevelCoarse = maxDCCurrentLevelCoarse;
    }

    public ValueDto<Long> getMaxDCCurrentTimeCoarse() {
        return maxDCCurrentTimeCoarse;
    }

    public void setMaxDCCurrentTimeCoarse(ValueDto<Long> maxDCCurrentTimeCoarse) {
        this.maxDCCurrentTimeCoarse = maxDCCurrentTimeCoarse;
    }

    /**
     * The period getters and setters follow the same pattern: the returned holder is the field
     * itself.
     */
    public ValueDto<Double> getTrip10MinuteAveragePeriod() {
        return trip10MinuteAveragePeriod;
    }

    public void setTrip10MinuteAveragePeriod(ValueDto<Double> trip10MinuteAveragePeriod) {
        this.trip10MinuteAveragePeriod = trip10MinuteAveragePeriod;
    }

    public ValueDto<Double> getMinTripVoltagePeriod1() {
        return minTripVoltagePeriod1;
    }

    public void setMinTripVoltagePeriod1(ValueDto<Double> minTripVoltagePeriod1) {
        this.minTripVoltagePeriod1 = minTripVoltagePeriod1;
    }

    public ValueDto<Double> getMaxTripFrequencyPeriod1() {
        return maxTripFrequencyPeriod1;
    }

    public void setMaxTripFrequencyPeriod1(ValueDto<Double> maxTripFrequencyPeriod1) {
        this.maxTripFrequencyPeriod1 = maxTripFrequencyPeriod1;
    }

    public ValueDto<Double> getMaxTripVoltagePeriod1() {
        return maxTripVoltagePeriod1;
    }

    public void setMaxTripVoltagePeriod1(ValueDto<Double> maxTripVoltagePeriod1) {
        this.maxTripVoltagePeriod1 = maxTripVoltagePeriod1;
    }

    public ValueDto<Double> getMinTripFrequencyPeriod1() {
        return minTripFrequencyPeriod1;
    }

    public void setMinTripFrequencyPeriod1(ValueDto<Double> minTripFrequencyPeriod1) {
        this.minTripFrequencyPeriod1 = minTripFrequencyPeriod1;
    }

    /**
     * The method holders use Long, not Double like their matching level and period fields, so
     * their values are whole numbers.
     */
    public ValueDto<Long> getTripFrequencyMethod1() {
        return tripFrequencyMethod1;
    }

    public void setTripFrequencyMethod1(ValueDto<Long> tripFrequencyMethod1) {
        this.tripFrequencyMethod1 = tripFrequencyMethod1;
    }

    public ValueDto<Double> getMaxTripFrequencyLevel2() {
        return maxTripFrequencyLevel2;
    }

    public void setMaxTripFrequencyLevel2(ValueDto<Double> maxTripFrequencyLevel2) {
        this.maxTripFrequencyLevel2 = maxTripFrequencyLevel2;
    }

    public ValueDto<Double> getMaxTripFrequencyPeriod2() {
        return maxTripFrequencyPeriod2;
    }

    public void setMaxTripFrequencyPeriod2(ValueDto<Double> maxTripFrequencyPeriod2) {
        this.maxTripFrequencyPeriod2 = maxTripFrequencyPeriod2;
    }

    public ValueDto<Double> getMinTripFrequencyLevel2() {
        return minTripFrequencyLevel2;
    }

    public void setMinTripFrequencyLevel2(ValueDto<Double> minTripFrequencyLevel2) {
        this.minTripFrequencyLevel2 = minTripFrequencyLevel2;
    }

    public ValueDto<Double> getMinTripFrequencyPeriod2() {
        return minTripFrequencyPeriod2;
    }

    public void setMinTripFrequencyPeriod2(ValueDto<Double> minTripFrequencyPeriod2) {
        this.minTripFrequencyPeriod2 = minTripFrequencyPeriod2;
    }

    public ValueDto<Long> getTripFrequencyMethod2() {
        return tripFrequencyMethod2;
    }

    public void setTripFrequencyMethod2(ValueDto<Long> tripFrequencyMethod2) {
        this.tripFrequencyMethod2 = tripFrequencyMethod2;
    }

    public ValueDto<Double> getMaxTripFrequencyLevel3() {
        return maxTripFrequencyLevel3;
    }

    public void setMaxTripFrequencyLevel3(ValueDto<Double> maxTripFrequencyLevel3) {
        this.maxTripFrequencyLevel3 = maxTripFrequencyLevel3;
    }

    public ValueDto<Double> getMaxTripFrequencyPeriod3() {
        return maxTripFrequencyPeriod3;
    }

    public void setMaxTripFrequencyPeriod3(ValueDto<Double> maxTripFrequencyPeriod3) {
        this.maxTripFrequencyPeriod3 = maxTripFrequencyPeriod3;
    }

    public ValueDto<Double> getMinTripFrequencyLevel3() {
        return minTripFrequencyLevel3;
    }

    public void setMinTripFrequencyLevel3(ValueDto<Double> minTripFrequencyLevel3) {
        this.minTripFrequencyLevel3 = minTripFrequencyLevel3;
    }

    public ValueDto<Double> getMinTripFrequencyPeriod3() {
        return minTripFrequencyPeriod3;
    }

    public void setMinTripFrequencyPeriod3(ValueDto<Double> minTripFrequencyPeriod3) {
        this.minTripFrequencyPeriod3 = minTripFrequencyPeriod3;
    }

    public ValueDto<Long> getTripFrequencyMethod3() {
        return tripFrequencyMethod3;
    }

    public void setTripFrequencyMethod3(ValueDto<Long> tripFrequencyMethod3) {
        this.tripFrequencyMethod3 = tripFrequencyMethod3;
    }

    /**
     * remoteTrippingEnabled is a Long holder, so callers read a number here, not a boolean.
     */
    public ValueDto<Long> getRemoteTrippingEnabled() {
        return remoteTrippingEnabled;
    }

    public void setRemoteTrippingEnabled(ValueDto<Long> remoteTrippingEnabled) {
        this.remoteTrippingEnabled = remoteTrippingEnabled;
    }

    /**
     * localControlEnabled is the only Boolean holder declared in this class.
     */
    public ValueDto<Boolean> getLocalControlEnabled() {
        return localControlEnabled;
    }

    public void setLocalControlEnabled(ValueDto<Boolean> localControlEnabled) {
        this.localControlEnabled = localControlEnabled;
    }

    public ValueDto<Long> getTripTimeMethod() {
        return tripTimeMethod;
    }

    public void setTripTimeMethod(ValueDto<Long> tripTimeMethod) {
        this.tripTimeMethod = tripTimeMethod;
    }

    /**
     * Returns the stored map itself, so changes made through it change what revertToRefvalues
     * finds.
     */
    public Map<Country, GridLimitsPriscillaRefValueDto> getRefValues() {
        return refValues;
    }

    /**
     * Stores the given map reference as is; passing null leaves revertToRefvalues to fail on its
     * first lookup.
     */
    public void setRefValues(Map<Country, GridLimitsPriscillaRefValueDto> refValues) {
        this.refValues = refValues;
    }
}
