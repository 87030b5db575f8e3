/*
 * Checks each validator's bounds and input forms: integer bounds are inclusive, double input takes
 * a decimal comma, a range validator accepts a value inside any added range, and a regex must
 * match the whole text.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidatorsTest {

    @Test
    public void integerValidatorAcceptsItsInclusiveBoundsOnly() {
        IntegerValidator validator = new IntegerValidator(1, 31);
        assertTrue(validator.validate("1"));
        assertTrue(validator.validate("31"));
        assertFalse(validator.validate("32"));
        assertFalse(validator.validate("abc"));
    }

    @Test
    public void portValidatorStopsAt65535() {
        assertTrue(new PortValidator().validate("65535"));
        assertFalse(new PortValidator().validate("65536"));
    }

    @Test
    public void doubleValidatorTakesADecimalComma() {
        DoubleValidator validator = new DoubleValidator(0.0, 1.0);
        assertTrue(validator.validate("0,95"));
        assertFalse(validator.validate("1.5"));
    }

    @Test
    public void rangeValidatorAcceptsAValueInAnyRange() {
        LongRangeValidator validator = new LongRangeValidator();
        // With no ranges added, nothing is accepted.
        assertFalse(validator.validate("5"));
        validator.addRange(0L, 0L);
        validator.addRange(10L, 20L);
        assertTrue(validator.validate("0"));
        assertTrue(validator.validate("15"));
        // 5 lies between the two ranges and inside neither of them.
        assertFalse(validator.validate("5"));
    }

    @Test
    public void regexValidatorMatchesTheWholeText() {
        RegexValidator integer = new RegexValidator("-?[0-9]*");
        assertTrue(integer.validate("-12"));
        assertTrue(integer.validate(""));
        assertFalse(integer.validate("12a"));

        // The pattern carries its own anchors, which still hold inside the validator's wrapper;
        // "0.955" fails because at most two digits may follow the separator.
        RegexValidator twoDecimals = new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$");
        assertTrue(twoDecimals.validate("0,95"));
        assertFalse(twoDecimals.validate("0.955"));
    }
}
