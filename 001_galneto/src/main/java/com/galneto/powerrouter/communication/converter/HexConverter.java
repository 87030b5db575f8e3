/*
 * Converts bytes to an uppercase, space-separated hex string and back, for any value type. A
 * static table maps each of the 256 unsigned byte values to its two-character form, which toHex
 * indexes directly. fromHex checks the string length and then parses each token as base 16.
 */
package com.galneto.powerrouter.communication.converter;

import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * Intended for use in i.e. debugging to convert bytes to a hex string and the other way around
 *
 */
public class HexConverter extends AbstractConverter<String> {

    /**
     * The index is the unsigned byte value; for example, 10 gives A, padded to 0A, and 255 gives
     * FF.
     */
    private static final String[] hexStringLookup = new String[256];

    static {
        for (int i = 0; i < hexStringLookup.length; i++) {
            String hex = Integer.toHexString(i).toUpperCase();
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            hexStringLookup[i] = hex;
        }
    }

    @Override
    public String toJavaValue(byte[] value, ValueType type) throws ConversionException {
        checkType(type);
        return toHex(value);
    }

    private String toHex(byte[] value) {
        StringBuilder hexString = new StringBuilder(Math.max(0, (3 * value.length) - 1));
        for (byte b : value) {
            // Masking turns a signed byte into the range 0 to 255, so (byte) -1 becomes 255 and
            // maps to FF.
            hexString.append(hexStringLookup[(b & 0xFF)]);
            hexString.append(" ");
        }
        return hexString.toString().trim();
    }

    @Override
    public byte[] fromJavaValue(String value, ValueType type) throws ConversionException {
        checkType(type);
        return fromHex(value);
    }

    private byte[] fromHex(String value) throws ConversionException {
        if (null == value) {
            throw new ConversionException("Cannot convert null to byte array!");
        }
        // Each byte takes two digits plus a separating space except the last, so n bytes need 3n-1
        // characters. For example, "0A FF" has length 5, giving (5+1)/3 = 2 bytes; an empty string
        // fails this check.
        if ((value.length() + 1) % 3 != 0) {
            throw new ConversionException("Illegal string format!");
        }
        byte[] result = new byte[(value.length() + 1) / 3];
        String[] byteArraySplit = value.split("\\ ");
        try {
            for (int i = 0; i < byteArraySplit.length; i++) {
                // Parsing FF yields 255, which the cast stores as -1.
                result[i] = (byte) Integer.parseInt(byteArraySplit[i], 16);
            }
        } catch (NumberFormatException e) {
            throw new ConversionException("Illegal Number format", e);
        }
        return result;
    }

    @Override
    public boolean isSupported(ValueType type) {
        return true;
    }


}
