/*
 * Defines a single yes-or-no check of a value, returning true when the value is acceptable.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

public interface Validator<T> {
	boolean validate(T value);
}
