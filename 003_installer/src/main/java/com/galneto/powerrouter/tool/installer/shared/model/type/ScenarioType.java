/*
 * Maps operating scenario codes 0 to 5 to constants, with reverse lookup for stored codes.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum ScenarioType implements IsSerializable {
	FEED_IN(0L),
	BACKUP(1L),
	SELF_USE(2L),
	OFF_GRID(3L),
	REMOTE_CONTROL(4L),
	UNIFIT(5L),
	;
	
	private long code;
	
	private ScenarioType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}

	/**
	 * getById(2L) gives SELF_USE; codes above 5 give null, and a null argument throws
	 * NullPointerException.
	 */
	public static ScenarioType getById(Long code) {
		for( ScenarioType value : ScenarioType.values()) {
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
