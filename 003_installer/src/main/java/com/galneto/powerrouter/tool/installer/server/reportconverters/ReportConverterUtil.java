/*
 * Shared formatting helpers for report converters: decimal pattern strings and two ready-made
 * integer formats, a factory for locale-specific DecimalFormat instances, and a lookup that turns
 * a Month into its localized name through Messages.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.type.Month;

import java.text.DecimalFormat;
import java.util.Locale;

public final class ReportConverterUtil {

    public static final String DOUBLE_1POINT_PATTERN = "0.0";

    public static final String DOUBLE_2POINT_PATTERN = "0.00";

    public static final String DOUBLE_3POINT_PATTERN = "0.000";

    public static final String INTEGER_PATTERN = "#";

    /**
     * Built with the default locale when the class loads, not with a caller's locale. "#" rounds
     * half-even, so 2.5 prints as "2" and 3.6 prints as "4".
     */
    public static final DecimalFormat INTEGER_FORMAT = new DecimalFormat(INTEGER_PATTERN);

    public static final String INTEGER_2DIGIT_PATTERN = "00";

    /**
     * Pads to at least two digits, so 7 prints as "07" and 123 prints as "123".
     */
    public static final DecimalFormat INTEGER_2DIGITS_FORMAT = new DecimalFormat(INTEGER_2DIGIT_PATTERN);

    private ReportConverterUtil() {
    }

    /**
     * Returns a new instance on each call, so applyPattern never changes a format that another
     * caller holds; for example, Locale.GERMANY with "0.00" formats 3.14159 as "3,14".
     */
    public static DecimalFormat getDecimalFormat(Locale locale, String pattern) {
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(locale);
        format.applyPattern(pattern);
        return format;
    }

    /**
     * A null month throws NullPointerException at the switch. Any constant without a case reaches
     * the default branch and throws IllegalStateException, so the initial empty string is never
     * returned.
     */
    public static String getMonthName(final Month month, final Messages messages) {
        String retVal = "";

        switch (month) {
        case APRIL:
            retVal = messages.april();
            break;
        case AUGUST:
            retVal = messages.august();
            break;
        case DECEMBER:
            retVal = messages.december();
            break;
        case FEBRUARY:
            retVal = messages.february();
            break;
        case JANUARY:
            retVal = messages.january();
            break;
        case JULY:
            retVal = messages.july();
            break;
        case JUNE:
            retVal = messages.june();
            break;
        case MARCH:
            retVal = messages.march();
            break;
        case MAY:
            retVal = messages.may();
            break;
        case NOVEMBER:
            retVal = messages.november();
            break;
        case OCTOBER:
            retVal = messages.october();
            break;
        case SEPTEMBER:
            retVal = messages.september();
            break;
        default:
            throw new IllegalStateException("Unsupported month was passed: " + month);
        }

        return retVal;
    }

}
