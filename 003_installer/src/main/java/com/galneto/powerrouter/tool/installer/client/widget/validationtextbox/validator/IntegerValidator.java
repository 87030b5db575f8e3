/*
 * Accepts text that Integer.parseInt reads as an int within the inclusive from..to bounds.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

public class IntegerValidator extends NumberValidator<Integer> {
	public IntegerValidator(Integer from, Integer to) {
		super(from, to);
	}

	@Override
	protected Integer parse(String text) {
		// Text beyond the int range, such as "2147483648", throws here, so validate reports false.
		return Integer.parseInt(text);
	}

	@Override
	protected boolean inRange(Integer value) {
		return value >= from && value  <= to;
	}
}
