/*
 * Maps standby permission codes, 0 not allowed and 1 allowed, to constants and back.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum StandbyAllowedType implements IsSerializable {
	NOT_ALLOWED(0L),
	ALLOWED(1L),
	;
	
	private long code;
	
	private StandbyAllowedType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * Other codes return null; a null argument throws NullPointerException when unboxed for ==.
	 */
	public final static StandbyAllowedType getById(Long code) {
		for( StandbyAllowedType value : StandbyAllowedType.values()) {
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
