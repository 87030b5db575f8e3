/*
 * Serves as the base for validators that accept a number when it lies in at least one of several
 * ranges. Subclasses supply parse and inRange. validate parses the text once, then walks the
 * ranges in the order they were added and stops at the first match.
 */
package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator;

import java.util.ArrayList;
import java.util.List;

public abstract class NumberRangeValidator<T extends Number> implements Validator<String> {
	protected final List<Range> ranges = new ArrayList<Range>();
	
	/**
	 * Returns the live list, so callers can change the accepted ranges through it.
	 */
	public List<Range> getRanges() {
		return ranges;
	}
	
	public void addRange(Range range) {
		ranges.add(range);
	}
	
	/**
	 * With no ranges added this returns false, and any exception from parsing or comparing, such
	 * as a NumberFormatException, also gives false.
	 */
	public boolean validate(String text) {
		try {
			T value = parse(text);
			for (Range range : ranges) {
				if (inRange(range, value)) {
					return true;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	public void addRange(T from, T to) {
		addRange(createRange(from, to));
	}

	public Range createRange(T from, T to) {
		return new Range(from, to);
	}

	abstract protected T parse(String value);
	
	abstract protected boolean inRange(Range range, T value);
	
	/**
	 * Range is an inner class, so it needs an enclosing validator, and createRange uses this one.
	 */
	public class Range {
		protected final T from;
		protected final T to;
		
		public Range(T from, T to) {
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
	}
}
