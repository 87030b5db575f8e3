/*
 * Checked exception with three constructors that pass a message, a cause or both unchanged to
 * Exception, so callers must declare or catch it.
 */
package com.galneto.exception;

/**
 * Checked exception for received bytes that do not form the expected message.
 */
public class ParsingException extends Exception {

	private static final long serialVersionUID = 4820159387125467718L;

	public ParsingException(String message) {
		super(message);
	}

	public ParsingException(Throwable t) {
		super(t);
	}

	public ParsingException(String message, Throwable t) {
		super(message, t);
	}

}
