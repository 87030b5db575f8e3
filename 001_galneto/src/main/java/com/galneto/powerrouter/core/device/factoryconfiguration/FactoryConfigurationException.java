package com.galneto.powerrouter.core.device.factoryconfiguration;

import com.galneto.powerrouter.core.exception.PowerRouterException;

/**
 * Thrown by the factory configuration service. The public constants are used as message prefixes,
 * with detail appended, e.g. "Connected device is of unknown PowerRouter type: power value =
 * 4200".
 */
public class FactoryConfigurationException extends PowerRouterException {
    /**
     * Keep this value unchanged so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = -2618458009806298901L;

    /**
     * Information about the connected device is missing in the versions mapping.
     */
    public final static String DEVICE_TYPE_NOT_AVAILABLE = "Information about connected device is not available in VersionsMapping file";
    /**
     * Scenario was not defined for the given type of PowerRouter.
     */
    public final static String SCENARIO_NOT_DEFINED = "Scenario was not defined for connected device";
    /**
     * Failed to send configuration commands or to restart device.
     */
    public final static String COMMUNICATION_FAILED = "Communication failed while restoring factory settings configuration";
    /**
     * Power of connected PowerRouter did not match any of the supported power types.
     */
    public final static String UNSUPPORTED_POWER_TYPE = "Connected device is of unknown PowerRouter type";
    /**
     * System type of connected PowerRouter does not match any of the supported system types.
     */
    public final static String UNSUPPORTED_SYSTEM_TYPE = "Connected device is of unknown system type";
    
    /**
     * Builds instance of FactoryConfigurationException.
     *  
     */
    public FactoryConfigurationException() {
        super();
    }
    
    /**
     * Builds instance of FactoryConfigurationException with detail message.
     * 
     * @param message detailed message inserted into stack trace.
     */
    public FactoryConfigurationException(String message) {
        super(message);
    }

    /**
     * Builds instance of FactoryConfigurationException with root cause Throwable.
     * 
     * @param t cause exception.
     */
    public FactoryConfigurationException(Throwable t) {
        // Each constructor only forwards to the matching PowerRouterException constructor.
        super(t);
    }

    /**
     * Builds instance of FactoryConfigurationException with root cause Throwable and detail message.
     * 
     * @param message detailed message inserted into stack trace.
     * @param t cause exception.
     */
    public FactoryConfigurationException(String message, Throwable t) {
        super(message, t);
    }
}
