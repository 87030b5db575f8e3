/*
 * Exception that carries the received message signalling an error, so callers can inspect that
 * reply through getErrorMessage.
 */
package com.galneto.powerrouter.communication.exceptions;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.PowerRouterMessage;

public class ErrorResponseException extends CommunicatorException {

    private static final long serialVersionUID = 8314698988089012992L;
    private PowerRouterMessage errorMessage;

    public ErrorResponseException(PowerRouterMessage errorMessage) {
        super("a response indicating an error has been received");
        this.errorMessage = errorMessage;
    }

    /**
     * Leaves errorMessage null, so getErrorMessage returns null for exceptions built this way.
     */
    public ErrorResponseException() {
        super("a response indicating an error has been received");
    }

    public PowerRouterMessage getErrorMessage() {
        return errorMessage;
    }
}
