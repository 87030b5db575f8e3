/*
 * Maps generation sensor codes, 0 for none and 1 for three-phase, to constants.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GenerationSensorType implements IsSerializable {
	NO_SENSOR(0),
	THREE_PHASE_SENSOR(1)
	;
	
	private long code;
	
	private GenerationSensorType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}

	/**
	 * Compares unboxed codes; returns null for codes other than 0 and 1, and throws
	 * NullPointerException on null.
	 */
	public static GenerationSensorType getById(Long code) {
		for(GenerationSensorType value : GenerationSensorType.values()) {
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
