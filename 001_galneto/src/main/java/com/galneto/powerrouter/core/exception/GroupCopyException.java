/*
 * Checked exception that extends Exception directly rather than PowerRouterException, so handlers
 * catching PowerRouterException do not catch it.
 */
package com.galneto.powerrouter.core.exception;

public class GroupCopyException extends Exception {

    private static final long serialVersionUID = -7226521281855142237L;

    public GroupCopyException() {
        super();
    }

    public GroupCopyException(String message) {
        super(message);
    }

    public GroupCopyException(Throwable t) {
        super(t);
    }
}
