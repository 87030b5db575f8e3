/*
 * Builds the core custom-settings group from eight client DTOs. The group holds the battery type's
 * custom preset id and a bit mask of which setting groups the installer marked as custom. toCore
 * reads one custom flag from each of seven setting DTOs, and getCustomEnabled folds them into the
 * mask. The SettingsDto checks in the other converters test this same mask, so the bit order here
 * must stay in step with them.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempCompensationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempProtectionGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;

public class BatteryPackCustomConverter extends BaseGroupConverter {

	
    public BatteryPackCustomGroup toCore(BatteryPackKiwiGroupDto batteryPackKiwi , BatteryChargingKiwiGroupDto batteryCharging , 
    		DischargeLimitsGroupDto dischargeLimits, BatteryPackSOCChargeLimitsDto soc ,  BatteryPackTempCompensationGroupDto tempCompensation ,
 		BatteryPackUVPGroupDto uvp , BatteryPackMaintenanceChargeGroupDto maintenanceCharge, BatteryPackTempProtectionGroupDto tempProtection) {
        // If any one of the eight DTOs is null the whole group is null, so a partial mask is never
        // built.
        if (batteryPackKiwi == null) {
            return null;
        }
        if (batteryCharging == null) {
            return null;
        }
        if (dischargeLimits == null) {
            return null;
        }
        if (soc == null) {
            return null;
        }
        if (tempCompensation == null) {
            return null;
        }
        if (uvp == null) {
            return null;
        }
        if (maintenanceCharge == null) {
            return null;
        }
        if (tempProtection == null) {
            return null;
        }
        // The pack DTO is used only for its type's custom preset id.
        long customCode = batteryPackKiwi.getType().getValue().getCustomId();
        // The flags are passed in a fixed order that decides their bit. The pack DTO contributes
        // no flag, so seven flags fill seven bits.
        Long customEnabled  = getCustomEnabled(batteryCharging.getCustomEnabled().getValue(),dischargeLimits.getCustom().getValue(),soc.getCustom().getValue()
        		,tempCompensation.getCustom().getValue(),uvp.getCustom().getValue(),maintenanceCharge.getCustom().getValue(),tempProtection.getCustom().getValue());
       		
        BatteryPackCustomGroup retVal = new BatteryPackCustomGroup(customEnabled, customCode);

        return retVal;
    }
    
    // Packs the custom flags into a bit mask, one bit per setting group.
    Long getCustomEnabled(boolean customCharger, boolean customDischarge, boolean customSOC,boolean customTempCompensation, boolean customUVP, boolean customMaintenanceCharge, boolean customTempProtection)
    {
    	// The mask starts at zero, so with no custom groups it stays 0. Example: custom charger,
    	// SOC and UVP give 1 | 4 | 16 = 21.
    	Long retVal = 0L;
    	retVal |= customCharger ? 1L : 0L;
    	retVal |= customDischarge ? 2L : 0L;
    	retVal |= customSOC ? 4L : 0L;
    	retVal |= customTempCompensation ? 8L : 0L;
    	retVal |= customUVP ? 16L : 0L;
    	retVal |= customMaintenanceCharge ? 32L : 0L;
    	// 64 is the highest bit, so the mask always lies between 0 and 127.
    	retVal |= customTempProtection ? 64L : 0L;
    	    	
    	return retVal;
    }

}
