/*
 * Abstract checked base for every exception in this package except GroupCopyException. Being
 * abstract, it is only ever thrown as one of its subclasses.
 */
package com.galneto.powerrouter.core.exception;

public abstract class PowerRouterException extends Exception {

    private static final long serialVersionUID = -645995158494915796L;

    public PowerRouterException() {
        super();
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
