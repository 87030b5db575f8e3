/*
 * DeviceConfigurationException subtype with no constants of its own, so callers always supply the
 * message text or the cause.
 */
package com.galneto.powerrouter.core.exception;

public class GroupValidationException extends DeviceConfigurationException {

    private static final long serialVersionUID = -5125873416508587324L;

    public GroupValidationException(String message, Throwable t) {
        super(message, t);
    }

    public GroupValidationException(String message) {
        super(message);
    }

    public GroupValidationException(Throwable t) {
        super(t);
    }
}
