/*
 * Fills placeholders, turns line breaks into HTML and shows version numbers whose parts may be -1.
 */
package com.galneto.powerrouter.tool.installer.client.util;

/**
 * Text helpers for messages and version numbers (GWT has no String.format).
 */
public class StringUtil {

	private static final String PLACEHOLDER = "%s";

	/**
	 * A version part the device could not tell, as in "2.3.-1" for a device between two product
	 * releases.
	 */
	private static final String UNKNOWN_VERSION_PART = "-1";

	/**
	 * Replaces each "%s" in order with the next argument; placeholders without an argument are
	 * dropped.
	 */
	public static String format(String text, String... args) {
		StringBuilder result = new StringBuilder();
		int argIndex = 0;
		int start = 0;
		// Scans from left to right; start marks the first character after the last placeholder, so
		// text between placeholders is copied unchanged. E.g. "Error: %s %s" with "3", "5": copies
		// "Error: ", appends 3, copies " ", appends 5, then the empty tail, giving "Error: 3 5".
		// Extra arguments are ignored.
		int index = text.indexOf(PLACEHOLDER);
		while (index >= 0) {
			result.append(text.substring(start, index));
			if (argIndex < args.length) {
				result.append(args[argIndex++]);
			}
			start = index + PLACEHOLDER.length();
			index = text.indexOf(PLACEHOLDER, start);
		}
		return result.append(text.substring(start)).toString();
	}

	/**
	 * Turns line breaks into HTML line breaks.
	 */
	public static String formatToHTML(String text) {
		// The text is not HTML-escaped, so any markup it holds stays live.
		return text.replace("\n", "<br />");
	}

	/**
	 * Shows unknown version parts as "x", e.g. "2.3.-1" as "2.3.x".
	 */
	public static String formatVersionNumber(String version) {
		String[] parts = version.split("\\.");
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				result.append(".");
			}
			// Only a whole part equal to "-1" is replaced; any other part is kept as it is.
			result.append(UNKNOWN_VERSION_PART.equals(parts[i]) ? "x" : parts[i]);
		}
		return result.toString();
	}

	/**
	 * True when the version has an unknown part, that is the device lies between product releases.
	 */
	public static boolean isBetweenVersions(String version) {
		for (String part : version.split("\\.")) {
			if (UNKNOWN_VERSION_PART.equals(part)) {
				return true;
			}
		}
		return false;
	}
}
