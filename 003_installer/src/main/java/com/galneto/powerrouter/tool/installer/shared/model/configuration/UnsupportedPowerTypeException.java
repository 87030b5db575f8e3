/*
 * Checked exception for unsupported power types; the two public message texts can be passed to the
 * message constructors, and every constructor simply forwards its arguments to the matching
 * Exception constructor.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

public class UnsupportedPowerTypeException extends Exception
{
    public static final String UNSUPPORTED_DEVICE_POWER_TYPE = "Connected device has unsupported device power type";
    public static final String ILLEGAL_POWER_TYPE = "Tried to convert illegal power type to device power type";
    private static final long serialVersionUID = -4932746787693941592L;

    public UnsupportedPowerTypeException(String message)
    {
        super(message);
    }

    public UnsupportedPowerTypeException(Throwable cause)
    {
        super(cause);
    }

    public UnsupportedPowerTypeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public UnsupportedPowerTypeException()
    {
        super();
    }

}
