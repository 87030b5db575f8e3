/*
 * Checked PowerRouterException subtype; INSUFFICIENT_DATA is its stock message for reporting that
 * not enough data is available.
 */
package com.galneto.powerrouter.communication.exceptions;

public class InsufficientDataException extends PowerRouterException {

    private static final long serialVersionUID = 8927249764179519881L;
    public static final String INSUFFICIENT_DATA = "Insufficient data available";

    public InsufficientDataException(String message) {
        super(message);
    }

    public InsufficientDataException(Throwable t) {
        super(t);
    }
}
