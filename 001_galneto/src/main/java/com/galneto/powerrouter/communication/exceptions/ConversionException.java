/*
 * Checked exception for failed conversions. Its constructors hand a message, a cause or both
 * unchanged to Exception.
 */
package com.galneto.powerrouter.communication.exceptions;

/**
 * Checked exception for a value that cannot be converted between its Java and its byte form.
 */
public class ConversionException extends Exception {

    private static final long serialVersionUID = -5394417601228840173L;

    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(Throwable t) {
        super(t);
    }

    public ConversionException(String message, Throwable t) {
        super(message, t);
    }

}
