/*
 * Serves as the base for validators that accept text when it parses to a number within a single
 * pair of bounds; subclasses supply parse and inRange.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

public abstract class NumberValidator<T extends Number> implements Validator<String> {
	protected final T from;
	protected final T to;
	
	public NumberValidator(T from, T to) {
		super();
		this.from = from;
		this.to = to;
	}

	public T getFrom() {
		return from;
	}
	
	public T getTo() {
		return to;
	}
	
	/**
	 * Any exception from parse or inRange gives false, such as text that does not parse or a null
	 * bound being unboxed in the comparison.
	 */
	public boolean validate(String text) {
		try {
			T value = parse(text);
			if (inRange(value)) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	abstract protected T parse(String value);
	
	abstract protected boolean inRange(T value);
}
