package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackUVPGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;

/**
 * Converts under-voltage protection settings. The client also gets I10 and discharge currents
 * derived from the pack capacity.
 */
public class BatteryPackUVPConverter extends BaseGroupConverter {

	/**
	 * Copy data from the core to the client representation
	 * @param core representation of the data
	 * @param custom 
	 * @param batteryPack 
	 * @return client representation of the data
	 */
	public BatteryPackUVPGroupDto toClient(BatteryPackUVPGroup core,
			BatteryPackKiwiGroup batteryPack, BatteryPackCustomGroup custom) {
		
		if(core == null)
		{
			return null;
		}
		
		// The battery pack is needed only for its capacity, which drives the I10 value.
		if(batteryPack == null)
		{
			return null;
		}
		
		if(custom == null)
		{
			return null;
		}
		
		BatteryPackUVPGroupDto retVal = new BatteryPackUVPGroupDto();
		
		// Voltages and the increment rate are held in hundredths in the core: 4850 becomes 48.5. A
		// null core value throws when unboxed.
		retVal.setInstantTripVoltage(convertDouble(core.getInstantTripVoltage()/100.0));
		retVal.setIncrementRate(convertDouble(core.getIncrementRate()/100.0));
		retVal.setTripDelay(convertLong(core.getThresholdTime()));
		
		// Discharge currents are held in the core as thousandths of an I10 factor: 250 becomes
		// 0.25.
		double lowDischargeFactor = core.getDischargeCurrent1()/1000.0;
		double highDischargeFactor = core.getDischargeCurrent2()/1000.0;
		
		retVal.setLowDischargeFactor(convertDouble(lowDischargeFactor));
		retVal.setHighDischargeFactor(convertDouble(highDischargeFactor));
		retVal.setLowDischargeTripVoltage(convertDouble(core.getTripVoltage1()/100.0));
		retVal.setHighDischargeTripVoltage(convertDouble(core.getTripVoltage2()/100.0));
			
		//Low Discharge and High Discharge I10 values are identical, so we only need to calculate it once
		double i10 = SettingsDto.calculateI10(batteryPack.getCapacity());
		
		retVal.setLowDischargeI10(convertDouble(i10));
		retVal.setHighDischargeI10(convertDouble(i10));
		
		// The displayed current is derived from I10 and the factor. It is informational only,
		// because toCore reads back only the factor.
		retVal.setLowDischargeCurrent(convertDouble(SettingsDto.calculateCurrent(i10,lowDischargeFactor)));
		retVal.setHighDischargeCurrent(convertDouble(SettingsDto.calculateCurrent(i10,highDischargeFactor)));
		

		
		retVal.setCustom(convertBoolean(SettingsDto.isCustomUVPEnabled(custom.getCustomEnabled())));

		return retVal;
	}

	/**
	 * Copy data from the client to the core representation
	 * @param client representation of the data
	 * @return core representation of the data
	 */
	public BatteryPackUVPGroup toCore(BatteryPackUVPGroupDto client) {
		
		if(client == null)
		{
			return null;
		}
		
		BatteryPackUVPGroup retVal = new BatteryPackUVPGroup();
		
		// This reverses the ×100 scaling, rounding to the nearest unit: 48.56 becomes 4856.
		retVal.setInstantTripVoltage(Math.round(client.getInstantTripVoltage().getValue()*100));
		retVal.setIncrementRate(Math.round(client.getIncrementRate().getValue()*100));
		retVal.setThresholdTime(convertLong(client.getTripDelay()));
		
		//convert threshold factor to I10 factor for core
		retVal.setDischargeCurrent1(Math.round(client.getLowDischargeFactor().getValue()*1000));
		// Only the factors are stored, ×1000 (0.25 becomes 250). The client's I10 and current
		// values are not written back.
		retVal.setDischargeCurrent2(Math.round(client.getHighDischargeFactor().getValue()*1000));
		
		retVal.setTripVoltage1(Math.round(client.getLowDischargeTripVoltage().getValue()*100));
		retVal.setTripVoltage2(Math.round(client.getHighDischargeTripVoltage().getValue()*100));
		
		return retVal;
	}

}
