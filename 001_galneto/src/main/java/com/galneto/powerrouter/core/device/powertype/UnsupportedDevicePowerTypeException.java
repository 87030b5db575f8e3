/*
 * Signals a power value or system power code that matches no DevicePowerType constant. Each of its
 * two message constants names the lookup that failed.
 */
package com.galneto.powerrouter.core.device.powertype;

import com.galneto.powerrouter.core.exception.PowerRouterException;

public class UnsupportedDevicePowerTypeException extends PowerRouterException {

    private static final long serialVersionUID = 1467834147391956934L;

    /**
     * Message thrown by DevicePowerType.getByPower when no constant has the given power.
     */
    public static final String UNSUPPORTED_POWER_VALUE = "Max power value of the connected device is not supported";
    /**
     * Message thrown by DevicePowerType.getBySystemPower when no constant has the given code.
     */
    public static final String UNSUPPORTED_SYSTEM_POWER = "Received unsupported power type system power";

    public UnsupportedDevicePowerTypeException(String message) {
        super(message);
    }

    public UnsupportedDevicePowerTypeException(Throwable t) {
        super(t);
    }

    public UnsupportedDevicePowerTypeException(String message, Throwable t) {
        super(message, t);
    }

}
