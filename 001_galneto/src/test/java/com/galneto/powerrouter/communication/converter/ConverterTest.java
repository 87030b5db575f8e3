/*
 * Checks that converters turn raw bytes of a given ValueType into Java values and refuse malformed
 * input with ConversionException.
 */
package com.galneto.powerrouter.communication.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;

import org.junit.Test;

public class ConverterTest {

    /**
     * Passes only if toJavaValue throws ConversionException; a returned value fails the test with
     * the bytes and type in the message.
     */
    private static void assertRejected(Converter<?> converter, byte[] value, ValueType type) {
        try {
            converter.toJavaValue(value, type);
            fail("accepted " + java.util.Arrays.toString(value) + " as " + type);
        } catch (ConversionException expected) {
        }
    }

    @Test
    public void convertersRejectBadValues() throws Exception {
        // 0xFF 0xFE read as INT16_T is 0xFFFE, which is -2 in two's complement, so the most
        // significant byte comes first.
        assertEquals(Long.valueOf(-2), new NumericConverter().toJavaValue(new byte[] {(byte) 0xFF, (byte) 0xFE}, ValueType.INT16_T));
        assertRejected(new NumericConverter(), new byte[] {1}, ValueType.UINT16_T);
        assertRejected(new BooleanConverter(), new byte[] {2}, ValueType.UINT8_T);
        // Even a value of 1 is refused when it arrives as UINT32_T, so BooleanConverter rejects
        // this width.
        assertRejected(new BooleanConverter(), new byte[] {0, 0, 0, 1}, ValueType.UINT32_T);
        assertRejected(new UnitConverter(0.1, 0, "V"), null, ValueType.UINT16_T);
        try {
            // The opposite direction: fromJavaValue must refuse this hex text.
            new HexConverter().fromJavaValue("0A F", ValueType.UINT8_T);
            fail("accepted malformed hex");
        } catch (ConversionException expected) {
        }
    }
}
