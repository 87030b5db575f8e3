/*
 * Checked PowerRouterException subtype whose three constructors report a failure with a message, a
 * wrapped cause, or both.
 */
package com.galneto.powerrouter.communication.exceptions;

public class SerialCommunicationException extends PowerRouterException {

    private static final long serialVersionUID = 3892778750608889551L;

    public SerialCommunicationException(String message, Throwable t) {
        super(message, t);
    }

    public SerialCommunicationException(String message) {
        super(message);
    }

    public SerialCommunicationException(Throwable t) {
        super(t);
    }

}
