/*
 * Checked base exception for the communicator; the shown frame, no-response, not-connected and
 * serial exceptions all extend it, so one catch covers them.
 */
package com.galneto.exception;

public class CommunicatorException extends Exception {

	private static final long serialVersionUID = -2965779408258502173L;

	/**
	 * Fixed message texts kept as constants for passing to the String constructor.
	 */
	public static final String RESPONSE_NOT_RECEIVED = "Response was not received.";
	
	public static final String DEVICE_NOT_CONNECTED = "Device is not connected to serial port.";
	
	public CommunicatorException(Throwable e) {
		super(e);
	}
	
	public CommunicatorException(String string) {
		super(string);
	}

	public CommunicatorException(String message, Throwable t) {
		super(message, t);
	}

}
