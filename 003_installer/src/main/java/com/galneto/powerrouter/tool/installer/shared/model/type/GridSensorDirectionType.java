/*
 * Maps grid sensor direction codes, 0 normal and 1 inverted, to constants and back.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GridSensorDirectionType implements IsSerializable {
	NORMAL(0),
	INVERTED(1),
	;
	
	private long code;
	
	private GridSensorDirectionType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * Returns null for codes other than 0 and 1; a null argument throws NullPointerException when
	 * unboxed for ==.
	 */
	public static final GridSensorDirectionType getById(Long code) {
		for(GridSensorDirectionType value : GridSensorDirectionType.values()){
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
