/*
 * Checks that text parses through CultureIndependentDouble into a double that lies between the
 * inclusive bounds from and to.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;

public class DoubleValidator extends NumberValidator<Double> {

	public DoubleValidator() {
		// The default bounds cover every finite double, and a NaN fails both comparisons, so
		// validate returns false for it.
		this(-Double.MAX_VALUE, Double.MAX_VALUE);
	}
	
	public DoubleValidator(Double from, Double to) {
		super(from, to);
	}

	@Override
	protected Double parse(String text) {
		return CultureIndependentDouble.parse(text);
	}
	
	@Override
	protected boolean inRange(Double value) {
		return value >= from && value <= to;
	}
}
