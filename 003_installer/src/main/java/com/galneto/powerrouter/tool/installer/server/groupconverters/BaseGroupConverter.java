/*
 * Shared helpers that the group converters use to move single values between core configuration
 * types and client ValueDto wrappers. Each pair of overloads goes one way and back: a core value
 * is wrapped in a ValueDto, and a ValueDto is unwrapped to its core type. Client integers are held
 * as Long on the core side, times as a Time built from a Long, and some booleans as 0/1 longs. No
 * helper checks for null, so unboxing a null value throws NullPointerException; converters can
 * call validateParameters first to turn missing values into a DeviceConfigurationException.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters;

import java.math.BigDecimal;

import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.Time;

public class BaseGroupConverter {

    protected static final int COS_MODIFIER = 100;

    protected ValueDto<Boolean> convertBoolean(Boolean coreValue) {
        return new ValueDto<>(coreValue);
    }

    protected Boolean convertBoolean(ValueDto<Boolean> clientValue) {
        return new Boolean(clientValue.getValue());
    }

    protected ValueDto<Integer> convertInteger(Long coreValue) {
        // The Long is narrowed with intValue, so a value outside the int range keeps only its low
        // 32 bits.
        return new ValueDto<>(coreValue.intValue());
    }

    protected Long convertInteger(ValueDto<Integer> clientValue) {
        return new Long(clientValue.getValue());
    }

    protected ValueDto<Double> convertDouble(Double coreValue) {
        return new ValueDto<>(coreValue);
    }

    protected Double convertDouble(ValueDto<Double> clientValue) {
        return new Double(clientValue.getValue());
    }

    protected ValueDto<Long> convertLong(Long coreValue) {
        return new ValueDto<>(coreValue);
    }

    protected Long convertLong(ValueDto<Long> clientValue) {
        return new Long(clientValue.getValue());
    }

    protected ValueDto<String> convertString(String coreValue) {
        return new ValueDto<>(coreValue);
    }

    /**
     * Truncates the value to the given number of decimal places
     * @param n the number of decimal places to reduce to
     */
    protected Double cutOffToNDecimalPlaces(Double value, int n) {
        // BigDecimal.valueOf goes through the decimal string of the double, so shifting the point
        // is exact; for example 3.14159 with n = 2 becomes 314.159, the int cast truncates it
        // toward zero to 314, and 314 / 100 gives 3.14, while -1.239 gives -1.23. NaN and
        // infinities skip BigDecimal, which would reject them, and are cast directly, so NaN
        // becomes 0.0 and positive infinity becomes Integer.MAX_VALUE scaled down. Any finite
        // result beyond the int range also saturates at the int limits.
        Integer intValue = (int) (Double.isFinite(value) ? BigDecimal.valueOf(value).movePointRight(n).doubleValue() : value);
        return intValue / Math.pow(10, n);
    }

    protected String convertString(ValueDto<String> clientValue) {
        return clientValue.getValue();
    }

    protected ValueDto<Time> convertTime(Long coreValue) {
        return new ValueDto<>(new Time(coreValue));

    }

    protected Long convertTime(ValueDto<Time> clientValue) {
        // Reverses convertTime(Long) by reading the Time's minute count back as the core Long.
        return clientValue.getValue().getMinutes();
    }

    protected ValueDto<Boolean> convertBooleanFromLong(Long coreValue) {
        // Any non-zero core value counts as true, so 2 and -1 both become true; a null Long throws
        // when it is unboxed.
        if (coreValue == 0) {
            return new ValueDto<>(false);
        } else {
            return new ValueDto<>(true);
        }
    }

    protected Long convertBooleanToLong(ValueDto<Boolean> clientValue) {
        if (clientValue.getValue()) {
            return 1L;
        } else {
            return 0L;
        }
    }

    /**
     * Every argument is checked, and the first null one aborts with the exception; an empty
     * argument list passes.
     */
    protected void validateParameters(Object... parameter) throws DeviceConfigurationException {
        for (Object object : parameter) {
            if (null == object) {
                throw new DeviceConfigurationException("User configuration  invalid");
            }
        }
    }
}
