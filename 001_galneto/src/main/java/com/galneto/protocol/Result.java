/*
 * Carries a response or a CommunicatorException between threads; both fields are volatile so a
 * write on one thread is seen on another, but they are set independently with no order between
 * them.
 */
package com.galneto.protocol;

import com.galneto.exception.CommunicatorException;

/**
 * Holds the outcome of a sent message: the response, or the exception that took its place.
 */
public class Result<R> {

	private volatile R response;
	private volatile CommunicatorException exception;

	public R getResponse() {
		return response;
	}

	public void setResponse(R response) {
		this.response = response;
	}

	public CommunicatorException getException() {
		return exception;
	}

	public void setException(CommunicatorException exception) {
		this.exception = exception;
	}
}
