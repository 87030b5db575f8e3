/*
 * PowerRouterException subtype that is the parent of SystemInformationNotAvailableException, so
 * catching it covers both. It defines no message constants.
 */
package com.galneto.powerrouter.core.exception;

public class SystemInformationException extends PowerRouterException {

    private static final long serialVersionUID = 6280090646276213993L;

    public SystemInformationException(String message, Throwable t) {
        super(message, t);
    }

    public SystemInformationException(String message) {
        super(message);
    }

    public SystemInformationException(Throwable t) {
        super(t);
    }

}
