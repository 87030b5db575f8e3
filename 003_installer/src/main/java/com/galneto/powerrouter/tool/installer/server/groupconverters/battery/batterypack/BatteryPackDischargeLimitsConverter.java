/*
 * Converts discharge limits between the core discharge group and the client DTO. toClient needs
 * the pack group for its capacity, from which SettingsDto derives I10. It also needs the custom
 * group for the discharge bit of its custom mask. The stored discharge current is a factor in
 * thousandths, shown to the client both as that factor and as an absolute current equal to the
 * factor times I10.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackDischargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackDischargeLimitsConverter extends BaseGroupConverter {

    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackDischargeLimitsConverter.class);
    
    public BatteryPackDischargeLimitsConverter(){
    }
    
    public DischargeLimitsGroupDto toClient(BatteryPackDischargeGroup discharge, BatteryPackKiwiGroup batteryPack, BatteryPackCustomGroup custom) {
    	// If any of the three inputs is null the method returns null.
    	if (discharge == null) {
            return null;
        }
    	if (batteryPack == null) {
            return null;
        }
        if(custom==null){
        	return null;
        }
        DischargeLimitsGroupDto retVal = new DischargeLimitsGroupDto();
        // Tests the custom mask held by the custom group, which BatteryPackCustomConverter packs
        // from the per-group flags.
        retVal.setCustom(convertBoolean(SettingsDto.isCustomDischargeEnabled(custom.getCustomEnabled())));
        // Max DOD cyclic is wrapped directly, while max DOD goes through convertLong.
        retVal.setMaxDODCyclic(new ValueDto<Long>(discharge.getDodMaxCyclic()));
        retVal.setMaxDOD(new ValueDto<Long>(discharge.getDodMax()));
        double i10 = SettingsDto.calculateI10(batteryPack.getCapacity());
        retVal.setMaxDischargeI10(new ValueDto<Double>(i10));
        // The core stores the factor in thousandths. A stored 250 becomes 0.25, and with an I10 of
        // 20 the shown current is 0.25 * 20 = 5.0.
        double factor = ((double) discharge.getMaxDischargeCurrent().longValue()) / 1000.0;
        retVal.setMaxDischargeCurrent(new ValueDto<Double>(factor*i10));
        retVal.setMaxDischargeFactor(new ValueDto<Double>(factor));
        // These are trace logs only. The current is logged through the ValueDto's toString.
        LOGGER.trace("tc discharge limits i10 {}", i10);
        LOGGER.trace("tc discharge current {}", retVal.getMaxDischargeCurrent().toString());
        LOGGER.trace("tc discharge factor {}", factor);

        return retVal;
    }

	/**
	 * Only the factor is written back; the displayed current and I10 are derived values and are
	 * ignored. The factor is rounded, so 0.1234 becomes 123. Max DOD cyclic is copied as is,
	 * unlike max DOD. The custom flag is not written back here.
	 */
	public BatteryPackDischargeGroup toCore(DischargeLimitsGroupDto dto) {
		 if (dto == null) {
	            return null;
	        }
		BatteryPackDischargeGroup retVal = new BatteryPackDischargeGroup();
		// A null wrapper here, or a null factor value on the rounding line, fails with a
		// NullPointerException.
		retVal.setDodMaxCyclic(dto.getMaxDODCyclic().getValue());
	    retVal.setDodMax(convertLong(dto.getMaxDOD()));
		retVal.setMaxDischargeCurrent(Math.round((double) dto.getMaxDischargeFactor().getValue() *1000.0));
		LOGGER.trace("fc discharge factor {}", dto.getMaxDischargeFactor().getValue());
		return retVal;
	}

}
