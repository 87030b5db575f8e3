/*
 * Restricts integer text to port numbers 0 through 65535 inclusive, so "65535" passes and "65536"
 * fails.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

public class PortValidator extends IntegerValidator {
	private static final int MIN = 0;
	private static final int MAX = 65535;

	public PortValidator() {
		super(MIN, MAX);
	}
}
