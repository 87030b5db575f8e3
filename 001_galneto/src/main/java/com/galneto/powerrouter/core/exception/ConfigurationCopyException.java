/*
 * Checked DeviceConfigurationException built from a message or a cause, so handlers for either
 * parent type also catch it.
 */
package com.galneto.powerrouter.core.exception;

public class ConfigurationCopyException extends DeviceConfigurationException {

    private static final long serialVersionUID = 9038219478597449606L;

    public ConfigurationCopyException(String message) {
        super(message);
    }

    public ConfigurationCopyException(Throwable t) {
        super(t);
    }
}
