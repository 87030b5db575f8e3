/*
 * Abstract checked base exception whose constructors forward a message, a cause, both or neither
 * to Exception; each subclass chooses which ones to expose.
 */
package com.galneto.powerrouter.communication.exceptions;

public abstract class PowerRouterException extends Exception {

    private static final long serialVersionUID = -645995158494915796L;

    public PowerRouterException() {
    }

    public PowerRouterException(Throwable t) {
        super(t);
    }

    public PowerRouterException(String message) {
        super(message);

    }

    public PowerRouterException(String message, Throwable t) {
        super(message, t);

    }

}
