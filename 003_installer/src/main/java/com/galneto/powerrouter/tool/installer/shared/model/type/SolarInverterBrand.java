/*
 * Maps solar inverter brand codes 0 to 15 to constants, with NONE at 0 and OTHER at 15, and looks
 * constants up by code.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum SolarInverterBrand implements IsSerializable {
	NONE(0L),
	AE_CONVERSION(1L),
	AEG(2L),
	ABB(3L),
	DELTA(4L),
	KACO(5L),
	KOSTAL(6L),
	POWER_ONE(7L),
	SAMIL_POWER(8L),
	SMA(9L),
	SOLAREDGE(10L),
	SOLAR_FRONTIER(11L),
	SOLAX_POWER(12L),
	SUNGROW(13L),
	TMEIC(14L),
	OTHER(15L),
    ;
	
	private long code;
	
	private SolarInverterBrand(long code) {
		this.code = code;
	}
	
	public long getCode() {
		return code;
	}
	
	/**
	 * Linear search over the sixteen constants; getById(15L) gives OTHER, any code above 15 gives
	 * null, and null input throws NullPointerException on unboxing.
	 */
	public static SolarInverterBrand getById(Long code) {
		for( SolarInverterBrand value : SolarInverterBrand.values()) {
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
