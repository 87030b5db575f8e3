/*
 * Translates anti-islanding grid-limit settings between the core group, which holds each setting
 * as a scaled Long, and the installer's client DTO, which wraps values in ValueDto as doubles or
 * booleans. toClient fills the DTO through fillGroupDto and then attaches per-country reference
 * values from convertRefValues. toCore rebuilds a new core group through fillGroup only. Voltages,
 * frequencies and periods are scaled by the inherited DECI_MODIFIER, CENTI_MODIFIER and
 * MILLI_MODIFIER constants: divided on the way to the client, multiplied and rounded on the way
 * back. On the way back, the level1 and level3 trip-frequency limits are tied together according
 * to the local-control flag.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValues;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaRefValueDto;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts instances of {@link GridLimitsPriscillaGroup} to {@link GridLimitsPriscillaGroupDto}
 * and back.
 */
public class GridLimitsPriscillaConverter extends AbstractGridLimitsConverter {


    /**
     * A null group gives null. Otherwise the settings are filled first and the reference map is
     * set afterwards, so a group whose reference map is null yields a DTO whose refValues are
     * null.
     */
    public GridLimitsPriscillaGroupDto toClient(GridLimitsPriscillaGroup group) {

        if (null == group) {
            return null;
        }

        GridLimitsPriscillaGroupDto groupDto = fillGroupDto(group);

        groupDto.setRefValues(convertRefValues(group.getGridLimitsRefValues()));

        return groupDto;
    }

    /**
     * A null DTO gives null. Otherwise the result is a new group built only from the DTO's values.
     */
    public GridLimitsPriscillaGroup toCore(GridLimitsPriscillaGroupDto groupDto) {

        if (null == groupDto) {
            return null;
        }

        GridLimitsPriscillaGroup group = fillGroup(groupDto);

        // refvalues are not converted back.

        return group;
    }

    /**
     * The result is a new HashMap keyed by the client Country, resolved from each key's country
     * code and custom-country value. Null input returns null, and an empty input returns an empty
     * map. If two device keys resolve to the same Country, the entry visited last overwrites the
     * earlier one, and the order of visits follows the input map's iteration.
     */
    public Map<Country, GridLimitsPriscillaRefValueDto> convertRefValues(Map<DeviceCountry, GridLimitsPriscillaRefValues> refValues) {

        if (null == refValues) {
            return null;
        }

        Map<Country, GridLimitsPriscillaRefValueDto> refValuesDtoMap = new HashMap<>();

        for (Map.Entry<DeviceCountry, GridLimitsPriscillaRefValues> entry : refValues.entrySet()) {
            Country country = Country.getById(entry.getKey().getCountryCode(), entry.getKey().getCustomCountry());

            // only known countries are kept, the rest is filtered out
            if (country != null) {
                GridLimitsPriscillaRefValueDto refValuesDto = fillRefValuesDto(entry.getValue());
                refValuesDtoMap.put(country, refValuesDto);
            }
        }

        return refValuesDtoMap;
    }

    /**
     * Reads each getter of the core group and applies the conversion that matches the field kind.
     * Voltages are divided by DECI_MODIFIER, frequencies by CENTI_MODIFIER and periods by
     * MILLI_MODIFIER; flags go through convertBoolean, and times, DC-current values and method
     * selectors go through convertLong. The conversions defined in this class unbox their
     * argument, so a null voltage, frequency, period, flag or country code from the group throws
     * NullPointerException.
     */
    final GridLimitsPriscillaGroupDto fillGroupDto(GridLimitsPriscillaGroup group) {
        GridLimitsPriscillaGroupDto groupDto = new GridLimitsPriscillaGroupDto();


        // The enable flag is stored as a Long on the core side: 0 becomes false, and any other
        // value, such as 2 or -1, becomes true.
        groupDto.setCustomEnabled(convertBoolean(group.getCustomConnectTripEnabled()));

        groupDto.setCustomCountryType(convertCustomCountryType(group.getCustomCountryCode()));
        groupDto.setMinConnectVoltage(convertVoltage(group.getMinConnectVoltage()));
        groupDto.setMaxConnectVoltage(convertVoltage(group.getMaxConnectVoltage()));

        groupDto.setMinConnectFrequency(convertFrequency(group.getMinConnectFrequency()));
        groupDto.setMaxConnectFrequency(convertFrequency(group.getMaxConnectFrequency()));

        groupDto.setMinTripVoltageLevel1(convertVoltage(group.getMinTripVoltageLevel1()));

        groupDto.setMaxTripVoltageLevel1(convertVoltage(group.getMaxTripVoltageLevel1()));

        groupDto.setMinTripFrequencyLevel1(convertFrequency(group.getMinTripFrequencyLevel1()));
        groupDto.setMaxTripFrequencyLevel1(convertFrequency(group.getMaxTripFrequencyLevel1()));

        groupDto.setMaxTrip10MinuteAverage(convertVoltage(group.getMaxTrip10MinuteAverage()));

        groupDto.setNormalConnectTime(convertLong(group.getNormalConnectTime()));
        groupDto.setTrippedConnectTime(convertLong(group.getTrippedConnectTime()));

        groupDto.setMaxShortTripTime(convertLong(group.getMaxShortTripTime()));
        groupDto.setShortTrippedConnectTime(convertLong(group.getShortTrippedConnectTime()));

        groupDto.setMaxDCCurrentLevelFine(convertLong(group.getMaxDCCurrentLevelFine()));
        groupDto.setMaxDCCurrentTimeFine(convertLong(group.getMaxDCCurrentTimeFine()));
        groupDto.setMaxDCCurrentLevelCoarse(convertLong(group.getMaxDCCurrentLevelCoarse()));
        groupDto.setMaxDCCurrentTimeCoarse(convertLong(group.getMaxDCCurrentTimeCoarse()));

        // Periods are shown in client units. A core value equal to MILLI_MODIFIER becomes 1.0, and
        // twice that becomes 2.0.
        groupDto.setTrip10MinuteAveragePeriod(convertSeconds(group.getTrip10MinuteAveragePeriod()));

        groupDto.setMinTripVoltagePeriod1(convertSeconds(group.getMinTripVoltagePeriod1()));
        groupDto.setMaxTripFrequencyPeriod1(convertSeconds(group.getMaxTripFrequencyPeriod1()));

        groupDto.setMaxTripVoltagePeriod1(convertSeconds(group.getMaxTripVoltagePeriod1()));
        groupDto.setMinTripFrequencyPeriod1(convertSeconds(group.getMinTripFrequencyPeriod1()));

        groupDto.setTripFrequencyMethod1(convertLong(group.getTripFrequencyMethod1()));

        groupDto.setMaxTripFrequencyLevel2(convertFrequency(group.getMaxTripFrequencyLevel2()));
        groupDto.setMaxTripFrequencyPeriod2(convertSeconds(group.getMaxTripFrequencyPeriod2()));

        groupDto.setMinTripFrequencyLevel2(convertFrequency(group.getMinTripFrequencyLevel2()));
        groupDto.setMinTripFrequencyPeriod2(convertSeconds(group.getMinTripFrequencyPeriod2()));

        groupDto.setTripFrequencyMethod2(convertLong(group.getTripFrequencyMethod2()));

        // Level3 is passed on exactly as stored. The level1/level3 coupling is applied only by
        // fillGroup on the way back.
        groupDto.setMaxTripFrequencyLevel3(convertFrequency(group.getMaxTripFrequencyLevel3()));
        groupDto.setMaxTripFrequencyPeriod3(convertSeconds(group.getMaxTripFrequencyPeriod3()));
        groupDto.setMinTripFrequencyLevel3(convertFrequency(group.getMinTripFrequencyLevel3()));
        groupDto.setMinTripFrequencyPeriod3(convertSeconds(group.getMinTripFrequencyPeriod3()));
        groupDto.setTripFrequencyMethod3(convertLong(group.getTripFrequencyMethod3()));

        // Remote tripping stays numeric through convertLong, while local control on the next line
        // becomes a boolean. fillGroup keeps the same split.
        groupDto.setRemoteTrippingEnabled(convertLong(group.getRemoteTrippingEnabled()));
        groupDto.setLocalControlEnabled(convertBoolean(group.getLocalControlEnabled()));

        groupDto.setTripTimeMethod(convertLong(group.getTripTimeMethod()));

        return groupDto;
    }

    /**
     * Inverse of fillGroupDto. Each client double is multiplied by the matching modifier and
     * rounded with Math.round to the nearest long, so a voltage x is stored as round(x *
     * DECI_MODIFIER) and any detail finer than one core step is lost. The order of the setters
     * does not matter, except that the level1 and level3 frequency limits depend on the
     * local-control flag read further down.
     */
    final GridLimitsPriscillaGroup fillGroup(GridLimitsPriscillaGroupDto groupDto) {
        GridLimitsPriscillaGroup group = new GridLimitsPriscillaGroup();

        group.setCustomConnectTripEnabled(convertBooleanToLong(groupDto.getCustomEnabled()));

        // The country code comes back unchanged as a Long. A ValueDto holding null throws when it
        // is unboxed.
        group.setCustomCountryCode(convertCustomCountryType(groupDto.getCustomCountryType()));

        group.setMinConnectVoltage(convertVoltage(groupDto.getMinConnectVoltage()));
        group.setMaxConnectVoltage(convertVoltage(groupDto.getMaxConnectVoltage()));

        group.setMinConnectFrequency(convertFrequency(groupDto.getMinConnectFrequency()));
        group.setMaxConnectFrequency(convertFrequency(groupDto.getMaxConnectFrequency()));

        group.setMinTripVoltageLevel1(convertVoltage(groupDto.getMinTripVoltageLevel1()));

        group.setMaxTripVoltageLevel1(convertVoltage(groupDto.getMaxTripVoltageLevel1()));

        group.setMinTripVoltagePeriod1(convertSeconds(groupDto.getMinTripVoltagePeriod1()));
        group.setMaxTripVoltagePeriod1(convertSeconds(groupDto.getMaxTripVoltagePeriod1()));

        group.setMaxTrip10MinuteAverage(convertVoltage(groupDto.getMaxTrip10MinuteAverage()));

        group.setNormalConnectTime(convertLong(groupDto.getNormalConnectTime()));
        group.setTrippedConnectTime(convertLong(groupDto.getTrippedConnectTime()));

        group.setMaxShortTripTime(convertLong(groupDto.getMaxShortTripTime()));
        group.setShortTrippedConnectTime(convertLong(groupDto.getShortTrippedConnectTime()));

        group.setMaxDCCurrentLevelFine(convertLong(groupDto.getMaxDCCurrentLevelFine()));
        group.setMaxDCCurrentTimeFine(convertLong(groupDto.getMaxDCCurrentTimeFine()));
        group.setMaxDCCurrentLevelCoarse(convertLong(groupDto.getMaxDCCurrentLevelCoarse()));
        group.setMaxDCCurrentTimeCoarse(convertLong(groupDto.getMaxDCCurrentTimeCoarse()));

        group.setTrip10MinuteAveragePeriod(convertSeconds(groupDto.getTrip10MinuteAveragePeriod()));

        group.setMaxTripFrequencyPeriod1(convertSeconds(groupDto.getMaxTripFrequencyPeriod1()));
        group.setMinTripFrequencyPeriod1(convertSeconds(groupDto.getMinTripFrequencyPeriod1()));
        group.setTripFrequencyMethod1(convertLong(groupDto.getTripFrequencyMethod1()));

        // getLocalControlEnabled must return a ValueDto holding a non-null Boolean, or this test
        // throws. When the flag is true, the DTO's level1 frequency limits are ignored; when it is
        // false, the DTO's level3 limits are ignored. Either way the core group leaves with equal
        // level1 and level3 min and max frequency limits.
        if (groupDto.getLocalControlEnabled().getValue()) {
            // With local control enabled, level1 takes the level3 values
            group.setMinTripFrequencyLevel1(convertFrequency(groupDto.getMinTripFrequencyLevel3()));
            group.setMaxTripFrequencyLevel1(convertFrequency(groupDto.getMaxTripFrequencyLevel3()));

            group.setMinTripFrequencyLevel3(convertFrequency(groupDto.getMinTripFrequencyLevel3()));
            group.setMaxTripFrequencyLevel3(convertFrequency(groupDto.getMaxTripFrequencyLevel3()));
        } else {
            // Without local control, the level1 settings are copied to level3
            group.setMinTripFrequencyLevel1(convertFrequency(groupDto.getMinTripFrequencyLevel1()));
            group.setMaxTripFrequencyLevel1(convertFrequency(groupDto.getMaxTripFrequencyLevel1()));

            group.setMinTripFrequencyLevel3(convertFrequency(groupDto.getMinTripFrequencyLevel1()));
            group.setMaxTripFrequencyLevel3(convertFrequency(groupDto.getMaxTripFrequencyLevel1()));

        }

        group.setMaxTripFrequencyLevel2(convertFrequency(groupDto.getMaxTripFrequencyLevel2()));
        group.setMaxTripFrequencyPeriod2(convertSeconds(groupDto.getMaxTripFrequencyPeriod2()));

        group.setMinTripFrequencyLevel2(convertFrequency(groupDto.getMinTripFrequencyLevel2()));
        group.setMinTripFrequencyPeriod2(convertSeconds(groupDto.getMinTripFrequencyPeriod2()));

        group.setTripFrequencyMethod2(convertLong(groupDto.getTripFrequencyMethod2()));

        // Only the level3 limits are coupled to level1 above. These level3 periods and the method
        // still come straight from the DTO in both branches.
        group.setMaxTripFrequencyPeriod3(convertSeconds(groupDto.getMaxTripFrequencyPeriod3()));
        group.setMinTripFrequencyPeriod3(convertSeconds(groupDto.getMinTripFrequencyPeriod3()));
        group.setTripFrequencyMethod3(convertLong(groupDto.getTripFrequencyMethod3()));

        group.setRemoteTrippingEnabled(convertLong(groupDto.getRemoteTrippingEnabled()));
        group.setLocalControlEnabled(convertBooleanToLong(groupDto.getLocalControlEnabled()));

        group.setTripTimeMethod(convertLong(groupDto.getTripTimeMethod()));

        return group;
    }

    /**
     * Builds the reference DTO for one country. Limits and periods go through the inherited
     * convertRef helpers or convertRefSeconds, and the local-control flag goes through
     * convertRefBoolean. Times, DC-current values, method selectors and remote tripping are copied
     * directly, with no scaling. refValues must be non-null, because its getters are called
     * without a check.
     */
    final GridLimitsPriscillaRefValueDto fillRefValuesDto(GridLimitsPriscillaRefValues refValues) {
        GridLimitsPriscillaRefValueDto refValuesDto = new GridLimitsPriscillaRefValueDto();

        refValuesDto.setMinConnectVoltage(convertRefVoltage(refValues.getMinConnectVoltage()));
        refValuesDto.setMaxConnectVoltage(convertRefVoltage(refValues.getMaxConnectVoltage()));
        refValuesDto.setMinConnectFrequency(convertRefFrequency(refValues.getMinConnectFrequency()));
        refValuesDto.setMaxConnectFrequency(convertRefFrequency(refValues.getMaxConnectFrequency()));
        refValuesDto.setMinTripVoltageLevel1(convertRefVoltage(refValues.getMinTripVoltageLevel1()));
        refValuesDto.setMaxTripVoltageLevel1(convertRefVoltage(refValues.getMaxTripVoltageLevel1()));
        refValuesDto.setMinTripFrequencyLevel1(convertRefFrequency(refValues.getMinTripFrequencyLevel1()));
        refValuesDto.setMaxTripFrequencyLevel1(convertRefFrequency(refValues.getMaxTripFrequencyLevel1()));
        refValuesDto.setMaxTrip10MinuteAverage(convertRefVoltage(refValues.getMaxTrip10MinuteAverage()));
        // These connect and trip times are copied as they are, while fillGroupDto sends the
        // group's matching times through convertLong.
        refValuesDto.setNormalConnectTime(refValues.getNormalConnectTime());
        refValuesDto.setTrippedConnectTime(refValues.getTrippedConnectTime());
        refValuesDto.setMaxShortTripTime(refValues.getMaxShortTripTime());
        refValuesDto.setShortTrippedConnectTime(refValues.getShortTrippedConnectTime());
        refValuesDto.setMaxDCCurrentLevelFine(refValues.getMaxDcCurrentLevelFine());
        refValuesDto.setMaxDCCurrentTimeFine(refValues.getMaxDcCurrentTimeFine());
        refValuesDto.setMaxDCCurrentLevelCoarse(refValues.getMaxDcCurrentLevelCoarse());
        refValuesDto.setMaxDCCurrentTimeCoarse(refValues.getMaxDcCurrentTimeCoarse());
        refValuesDto.setTrip10MinuteAveragePeriod(convertRefSeconds(refValues.getTrip10MinuteAveragePeriod()));
        refValuesDto.setMinTripVoltagePeriod1(convertRefSeconds(refValues.getMinTripVoltagePeriod1()));
        refValuesDto.setMaxTripFrequencyPeriod1(convertRefSeconds(refValues.getMaxTripFrequencyPeriod1()));
        refValuesDto.setMaxTripVoltagePeriod1(convertRefSeconds(refValues.getMaxTripVoltagePeriod1()));
        refValuesDto.setMinTripFrequencyPeriod1(convertRefSeconds(refValues.getMinTripFrequencyPeriod1()));
        refValuesDto.setTripFrequencyMethod1(refValues.getTripFrequencyMethod1());
        refValuesDto.setMaxTripFrequencyLevel2(convertRefFrequency(refValues.getMaxTripFrequencyLevel2()));
        refValuesDto.setMaxTripFrequencyPeriod2(convertRefSeconds(refValues.getMaxTripFrequencyPeriod2()));
        refValuesDto.setMinTripFrequencyLevel2(convertRefFrequency(refValues.getMinTripFrequencyLevel2()));
        refValuesDto.setMinTripFrequencyPeriod2(convertRefSeconds(refValues.getMinTripFrequencyPeriod2()));
        refValuesDto.setTripFrequencyMethod2(refValues.getTripFrequencyMethod2());
        refValuesDto.setMaxTripFrequencyLevel3(convertRefFrequency(refValues.getMaxTripFrequencyLevel3()));
        refValuesDto.setMaxTripFrequencyPeriod3(convertRefSeconds(refValues.getMaxTripFrequencyPeriod3()));
        refValuesDto.setMinTripFrequencyLevel3(convertRefFrequency(refValues.getMinTripFrequencyLevel3()));
        refValuesDto.setMinTripFrequencyPeriod3(convertRefSeconds(refValues.getMinTripFrequencyPeriod3()));
        refValuesDto.setTripFrequencyMethod3(refValues.getTripFrequencyMethod3());
        refValuesDto.setRemoteTrippingEnabled(refValues.getRemoteTrippingEnabled());
        refValuesDto.setLocalControlEnabled(convertRefBoolean(refValues.getLocalControlEnabled()));
        refValuesDto.setTripTimeMethod(refValues.getTripTimeMethod());
        
        return refValuesDto;
    }

    /**
     * Scales the same way as convertSeconds but returns a bare Double for the reference DTO
     * instead of a ValueDto. For example, 2 * MILLI_MODIFIER gives 2.0, and a null argument throws
     * when it is unboxed.
     */
    Double convertRefSeconds(Long secondsValue) {
        return new Double(secondsValue.doubleValue() / MILLI_MODIFIER);
    }

    /**
     * Divides by MILLI_MODIFIER in double arithmetic, so a core value of 3 * MILLI_MODIFIER gives
     * 3.0 and an in-between core value gives a fraction.
     */
    ValueDto<Double> convertSeconds(Long secondsValue) {
        return new ValueDto<>(secondsValue.doubleValue() / MILLI_MODIFIER);
    }

    /**
     * Multiplies and rounds with Math.round, so halves round toward positive infinity. A scaled
     * product of 2.5 is stored as 3, and one of -2.5 is stored as -2.
     */
    Long convertSeconds(ValueDto<Double> secondsValue) {
        return Math.round(secondsValue.getValue() * MILLI_MODIFIER);
    }

    /**
     * Wraps the code unchanged. No range or known-country check is made here.
     */
    ValueDto<Long> convertCustomCountryType(Long coreValue) {
        return new ValueDto<Long>(coreValue);
    }

    /**
     * Calling longValue on the boxed Long returns the same number. A ValueDto whose value is null
     * throws NullPointerException.
     */
    Long convertCustomCountryType(ValueDto<Long> clientValue) {
        return clientValue.getValue().longValue();
    }

    /**
     * Divides by DECI_MODIFIER. For values of ordinary size, the overload below multiplies and
     * rounds the result back to the same core integer.
     */
    ValueDto<Double> convertVoltage(Long coreValue) {
        return new ValueDto<Double>(coreValue.doubleValue() / DECI_MODIFIER);
    }

    /**
     * Rounds to the nearest core step. For example, a client value whose scaled product is 2301.6
     * is stored as 2302.
     */
    Long convertVoltage(ValueDto<Double> clientValue) {
        return Math.round(clientValue.getValue() * DECI_MODIFIER);
    }

    /**
     * Divides by CENTI_MODIFIER. Like the voltage pair, this is undone by the overload below
     * through multiplication and rounding.
     */
    ValueDto<Double> convertFrequency(Long coreValue) {
        return new ValueDto<Double>(coreValue.doubleValue() / CENTI_MODIFIER);
    }

    Long convertFrequency(ValueDto<Double> clientValue) {
        return Math.round(clientValue.getValue() * CENTI_MODIFIER);
    }

    /**
     * Only 0 maps to false, and every other value, positive or negative, maps to true. A null
     * argument throws when it is unboxed for the comparison.
     */
    ValueDto<Boolean> convertBoolean(Long coreValue) {
        return new ValueDto<Boolean>(0L != coreValue);
    }

    /**
     * Uses the same zero test as convertBoolean but returns a bare Boolean, which is the form the
     * reference DTO takes.
     */
    Boolean convertRefBoolean(Long coreValue) {
        return 0L != coreValue;
    }
}
