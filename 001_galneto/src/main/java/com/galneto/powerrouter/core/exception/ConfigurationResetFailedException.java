/*
 * Checked DeviceConfigurationException with message, cause and message-with-cause constructors,
 * each passing straight to the parent.
 */
package com.galneto.powerrouter.core.exception;

public class ConfigurationResetFailedException extends DeviceConfigurationException {

    private static final long serialVersionUID = -2847873862515676620L;

    public ConfigurationResetFailedException(String message) {
        super(message);
    }

    public ConfigurationResetFailedException(Throwable t) {
        super(t);
    }

    /**
     * Keeps t as the cause beside the added text, so the underlying stack trace stays reachable.
     */
    public ConfigurationResetFailedException(String message, Throwable t) {
        super(message, t);
    }
}
