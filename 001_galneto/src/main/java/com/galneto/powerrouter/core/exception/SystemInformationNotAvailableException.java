/*
 * SystemInformationException whose constructors always use the same message text, with or without
 * a cause, so only the cause differs between instances.
 */
package com.galneto.powerrouter.core.exception;

public class SystemInformationNotAvailableException extends SystemInformationException {

    public SystemInformationNotAvailableException() {
        super("System information not read");
    }

    public SystemInformationNotAvailableException(Throwable t) {
        super("System information not read", t);
    }

}
