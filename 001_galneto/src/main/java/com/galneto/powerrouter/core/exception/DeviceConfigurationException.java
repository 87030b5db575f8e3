/*
 * Checked PowerRouterException that is the parent of ConfigurationCopyException,
 * ConfigurationResetFailedException, GroupNotFoundException and GroupValidationException. Its
 * public constants are ready-made message texts for the constructors.
 */
package com.galneto.powerrouter.core.exception;

public class DeviceConfigurationException extends PowerRouterException {

    private static final long serialVersionUID = 7438206197419216278L;

    /**
     * These are plain strings and no instance records which one it used, so telling failures apart
     * means comparing getMessage text.
     */
    public static final String UNSUPPORTED_CONFIG = "Cannot instantiate unsupported config version";
    public static final String COMMUNICATION_FAILED = "Communication with a device failed";
    public static final String NOT_VALID_TO_APPLY = "Cannot apply group because it is not in a valid state";
    public static final String UNKNOWN_DEVICE_COUNTRY = 
            "Could not determine device country from country code and custom country code";
    public static final String UNKNOWN_DEVICE_POWER_TYPE = "Reference values requested for unsupported power type";

    public DeviceConfigurationException(String message) {
        super(message);
    }

    public DeviceConfigurationException(Throwable t) {
        super(t);
    }

    public DeviceConfigurationException(String message, Throwable t) {
        super(message, t);
    }

}
