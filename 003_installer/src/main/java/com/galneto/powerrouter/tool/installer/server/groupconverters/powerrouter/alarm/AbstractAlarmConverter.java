package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.alarm;

import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;

/**
 * Shared alarm conversions. Delays are stored in tenths of a second. Limits are 16-bit unsigned
 * words on the device, shown signed in the UI, and scaled by ten for voltage and temperature
 * alarms.
 */
public abstract class AbstractAlarmConverter extends BaseGroupConverter {

    /*===== CONSTANTS =========================================================================*/

    /**
     * Factor for conversion between generic double and UI specific long values
     */
    private static final double TO_100_MILLIS_MODIFIER = 10.0;

    /**
     * Maximum surplus value beyond maximum power when alarm is activated
     */
    private static final int MAX_SURPLUS_ENERGY_SWITCH_ON = 200;

    /**
     * Maximum surplus value below zero power when alarm is deactivated
     */
    private static final int MAX_SURPLUS_ENERGY_SWITCH_OFF = 200;

    /**
     * Offset for storing signed values as unsigned 16 bit values
     */
    private static final int MAX_UINT_VALUE = 65536;

    /**
     * The type of scaling to apply to the limit
     */
    private enum ScaleType { UP, DOWN }

    /*===== COMMON ALARM CONVERTERS ===========================================================*/

    protected EnumValueDto<AlarmType> convertAlarmType(Long alarmType) {
        // A code with no AlarmType gives a null value. Limit conversions then skip scaling but
        // still apply the 16-bit wrapping.
        return new EnumValueDto<AlarmType>(AlarmType.getByCode(alarmType), alarmType);
    }

    protected Long convertAlarmType(EnumValueDto<AlarmType> alarmType) {
        // An unresolved alarm type is written back as its raw code.
        return new Long(null == alarmType.getValue() ? alarmType.getCode() : alarmType.getValue().getCode());
    }

    protected ValueDto<Double> convertDelay(Long delay) {
        // Device delay is in tenths of a second and the UI shows seconds: raw 25 becomes 2.5.
        return new ValueDto<Double>(delay.doubleValue() / TO_100_MILLIS_MODIFIER);
    }

    protected Long convertDelay(ValueDto<Double> delay) {
        // The product is truncated, not rounded: 2.55 s is written as 25. A null value throws
        // NullPointerException.
        return new Long(new Double(delay.getValue().doubleValue() * TO_100_MILLIS_MODIFIER).longValue());
    }

    /*===== SPECIFIC ALARM LIMIT CONVERTERS ===================================================*/

    protected ValueDto<Double> convertActivateFallingLimit(Long activateFallingLimitLong, long maxPnom, AlarmType alarmType) {
        // The wrap is undone on the raw device value before dividing, so the maxPnom threshold is
        // compared in device units.
        final double activateFallingLimit = getActivateFallingLimit(activateFallingLimitLong, maxPnom);
        return new ValueDto<Double>(new Double(scaleLimit(activateFallingLimit, alarmType, ScaleType.DOWN)));
    }

    protected Long convertActivateFallingLimit(ValueDto<Double> activateFallingLimitValueDto, long maxPnom, AlarmType alarmType) {
        final double activateFallingLimit = getActivateFallingLimit(scaleUp(activateFallingLimitValueDto, alarmType), maxPnom);
        return new Long(new Double(activateFallingLimit).longValue());
    }

    protected ValueDto<Double> convertActivateRisingLimit(Long activateRisingLimitLong, long maxPnom, AlarmType alarmType) {
        final double activateRisingLimit = getActivateRisingLimit(activateRisingLimitLong, maxPnom);
        return new ValueDto<Double>(new Double(scaleLimit(activateRisingLimit, alarmType, ScaleType.DOWN)));
    }

    protected Long convertActivateRisingLimit(ValueDto<Double> activateRisingLimitValueDto, long maxPnom, AlarmType alarmType) {
        final double activateRisingLimit = getActivateRisingLimit(scaleUp(activateRisingLimitValueDto, alarmType), maxPnom);
        return new Long(new Double(activateRisingLimit).longValue());
    }

    protected ValueDto<Double> convertDeactivateFallingLimit(Long deactivateFallingLimitLong, long maxPnom, AlarmType alarmType) {
        final double deactivateFallingLimit = getDeactivateFallingLimit(deactivateFallingLimitLong, maxPnom);
        return new ValueDto<Double>(new Double(scaleLimit(deactivateFallingLimit, alarmType, ScaleType.DOWN)));
    }

    protected Long convertDeactivateFallingLimit(ValueDto<Double> deactivateFallingLimitValueDto, long maxPnom, AlarmType alarmType) {
        final double deactivateFallingLimit = getDeactivateFallingLimit(scaleUp(deactivateFallingLimitValueDto, alarmType), maxPnom);
        return new Long(new Double(deactivateFallingLimit).longValue());
    }

    protected ValueDto<Double> convertDeactivateRisingLimit(Long deactivateRisingLimitLong, long maxPnom, AlarmType alarmType) {
        final double deactivateRisingLimit = getDeactivateRisingLimit(deactivateRisingLimitLong, maxPnom);
        return new ValueDto<Double>(new Double(scaleLimit(deactivateRisingLimit, alarmType, ScaleType.DOWN)));
    }

    protected Long convertDeactivateRisingLimit(ValueDto<Double> deactivateRisingLimitValueDto, long maxPnom, AlarmType alarmType) {
        final double deactivateRisingLimit = getDeactivateRisingLimit(scaleUp(deactivateRisingLimitValueDto, alarmType), maxPnom);
        return new Long(new Double(deactivateRisingLimit).longValue());
    }

    /*===== CONVERTER HELPER METHODS ==========================================================*/

    /**
     * Scales a client limit up to device units, so that the 16-bit fold of negative values is done
     * on the device value, as its reverse in the Long overloads is.
     */
    private ValueDto<Double> scaleUp(final ValueDto<Double> limit, final AlarmType alarmType) {
        return new ValueDto<Double>(new Double(scaleLimit(limit.getValue(), alarmType, ScaleType.UP)));
    }

    /**
     * Calculates the activate falling limit so that it fits the (bugged) firmware implementation,
     * where a signed 16 bit integer is stored as unsigned 16 bit value.
     * @param activateFallingLimitLong the activate falling limit value as provided by the firmware
     * @param maxPnom the max PNOM value
     * @return the value to be shown to the installer
     */
    private double getActivateFallingLimit(Long activateFallingLimitLong, long maxPnom) {
         // Raw values above 2 * maxPnom are wrapped negatives. With maxPnom 5000, raw 65036
         // becomes -500 and raw 10000 stays 10000. If 2 * maxPnom reaches 65535, nothing reads as
         // negative.
         return activateFallingLimitLong > getMaxActivateFallingLimit(maxPnom)
                 ? activateFallingLimitLong - MAX_UINT_VALUE
                 : activateFallingLimitLong;
     }

    /**
     * Gets the maximum activation falling limit, given the pnom
     * @param maxPnom the max pnom
     * @return the maximum activation falling limit allowed
     */
    private long getMaxActivateFallingLimit(long maxPnom) {
        return 2L * maxPnom;
    }

    /**
     * Converts the given activate falling limit value DTO to a raw value, wrapping negative values into the
     * unsigned 16 bit range.
     * @param activateFallingLimitValueDto a DTO with the activate falling limit to convert
     * @param maxPnom the max PNOM value
     * @return the value of the DTO converted to the firmware representation of the activation falling limit value to use
     */
    private double getActivateFallingLimit(ValueDto<Double> activateFallingLimitValueDto, long maxPnom) {
        // Clamps to [-maxPnom, maxPnom] before wrapping. With maxPnom 5000, -7000 becomes 65536 -
        // 5000 = 60536 and 7000 becomes 5000. A null value throws NullPointerException.
        return activateFallingLimitValueDto.getValue() < 0
                ? MAX_UINT_VALUE + Math.max(activateFallingLimitValueDto.getValue(), -maxPnom)
                : Math.min(activateFallingLimitValueDto.getValue(), maxPnom);
    }

    /**
     * Calculates the activate rising limit so that it fits the (bugged) firmware implementation,
     * where a signed 16 bit integer is stored as unsigned 16 bit value.
     * @param activateRisingLimitLong the activate rising limit value as provided by the firmware
     * @param maxPnom the max PNOM value
     * @return the value to be shown to the installer
     */
    private double getActivateRisingLimit(Long activateRisingLimitLong, long maxPnom) {
        return activateRisingLimitLong > getMaxActivateRisingLimit(maxPnom)
                ? activateRisingLimitLong - MAX_UINT_VALUE
                : activateRisingLimitLong;
    }

    /**
     * Gets the maximum activation rising limit, given the pnom
     * @param maxPnom the max PNOM
     * @return the maximum activation rising limit allowed
     */
    private long getMaxActivateRisingLimit(long maxPnom) {
        // Evaluates to maxPnom, so raw rising limits above maxPnom read as negative: with maxPnom
        // 5000, raw 65236 becomes -300.
        return 2L * maxPnom - maxPnom;
    }

    /**
     * Converts the given activate rising limit value DTO to a raw value, wrapping negative values into the
     * unsigned 16 bit range.
     * @param activeRisingLimitValueDto a DTO with the activate rising limit to convert
     * @param maxPnom the max PNOM value
     * @return the value of the DTO converted to the firmware representation of the activation rising limit value to use
     */
    private double getActivateRisingLimit(ValueDto<Double> activeRisingLimitValueDto, long maxPnom) {
        // Negative values are wrapped without clamping: -300 becomes 65236. Positive values are
        // passed as entered.
        return activeRisingLimitValueDto.getValue() < 0
                ? MAX_UINT_VALUE + activeRisingLimitValueDto.getValue()
                : activeRisingLimitValueDto.getValue();
    }

    /**
     * Calculates the deactivate falling limit so that it fits the (bugged) firmware implementation,
     * where a signed 16 bit integer is stored as unsigned 16 bit value.
     * @param deactivateFallingLimitLong the deactivate falling limit value as provided by the firmware
     * @param maxPnom the max PNOM value
     * @return the value to be shown to the installer
     */
    private double getDeactivateFallingLimit(Long deactivateFallingLimitLong, long maxPnom) {
        // Raw values above maxPnom read as negative: with maxPnom 5000, raw 65336 becomes -200.
        return deactivateFallingLimitLong > getMaxDeactivateFallingLimit(maxPnom)
                ? deactivateFallingLimitLong - MAX_UINT_VALUE
                : deactivateFallingLimitLong;
    }

    /**
     * Gets the maximum deactivate falling limit, given the pnom.
     * @param maxPnom the max pnom
     * @return the maximum deactivate falling limit allowed
     */
    private long getMaxDeactivateFallingLimit(long maxPnom) {
        return 1L * maxPnom;
    }

    /**
     * Converts the given deactivate falling limit value DTO to a raw value, wrapping negative values into the
     * unsigned 16 bit range.
     * @param valueDto a DTO with the deactivate falling limit to convert
     * @param maxPnom the max PNOM value
     * @return the value of the DTO converted to the firmware representation of the deactivate falling limit value to use
     */
    private double getDeactivateFallingLimit(ValueDto<Double> valueDto, long maxPnom) {
        // Wraps without clamping: -200 becomes 65336. A null value throws NullPointerException.
        return valueDto.getValue() < 0
                ? MAX_UINT_VALUE + valueDto.getValue()
                : valueDto.getValue();
    }

    /**
     * Calculates the deactivate rising limit so that it fits the (bugged) firmware implementation,
     * where a signed 16 bit integer is stored as unsigned 16 bit value.
     * @param deactivateRisingLimit the deactivate rising limit value as provided by the firmware
     * @param maxPnom the max PNOM value
     * @return the value to be shown to the installer
     */
    private double getDeactivateRisingLimit(Long deactivateRisingLimit, long maxPnom) {
        // Same threshold as the falling deactivate limit: raw values above maxPnom are unwrapped
        // to negatives.
        return deactivateRisingLimit > getMaxDeactivateRisingLimit(maxPnom)
                ? deactivateRisingLimit - MAX_UINT_VALUE
                : deactivateRisingLimit;
    }

    /**
     * Gets the maximum deactivate rising limit, given the pnom.
     * @param maxPnom the max pnom
     * @return the maximum deactivate rising limit allowed
     */
    private long getMaxDeactivateRisingLimit(long maxPnom) {
        return 1L * maxPnom;
    }

    /**
     * Converts the given deactivate rising limit value DTO to a raw value, wrapping negative values into the
     * unsigned 16 bit range.
     * @param deactivateRisingLimitValueDto a DTO with the deactivate rising limit to convert
     * @param maxPnom the max PNOM value
     * @return the value of the DTO converted to the firmware representation of the deactivate rising limit value to use
     */
    private double getDeactivateRisingLimit(ValueDto<Double> deactivateRisingLimitValueDto, long maxPnom) {
        // Negative values become 65536 plus the value, e.g. -1 gives 65535. Positive values are
        // unchanged.
        return deactivateRisingLimitValueDto.getValue() < 0
                ? MAX_UINT_VALUE + deactivateRisingLimitValueDto.getValue()
                : deactivateRisingLimitValueDto.getValue();
    }

    /**
     * Scales the limit depending on the alarm type. For voltage and temperature alarms the firmware values are
     * ten times the UI values, so a conversion needs to be applied.
     * @param limit the limit to scale
     * @param alarmType the alarm type that was selected in the UI
     * @param scaleType the type of scaling to apply
     * @return the scaled limit
     */
    private double scaleLimit(final double limit, final AlarmType alarmType, final ScaleType scaleType) {
        // An unresolved alarm type leaves limits unscaled in both directions, so the raw value is
        // shown as is.
        if (null == alarmType) {
            return limit;
        }
        switch (alarmType) {
            case OFF:
            case BATTERY_SOC:
            case GRID_CONNECTION:
            case EXTERNAL_BACKUP_RELAY:
            case LOAD_MANAGEMENT:
                return limit;
            // Device value is ten times the UI value: raw 2300 shows as 230.0, and 230.0 is
            // written as 2300.
            case GRID_VOLTAGE:
            case BATTERY_VOLTAGE:
            case BATTERY_TEMPERATURE:
                switch (scaleType) {
                    case UP:
                        return limit * 10.0;
                    case DOWN:
                        return limit / 10.0;
                    default:
                        // Reached only if a ScaleType constant is added without a case here.
                        throw new IllegalArgumentException("Unsupported scale type: " + scaleType.name() + ", " + scaleType.ordinal());
                }
            // Alarm types not listed above pass their limits through unscaled.
            default:
                return limit;
        }
    }
}
