/*
 * Parses text with Double.parseDouble for NumberRangeValidator and accepts it when the value falls
 * inside any added range, with both ends inclusive.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

/**
 * @see NumberRangeValidator
 */
public class DoubleRangeValidator extends NumberRangeValidator<Double> {
	@Override
	protected Double parse(String text) {
		return Double.parseDouble(text);
	}

	@Override
	protected boolean inRange(Range range, Double value) {
		return value >= range.from && value <= range.to;
	}
}
