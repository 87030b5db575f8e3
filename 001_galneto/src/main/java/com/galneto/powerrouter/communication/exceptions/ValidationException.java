/*
 * Checked PowerRouterException subtype built from either a message or a wrapped cause, not both.
 */
package com.galneto.powerrouter.communication.exceptions;

public class ValidationException extends PowerRouterException {

    private static final long serialVersionUID = -1170102917697034635L;

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(Throwable t) {
        super(t);
    }
}
