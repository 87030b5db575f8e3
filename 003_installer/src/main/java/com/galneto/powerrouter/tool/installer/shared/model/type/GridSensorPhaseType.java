/*
 * Maps grid sensor phase codes to constants; codes are zero-based, so PHASE_1 is 0 and PHASE_3 is
 * 2.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GridSensorPhaseType implements IsSerializable {
	PHASE_1(0),
	PHASE_2(1),
	PHASE_3(2)
	;
	
	private long code;
	
	private GridSensorPhaseType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * getById(2L) gives PHASE_3; 3 or more gives null, and null throws on unboxing.
	 */
	public final static GridSensorPhaseType getById(Long code) {
		for(GridSensorPhaseType value : GridSensorPhaseType.values()){
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
