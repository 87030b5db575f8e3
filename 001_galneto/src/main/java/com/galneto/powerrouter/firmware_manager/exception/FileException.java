/*
 * Checked exception built from a message or a cause, passed unchanged to Exception.
 */
package com.galneto.powerrouter.firmware_manager.exception;

public class FileException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileException(String message) {
        super(message);
    }

    public FileException(Throwable t) {
        super(t);
    }
}
