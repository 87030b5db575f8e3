/*
 * Maps alarm slot numbers 0 to 2 to constants and back, for GWT RPC transfer.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum AlarmNumberType implements IsSerializable {
	OFF(0),
	ALARM_1(1),
	ALARM_2(2);
	
	private long code;
	
	private AlarmNumberType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	/**
	 * Searches values() in order; the Long is unboxed for ==, so null throws NullPointerException,
	 * and codes other than 0 to 2 return null.
	 */
	public final static AlarmNumberType getByCode(Long code) {
		for( AlarmNumberType type : values() ){
			if(type.getCode() == code)
				return type;
		}
		return null;
	}
}
