/*
 * Decides whether a UINT8_T byte array, read as text, fully matches a regular expression. setRegex
 * compiles the pattern and must be called before isValid.
 */
package com.galneto.powerrouter.communication.validator;

import com.galneto.powerrouter.communication.exceptions.ValidationException;
import com.galneto.powerrouter.communication.utils.ValueType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The RegexValidator validates that the value matches the supplied regular
 * expression. This can potentially be a heavy operation.
 * 
 */
public class RegexValidator implements Validator {

	private String regex;

	private Pattern pattern;

	@Override
	public boolean isValid(byte[] value, ValueType type) throws ValidationException {
		if (!ValueType.UINT8_T.equals(type)) {
			throw new ValidationException("Invalid type supplied!");
		}

		if (value == null) {
			return false;
		}

		// Decodes using the platform default charset.
		String s = new String(value);

		Matcher m = pattern.matcher(s);

		// matches() requires the whole string to match, not just part of it.
		return m.matches();

	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		// Compiling first means an invalid expression throws before either field changes.
		pattern = Pattern.compile(regex);
		this.regex = regex;
	}
}
