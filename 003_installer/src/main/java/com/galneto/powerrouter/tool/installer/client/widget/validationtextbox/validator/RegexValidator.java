/*
 * Compiles the expression once and tests each text against it.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

import com.google.gwt.regexp.shared.RegExp;

/**
 * Accepts text that the regular expression matches as a whole.
 */
public class RegexValidator implements Validator<String> {
	private final RegExp regExp;

	public RegexValidator(String regex) {
		// The non-capturing group makes the anchors apply to every alternative, so "a|b" cannot
		// pass "ab".
		this.regExp = RegExp.compile("^(?:" + regex + ")$");
	}

	public boolean validate(String text) {
		// Null is rejected before the test; an empty text passes whenever the expression allows
		// it.
		return text != null && regExp.test(text);
	}
}
