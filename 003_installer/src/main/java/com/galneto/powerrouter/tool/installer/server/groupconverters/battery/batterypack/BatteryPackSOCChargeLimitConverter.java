/*
 * Converts the state-of-charge charge current limits between the core's scaled integers and the
 * client's decimal values. Current limits are kept in hundredths and charge efficiency in tenths.
 * The two time limits are divided by TIME_FACTOR for the client and multiplied by it on the way
 * back. toClient also reads the SOC-limits custom bit from the custom group's mask.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackSOCCurrentLimitsGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;

public class BatteryPackSOCChargeLimitConverter extends BaseGroupConverter {

	private static final double SOC_CURRENT_LIMIT_FACTOR = 100.0;

	private static final double SOC_CHARGE_EFFICIENCY_FACTOR = 10.0;

	/**
	 * Time limits are shown in units 60 times larger than the stored ones, so a stored 3600 is
	 * shown as 60.
	 */
	private static final long TIME_FACTOR = 60;
	
    public BatteryPackSOCChargeLimitConverter(){
    }
    
    public BatteryPackSOCChargeLimitsDto toClient(BatteryPackSOCCurrentLimitsGroup core, BatteryPackCustomGroup custom) {
    	if (core == null) {
            return null;
        }
    	if(custom==null){
        	return null;
        }
    	BatteryPackSOCChargeLimitsDto retVal = new BatteryPackSOCChargeLimitsDto();
    	retVal.setCustom(convertBoolean(SettingsDto.isCustomSOCCurrentLimitsEnabled(custom.getCustomEnabled())));
    	// A stored 955 becomes 95.5. Every core field is unboxed, so any null field fails with a
    	// NullPointerException.
    	retVal.setChargeEfficiency(convertDouble(((double) core.getChargeEfficiency().longValue()) / SOC_CHARGE_EFFICIENCY_FACTOR));
    	retVal.setSoc100LongCurrentLimit(convertDouble(((double) core.getSoc100LongCurrentLimit().longValue()) / SOC_CURRENT_LIMIT_FACTOR));
    	// Integer division drops any remainder. A stored 150 is shown as 2 and written back as
    	// 120.
    	retVal.setSoc100LongCurrentTimeLimit(convertLong(core.getSoc100LongCurrentTimeLimit().longValue() / TIME_FACTOR ));
    	retVal.setSoc100ShortCurrentLimit( convertDouble((double) core.getSoc100ShortCurrentLimit().longValue() / SOC_CURRENT_LIMIT_FACTOR));
    	retVal.setSoc100ShortCurrentTimeLimit(convertLong(core.getSoc100ShortCurrentTimeLimit().longValue() / TIME_FACTOR ));
    	retVal.setSoc95CurrentLimit(convertDouble((double) core.getSoc95CurrentLimit().longValue() / SOC_CURRENT_LIMIT_FACTOR));

        return retVal;
    }

	/**
	 * Charge efficiency truncates toward zero on the way back, and current limits round to the
	 * nearest hundredth. The custom flag is not written back here.
	 */
	public BatteryPackSOCCurrentLimitsGroup toCore(BatteryPackSOCChargeLimitsDto dto) {
		 if (dto == null) {
	            return null;
	        }
		BatteryPackSOCCurrentLimitsGroup retVal = new BatteryPackSOCCurrentLimitsGroup();
		// Example: 95.57 times 10 is about 955.7, and the cast stores 955.
		retVal.setChargeEfficiency((long)((double)dto.getChargeEfficiency().getValue() * SOC_CHARGE_EFFICIENCY_FACTOR ));
		retVal.setSoc100LongCurrentLimit(Math.round((double)dto.getSoc100LongCurrentLimit().getValue() * SOC_CURRENT_LIMIT_FACTOR ));
		// The time limit is unboxed for the multiplication, so a null value fails with a
		// NullPointerException.
		retVal.setSoc100LongCurrentTimeLimit(dto.getSoc100LongCurrentTimeLimit().getValue() * TIME_FACTOR);
		retVal.setSoc100ShortCurrentLimit(Math.round((double)dto.getSoc100ShortCurrentLimit().getValue() * SOC_CURRENT_LIMIT_FACTOR ));
		retVal.setSoc100ShortCurrentTimeLimit(dto.getSoc100ShortCurrentTimeLimit().getValue() * TIME_FACTOR);
		retVal.setSoc95CurrentLimit(Math.round((double)dto.getSoc95CurrentLimit().getValue() * SOC_CURRENT_LIMIT_FACTOR ));
		return retVal;
	}

}
