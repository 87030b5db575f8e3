package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.protocol.AbstractProtocolUtil;

/**
 * Abstract class with several utility methods that are useful for Converter implementations,
 * like checking input values and types.
 *
 */
public abstract class AbstractConverter<T> implements Converter<T> {

    /**
     * Checks whether a byte array value is compatible with the specified value type.
     *
     * @param value the byte value to be converted
     * @param type  the powerrouter type of the value
     * @throws ConversionException when the type is unsupported or the value is null or of the wrong length
     */
    protected void checkValueAndType(byte[] value, ValueType type) throws ConversionException {
        // The type is checked first, so a null or unsupported type fails before type.bytes is
        // read.
        checkType(type);
        if (value == null) {
            throw new ConversionException("Supplied byte value must not be null!");
        }
        // The length must equal type.bytes exactly; shorter and longer arrays are both rejected.
        if (value.length != type.bytes) {
            throw new ConversionException("Supplied byte value " +
                    AbstractProtocolUtil.toHexString(value) + " is not of expected length "
                    + type.bytes);
        }
    }

    /**
     * Checks whether the value type is supported
     *
     * @param type the powerrouter type of the value
     * @throws ConversionException when the type is null or not supported
     */
    protected void checkType(ValueType type) throws ConversionException {
        if (type == null) {
            throw new ConversionException("Value type must not be null!");
        }
        if (!isSupported(type)) {
            throw new ConversionException("Type " + type.name() + " is not supported by this converter!");
        }
    }

    /**
     * Unlike checkValueAndType there is no size check here; the range is left to type.fromNumber.
     */
    protected void checkValueAndTypeObject(T value, ValueType type) throws ConversionException {
        checkType(type);
        if (null == value) {
            throw new ConversionException("Supplied Java value must not be null!");
        }
    }


}
