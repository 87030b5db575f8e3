/*
 * Checked error type in the PowerRouterException hierarchy for power-type problems; it takes a
 * message, a cause or both and hands them straight to the superclass.
 */
package com.galneto.powerrouter.core.device.powertype;

import com.galneto.powerrouter.core.exception.PowerRouterException;

public class DevicePowerTypeException extends PowerRouterException {

    private static final long serialVersionUID = -124077690620158070L;

    public DevicePowerTypeException(String message) {
        super(message);
    }

    public DevicePowerTypeException(Throwable t) {
        super(t);
    }

    public DevicePowerTypeException(String message, Throwable t) {
        super(message, t);
    }

}
