/*
 * Converts between raw integers of a ValueType and scaled doubles using value = (raw + offset) *
 * multiplier, and back using raw = round(value / multiplier - offset). The same formula drives the
 * protected string helpers, which format a scaled number with an optional trailing unit and parse
 * such text back to a rounded raw integer. Multiplier, offset and unit are mutable fields, so
 * changing them affects later conversions in both directions.
 */
package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

import org.apache.commons.lang.StringUtils;

/**
 * Converter implementation that converts byte array values into double numbers and vice versa.
 * In addition, this converter may have a unit, multiplier, and offset value to convert a byte value to a double.
 * The default constructor uses a multiplier of 1, an offset of 0 and no unit.
 */
public class UnitConverter extends AbstractConverter<Double> {

    private double multiplier = 1.0d;
    private double offset = 0.0d;
    /**
     * Null or blank means no unit is appended when formatting and none is removed when parsing.
     */
    private String unit = null;

    public UnitConverter() {
    }

    public UnitConverter(double multiplier, double offset, String unit) {
        this.multiplier = multiplier;
        this.offset = offset;
        this.unit = unit;
    }

    @Override
    public Double toJavaValue(byte[] value, ValueType type) throws ConversionException {
        checkValueAndType(value, type);
        try {
            long integerValue = type.toNumber(value);
            // The offset is added before scaling; for example, multiplier 2 and offset -10 turn
            // raw 15 into (15 - 10) * 2 = 10.0.
            return (integerValue + offset) * multiplier;
        } catch (ByteConversionException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public byte[] fromJavaValue(Double value, ValueType type) throws ConversionException {
        checkValueAndTypeObject(value, type);
        // Inverse of toJavaValue: 10.0 / 2 - (-10) = 15. Rounding to the nearest long absorbs
        // floating-point error from the division.
        final double convertedValue = (value / multiplier) - offset;
        long integerValue = Math.round(convertedValue);
        try {
            return type.fromNumber(integerValue);
        } catch (ByteConversionException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public boolean isSupported(ValueType type) {
        return true;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    protected String byteToString(byte value) {
        return convertToString(value);
    }

    protected String intToString(int value) {
        return convertToString(value);
    }

    protected String longToString(long value) {
        return convertToString(value);
    }

    protected String shortToString(short value) {
        return convertToString(value);
    }

    /**
     * Narrowing casts keep only the low bits of the rounded long; for example, 300 cast to byte
     * gives 44.
     */
    protected byte stringToByte(String value) throws ConversionException {
        return (byte) convertToLong(value);
    }

    protected int stringToInt(String value) throws ConversionException {
        return (int) convertToLong(value);
    }

    protected long stringToLong(String value) throws ConversionException {
        return convertToLong(value);
    }

    protected short stringToShort(String value) throws ConversionException {
        return (short) convertToLong(value);
    }

    private String convertToString(long value) {
        // For example, with multiplier 2, offset 0 and unit W, raw 21 gives 42.0, which is
        // formatted as 42 W after dropping the .0 suffix.
        final double calculatedValue = (value + offset) * multiplier;
        String result = String.valueOf(calculatedValue);
        if (result.endsWith(".0")) {
            result = StringUtils.removeEnd(result, ".0");
        }
        if (StringUtils.isNotBlank(unit)) {
            result = result + " " + unit;
        }

        return result;
    }

    private String stripUnit(final String value) {
        if (StringUtils.isNotBlank(unit)) {
            // Removes only a trailing space plus unit, so 42 W becomes 42; text without that
            // suffix is parsed unchanged.
            return StringUtils.removeEnd(value, " " + unit);
        }
        return value;
    }

    private long convertToLong(String value) throws ConversionException {
        final String baseValueString = stripUnit(value);
        try {
            final double baseValueDouble = Double.parseDouble(baseValueString);
            final double calculatedValue = (baseValueDouble / multiplier) - offset;
            // Parsed text goes through the inverse formula and is rounded; for example, 42 with
            // multiplier 2 gives 21.
            return Math.round(calculatedValue);
        } catch (NumberFormatException e) {
            throw new ConversionException(e);
        }
    }

}
