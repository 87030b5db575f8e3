/*
 * CommunicatorException subtype built from a message, a cause, or both, each passed unchanged to
 * the base class.
 */
package com.galneto.exception;

/**
 * Exception for command result.
 */
public class NotConnectedException extends CommunicatorException {

	private static final long serialVersionUID = -1498536761066433075L;


	public NotConnectedException(String string) {
		super(string);
	}

	public NotConnectedException(String message, Throwable t) {
		super(message, t);
	}

	public NotConnectedException(Throwable e){
		super(e);
	}
}
