/*
 * Maps numeric alarm cause codes 0 to 7 to constants, with lookup from code back to constant.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum AlarmType implements IsSerializable {
	OFF(0),
	GRID_VOLTAGE(1),
	BATTERY_SOC(2),
	BATTERY_VOLTAGE(3),
	BATTERY_TEMPERATURE(4),
	LOAD_MANAGEMENT(5),
	GRID_CONNECTION(6),
	EXTERNAL_BACKUP_RELAY(7)
	;
	
	private long code;
	
	private AlarmType(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * Scans values() for a matching code, e.g. 6 gives GRID_CONNECTION; codes outside 0 to 7
	 * return null, and a null argument throws on unboxing.
	 */
	public final static AlarmType getByCode(Long code) {
		for( AlarmType type : values() ){
			if(type.getCode() == code)
				return type;
		}
		return null;
	}
}
