/*
 * Maps backlight mode codes 0 and 1 to AUTO and ALWAYS_ON, with lookup by code.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum BacklightModeType implements IsSerializable {
	AUTO(0L),
	ALWAYS_ON(1L),
	;
	
	private long code;
	
	private BacklightModeType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * Returns null for any code other than 0 or 1; a null Long throws NullPointerException when
	 * unboxed for the comparison.
	 */
	public final static BacklightModeType getById(Long code) {
		for( BacklightModeType value : BacklightModeType.values()) {
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
