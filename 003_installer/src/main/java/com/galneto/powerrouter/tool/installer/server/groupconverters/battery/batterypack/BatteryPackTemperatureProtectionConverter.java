package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackTempProtectionGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempProtectionGroupDto;

/**
 * Converts minimum, maximum, hysteresis and SOC limit temperatures. All four use the same factor
 * of ten in both directions.
 */
public class BatteryPackTemperatureProtectionConverter extends
		BaseGroupConverter {

	/**
	 * Factor to multiply the temperature value from the client with to get the value for the core and vice versa
	 */
	private static final double TEMP_FACTOR = 10.0;
	
	/**
	 * Copy data from the core to the client representation
	 * @param core representation of the data
	 * @param custom 
	 * @return client representation of the data
	 */
	public BatteryPackTempProtectionGroupDto toClient(
			BatteryPackTempProtectionGroup core, BatteryPackCustomGroup custom) {
		
		// The custom group is also required, so if either group is missing no DTO is returned.
		if(core == null)
		{
			return null;
		}
		
		if(custom == null)
		{
			return null;
		}	
		
		BatteryPackTempProtectionGroupDto retVal = new BatteryPackTempProtectionGroupDto();
		
		// The custom flag comes only from the custom group and is not part of the core group built
		// by toCore.
		retVal.setCustom(convertBoolean(SettingsDto.isCustomTempProtectionEnabled(custom.getCustomEnabled())));
		retVal.setMinTemperature(convertTemperature(core.getMinTemperature()));
		retVal.setMaxTemperature(convertTemperature(core.getMaxTemperature()));
		// Hysteresis is a temperature difference but is scaled like an absolute temperature: 20
		// becomes 2.0.
		retVal.setHysteresis(convertTemperature(core.getHysteresis()));
		retVal.setSocLimitTemperature(convertTemperature(core.getSocLimitTemperature()));
		
		return retVal;
	}

	/**
	 * Copy data from the client to the core representation
	 * @param client representation of the data
	 * @return core representation of the data
	 */
	public BatteryPackTempProtectionGroup toCore(
			BatteryPackTempProtectionGroupDto client) {

		if(client == null)
		{
			return null;
		}
		
		BatteryPackTempProtectionGroup retVal = new BatteryPackTempProtectionGroup(); 		
				
		retVal.setMinTemperature(convertTemperature(client.getMinTemperature()));
		retVal.setMaxTemperature(convertTemperature(client.getMaxTemperature()));
		retVal.setHysteresis(convertTemperature(client.getHysteresis()));
		retVal.setSocLimitTemperature(convertTemperature(client.getSocLimitTemperature()));
				
		return retVal;
	}

	/**
	 * Convert temperature from the core format to the client format
	 * @param temp core format
	 * @return client format
	 */
	ValueDto<Double> convertTemperature(Long temp)
	{
		// A null core value throws NullPointerException when unboxed. Example: 455 / 10.0 = 45.5.
		return new ValueDto<Double>(temp/TEMP_FACTOR);
	}
	
	/**
	 * Convert temperature from the client format to the core format
	 * @param temp client format
	 * @return core format
	 */
	Long convertTemperature(ValueDto<Double> temp)
	{
		// Truncates toward zero after scaling: 45.57 becomes 455.
		return (long)(temp.getValue()*TEMP_FACTOR);
	}
	
}
