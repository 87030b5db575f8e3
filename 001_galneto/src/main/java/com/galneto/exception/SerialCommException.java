/*
 * Thrown by connect in the serial provider, either wrapping a gnu.io failure as its cause or with
 * a plain message for a non-serial port.
 */
package com.galneto.exception;

/**
 * Exception for command result.
 */
public class SerialCommException extends CommunicatorException {

	private static final long serialVersionUID = 3739651238870009421L;

	public SerialCommException(Throwable e) {
		super(e);
	}

	public SerialCommException(String string) {
		super(string);
	}
	
	public SerialCommException(String string, Throwable e) {
		super(string, e);
	}
}
