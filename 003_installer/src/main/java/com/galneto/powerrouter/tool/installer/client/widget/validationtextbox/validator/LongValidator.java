/*
 * Accepts text that Long.parseLong reads as a long within the inclusive from..to bounds; text that
 * fails to parse yields false.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

public class LongValidator extends NumberValidator<Long> {
	public LongValidator(Long from, Long to) {
		super(from, to);
	}

	@Override
	protected Long parse(String text) {
		return Long.parseLong(text);
	}

	@Override
	protected boolean inRange(Long value) {
		return value >= from && value  <= to;
	}
}
