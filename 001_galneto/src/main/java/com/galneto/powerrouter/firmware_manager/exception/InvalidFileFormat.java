/*
 * Checked exception created from a message or from a cause, each handed directly to Exception.
 */
package com.galneto.powerrouter.firmware_manager.exception;

public class InvalidFileFormat extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidFileFormat(String message) {
        super(message);
    }

    public InvalidFileFormat(Throwable t) {
        super(t);
    }
}
