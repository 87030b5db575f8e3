/*
 * Converts power router byte values to and from Java long numbers by delegating to the ValueType's
 * own toNumber and fromNumber. Both directions validate the type first, and decoding also requires
 * the array length to equal the type's byte count. A ByteConversionException from ValueType is
 * rethrown as ConversionException. Protected helpers convert between decimal strings and primitive
 * integers, wrapping parse failures the same way.
 */
package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

public class NumericConverter extends AbstractConverter<Long> {

    @Override
    public Long toJavaValue(byte[] value, ValueType type) throws ConversionException {
        // Rejects a null array, or one whose length differs from type.bytes, before decoding.
        checkValueAndType(value, type);
        try {
            return type.toNumber(value);
        } catch (ByteConversionException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public byte[] fromJavaValue(Long value, ValueType type) throws ConversionException {
        // Only type support and non-null are checked here; any failure inside fromNumber reaches
        // the caller as ConversionException.
        checkValueAndTypeObject(value, type);
        try {
            return type.fromNumber(value);
        } catch (ByteConversionException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public boolean isSupported(ValueType type) {
        return true;
    }

    /**
     * Parses decimal text; out-of-range text such as 40000, or non-numeric text, throws
     * NumberFormatException, which is rethrown as ConversionException.
     */
    protected short stringToShort(String value) throws ConversionException {
        try {
            return Short.valueOf(value);
        } catch (NumberFormatException e) {
            throw new ConversionException(e);
        }
    }

    protected int stringToInt(String value) throws ConversionException {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            throw new ConversionException(e);
        }
    }

    protected long stringToLong(String value) throws ConversionException {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ConversionException(e);
        }
    }

    protected byte stringToByte(String value) throws ConversionException {
        try {
            return Byte.valueOf(value);
        } catch (NumberFormatException e) {
            throw new ConversionException(e);
        }
    }

    protected String shortToString(short value) {
        return String.valueOf(value);
    }

    protected String intToString(int value) {
        return String.valueOf(value);
    }

    protected String longToString(long value) {
        return String.valueOf(value);
    }

    protected String byteToString(byte value) {
        return String.valueOf(value);
    }

}
