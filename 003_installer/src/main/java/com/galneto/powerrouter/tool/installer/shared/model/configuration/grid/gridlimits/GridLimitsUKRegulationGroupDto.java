/*
 * Holds one editable group of UK-regulation grid limits: connect times, DC current limits, two
 * on/off flags, and staged voltage, ten-minute-average voltage and frequency trip limits, each
 * wrapped in a ValueDto. Four overrides drive its lifecycle. Each first delegates to the
 * superclass and then applies the same operation to the same list of 41 UK fields: revert undoes
 * edits, isChanged reports pending edits, setValues copies another group's values in, and
 * revertToRefvalues loads per-country defaults from the refValues map. The inherited connect
 * voltage and frequency limits and the country fields are touched here only through super calls
 * and revertToRefvalues.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.Map;

/**
 * The generic parameter is bound to this class itself, so setValues receives a
 * GridLimitsUKRegulationGroupDto and can read the UK getters without casts. Adding a field means
 * adding it to all four field lists (revert, isChanged, setValues, revertToRefvalues) and giving
 * it a getter and setter. A field left out of one list silently drops out of that operation.
 */
public class GridLimitsUKRegulationGroupDto extends AbstractGridLimitsGroupDto<GridLimitsUKRegulationGroupDto> {

    /**
     * Java serialization uses this value to match stored instances to the class. Changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5811501725267029400L;

    /**
     * Connect-time settings held as Long values. Like every ValueDto field here, they start as
     * null and must be assigned through the setters before revertToRefvalues runs, because that
     * method calls setValue directly on each field object.
     */
    private ValueDto<Long> normalConnectTime;
    private ValueDto<Long> trippedConnectTime;
    private ValueDto<Long> maxShortTripTime;
    private ValueDto<Long> shortTrippedConnectTime;
    /**
     * DC current limits come as fine and coarse pairs, each a level and a time, all held as
     * Double.
     */
    private ValueDto<Double> maxDcCurrentLevelFine;
    private ValueDto<Double> maxDcCurrentTimeFine;
    private ValueDto<Double> maxDcCurrentLevelCoarse;
    private ValueDto<Double> maxDcCurrentTimeCoarse;
    /**
     * Boolean flags follow the same revert, change-check, copy and country-reset path as the
     * numeric limits.
     */
    private ValueDto<Boolean> remoteTrippingEnabled;
    private ValueDto<Boolean> localControlEnabled;
    /**
     * Long-valued method selector. This class only stores, copies and resets such codes and never
     * interprets them.
     */
    private ValueDto<Long> tripTimeMethod;
    /**
     * First voltage stage has five fields: upper trip level and period, lower trip level and
     * period, and a method selector. Stage 2 and the ten-minute-average block repeat the same
     * five-field shape.
     */
    private ValueDto<Double> maxTripVoltage1Level;
    private ValueDto<Double> maxTripVoltage1Period;
    private ValueDto<Double> minTripVoltage1Level;
    private ValueDto<Double> minTripVoltage1Period;
    private ValueDto<Long> tripVoltage1Method;
    private ValueDto<Double> maxTripVoltage2Level;
    private ValueDto<Double> maxTripVoltage2Period;
    private ValueDto<Double> minTripVoltage2Level;
    private ValueDto<Double> minTripVoltage2Period;
    private ValueDto<Long> tripVoltage2Method;
    private ValueDto<Double> maxTrip10MinAverageVoltageLevel;
    private ValueDto<Double> maxTrip10MinAverageVoltagePeriod;
    private ValueDto<Double> minTrip10MinAverageVoltageLevel;
    private ValueDto<Double> minTrip10MinAverageVoltagePeriod;
    private ValueDto<Long> trip10MinAverageVoltageMethod;
    /**
     * Three frequency stages repeat the five-field shape. Stage 1's selector is named
     * tripFrequency1Method1, and its accessors and the reference DTO getter use that exact
     * spelling.
     */
    private ValueDto<Double> maxTripFrequency1Level;
    private ValueDto<Double> maxTripFrequency1Period;
    private ValueDto<Double> minTripFrequency1Level;
    private ValueDto<Double> minTripFrequency1Period;
    private ValueDto<Long> tripFrequency1Method1;
    private ValueDto<Double> maxTripFrequency2Level;
    private ValueDto<Double> maxTripFrequency2Period;
    private ValueDto<Double> minTripFrequency2Level;
    private ValueDto<Double> minTripFrequency2Period;
    private ValueDto<Long> tripFrequency2Method;
    private ValueDto<Double> maxTripFrequency3Level;
    private ValueDto<Double> maxTripFrequency3Period;
    private ValueDto<Double> minTripFrequency3Level;
    private ValueDto<Double> minTripFrequency3Period;
    private ValueDto<Long> tripFrequency3Method;

    /**
     * Per-country reference values, read only by revertToRefvalues. The field is null until
     * setRefValues assigns a map.
     */
    private Map<Country, GridLimitsUKRegulationRefValueDto> refValues;

    /**
     * Passes a flag and the GRID_LIMITS_UK_REGULATION group type to the superclass. No ValueDto
     * field is created here, so a freshly constructed instance needs its fields set before it can
     * be reset to reference values.
     */
    public GridLimitsUKRegulationGroupDto() {
        super(true, GroupType.GRID_LIMITS_UK_REGULATION);
    }

    /**
     * Reverts the inherited state first, then hands every UK field to the inherited varargs revert
     * helper in a single call.
     */
    @Override
    public void revert() {
        super.revert();
        // This argument list must name every UK field. A field missing here would keep its edited
        // value after a revert while the rest of the group goes back.
        revert(normalConnectTime, trippedConnectTime, maxShortTripTime, shortTrippedConnectTime, maxDcCurrentLevelFine, maxDcCurrentTimeFine,
                maxDcCurrentLevelCoarse, maxDcCurrentTimeCoarse, remoteTrippingEnabled, localControlEnabled, tripTimeMethod, maxTripVoltage1Level,
                maxTripVoltage1Period, minTripVoltage1Level, minTripVoltage1Period, tripVoltage1Method, maxTripVoltage2Level, maxTripVoltage2Period,
                minTripVoltage2Level, minTripVoltage2Period, tripVoltage2Method, maxTrip10MinAverageVoltageLevel, maxTrip10MinAverageVoltagePeriod,
                minTrip10MinAverageVoltageLevel, minTrip10MinAverageVoltagePeriod, trip10MinAverageVoltageMethod, maxTripFrequency1Level,
                maxTripFrequency1Period, minTripFrequency1Level, minTripFrequency1Period, tripFrequency1Method1, maxTripFrequency2Level,
                maxTripFrequency2Period, minTripFrequency2Level, minTripFrequency2Period, tripFrequency2Method, maxTripFrequency3Level,
                maxTripFrequency3Period, minTripFrequency3Level, minTripFrequency3Period, tripFrequency3Method);
    }

    /**
     * Reports whether the inherited part or any UK field holds pending edits.
     */
    @Override
    public boolean isChanged() {
        boolean retVal = super.isChanged();
        // The non-short-circuit | evaluates the field check even when super already returned true,
        // so every field is inspected on each call. For example, super true with unchanged fields
        // gives true, and super false with one edited field also gives true.
        retVal = retVal
                | isChanged(normalConnectTime, trippedConnectTime, maxShortTripTime, shortTrippedConnectTime, maxDcCurrentLevelFine, maxDcCurrentTimeFine,
                        maxDcCurrentLevelCoarse, maxDcCurrentTimeCoarse, remoteTrippingEnabled, localControlEnabled, tripTimeMethod, maxTripVoltage1Level,
                        maxTripVoltage1Period, minTripVoltage1Level, minTripVoltage1Period, tripVoltage1Method, maxTripVoltage2Level, maxTripVoltage2Period,
                        minTripVoltage2Level, minTripVoltage2Period, tripVoltage2Method, maxTrip10MinAverageVoltageLevel, maxTrip10MinAverageVoltagePeriod,
                        minTrip10MinAverageVoltageLevel, minTrip10MinAverageVoltagePeriod, trip10MinAverageVoltageMethod, maxTripFrequency1Level,
                        maxTripFrequency1Period, minTripFrequency1Level, minTripFrequency1Period, tripFrequency1Method1, maxTripFrequency2Level,
                        maxTripFrequency2Period, minTripFrequency2Level, minTripFrequency2Period, tripFrequency2Method, maxTripFrequency3Level,
                        maxTripFrequency3Period, minTripFrequency3Level, minTripFrequency3Period, tripFrequency3Method);
        return retVal;
    }

    /**
     * Copies another group's values into this group's existing ValueDto objects through the
     * inherited setValue helper, instead of replacing the field objects themselves.
     */
    @Override
    public void setValues(GridLimitsUKRegulationGroupDto newValue) {
        // The superclass copy runs before the null check, so super.setValues also receives a null
        // argument and handles it on its own.
        super.setValues(newValue);
        // With a null argument, only the inherited handling happens and every UK field keeps its
        // current value.
        if (newValue != null) {
            // Each line pairs a field with the matching getter on newValue. The calls are
            // independent of one another, so their order follows the declarations only for
            // readability.
            setValue(normalConnectTime, newValue.getNormalConnectTime());
            setValue(trippedConnectTime, newValue.getTrippedConnectTime());
            setValue(maxShortTripTime, newValue.getMaxShortTripTime());
            setValue(shortTrippedConnectTime, newValue.getShortTrippedConnectTime());
            setValue(maxDcCurrentLevelFine, newValue.getMaxDcCurrentLevelFine());
            setValue(maxDcCurrentTimeFine, newValue.getMaxDcCurrentTimeFine());
            setValue(maxDcCurrentLevelCoarse, newValue.getMaxDcCurrentLevelCoarse());
            setValue(maxDcCurrentTimeCoarse, newValue.getMaxDcCurrentTimeCoarse());
            setValue(remoteTrippingEnabled, newValue.getRemoteTrippingEnabled());
            setValue(localControlEnabled, newValue.getLocalControlEnabled());
            setValue(tripTimeMethod, newValue.getTripTimeMethod());
            setValue(maxTripVoltage1Level, newValue.getMaxTripVoltage1Level());
            setValue(maxTripVoltage1Period, newValue.getMaxTripVoltage1Period());
            setValue(minTripVoltage1Level, newValue.getMinTripVoltage1Level());
            setValue(minTripVoltage1Period, newValue.getMinTripVoltage1Period());
            setValue(tripVoltage1Method, newValue.getTripVoltage1Method());
            setValue(maxTripVoltage2Level, newValue.getMaxTripVoltage2Level());
            setValue(maxTripVoltage2Period, newValue.getMaxTripVoltage2Period());
            setValue(minTripVoltage2Level, newValue.getMinTripVoltage2Level());
            setValue(minTripVoltage2Period, newValue.getMinTripVoltage2Period());
            setValue(tripVoltage2Method, newValue.getTripVoltage2Method());
            setValue(maxTrip10MinAverageVoltageLevel, newValue.getMaxTrip10MinAverageVoltageLevel());
            setValue(maxTrip10MinAverageVoltagePeriod, newValue.getMaxTrip10MinAverageVoltagePeriod());
            setValue(minTrip10MinAverageVoltageLevel, newValue.getMinTrip10MinAverageVoltageLevel());
            setValue(minTrip10MinAverageVoltagePeriod, newValue.getMinTrip10MinAverageVoltagePeriod());
            setValue(trip10MinAverageVoltageMethod, newValue.getTrip10MinAverageVoltageMethod());
            setValue(maxTripFrequency1Level, newValue.getMaxTripFrequency1Level());
            setValue(maxTripFrequency1Period, newValue.getMaxTripFrequency1Period());
            setValue(minTripFrequency1Level, newValue.getMinTripFrequency1Level());
            setValue(minTripFrequency1Period, newValue.getMinTripFrequency1Period());
            setValue(tripFrequency1Method1, newValue.getTripFrequency1Method1());
            setValue(maxTripFrequency2Level, newValue.getMaxTripFrequency2Level());
            setValue(maxTripFrequency2Period, newValue.getMaxTripFrequency2Period());
            setValue(minTripFrequency2Level, newValue.getMinTripFrequency2Level());
            setValue(minTripFrequency2Period, newValue.getMinTripFrequency2Period());
            setValue(tripFrequency2Method, newValue.getTripFrequency2Method());
            setValue(maxTripFrequency3Level, newValue.getMaxTripFrequency3Level());
            setValue(maxTripFrequency3Period, newValue.getMaxTripFrequency3Period());
            setValue(minTripFrequency3Level, newValue.getMinTripFrequency3Level());
            setValue(minTripFrequency3Period, newValue.getMinTripFrequency3Period());
            setValue(tripFrequency3Method, newValue.getTripFrequency3Method());
        }
    }

    /**
     * Resets the group to the reference values stored for the given country. The lookup
     * dereferences refValues, so calling this before setRefValues throws NullPointerException.
     */
    @Override
    public void revertToRefvalues(Country country) {
        final GridLimitsUKRegulationRefValueDto refValuesDto = refValues.get(country);
        // A country with no entry in the map leaves the whole group unchanged, including the
        // inherited country code and custom flag.
        if (null != refValuesDto) {
            // Stores the country's custom code in the inherited customCountryType and sets the
            // inherited customEnabled to false. This happens before any limit is copied, in the
            // same pass.
            customCountryType.setValue(country.getCustomCountryCode());
            customEnabled.setValue(false);
            // The four inherited connect limits also come from the same reference DTO, so one map
            // entry covers both the superclass and the UK fields.
            minConnectVoltage.setValue(refValuesDto.getMinConnectVoltage());
            maxConnectVoltage.setValue(refValuesDto.getMaxConnectVoltage());
            minConnectFrequency.setValue(refValuesDto.getMinConnectFrequency());
            maxConnectFrequency.setValue(refValuesDto.getMaxConnectFrequency());
            // From here on, each UK field receives its reference value through setValue on the
            // field object itself, not through the inherited helper that setValues uses. A field
            // that is still null throws NullPointerException partway through, leaving the earlier
            // fields already overwritten.
            normalConnectTime.setValue(refValuesDto.getNormalConnectTime());
            trippedConnectTime.setValue(refValuesDto.getTrippedConnectTime());
            maxShortTripTime.setValue(refValuesDto.getMaxShortTripTime());
            shortTrippedConnectTime.setValue(refValuesDto.getShortTrippedConnectTime());
            maxDcCurrentLevelFine.setValue(refValuesDto.getMaxDcCurrentLevelFine());
            maxDcCurrentTimeFine.setValue(refValuesDto.getMaxDcCurrentTimeFine());
            maxDcCurrentLevelCoarse.setValue(refValuesDto.getMaxDcCurrentLevelCoarse());
            maxDcCurrentTimeCoarse.setValue(refValuesDto.getMaxDcCurrentTimeCoarse());
            remoteTrippingEnabled.setValue(refValuesDto.getRemoteTrippingEnabled());
            localControlEnabled.setValue(refValuesDto.getLocalControlEnabled());
            tripTimeMethod.setValue(refValuesDto.getTripTimeMethod());
            maxTripVoltage1Level.setValue(refValuesDto.getMaxTripVoltage1Level());
            maxTripVoltage1Period.setValue(refValuesDto.getMaxTripVoltage1Period());
            minTripVoltage1Level.setValue(refValuesDto.getMinTripVoltage1Level());
            minTripVoltage1Period.setValue(refValuesDto.getMinTripVoltage1Period());
            tripVoltage1Method.setValue(refValuesDto.getTripVoltage1Method());
            maxTripVoltage2Level.setValue(refValuesDto.getMaxTripVoltage2Level());
            maxTripVoltage2Period.setValue(refValuesDto.getMaxTripVoltage2Period());
            minTripVoltage2Level.setValue(refValuesDto.getMinTripVoltage2Level());
            minTripVoltage2Period.setValue(refValuesDto.getMinTripVoltage2Period());
            tripVoltage2Method.setValue(refValuesDto.getTripVoltage2Method());
            maxTrip10MinAverageVoltageLevel.setValue(refValuesDto.getMaxTrip10MinAverageVoltageLevel());
            maxTrip10MinAverageVoltagePeriod.setValue(refValuesDto.getMaxTrip10MinAverageVoltagePeriod());
            minTrip10MinAverageVoltageLevel.setValue(refValuesDto.getMinTrip10MinAverageVoltageLevel());
            minTrip10MinAverageVoltagePeriod.setValue(refValuesDto.getMinTrip10MinAverageVoltagePeriod());
            trip10MinAverageVoltageMethod.setValue(refValuesDto.getTrip10MinAverageVoltageMethod());
            maxTripFrequency1Level.setValue(refValuesDto.getMaxTripFrequency1Level());
            maxTripFrequency1Period.setValue(refValuesDto.getMaxTripFrequency1Period());
            minTripFrequency1Level.setValue(refValuesDto.getMinTripFrequency1Level());
            minTripFrequency1Period.setValue(refValuesDto.getMinTripFrequency1Period());
            tripFrequency1Method1.setValue(refValuesDto.getTripFrequency1Method1());
            maxTripFrequency2Level.setValue(refValuesDto.getMaxTripFrequency2Level());
            maxTripFrequency2Period.setValue(refValuesDto.getMaxTripFrequency2Period());
            minTripFrequency2Level.setValue(refValuesDto.getMinTripFrequency2Level());
            minTripFrequency2Period.setValue(refValuesDto.getMinTripFrequency2Period());
            tripFrequency2Method.setValue(refValuesDto.getTripFrequency2Method());
            maxTripFrequency3Level.setValue(refValuesDto.getMaxTripFrequency3Level());
            maxTripFrequency3Period.setValue(refValuesDto.getMaxTripFrequency3Period());
            minTripFrequency3Level.setValue(refValuesDto.getMinTripFrequency3Level());
            minTripFrequency3Period.setValue(refValuesDto.getMinTripFrequency3Period());
            // This is the last of the 41 UK fields. A field added to the class but not listed here
            // keeps its previous value after a country reset.
            tripFrequency3Method.setValue(refValuesDto.getTripFrequency3Method());
        }

    }

    /**
     * Returns the live ValueDto, not a copy. A caller that sets a value on the returned object
     * edits this group directly, and isChanged will then see that edit.
     */
    public ValueDto<Long> getNormalConnectTime() {
        return normalConnectTime;
    }

    /**
     * Replaces the wrapper object itself. Later setValues, revert and revertToRefvalues calls act
     * on whichever object is stored at that moment.
     */
    public void setNormalConnectTime(final ValueDto<Long> normalConnectTime) {
        this.normalConnectTime = normalConnectTime;
    }

    public ValueDto<Long> getTrippedConnectTime() {
        return trippedConnectTime;
    }

    public void setTrippedConnectTime(final ValueDto<Long> trippedConnectTime) {
        this.trippedConnectTime = trippedConnectTime;
    }

    public ValueDto<Long> getMaxShortTripTime() {
        return maxShortTripTime;
    }

    public void setMaxShortTripTime(final ValueDto<Long> maxShortTripTime) {
        this.maxShortTripTime = maxShortTripTime;
    }

    public ValueDto<Long> getShortTrippedConnectTime() {
        return shortTrippedConnectTime;
    }

    public void setShortTrippedConnectTime(final ValueDto<Long> shortTrippedConnectTime) {
        this.shortTrippedConnectTime = shortTrippedConnectTime;
    }

    /**
     * The DC current accessors return and store Double-valued wrappers. No range or ordering check
     * between fine and coarse limits is made here.
     */
    public ValueDto<Double> getMaxDcCurrentLevelFine() {
        return maxDcCurrentLevelFine;
    }

    public void setMaxDcCurrentLevelFine(final ValueDto<Double> maxDcCurrentLevelFine) {
        this.maxDcCurrentLevelFine = maxDcCurrentLevelFine;
    }

    public ValueDto<Double> getMaxDcCurrentTimeFine() {
        return maxDcCurrentTimeFine;
    }

    public void setMaxDcCurrentTimeFine(final ValueDto<Double> maxDcCurrentTimeFine) {
        this.maxDcCurrentTimeFine = maxDcCurrentTimeFine;
    }

    public ValueDto<Double> getMaxDcCurrentLevelCoarse() {
        return maxDcCurrentLevelCoarse;
    }

    public void setMaxDcCurrentLevelCoarse(final ValueDto<Double> maxDcCurrentLevelCoarse) {
        this.maxDcCurrentLevelCoarse = maxDcCurrentLevelCoarse;
    }

    public ValueDto<Double> getMaxDcCurrentTimeCoarse() {
        return maxDcCurrentTimeCoarse;
    }

    public void setMaxDcCurrentTimeCoarse(final ValueDto<Double> maxDcCurrentTimeCoarse) {
        this.maxDcCurrentTimeCoarse = maxDcCurrentTimeCoarse;
    }

    public ValueDto<Boolean> getRemoteTrippingEnabled() {
        return remoteTrippingEnabled;
    }

    public void setRemoteTrippingEnabled(final ValueDto<Boolean> remoteTrippingEnabled) {
        this.remoteTrippingEnabled = remoteTrippingEnabled;
    }

    public ValueDto<Boolean> getLocalControlEnabled() {
        return localControlEnabled;
    }

    public void setLocalControlEnabled(final ValueDto<Boolean> localControlEnabled) {
        this.localControlEnabled = localControlEnabled;
    }

    /**
     * Method-selector accessors expose Long-valued wrappers without validating the code they
     * carry.
     */
    public ValueDto<Long> getTripTimeMethod() {
        return tripTimeMethod;
    }

    public void setTripTimeMethod(final ValueDto<Long> tripTimeMethod) {
        this.tripTimeMethod = tripTimeMethod;
    }

    /**
     * Voltage stage accessors follow the same live-object rule: the returned wrapper is the one
     * that revert, setValues and revertToRefvalues write into.
     */
    public ValueDto<Double> getMaxTripVoltage1Level() {
        return maxTripVoltage1Level;
    }

    public void setMaxTripVoltage1Level(final ValueDto<Double> maxTripVoltage1Level) {
        this.maxTripVoltage1Level = maxTripVoltage1Level;
    }

    public ValueDto<Double> getMaxTripVoltage1Period() {
        return maxTripVoltage1Period;
    }

    public void setMaxTripVoltage1Period(final ValueDto<Double> maxTripVoltage1Period) {
        this.maxTripVoltage1Period = maxTripVoltage1Period;
    }

    public ValueDto<Double> getMinTripVoltage1Level() {
        return minTripVoltage1Level;
    }

    public void setMinTripVoltage1Level(final ValueDto<Double> minTripVoltage1Level) {
        this.minTripVoltage1Level = minTripVoltage1Level;
    }

    public ValueDto<Double> getMinTripVoltage1Period() {
        return minTripVoltage1Period;
    }

    public void setMinTripVoltage1Period(final ValueDto<Double> minTripVoltage1Period) {
        this.minTripVoltage1Period = minTripVoltage1Period;
    }

    public ValueDto<Long> getTripVoltage1Method() {
        return tripVoltage1Method;
    }

    public void setTripVoltage1Method(final ValueDto<Long> tripVoltage1Method) {
        this.tripVoltage1Method = tripVoltage1Method;
    }

    public ValueDto<Double> getMaxTripVoltage2Level() {
        return maxTripVoltage2Level;
    }

    public void setMaxTripVoltage2Level(final ValueDto<Double> maxTripVoltage2Level) {
        this.maxTripVoltage2Level = maxTripVoltage2Level;
    }

    public ValueDto<Double> getMaxTripVoltage2Period() {
        return maxTripVoltage2Period;
    }

    public void setMaxTripVoltage2Period(final ValueDto<Double> maxTripVoltage2Period) {
        this.maxTripVoltage2Period = maxTripVoltage2Period;
    }

    public ValueDto<Double> getMinTripVoltage2Level() {
        return minTripVoltage2Level;
    }

    public void setMinTripVoltage2Level(final ValueDto<Double> minTripVoltage2Level) {
        this.minTripVoltage2Level = minTripVoltage2Level;
    }

    public ValueDto<Double> getMinTripVoltage2Period() {
        return minTripVoltage2Period;
    }

    public void setMinTripVoltage2Period(final ValueDto<Double> minTripVoltage2Period) {
        this.minTripVoltage2Period = minTripVoltage2Period;
    }

    public ValueDto<Long> getTripVoltage2Method() {
        return tripVoltage2Method;
    }

    public void setTripVoltage2Method(final ValueDto<Long> tripVoltage2Method) {
        this.tripVoltage2Method = tripVoltage2Method;
    }

    /**
     * Ten-minute-average accessors cover four Double limits and one Long selector, the same shape
     * as the other stages.
     */
    public ValueDto<Double> getMaxTrip10MinAverageVoltageLevel() {
        return maxTrip10MinAverageVoltageLevel;
    }

    public void setMaxTrip10MinAverageVoltageLevel(final ValueDto<Double> maxTrip10MinAverageVoltageLevel) {
        this.maxTrip10MinAverageVoltageLevel = maxTrip10MinAverageVoltageLevel;
    }

    public ValueDto<Double> getMaxTrip10MinAverageVoltagePeriod() {
        return maxTrip10MinAverageVoltagePeriod;
    }

    public void setMaxTrip10MinAverageVoltagePeriod(final ValueDto<Double> maxTrip10MinAverageVoltagePeriod) {
        this.maxTrip10MinAverageVoltagePeriod = maxTrip10MinAverageVoltagePeriod;
    }

    public ValueDto<Double> getMinTrip10MinAverageVoltageLevel() {
        return minTrip10MinAverageVoltageLevel;
    }

    public void setMinTrip10MinAverageVoltageLevel(final ValueDto<Double> minTrip10MinAverageVoltageLevel) {
        this.minTrip10MinAverageVoltageLevel = minTrip10MinAverageVoltageLevel;
    }

    public ValueDto<Double> getMinTrip10MinAverageVoltagePeriod() {
        return minTrip10MinAverageVoltagePeriod;
    }

    public void setMinTrip10MinAverageVoltagePeriod(final ValueDto<Double> minTrip10MinAverageVoltagePeriod) {
        this.minTrip10MinAverageVoltagePeriod = minTrip10MinAverageVoltagePeriod;
    }

    public ValueDto<Long> getTrip10MinAverageVoltageMethod() {
        return trip10MinAverageVoltageMethod;
    }

    public void setTrip10MinAverageVoltageMethod(final ValueDto<Long> trip10MinAverageVoltageMethod) {
        this.trip10MinAverageVoltageMethod = trip10MinAverageVoltageMethod;
    }

    public ValueDto<Double> getMaxTripFrequency1Level() {
        return maxTripFrequency1Level;
    }

    public void setMaxTripFrequency1Level(final ValueDto<Double> maxTripFrequency1Level) {
        this.maxTripFrequency1Level = maxTripFrequency1Level;
    }

    public ValueDto<Double> getMaxTripFrequency1Period() {
        return maxTripFrequency1Period;
    }

    public void setMaxTripFrequency1Period(final ValueDto<Double> maxTripFrequency1Period) {
        this.maxTripFrequency1Period = maxTripFrequency1Period;
    }

    public ValueDto<Double> getMinTripFrequency1Level() {
        return minTripFrequency1Level;
    }

    public void setMinTripFrequency1Level(final ValueDto<Double> minTripFrequency1Level) {
        this.minTripFrequency1Level = minTripFrequency1Level;
    }

    public ValueDto<Double> getMinTripFrequency1Period() {
        return minTripFrequency1Period;
    }

    public void setMinTripFrequency1Period(final ValueDto<Double> minTripFrequency1Period) {
        this.minTripFrequency1Period = minTripFrequency1Period;
    }

    /**
     * The accessor keeps the trailing 1 of the field name, and revertToRefvalues reads the
     * reference DTO through getTripFrequency1Method1 as well.
     */
    public ValueDto<Long> getTripFrequency1Method1() {
        return tripFrequency1Method1;
    }

    public void setTripFrequency1Method1(final ValueDto<Long> tripFrequency1Method1) {
        this.tripFrequency1Method1 = tripFrequency1Method1;
    }

    public ValueDto<Double> getMaxTripFrequency2Level() {
        return maxTripFrequency2Level;
    }

    public void setMaxTripFrequency2Level(final ValueDto<Double> maxTripFrequency2Level) {
        this.maxTripFrequency2Level = maxTripFrequency2Level;
    }

    public ValueDto<Double> getMaxTripFrequency2Period() {
        return maxTripFrequency2Period;
    }

    public void setMaxTripFrequency2Period(final ValueDto<Double> maxTripFrequency2Period) {
        this.maxTripFrequency2Period = maxTripFrequency2Period;
    }

    public ValueDto<Double> getMinTripFrequency2Level() {
        return minTripFrequency2Level;
    }

    public void setMinTripFrequency2Level(final ValueDto<Double> minTripFrequency2Level) {
        this.minTripFrequency2Level = minTripFrequency2Level;
    }

    public ValueDto<Double> getMinTripFrequency2Period() {
        return minTripFrequency2Period;
    }

    public void setMinTripFrequency2Period(final ValueDto<Double> minTripFrequency2Period) {
        this.minTripFrequency2Period = minTripFrequency2Period;
    }

    public ValueDto<Long> getTripFrequency2Method() {
        return tripFrequency2Method;
    }

    public void setTripFrequency2Method(final ValueDto<Long> tripFrequency2Method) {
        this.tripFrequency2Method = tripFrequency2Method;
    }

    public ValueDto<Double> getMaxTripFrequency3Level() {
        return maxTripFrequency3Level;
    }

    public void setMaxTripFrequency3Level(final ValueDto<Double> maxTripFrequency3Level) {
        this.maxTripFrequency3Level = maxTripFrequency3Level;
    }

    public ValueDto<Double> getMaxTripFrequency3Period() {
        return maxTripFrequency3Period;
    }

    public void setMaxTripFrequency3Period(final ValueDto<Double> maxTripFrequency3Period) {
        this.maxTripFrequency3Period = maxTripFrequency3Period;
    }

    public ValueDto<Double> getMinTripFrequency3Level() {
        return minTripFrequency3Level;
    }

    public void setMinTripFrequency3Level(final ValueDto<Double> minTripFrequency3Level) {
        this.minTripFrequency3Level = minTripFrequency3Level;
    }

    public ValueDto<Double> getMinTripFrequency3Period() {
        return minTripFrequency3Period;
    }

    public void setMinTripFrequency3Period(final ValueDto<Double> minTripFrequency3Period) {
        this.minTripFrequency3Period = minTripFrequency3Period;
    }

    /**
     * Last field accessor pair. Any new field needs a pair like this as well as entries in the
     * four field lists.
     */
    public ValueDto<Long> getTripFrequency3Method() {
        return tripFrequency3Method;
    }

    public void setTripFrequency3Method(final ValueDto<Long> tripFrequency3Method) {
        this.tripFrequency3Method = tripFrequency3Method;
    }

    /**
     * Returns the stored map itself. Entries added or removed through it change what a later
     * revertToRefvalues finds.
     */
    public Map<Country, GridLimitsUKRegulationRefValueDto> getRefValues() {
        return refValues;
    }

    /**
     * Stores the given map reference as is, without copying. Passing null makes a later
     * revertToRefvalues throw, and a map without a key for some country makes a reset to that
     * country do nothing.
     */
    public void setRefValues(final Map<Country, GridLimitsUKRegulationRefValueDto> refValues) {
        this.refValues = refValues;
    }

}
