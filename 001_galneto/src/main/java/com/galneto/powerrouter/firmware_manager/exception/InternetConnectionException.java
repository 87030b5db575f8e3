/*
 * Checked exception taking either a message or a wrapped cause; no constructor accepts both at
 * once.
 */
package com.galneto.powerrouter.firmware_manager.exception;

public class InternetConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    public InternetConnectionException(String message) {
        super(message);
    }

    public InternetConnectionException(Throwable t) {
        super(t);
    }
}
