/*
 * Maps generation plant kind codes 0 to 5 to constants, with reverse lookup.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GenerationPlantType implements IsSerializable{

	NONE(0),
	SOLAR_INVERTER(1),
	WIND_INVERTER(2),
	MICRO_CHP(3),
	FUEL_CELL(4),
	OTHER(5)

;


	private long code;

	private GenerationPlantType(long code) {
		this.code = code;
	}

	public long getCode() {
		return code;
	}
	/**
	 * Example: getById(3L) returns MICRO_CHP; a code above 5 returns null, and a null argument
	 * fails on unboxing.
	 */
	public static GenerationPlantType getById(Long code){
		for(GenerationPlantType type : values()){
			if(type.getCode() == code)
				return type;
		} return null;

	}

}
