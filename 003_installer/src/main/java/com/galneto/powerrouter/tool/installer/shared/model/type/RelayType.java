/*
 * Maps relay mode codes, 0 normal and 1 pulse, to constants and back.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum RelayType implements IsSerializable {
	NORMAL(0L),
	PULSE(1L),
	;
	
	private long code;
	
	private RelayType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * Returns null for other codes; null input throws on unboxing.
	 */
	public static final RelayType getById(Long code) {
		for(RelayType value : RelayType.values()){
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
