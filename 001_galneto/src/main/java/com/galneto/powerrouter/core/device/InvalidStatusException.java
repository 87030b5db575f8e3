/*
 * A NotConnectedException with a fixed message, for when essential device info can't be read.
 */
package com.galneto.powerrouter.core.device;

public class InvalidStatusException extends NotConnectedException {

	private static final long serialVersionUID = -3498120320243396829L;

	public InvalidStatusException() {
		super("Failed to read essential info from device");
	}

}
