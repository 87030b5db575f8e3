/*
 * Converts the Peukert exponent between the core's integer, kept in hundredths, and the client's
 * decimal value. toClient divides by EXPONENT_FACTOR, and toCore multiplies by it and rounds.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackPeukertGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackPeukertGroupDto;

public class BatteryPackPeukertConverter extends BaseGroupConverter {

    /**
     * Both directions use this one constant, so the scale stays symmetric.
     */
    private static final double EXPONENT_FACTOR = 100.0;
    
    public BatteryPackPeukertConverter(){
    }
    
	public BatteryPackPeukertGroupDto toClient(BatteryPackPeukertGroup group) {
		if (group == null) {
			return null;
		}
		BatteryPackPeukertGroupDto retVal = new BatteryPackPeukertGroupDto();
		// A stored 125 is shown as 1.25. A null exponent fails on unboxing.
		retVal.setExponent(new ValueDto<Double>((double)group.getExponent().longValue() / EXPONENT_FACTOR));
		return retVal;
	}

	public BatteryPackPeukertGroup toCore(BatteryPackPeukertGroupDto dto) {
		if (dto == null) {
			return null;
		}
		BatteryPackPeukertGroup retVal = new BatteryPackPeukertGroup();
		// Rounds to hundredths, so extra decimals are lost: 1.259 becomes 126. A null exponent
		// value fails on unboxing.
		retVal.setExponent(Math.round((double) dto.getExponent().getValue() * EXPONENT_FACTOR));
		return retVal;
	}

}
