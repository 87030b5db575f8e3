/*
 * Checked CommunicatorException subtype; each constructor passes its message, cause or both
 * straight to the base class.
 */
package com.galneto.exception;

public class FrameException extends CommunicatorException {

	private static final long serialVersionUID = -7312237972644636790L;

	public FrameException(Throwable t) {
		super(t);
	}

	public FrameException(String message) {
		super(message);
	}

	public FrameException(String message, Throwable t) {
		super(message, t);
	}

}
