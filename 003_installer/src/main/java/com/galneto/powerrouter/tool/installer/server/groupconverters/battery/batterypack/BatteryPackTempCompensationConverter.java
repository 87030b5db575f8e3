package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackTempCompensationGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempCompensationGroupDto;

/**
 * Converts temperature compensation settings between core and client. Core temperatures are ten
 * times the client value, so core 255 is 25.5 in the client.
 */
public class BatteryPackTempCompensationConverter extends BaseGroupConverter 
{
	//convert to 1 decimal, hence 10 as a factor
	private static final double TEMPERATURE_FACTOR = 10.0;

	
	/**
	 * Copy data from the core to the client representation
	 * @param core representation of the data
	 * @param custom 
	 * @return client representation of the data
	 */
	public BatteryPackTempCompensationGroupDto toClient(
			BatteryPackTempCompensationGroup core, BatteryPackCustomGroup custom) 
	{
		// The result needs both groups, so a missing group on either side yields no DTO at all.
		if(core == null)
		{
			return null;
		}

		if(custom == null)
		{
			return null;
		}

		BatteryPackTempCompensationGroupDto retVal = new BatteryPackTempCompensationGroupDto();

		// The custom flag is read from the shared custom group, not from core, and toCore never
		// writes it back.
		retVal.setCustom(convertBoolean(SettingsDto.isCustomTempCompensationEnabled(custom.getCustomEnabled())));
		retVal.setTemperature1(convertTemperature(core.getTemperature1()));
		retVal.setTemperature2(convertTemperature(core.getTemperature2()));
		retVal.setSlopeLow(convertLong(core.getSlopeLow()));
		retVal.setSlopeHigh(convertLong(core.getSlopeHigh()));
		retVal.setvMax(convertLong(core.getvMax()));
		retVal.setvMin(convertLong(core.getvMin()));

		return retVal;

	}

	/**
	 * Copy data from the client to the core representation
	 * @param client representation of the data
	 * @return core representation of the data
	 */
	public BatteryPackTempCompensationGroup toCore(
			BatteryPackTempCompensationGroupDto client) {

		if(client == null)
		{
			return null;
		}

		BatteryPackTempCompensationGroup retVal = new BatteryPackTempCompensationGroup();

		retVal.setTemperature1(convertTemperature(client.getTemperature1()));
		retVal.setTemperature2(convertTemperature(client.getTemperature2()));
		retVal.setSlopeLow(convertLong(client.getSlopeLow()));
		retVal.setSlopeHigh(convertLong(client.getSlopeHigh()));
		retVal.setvMax(convertLong(client.getvMax()));
		retVal.setvMin(convertLong(client.getvMin()));

		return retVal;

	}
	

	
	/**
	 * Convert temperature from the core format to the client format
	 * @param temp core format
	 * @return client format
	 */
	ValueDto<Double> convertTemperature(Long temp)
	{
		// temp is unboxed, so a null core temperature throws NullPointerException. Example: 255 /
		// 10.0 = 25.5.
		return new ValueDto<Double>(temp/TEMPERATURE_FACTOR);
	}
	

	/**
	 * Convert temperature from the client format to the core format
	 * @param temp client format
	 * @return core format
	 */
	Long convertTemperature(ValueDto<Double> temp)
	{
		// The cast truncates toward zero: 25.59 becomes 255 and -2.55 becomes -25. The value must
		// not be null.
		return (long)(temp.getValue()*TEMPERATURE_FACTOR);
	}




}
