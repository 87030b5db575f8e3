package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * Converts a powerrouter value into a Java value of type boolean.
 *
 * Please note that implementation of Converter is delegated to numeric types. This is possible
 * since a valid Boolean is represented by TRUE and FALSE values defined as byte constants.
 *
 */
public class BooleanConverter extends AbstractConverter<Boolean> {

    public static final byte TRUE_BYTE = 1;
    public static final byte FALSE_BYTE = 0;

    @Override
    public Boolean toJavaValue(byte[] value, ValueType type) throws ConversionException {
        // After this, the length already equals type.bytes. Only the numeric value is checked
        // next, and anything above 1 is rejected.
        checkValueAndType(value, type);
        if (value.length < 1 || value.length > 2) {
            throw new ConversionException("Boolean values must be one byte in length!");
        }
        long number = type.toNumber(value);
        if (number > 1) {
            throw new ConversionException("a boolean value should be either 0 or 1, but was " + number);
        }
        return number > 0;

    }

    @Override
    public byte[] fromJavaValue(Boolean value, ValueType type) throws ConversionException {
        checkType(type);
        if (null == value) {
            throw new ConversionException("Illegal value: NULL");
        }
        // true is written as 1 and false as 0, in the width of the given type.
        return value ? type.fromNumber(TRUE_BYTE) : type.fromNumber(FALSE_BYTE);
    }

    @Override
    public boolean isSupported(ValueType type) {
        // The 32-bit types are reported as unsupported, so checkType rejects them. Any other type
        // throws instead of returning false.
        switch (type) {
            case INT8_T:
            case UINT8_T:
            case INT16_T:
            case UINT16_T:
                return true;
            case INT32_T:
            case UINT32_T:
                return false;
            default:
                throw new IllegalStateException("Unsupported value type: " + type);
        }

    }
}
