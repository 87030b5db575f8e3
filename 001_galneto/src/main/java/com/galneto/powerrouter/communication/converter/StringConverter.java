package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * Converter implementation that converts byte array values to its String representations.
 * It can only convert UINT8_T values.
 */
public class StringConverter extends AbstractConverter<String> {

    @Override
    public String toJavaValue(byte[] value, ValueType type) throws ConversionException {
        checkType(type);
        // Decodes with the platform default charset. trim strips leading and trailing characters
        // up to space, including NUL padding. The length is not checked.
        return new String(value).trim();
    }

    @Override
    public byte[] fromJavaValue(String value, ValueType type) throws ConversionException {
        checkType(type);
        // Encodes with the platform default charset, with no padding or length limit.
        return value.getBytes();
    }

    @Override
    public boolean isSupported(ValueType type) {
        // Only UINT8_T passes checkType.
        return ValueType.UINT8_T.equals(type);
    }
}
