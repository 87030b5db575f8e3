/*
 * Checks that a fixed-width integer value lies within an inclusive range. isValid first checks
 * that the array length matches the type's byte width. It then decodes the bytes to a long with
 * the ByteConversions routine for that type and compares the result against double bounds.
 * Conversion failures are rethrown as ValidationException.
 */
package com.galneto.powerrouter.communication.validator;

import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ByteConversions;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * The MinMaxValidator validates the value between a certain maximum and minimum
 * value.
 * 
 */
public class MinMaxValidator<T extends Number> implements Validator {

	/**
	 * Inclusive lower bound.
	 */
	private double min;

	/**
	 * Inclusive upper bound.
	 */
	private double max;

	public MinMaxValidator() {
		// Uses -Double.MAX_VALUE rather than Double.MIN_VALUE, which is the smallest positive
		// double and would reject zero and every negative value.
		min = -Double.MAX_VALUE;
		max = Double.MAX_VALUE;
	}

	public MinMaxValidator(double min, double max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public boolean isValid(byte[] value, ValueType type) throws ValidationException {
		/*
		 * Only certain types are supported by this validator of which the
		 * conversion is necessary.
		 */
		checkValueAndType(value, type);
		long v;
		try {
			switch (type) {
			case INT16_T:
				v = ByteConversions.bytesToInt16(value);
				break;
			case INT32_T:
				v = ByteConversions.bytesToInt32(value);
				break;
			case INT8_T:
				v = ByteConversions.bytesToInt8(value);
				break;
			case UINT16_T:
				v = ByteConversions.bytesToUint16(value);
				break;
			case UINT32_T:
				v = ByteConversions.bytesToUint32(value);
				break;
			case UINT8_T:
				v = ByteConversions.bytesToUint8(value);
				break;
			default:
				throw new ValidationException("Value type " + type + " is not supported by this validator!");
			}
		} catch (ByteConversionException e) {
			throw new ValidationException(e);
		}
		// The long widens to double for the comparison; with min 0 and max 100, a decoded 100
		// passes and 101 fails.
		return v >= min && v <= max;

	}

	public double getMin() {
		return min;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public double getMax() {
		return max;
	}

	public void setMax(double max) {
		this.max = max;
	}

	private void checkValueAndType(byte[] value, ValueType type) throws ValidationException {
		if (value == null) {
			throw new ValidationException("Value must not be null!");
		}
		if (type == null) {
			throw new ValidationException("Type must not be null!");
		}
		// The Integer is unboxed, so this compares numbers; for example, INT32_T needs exactly 4
		// bytes.
		if (type.bytes != value.length) {
			throw new ValidationException("Supplied byte array is of invalid length!");
		}
	}
}
