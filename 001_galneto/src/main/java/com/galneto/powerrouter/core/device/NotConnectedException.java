/*
 * Signals that an operation needed a live device connection; the no-argument form carries a fixed
 * message, and subclasses can supply their own text through the protected constructor.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.powerrouter.core.exception.PowerRouterException;

public class NotConnectedException extends PowerRouterException {

    private static final long serialVersionUID = 206217326850584759L;

    public NotConnectedException() {
        super("Device not connected");
    }

    public NotConnectedException(Throwable t) {
        super(t);
    }

    protected NotConnectedException(String message) {
        super(message);
    }

}
