/*
 * CommunicatorException subtype that carries only a message, with no constructor for a cause.
 */
package com.galneto.exception;

/**
 * Exception for command result.
 */
public class NoResponseException extends CommunicatorException {

	private static final long serialVersionUID = 3852607349671857160L;

	public NoResponseException(String string) {
		super(string);
	}

}
