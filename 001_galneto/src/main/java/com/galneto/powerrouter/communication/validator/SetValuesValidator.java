package com.galneto.powerrouter.communication.validator;

import com.galneto.powerrouter.communication.converter.Converter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ValueType;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The SetValuesValidator validates the value independent of its type (string,
 * signed, unsigned).
 * 
 */
public class SetValuesValidator implements Validator {

	private Set<String> allowedValues;

	private final Converter<Long> numericConverter = new NumericConverter();

	private final Converter<String> stringConverter = new StringConverter();

	/**
	 * This leaves allowedValues null, so isValid throws NullPointerException until
	 * setAllowedValues is called.
	 */
	public SetValuesValidator() {
	}

	/**
	 * The set is kept by reference, so later changes to it change what is accepted.
	 */
	public SetValuesValidator(Set<String> allowedValues) {
		this.allowedValues = allowedValues;
	}

	/**
	 * LinkedHashSet keeps the argument order and drops duplicates.
	 */
	public SetValuesValidator(String ... args) {
		allowedValues = new LinkedHashSet<String>(Arrays.asList(args));
	}

	@Override
	public boolean isValid(byte[] value, ValueType type) throws ValidationException {
		if (type == null) {
			throw new ValidationException("Value type may not be null!");
		}
		try {
			/*
			 * The separate first check is there to make sure that we
			 * actually get a string value back instead of a numeric
			 * value.
			 */
			if (type.equals(ValueType.UINT8_T) && value.length != 1) {
				/*
				 * A UINT8_T array that is not a single byte holds a
				 * string, so perform the conversion as a string here.
				 */
				String stringValue = stringConverter.toJavaValue(value, type);
				// This is an exact, case-sensitive string comparison.
				return allowedValues.contains(stringValue);
			}
			/*
			 * Convert into a Long and compare its string form with the
			 * allowed values.
			 */
			Long numericValue = numericConverter.toJavaValue(value, type);
			// Allowed numbers must be written as Long.toString gives them. For example, "5"
			// matches, but "05" and "5.0" do not.
			return allowedValues.contains(numericValue.toString());
		} catch (ConversionException e) {
			throw new ValidationException(e);
		}
	}

	public Set<String> getAllowedValues() {
		return allowedValues;
	}

	public void setAllowedValues(Set<String> allowedValues) {
		this.allowedValues = allowedValues;
	}

}
