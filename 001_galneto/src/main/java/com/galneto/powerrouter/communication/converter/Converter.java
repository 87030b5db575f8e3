package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * Interface for Powerrouter value converters which should be able to convert a byte
 * representation of a certain powerrouter type into its corresponding Java representation and vice versa.
 *
 */
public interface Converter<T> {

    /**
     * Converts the byte array into a Java value.
     *
     * @param value the byte value to be converted
     * @param type  the type of the value
     * @return the Java object of type T
     * @throws ConversionException when the conversion fails
     */
    T toJavaValue(byte[] value, ValueType type) throws ConversionException;

    /**
     * Parses a Java object into a byte value.
     *
     * @param value the Java object value to be converted
     * @param type  the powerrouter type that corresponds to this value
     * @return the byte value representing the Java value in powerrouter format
     * @throws ConversionException thrown when the conversion fails
     */
    byte[] fromJavaValue(T value, ValueType type) throws ConversionException;

    /**
     * Checks whether a certain value type is supported by this converter
     *
     * @param type the value type
     * @return TRUE when the given value type is supported
     */
    boolean isSupported(ValueType type);

}
