package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;

/**
 * Base for grid limits converters: the core stores these values as scaled longs, and the client
 * sees them as decimals.
 */
public abstract class AbstractGridLimitsConverter extends BaseGroupConverter {

	protected static final int DECI_MODIFIER = 10; //Need to change the long to a double with one decimal number
	protected static final int CENTI_MODIFIER = 100; //Need to change the long to a double with two decimal numbers
	protected static final int MILLI_MODIFIER = 1000; //Need to change the long to a double with three decimal numbers

	/**
	 * Frequencies are in hundredths, so 5000 becomes 50.0. A null coreValue throws on unboxing.
	 */
	protected Double convertRefFrequency(Long coreValue) {
		return new Double(coreValue.doubleValue() / CENTI_MODIFIER);
	}

	/**
	 * Voltages are in tenths, so 2300 becomes 230.0.
	 */
	protected Double convertRefVoltage(Long coreValue) {
		return new Double(coreValue.doubleValue() / DECI_MODIFIER);
	}
}
