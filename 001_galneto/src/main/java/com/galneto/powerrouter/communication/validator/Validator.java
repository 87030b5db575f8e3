package com.galneto.powerrouter.communication.validator;

import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ValueType;

/**
 * Validators are a way to perform validation on received data from the
 * Powerrouter.
 * 
 */
public interface Validator {

	/**
	 * Returns whether the bytes of the given type are acceptable. Implementations throw
	 * ValidationException for a type or layout they cannot handle.
	 */
	public boolean isValid(byte[] value, ValueType type) throws ValidationException;

}
