/*
 * Checks that validators report out-of-range or unlisted values as invalid, and throw
 * ValidationException when the byte count does not fit the ValueType.
 */
package com.galneto.powerrouter.communication.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ValueType;

import org.junit.Test;

public class ValidatorTest {

    @Test
    public void validatorsRejectBadValues() throws Exception {
        // Bounds 1 to 6 are inclusive: 6 passes, while 0 and 7 fail.
        Validator errorCode = new MinMaxValidator<Long>(1.0, 6.0);
        assertTrue(errorCode.isValid(new byte[] {6}, ValueType.UINT8_T));
        assertFalse(errorCode.isValid(new byte[] {7}, ValueType.UINT8_T));
        assertFalse(errorCode.isValid(new byte[] {0}, ValueType.UINT8_T));
        try {
            // One byte for UINT16_T is a length error, thrown rather than answered with false.
            errorCode.isValid(new byte[] {1}, ValueType.UINT16_T);
            fail("accepted a value of the wrong length");
        } catch (ValidationException expected) {
        }
        assertFalse(new BooleanValidator().isValid(new byte[] {2}, ValueType.UINT8_T));
        // Only the listed values pass: 1 fails and 2 passes.
        assertFalse(new SetValuesValidator("0", "2").isValid(new byte[] {1}, ValueType.UINT8_T));
        assertTrue(new SetValuesValidator("0", "2").isValid(new byte[] {2}, ValueType.UINT8_T));
    }
}
