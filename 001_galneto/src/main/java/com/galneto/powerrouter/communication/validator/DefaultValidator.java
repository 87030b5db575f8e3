package com.galneto.powerrouter.communication.validator;

import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * The {@link DefaultValidator} will return true for every value it validates.
 * 
 */
public class DefaultValidator implements Validator {

	@Override
	public boolean isValid(byte[] value, ValueType type) throws ValidationException {
		// Never throws, and accepts null values and any type.
		return true;
	}

}
