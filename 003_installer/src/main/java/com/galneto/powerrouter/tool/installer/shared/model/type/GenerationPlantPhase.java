/*
 * Maps plant phase codes, 0 for one phase and 1 for three, to constants.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GenerationPlantPhase implements IsSerializable{

	ONE_PHASE(0),
	THREE_PHASE(1);

	private long code;

	private GenerationPlantPhase(long code) {
		this.code = code;
	}

	public long getCode() {
		return code;
	}
	/**
	 * Matches the code by value after unboxing; null throws NullPointerException and other numbers
	 * return null.
	 */
	public static GenerationPlantPhase getById(Long code){
		for(GenerationPlantPhase type : values()){
			if(type.getCode() == code)
				return type;
		} return null;

	}

}
