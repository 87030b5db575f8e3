/*
 * Maps grid sensor kind codes 0 to 2 (none, one-phase, three-phase) to constants.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GridSensorType implements IsSerializable {
	NO_SENSOR(0),
	ONE_PHASE_SENSOR(1),
	THREE_PHASE_SENSOR(2),
	;
	
	private long code;
	
	private GridSensorType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}

	/**
	 * Unknown codes return null; a null argument throws NullPointerException when unboxed.
	 */
	public final static GridSensorType getById(Long code) {
		for(GridSensorType value : GridSensorType.values()){
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
