/*
 * Parses text as a long and accepts it when it lies inside any added range, with both ends
 * inclusive; text that does not parse makes validate return false.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

public class LongRangeValidator extends NumberRangeValidator<Long> {
	@Override
	protected Long parse(String text) {
		return Long.parseLong(text);
	}

	@Override
	protected boolean inRange(Range range, Long value) {
		return value >= range.from && value <= range.to;
	}
}
