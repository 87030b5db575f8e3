package com.galneto.powerrouter.communication.validator;

import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * The boolean validator checks whether a given value is a valid boolean value
 * (0 or 1).
 * 
 */
public class BooleanValidator implements Validator {

	@Override
	public boolean isValid(byte[] value, ValueType type) throws ValidationException {
		// Only a single UINT8_T byte is accepted. A wrong type or length throws, while any byte
		// other than 0 or 1 returns false.
		if (!ValueType.UINT8_T.equals(type)) {
			throw new ValidationException("Supplied value type is not valid!");
		}
		if(value == null || value.length != 1) {
			throw new ValidationException("Supplied value is not valid!");
		}
		/*
		 * Just a 0 or a 1 is valid here...
		 */
		return value[0] == 0 || value[0] == 1;
	}

}
