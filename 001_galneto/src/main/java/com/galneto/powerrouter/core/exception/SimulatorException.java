/*
 * PowerRouterException subtype with two message constants for callers. The message-and-cause
 * constructor keeps the underlying failure as the cause beside that text.
 */
package com.galneto.powerrouter.core.exception;

public class SimulatorException extends PowerRouterException {

    public final static String CONNECT_INTERRUPTED = "Connecting to simulator was interrupted";
    public final static String CONFIGURATION_SERVICE_INIT_FAILED = "Configuration service instantiation failed";

    private static final long serialVersionUID = 8119341148632754154L;

    public SimulatorException(String message, Throwable t) {
        super(message, t);
    }

    public SimulatorException(String message) {
        super(message);
    }

    public SimulatorException(Throwable t) {
        super(t);
    }

}
