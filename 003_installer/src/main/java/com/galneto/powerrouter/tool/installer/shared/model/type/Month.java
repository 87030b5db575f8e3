/*
 * Pairs each month with its number and finds one by a linear scan over values().
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Months with the device's month number (1 to 12).
 */
public enum Month implements IsSerializable {
	JANUARY(1L),
	FEBRUARY(2L),
	MARCH(3L),
	APRIL(4L),
	MAY(5L),
	JUNE(6L),
	JULY(7L),
	AUGUST(8L),
	SEPTEMBER(9L),
	OCTOBER(10L),
	NOVEMBER(11L),
	DECEMBER(12L),
	;

	private long id;

	private Month(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	/**
	 * Returns null for an id outside 1 to 12.
	 */
	public final static Month getById(long id) {
		for (Month value : Month.values()) {
			if (value.getId() == id)
				return value;
		}
		return null;
	}
}
