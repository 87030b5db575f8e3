package com.galneto.powerrouter.tool.installer.shared;

import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.i18n.shared.DateTimeFormat;

/**
 * Static constants for Installer Tool which can be used in both server and client code.
 */
public final class InstallerConstants
{
    /**
     * Waiting period between each update check.
     */
    public static final int UPDATE_POLL_DELAY = 500;

    /**
     * Time to wait between each poll when initiating the update download of the firmware.
     */
    public static final int UPDATE_DOWNLOAD_POLL_DELAY = 100;

    public static final int POWERROUTER_STATE_POLL_DELAY = 500;

    public static final long SHUT_DOWN_WAIT_INTERVAL = 1000;
    public static final String SKIP_DISCLAIMER_PAGE_COOKIE_NAME = "skipDisclaimerPage";

    public static final String LANGUAGE_COOKIE_NAME = "install-tool-language";

    /**
     * Duration that the chosen language will be saved.
     */
    public static final int LANGUAGE_COOKIE_DURATION = 1200;

    /**
     * Constant that holds the date format string.
     */
    public static final String DATE_FORMAT_STRING = "dd-MM-yyyy";

    /**
     * Shared by server and client code, built once from the pattern above.
     */
    public static final DateTimeFormat DATE_FORMAT = DateTimeFormat.getFormat(DATE_FORMAT_STRING);

    public static final int STOP_PORT = 8079;
    /**
     * Sent at the start of the stop message on the stop port.
     */
    public static final String STOP_KEY = "secret";
    public static final String STOP_MESSAGE_END = "\r\nstop\r\n";
    /**
     * The key, then CRLF, then "stop", then CRLF.
     */
    public static final String STOP_MESSAGE = STOP_KEY + STOP_MESSAGE_END;

    /**
     * Always one decimal, e.g. 3 is shown as "3.0"; the 2 and 3 point formats show "3.00" and
     * "3.000".
     */
    public static final NumberFormat DOUBLE_FORMAT = NumberFormat.getFormat("0.0");
    public static final NumberFormat DOUBLE_2_POINT_FORMAT = NumberFormat.getFormat("0.00");
    public static final NumberFormat DOUBLE_3_POINT_FORMAT = NumberFormat.getFormat("0.000");
    /**
     * No decimals, so fractional values are rounded to a whole number.
     */
    public static final NumberFormat INTEGER_FORMAT = NumberFormat.getFormat("#");

    /**
     * Polling period for polling metrics from the PowerRouter.
     */
    public static final int METRICS_POLL_PERIOD = 500;

    /**
     * Single floating point regular expression in which signed integers of any length is accepted
     * or decimal values with 1 digit behind the decimal point, this one tests true:
     * -12393
     * -38292.4
     * 23411
     * 0.7
     * 1.2
     * 0
     * 0.8
     * 0.0
     * 1.0
     */
    public static final String SINGLE_FLOATING_POINT_REGEX  = "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$";

    /**
     * Double floating point regular expression in which signed integers of any length is accepted
     * or decimal values with 2 digit behind the decimal point, this one tests true:
     * -12393
     * -38292.47
     * 23411
     * 0.78
     * 1.29
     * 0
     * 0.89
     * 0.00
     * 1.20
     */
    public static final String DOUBLE_FLOATING_POINT_REGEX  = "(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$";

    /**
     * Triple floating point regular expression in which signed integers of any length is accepted
     * or decimal values with 3 digit behind the decimal point, this one tests true:
     * -12393
     * -38292.478
     * 23411
     * 0.789
     * 1.290
     * 0
     * 0.899
     * 0.000
     * 1.200
     */
    public static final String TRIPLE_FLOATING_POINT_REGEX  = "(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$";

    /**
     * Integer regular expression in which signed integers of any length is accepted, this one tests true:
     * -12393
     * -38292
     * 23411
     * 0
     * 0
     * 00
     */
    public static final String INTEGER_REGEX  = "-?[0-9]*";

    /**
     * Private constructor to prevent instantiation of Installer Constants.
     */
    private InstallerConstants()
    {
    }
}
