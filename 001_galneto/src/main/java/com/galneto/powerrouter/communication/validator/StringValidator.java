/*
 * Accepts a UINT8_T byte array as text when it is no longer than maxLength and, unless empty
 * values are allowed, not blank. Both settings start as 0 and false, so an unconfigured instance
 * rejects any non-blank text.
 */
package com.galneto.powerrouter.communication.validator;

import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ValueType;

import org.apache.commons.lang.StringUtils;

/**
 * The StringValidator checks the validity of a string value (based of a UINT8_T
 * character array).
 * 
 */
public class StringValidator implements Validator {

	private int maxLength;

	private boolean emptyStringAllowed;

	@Override
	public boolean isValid(byte[] value, ValueType type) throws ValidationException {
		if (!ValueType.UINT8_T.equals(type)) {
			throw new ValidationException("Invalid type supplied!");
		}
		if (value == null || value.length == 0) {
			// A null or zero-length array is valid only when the flag is set.
			return emptyStringAllowed;
		}
		String s = new String(value);
		// Whitespace-only text, such as three spaces, counts as blank.
		if (!emptyStringAllowed && StringUtils.isBlank(s)) {
			return false;
		}
		// Counts decoded characters, which can differ from the byte count for multi-byte
		// characters.
		return s.length() <= maxLength;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public boolean isEmptyStringAllowed() {
		return emptyStringAllowed;
	}

	public void setEmptyStringAllowed(boolean emptyStringAllowed) {
		this.emptyStringAllowed = emptyStringAllowed;
	}

}
