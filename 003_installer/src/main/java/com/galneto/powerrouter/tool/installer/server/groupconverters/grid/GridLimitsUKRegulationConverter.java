/*
 * Translates a UK-regulation grid limits configuration between the core device model, which stores
 * whole numbers in scaled units, and the installer client model, which holds decimals mostly
 * wrapped in ValueDto. toClient builds the client group from the core group and attaches
 * per-country reference values keyed by Country, while toCore runs the reverse for the group
 * fields only. Both directions walk the same six trip limit slots: slots 0 to 2 carry voltage
 * levels scaled by the deci modifier, slots 3 to 5 frequency levels scaled by 100, and every slot
 * period is in hundredths of a second. Reading from core divides by the modifier; writing to core
 * multiplies and rounds to the nearest whole number.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.AiCustomTripLimitSetGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.AiCountryRefValuesTripLimitSet;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationRefValueDto;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the deci and milli modifiers and the plain long, boolean, voltage and frequency helpers
 * from its parent; the unit helpers below come in overloaded pairs, one per direction, and Java
 * picks the pair member by whether the argument is a Long (core to client) or a ValueDto (client
 * to core).
 */
public class GridLimitsUKRegulationConverter extends AbstractGridLimitsConverter {

    /**
     * Divisor and multiplier for slot periods stored in hundredths of a second, and also for
     * connect and trip frequencies, which are stored at the same hundredfold scale; e.g. a core
     * period of 150 becomes 1.5 and a core frequency of 5000 becomes 50.0.
     */
    protected static final int CENTI_SECONDS_MODIFIER = 100;

    /**
     * Convert core to client model
     */
    public GridLimitsUKRegulationGroupDto toClient(GridLimitsUKRegulationGroup group) {
        // A null group yields null rather than an empty DTO; the group fields are filled first and
        // the reference values are converted separately and attached afterwards.
        if (null == group) return null;
        // convert group
        GridLimitsUKRegulationGroupDto groupDto = fillGroupDto(group);
        // convert refvalues
        groupDto.setRefValues(convertRefValues(group.getGridLimitsRefValues()));
        // refValues stays null here when the core group has no reference map, because
        // convertRefValues passes a null map straight through.
        return groupDto;
    }

    /**
     * Only the group's own fields go back to core; any reference values held by the DTO are not
     * copied into the result.
     */
    public GridLimitsUKRegulationGroup toCore(GridLimitsUKRegulationGroupDto groupDto) {
        if (null == groupDto) return null;
        GridLimitsUKRegulationGroup group = fillGroup(groupDto);
        return group;
    }

    /**
     * Re-keys each device country to a client Country and converts its reference values; a null
     * map gives null, an empty map gives an empty map.
     */
    public Map<Country, GridLimitsUKRegulationRefValueDto> convertRefValues(Map<DeviceCountry, GridLimitsUKRegulationRefValues> refValues) {
        if (null == refValues) return null;
        // A fresh HashMap, so the result keeps no ordering from the input map.
        Map<Country, GridLimitsUKRegulationRefValueDto> refValuesDtoMap = new HashMap<>();
        for (Map.Entry<DeviceCountry, GridLimitsUKRegulationRefValues> entry : refValues.entrySet()) {
            // Lookup uses both the country code and the custom country of the key; a combination
            // with no matching Country yields null.
            Country country = Country.getById(entry.getKey().getCountryCode(), entry.getKey().getCustomCountry());
            // Unmatched countries are dropped silently, so the result can hold fewer entries than
            // the input.
            if (null != country) {
                GridLimitsUKRegulationRefValueDto refValuesDto =
                                fillRefValuesDto(entry.getValue());
                // If two device keys resolve to the same Country, the entry visited later
                // overwrites the earlier one, and which is later depends on the input map's
                // iteration order.
                refValuesDtoMap.put(country, refValuesDto);
            }
        }
        return refValuesDtoMap;
    }

    /**
     * Expects a non-null group whose fields are all set, since each helper unboxes its argument
     * and a null value raises NullPointerException.
     */
    final GridLimitsUKRegulationGroupDto fillGroupDto(GridLimitsUKRegulationGroup group) {
        GridLimitsUKRegulationGroupDto groupDto = new GridLimitsUKRegulationGroupDto();
        // Core stores flags as numbers; convertBoolean maps any non-zero value to true.
        groupDto.setCustomEnabled(convertBoolean(group.getCustomConnectTripEnabled()));
        // The custom country code is wrapped unchanged, with no scaling.
        groupDto.setCustomCountryType(convertCustomCountryType(group.getCustomCountryCode()));
        // Voltages are divided by the inherited deci modifier into client decimals.
        groupDto.setMinConnectVoltage(convertDeciVoltage(group.getMinConnectVoltage()));
        groupDto.setMaxConnectVoltage(convertDeciVoltage(group.getMaxConnectVoltage()));
        // Frequencies are divided by 100, so a core value of 4990 becomes 49.9.
        groupDto.setMinConnectFrequency(convertCentiFrequency(group.getMinConnectFrequency()));
        groupDto.setMaxConnectFrequency(convertCentiFrequency(group.getMaxConnectFrequency()));
        // Connect and short-trip times go through the inherited convertLong, not the hundredths
        // scaling used for slot periods.
        groupDto.setNormalConnectTime(convertLong(group.getNormalConnectTime()));
        groupDto.setTrippedConnectTime(convertLong(group.getTrippedConnectTime()));
        groupDto.setMaxShortTripTime(convertLong(group.getMaxShortTripTime()));
        groupDto.setShortTrippedConnectTime(convertLong(group.getShortTrippedConnectTime()));
        // DC current levels and their times are both scaled by the inherited milli modifier.
        groupDto.setMaxDcCurrentLevelFine(convertMilliCurrent(group.getMaxDcCurrentLevelFine()));
        groupDto.setMaxDcCurrentTimeFine(convertMilliSeconds(group.getMaxDcCurrentTimeFine()));
        groupDto.setMaxDcCurrentLevelCoarse(convertMilliCurrent(group.getMaxDcCurrentLevelCoarse()));
        groupDto.setMaxDcCurrentTimeCoarse(convertMilliSeconds(group.getMaxDcCurrentTimeCoarse()));
        groupDto.setRemoteTrippingEnabled(convertBoolean(group.getRemoteTrippingEnabled()));
        groupDto.setLocalControlEnabled(convertBoolean(group.getLocalControlEnabled()));
        groupDto.setTripTimeMethod(convertLong(group.getTripTimeMethod()));
        // Set slot based value
        AiCustomTripLimitSetGroup aiCustomTripLimitSet =
                        group.getAiCustomTripLimitSet(0L);
        // Slot 0; each of slots 0 to 5 must exist in the core group, otherwise the first getter on
        // the returned set raises NullPointerException.
        groupDto.setMaxTripVoltage1Level(convertDeciVoltage(aiCustomTripLimitSet.getMaxTripLevel()));
        // Slot periods are in hundredths of a second, e.g. 25 becomes 0.25.
        groupDto.setMaxTripVoltage1Period(convertCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        groupDto.setMinTripVoltage1Level(convertDeciVoltage(aiCustomTripLimitSet.getMinTripLevel()));
        groupDto.setMinTripVoltage1Period(convertCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        groupDto.setTripVoltage1Method(convertLong(aiCustomTripLimitSet.getTripMethod()));
        aiCustomTripLimitSet =
                        group.getAiCustomTripLimitSet(1L);
        // Slot 1, the second voltage stage, scaled exactly like slot 0.
        groupDto.setMaxTripVoltage2Level(convertDeciVoltage(aiCustomTripLimitSet.getMaxTripLevel()));
        groupDto.setMaxTripVoltage2Period(convertCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        groupDto.setMinTripVoltage2Level(convertDeciVoltage(aiCustomTripLimitSet.getMinTripLevel()));
        groupDto.setMinTripVoltage2Period(convertCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        groupDto.setTripVoltage2Method(convertLong(aiCustomTripLimitSet.getTripMethod()));
        aiCustomTripLimitSet =
                        group.getAiCustomTripLimitSet(2L);
        // Slot 2 feeds the ten-minute average voltage fields, still with voltage scaling.
        groupDto.setMaxTrip10MinAverageVoltageLevel(convertDeciVoltage(aiCustomTripLimitSet.getMaxTripLevel()));
        groupDto.setMaxTrip10MinAverageVoltagePeriod(convertCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        groupDto.setMinTrip10MinAverageVoltageLevel(convertDeciVoltage(aiCustomTripLimitSet.getMinTripLevel()));
        groupDto.setMinTrip10MinAverageVoltagePeriod(convertCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        groupDto.setTrip10MinAverageVoltageMethod(convertLong(aiCustomTripLimitSet.getTripMethod()));
        aiCustomTripLimitSet =
                        group.getAiCustomTripLimitSet(3L);
        // From slot 3 on, levels are frequencies, so they use the hundredfold divisor instead of
        // the deci one: 4750 becomes 47.5.
        groupDto.setMaxTripFrequency1Level(convertCentiFrequency(aiCustomTripLimitSet.getMaxTripLevel()));
        groupDto.setMaxTripFrequency1Period(convertCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        groupDto.setMinTripFrequency1Level(convertCentiFrequency(aiCustomTripLimitSet.getMinTripLevel()));
        groupDto.setMinTripFrequency1Period(convertCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        groupDto.setTripFrequency1Method1(convertLong(aiCustomTripLimitSet.getTripMethod()));
        aiCustomTripLimitSet =
                        group.getAiCustomTripLimitSet(4L);
        // Slot 4, same frequency scaling as slot 3.
        groupDto.setMaxTripFrequency2Level(convertCentiFrequency(aiCustomTripLimitSet.getMaxTripLevel()));
        groupDto.setMaxTripFrequency2Period(convertCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        groupDto.setMinTripFrequency2Level(convertCentiFrequency(aiCustomTripLimitSet.getMinTripLevel()));
        groupDto.setMinTripFrequency2Period(convertCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        groupDto.setTripFrequency2Method(convertLong(aiCustomTripLimitSet.getTripMethod()));
        aiCustomTripLimitSet =
                        group.getAiCustomTripLimitSet(5L);
        // Slot 5, the last slot read; slots beyond 5 are not mapped.
        groupDto.setMaxTripFrequency3Level(convertCentiFrequency(aiCustomTripLimitSet.getMaxTripLevel()));
        groupDto.setMaxTripFrequency3Period(convertCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        groupDto.setMinTripFrequency3Level(convertCentiFrequency(aiCustomTripLimitSet.getMinTripLevel()));
        groupDto.setMinTripFrequency3Period(convertCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        groupDto.setTripFrequency3Method(convertLong(aiCustomTripLimitSet.getTripMethod()));
        return groupDto;
    }

    /**
     * Mirror of fillGroupDto; every ValueDto getter result and its wrapped value must be non-null,
     * since each helper unwraps and unboxes without checks.
     */
    final GridLimitsUKRegulationGroup fillGroup(GridLimitsUKRegulationGroupDto groupDto) {
        GridLimitsUKRegulationGroup group = new GridLimitsUKRegulationGroup();
        // Client booleans go back to core numbers through the inherited convertBooleanToLong.
        group.setCustomConnectTripEnabled(convertBooleanToLong(groupDto.getCustomEnabled()));
        // Unwraps the client country type back to a plain long.
        group.setCustomCountryCode(convertCustomCountryType(groupDto.getCustomCountryType()));
        // Voltages are multiplied by the deci modifier and rounded to the nearest whole number.
        group.setMinConnectVoltage(convertDeciVoltage(groupDto.getMinConnectVoltage()));
        group.setMaxConnectVoltage(convertDeciVoltage(groupDto.getMaxConnectVoltage()));
        // Frequencies are multiplied by 100 and rounded: 49.996 gives 4999.6, which rounds to
        // 5000.
        group.setMinConnectFrequency(convertCentiFrequency(groupDto.getMinConnectFrequency()));
        group.setMaxConnectFrequency(convertCentiFrequency(groupDto.getMaxConnectFrequency()));
        group.setNormalConnectTime(convertLong(groupDto.getNormalConnectTime()));
        group.setTrippedConnectTime(convertLong(groupDto.getTrippedConnectTime()));
        group.setMaxShortTripTime(convertLong(groupDto.getMaxShortTripTime()));
        group.setShortTrippedConnectTime(convertLong(groupDto.getShortTrippedConnectTime()));
        // DC current levels and times are multiplied by the milli modifier and rounded.
        group.setMaxDcCurrentLevelFine(convertMilliCurrent(groupDto.getMaxDcCurrentLevelFine()));
        group.setMaxDcCurrentTimeFine(convertMilliSeconds(groupDto.getMaxDcCurrentTimeFine()));
        group.setMaxDcCurrentLevelCoarse(convertMilliCurrent(groupDto.getMaxDcCurrentLevelCoarse()));
        group.setMaxDcCurrentTimeCoarse(convertMilliSeconds(groupDto.getMaxDcCurrentTimeCoarse()));
        group.setRemoteTrippingEnabled(convertBooleanToLong(groupDto.getRemoteTrippingEnabled()));
        group.setLocalControlEnabled(convertBooleanToLong(groupDto.getLocalControlEnabled()));
        group.setTripTimeMethod(convertLong(groupDto.getTripTimeMethod()));
        // Set slot based value
        Long index = 0L;
        // Each slot gets a new set built with its index and is stored under that same index, so
        // the constructor argument and the setter argument must stay in step.
        AiCustomTripLimitSetGroup aiCustomTripLimitSet = new AiCustomTripLimitSetGroup(index);
        aiCustomTripLimitSet.setMaxTripLevel(convertDeciVoltage(groupDto.getMaxTripVoltage1Level()));
        // Precision below a hundredth of a second is lost: 1.234 becomes 123.4, stored as 123.
        aiCustomTripLimitSet.setMaxTripPeriod(convertCentiSeconds(groupDto.getMaxTripVoltage1Period()));
        aiCustomTripLimitSet.setMinTripLevel(convertDeciVoltage(groupDto.getMinTripVoltage1Level()));
        aiCustomTripLimitSet.setMinTripPeriod(convertCentiSeconds(groupDto.getMinTripVoltage1Period()));
        aiCustomTripLimitSet.setTripMethod(convertLong(groupDto.getTripVoltage1Method()));
        // Replaces whatever set the new group held for slot 0.
        group.setAiCustomTripLimitSet(index, aiCustomTripLimitSet);
        index = 1L;
        aiCustomTripLimitSet = new AiCustomTripLimitSetGroup(index);
        aiCustomTripLimitSet.setMaxTripLevel(convertDeciVoltage(groupDto.getMaxTripVoltage2Level()));
        aiCustomTripLimitSet.setMaxTripPeriod(convertCentiSeconds(groupDto.getMaxTripVoltage2Period()));
        aiCustomTripLimitSet.setMinTripLevel(convertDeciVoltage(groupDto.getMinTripVoltage2Level()));
        aiCustomTripLimitSet.setMinTripPeriod(convertCentiSeconds(groupDto.getMinTripVoltage2Period()));
        aiCustomTripLimitSet.setTripMethod(convertLong(groupDto.getTripVoltage2Method()));
        group.setAiCustomTripLimitSet(index, aiCustomTripLimitSet);
        index = 2L;
        aiCustomTripLimitSet = new AiCustomTripLimitSetGroup(index);
        aiCustomTripLimitSet.setMaxTripLevel(convertDeciVoltage(groupDto.getMaxTrip10MinAverageVoltageLevel()));
        aiCustomTripLimitSet.setMaxTripPeriod(convertCentiSeconds(groupDto.getMaxTrip10MinAverageVoltagePeriod()));
        aiCustomTripLimitSet.setMinTripLevel(convertDeciVoltage(groupDto.getMinTrip10MinAverageVoltageLevel()));
        aiCustomTripLimitSet.setMinTripPeriod(convertCentiSeconds(groupDto.getMinTrip10MinAverageVoltagePeriod()));
        aiCustomTripLimitSet.setTripMethod(convertLong(groupDto.getTrip10MinAverageVoltageMethod()));
        group.setAiCustomTripLimitSet(index, aiCustomTripLimitSet);
        index = 3L;
        aiCustomTripLimitSet = new AiCustomTripLimitSetGroup(index);
        // Slots 3 to 5 take frequency levels, so they switch from the deci modifier to the
        // hundredfold one.
        aiCustomTripLimitSet.setMaxTripLevel(convertCentiFrequency(groupDto.getMaxTripFrequency1Level()));
        aiCustomTripLimitSet.setMaxTripPeriod(convertCentiSeconds(groupDto.getMaxTripFrequency1Period()));
        aiCustomTripLimitSet.setMinTripLevel(convertCentiFrequency(groupDto.getMinTripFrequency1Level()));
        aiCustomTripLimitSet.setMinTripPeriod(convertCentiSeconds(groupDto.getMinTripFrequency1Period()));
        aiCustomTripLimitSet.setTripMethod(convertLong(groupDto.getTripFrequency1Method1()));
        group.setAiCustomTripLimitSet(index, aiCustomTripLimitSet);
        index = 4L;
        aiCustomTripLimitSet = new AiCustomTripLimitSetGroup(index);
        aiCustomTripLimitSet.setMaxTripLevel(convertCentiFrequency(groupDto.getMaxTripFrequency2Level()));
        aiCustomTripLimitSet.setMaxTripPeriod(convertCentiSeconds(groupDto.getMaxTripFrequency2Period()));
        aiCustomTripLimitSet.setMinTripLevel(convertCentiFrequency(groupDto.getMinTripFrequency2Level()));
        aiCustomTripLimitSet.setMinTripPeriod(convertCentiSeconds(groupDto.getMinTripFrequency2Period()));
        aiCustomTripLimitSet.setTripMethod(convertLong(groupDto.getTripFrequency2Method()));
        group.setAiCustomTripLimitSet(index, aiCustomTripLimitSet);
        index = 5L;
        aiCustomTripLimitSet = new AiCustomTripLimitSetGroup(index);
        aiCustomTripLimitSet.setMaxTripLevel(convertCentiFrequency(groupDto.getMaxTripFrequency3Level()));
        aiCustomTripLimitSet.setMaxTripPeriod(convertCentiSeconds(groupDto.getMaxTripFrequency3Period()));
        aiCustomTripLimitSet.setMinTripLevel(convertCentiFrequency(groupDto.getMinTripFrequency3Level()));
        aiCustomTripLimitSet.setMinTripPeriod(convertCentiSeconds(groupDto.getMinTripFrequency3Period()));
        aiCustomTripLimitSet.setTripMethod(convertLong(groupDto.getTripFrequency3Method()));
        // After this call all six slots, 0 through 5, have been set.
        group.setAiCustomTripLimitSet(index, aiCustomTripLimitSet);
        return group;
    }

    /**
     * Builds reference values for one country as plain Double, Long and Boolean fields, not
     * ValueDto wrappers; the source slots 0 to 5 must all exist.
     */
    final GridLimitsUKRegulationRefValueDto fillRefValuesDto(GridLimitsUKRegulationRefValues refValues) {
        GridLimitsUKRegulationRefValueDto refValuesDto = new GridLimitsUKRegulationRefValueDto();
        // Connect voltages and frequencies use the inherited convertRefVoltage and
        // convertRefFrequency, which differ from the convertRefDeciVoltage and
        // convertRefCentiFrequency used for slot levels further down.
        refValuesDto.setMinConnectVoltage(convertRefVoltage(refValues.getMinConnectVoltage()));
        refValuesDto.setMaxConnectVoltage(convertRefVoltage(refValues.getMaxConnectVoltage()));
        refValuesDto.setMinConnectFrequency(convertRefFrequency(refValues.getMinConnectFrequency()));
        refValuesDto.setMaxConnectFrequency(convertRefFrequency(refValues.getMaxConnectFrequency()));
        // Connect and short-trip times are copied as they are, with no unit conversion.
        refValuesDto.setNormalConnectTime(refValues.getNormalConnectTime());
        refValuesDto.setTrippedConnectTime(refValues.getTrippedConnectTime());
        refValuesDto.setMaxShortTripTime(refValues.getMaxShortTripTime());
        refValuesDto.setShortTrippedConnectTime(refValues.getShortTrippedConnectTime());
        // DC current levels and times are divided by the milli modifier.
        refValuesDto.setMaxDcCurrentLevelFine(convertRefMilliCurrent(refValues.getMaxDcCurrentLevelFine()));
        refValuesDto.setMaxDcCurrentTimeFine(convertRefMilliSeconds(refValues.getMaxDcCurrentTimeFine()));
        refValuesDto.setMaxDcCurrentLevelCoarse(convertRefMilliCurrent(refValues.getMaxDcCurrentLevelCoarse()));
        refValuesDto.setMaxDcCurrentTimeCoarse(convertRefMilliSeconds(refValues.getMaxDcCurrentTimeCoarse()));
        // Non-zero reference flags become true as a plain Boolean.
        refValuesDto.setRemoteTrippingEnabled(convertRefBoolean(refValues.getRemoteTrippingEnabled()));
        refValuesDto.setLocalControlEnabled(convertRefBoolean(refValues.getLocalControlEnabled()));
        // The trip time method is copied raw, unlike the group path, which sends it through
        // convertLong.
        refValuesDto.setTripTimeMethod(refValues.getTripTimeMethod());
        // Set slot based values
        AiCountryRefValuesTripLimitSet aiCustomTripLimitSet =
                        refValues.getAiCountryRefValuesTripLimitSet(0L);
        // Slot 0 reference levels use deci scaling, matching the group's voltage slots.
        refValuesDto.setMaxTripVoltage1Level(convertRefDeciVoltage(aiCustomTripLimitSet.getMaxTripLevel()));
        refValuesDto.setMaxTripVoltage1Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        refValuesDto.setMinTripVoltage1Level(convertRefDeciVoltage(aiCustomTripLimitSet.getMinTripLevel()));
        refValuesDto.setMinTripVoltage1Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        // Slot trip methods are copied unchanged in every reference slot.
        refValuesDto.setTripVoltage1Method(aiCustomTripLimitSet.getTripMethod());
        aiCustomTripLimitSet =
                        refValues.getAiCountryRefValuesTripLimitSet(1L);
        refValuesDto.setMaxTripVoltage2Level(convertRefDeciVoltage(aiCustomTripLimitSet.getMaxTripLevel()));
        refValuesDto.setMaxTripVoltage2Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        refValuesDto.setMinTripVoltage2Level(convertRefDeciVoltage(aiCustomTripLimitSet.getMinTripLevel()));
        refValuesDto.setMinTripVoltage2Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        refValuesDto.setTripVoltage2Method(aiCustomTripLimitSet.getTripMethod());
        aiCustomTripLimitSet =
                        refValues.getAiCountryRefValuesTripLimitSet(2L);
        refValuesDto.setMaxTrip10MinAverageVoltageLevel(convertRefDeciVoltage(aiCustomTripLimitSet.getMaxTripLevel()));
        refValuesDto.setMaxTrip10MinAverageVoltagePeriod(convertRefCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        refValuesDto.setMinTrip10MinAverageVoltageLevel(convertRefDeciVoltage(aiCustomTripLimitSet.getMinTripLevel()));
        refValuesDto.setMinTrip10MinAverageVoltagePeriod(convertRefCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        refValuesDto.setTrip10MinAverageVoltageMethod(aiCustomTripLimitSet.getTripMethod());
        aiCustomTripLimitSet =
                        refValues.getAiCountryRefValuesTripLimitSet(3L);
        // Reference slots 3 to 5 hold frequencies, divided by 100.
        refValuesDto.setMaxTripFrequency1Level(convertRefCentiFrequency(aiCustomTripLimitSet.getMaxTripLevel()));
        refValuesDto.setMaxTripFrequency1Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        refValuesDto.setMinTripFrequency1Level(convertRefCentiFrequency(aiCustomTripLimitSet.getMinTripLevel()));
        refValuesDto.setMinTripFrequency1Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        refValuesDto.setTripFrequency1Method1(aiCustomTripLimitSet.getTripMethod());
        aiCustomTripLimitSet =
                        refValues.getAiCountryRefValuesTripLimitSet(4L);
        refValuesDto.setMaxTripFrequency2Level(convertRefCentiFrequency(aiCustomTripLimitSet.getMaxTripLevel()));
        refValuesDto.setMaxTripFrequency2Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        refValuesDto.setMinTripFrequency2Level(convertRefCentiFrequency(aiCustomTripLimitSet.getMinTripLevel()));
        refValuesDto.setMinTripFrequency2Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        refValuesDto.setTripFrequency2Method(aiCustomTripLimitSet.getTripMethod());
        aiCustomTripLimitSet =
                        refValues.getAiCountryRefValuesTripLimitSet(5L);
        refValuesDto.setMaxTripFrequency3Level(convertRefCentiFrequency(aiCustomTripLimitSet.getMaxTripLevel()));
        refValuesDto.setMaxTripFrequency3Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMaxTripPeriod()));
        refValuesDto.setMinTripFrequency3Level(convertRefCentiFrequency(aiCustomTripLimitSet.getMinTripLevel()));
        refValuesDto.setMinTripFrequency3Period(convertRefCentiSeconds(aiCustomTripLimitSet.getMinTripPeriod()));
        refValuesDto.setTripFrequency3Method(aiCustomTripLimitSet.getTripMethod());
        // Every field set here comes from the one reference value set passed in.
        return refValuesDto;
    }

    /**
     * Divides by 100 in floating point, so 7 becomes 0.07 rather than 0; a null argument raises
     * NullPointerException when unboxed.
     */
    Double convertRefCentiSeconds(Long secondsValue) {
        return new Double(secondsValue.doubleValue() / CENTI_SECONDS_MODIFIER);
    }

    /**
     * Same hundredfold divisor as periods, e.g. 5000 becomes 50.0.
     */
    Double convertRefCentiFrequency(Long frequencyValue) {
        return new Double(frequencyValue.doubleValue() / CENTI_SECONDS_MODIFIER);
    }

    /**
     * Divides by the inherited milli modifier in floating point.
     */
    Double convertRefMilliSeconds(Long secondsValue) {
        return new Double(secondsValue.doubleValue() / MILLI_MODIFIER);
    }

    /**
     * Same milli divisor as times, applied to reference current levels.
     */
    Double convertRefMilliCurrent(Long currentValue) {
        return new Double(currentValue.doubleValue() / MILLI_MODIFIER);
    }

    /**
     * Divides by the inherited deci modifier for reference slot voltage levels.
     */
    Double convertRefDeciVoltage(Long voltageValue) {
        return new Double(voltageValue.doubleValue() / DECI_MODIFIER);
    }

    /**
     * Client-side counterpart of convertRefCentiSeconds, wrapping the result in a ValueDto for
     * group fields.
     */
    ValueDto<Double> convertCentiSeconds(Long secondsValue) {
        return new ValueDto<>(Double.valueOf(secondsValue.doubleValue() / CENTI_SECONDS_MODIFIER));
    }

    /**
     * Scales times by the milli modifier and wraps the result for the client.
     */
    ValueDto<Double> convertMilliSeconds(Long secondsValue) {
        return new ValueDto<>(Double.valueOf(secondsValue.doubleValue() / MILLI_MODIFIER));
    }

    /**
     * Multiplies by 100 and rounds half up: 0.125 gives 12.5, which becomes 13, while -0.125 gives
     * -12; NaN yields 0 and huge values saturate at the long limits.
     */
    Long convertCentiSeconds(ValueDto<Double> secondsValue) {
        return Math.round(secondsValue.getValue().doubleValue() * CENTI_SECONDS_MODIFIER);
    }

    /**
     * Same rounding rules as convertCentiSeconds, with the milli modifier as factor.
     */
    Long convertMilliSeconds(ValueDto<Double> secondsValue) {
        return Math.round(secondsValue.getValue().doubleValue() * MILLI_MODIFIER);
    }

    /**
     * No scaling is applied; the core code is wrapped as it stands.
     */
    ValueDto<Long> convertCustomCountryType(Long coreValue) {
        return new ValueDto<>(coreValue);
    }

    /**
     * A ValueDto holding null raises NullPointerException when unboxed here.
     */
    Long convertCustomCountryType(ValueDto<Long> clientValue) {
        return clientValue.getValue().longValue();
    }

    /**
     * Floating-point division keeps fractions, so the deci scaling stays reversible through
     * convertDeciVoltage(ValueDto).
     */
    ValueDto<Double> convertDeciVoltage(Long coreValue) {
        return new ValueDto<>(Double.valueOf(coreValue.doubleValue() / DECI_MODIFIER));
    }

    /**
     * Milli scaling for DC current levels, reversed by convertMilliCurrent(ValueDto).
     */
    ValueDto<Double> convertMilliCurrent(Long coreValue) {
        return new ValueDto<>(Double.valueOf(coreValue.doubleValue() / MILLI_MODIFIER));
    }

    /**
     * Rounds to the nearest whole number, so client decimals finer than the deci step are lost.
     */
    Long convertDeciVoltage(ValueDto<Double> clientValue) {
        return Math.round(clientValue.getValue().doubleValue() * DECI_MODIFIER);
    }

    /**
     * Rounds after multiplying, so sub-milli fractions are dropped.
     */
    Long convertMilliCurrent(ValueDto<Double> clientValue) {
        return Math.round(clientValue.getValue().doubleValue() * MILLI_MODIFIER);
    }

    /**
     * Shares the hundredfold divisor with periods, e.g. 4990 becomes 49.9.
     */
    ValueDto<Double> convertCentiFrequency(Long coreValue) {
        return new ValueDto<>(Double.valueOf(coreValue.doubleValue() / CENTI_SECONDS_MODIFIER));
    }

    /**
     * Multiplies by 100 and rounds; 50.004 gives 5000.4, stored as 5000.
     */
    Long convertCentiFrequency(ValueDto<Double> clientValue) {
        return Math.round(clientValue.getValue().doubleValue() * CENTI_SECONDS_MODIFIER);
    }

    /**
     * Any non-zero value is true, so 1, 2 and -1 all become true; a null core value raises
     * NullPointerException.
     */
    ValueDto<Boolean> convertBoolean(Long coreValue) {
        return new ValueDto<>(Boolean.valueOf(0 != coreValue.longValue()));
    }

    /**
     * Same non-zero test as convertBoolean, but returns a bare Boolean for reference values.
     */
    Boolean convertRefBoolean(Long coreValue) {
        return 0 != coreValue.longValue();
    }

}
