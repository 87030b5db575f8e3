/*
 * Passes byte arrays through in both directions, returning the same array reference with no length
 * or null check, and accepts every value type.
 */
package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * Converter implementation that delegates byte values, without any conversion
 * taking place.
 *
 */
public class ByteConverter extends AbstractConverter<byte[]> {

    @Override
    public byte[] toJavaValue(byte[] value, ValueType type) throws ConversionException {
        return value;
    }

    @Override
    public byte[] fromJavaValue(byte[] value, ValueType type) throws ConversionException {
        return value;
    }

    @Override
    public boolean isSupported(ValueType type) {
        return true;
    }
}
