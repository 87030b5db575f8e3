/*
 * Maps codes of the values a display line can show to constants, with lookup by code.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum LineDisplayType implements IsSerializable {
	TIME(0L),
	DATE(1L),
	WEEKDAY(2L),
	SOLARPOWER_USED(3L),
	LOCAL_AC_POWER_OUT(4L),
	GRID_POWER(5L),
	BATT_CAPACITY(6L),
	PRODUCTION_TO_GRID_YESTERDAY(7l),
	PRODUCTION_TO_GRID_TODAY(8l),
	PRODUCTION_TO_GRID_LAST_WEEK(9L),
	PRODUCTION_TO_GRID_WEEK(10L),
	/**
	 * Codes here are not in declaration order (LAST_MONTH 12 before MONTH 11, LAST_YEAR 14 before
	 * YEAR 13), so ordinal() differs from getCode(); PRODUCTION_TO_GRID_MONTH has ordinal 12 but
	 * code 11.
	 */
	PRODUCTION_TO_GRID_LAST_MONTH(12L),
	PRODUCTION_TO_GRID_MONTH(11L),
	PRODUCTION_TO_GRID_LAST_YEAR(14L),
	PRODUCTION_TO_GRID_YEAR(13L),
	PRODUCTION_TO_GRID_TOTAL(15L),
	PRODUCTION_FROM_GRID_TOTAL(16L),
	PRODUCTION_SOLAR_1_TOTAL(17L),
	PRODUCTION_BAT_PRO_TOTAL(18L),
	PRODUCTION_BAT_CON_TOTAL(19L),
	SELFUSE_POWER(20L),
	;
	
	private long code;
	
	private LineDisplayType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * Matches on code rather than position, so getById(11L) returns PRODUCTION_TO_GRID_MONTH;
	 * unknown codes give null.
	 */
	public final static LineDisplayType getById(Long code) {
		for(LineDisplayType value : LineDisplayType.values()){
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
