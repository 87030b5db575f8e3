package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.charger;

import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BatteryChargingMethodType;

/**
 * Base for converter classes to convert battery charging method, voltages and current from client to core and vice versa
 */
public class BatteryChargingBaseConverter extends BaseGroupConverter
{

	/**
	 * The same modifier applies to voltages and currents: core 5460 is 54.6 in the client.
	 */
	private static final int VOLTAGE_MODIFIER = 100;
	
	protected ValueDto<Double> convertVoltageCurrent(Long coreValue)
	{
		return new ValueDto<Double>(coreValue.doubleValue()/VOLTAGE_MODIFIER);
	}
	
	protected Long convertVoltageCurrent(ValueDto<Double> clientValue)
	{

		// Rounds to the nearest unit after scaling, so 54.609 becomes 5461. A null value throws.
		return new Long( Math.round(clientValue.getValue()*VOLTAGE_MODIFIER) );
	}
	
	protected EnumValueDto<BatteryChargingMethodType> convertMethod(Long coreValue)
	{
		// The raw code is kept alongside the enum so the reverse conversion can still use it.
		return new EnumValueDto<BatteryChargingMethodType>(BatteryChargingMethodType.getById(coreValue.intValue()),coreValue);
	}
	
	protected Long convertMethod(EnumValueDto<BatteryChargingMethodType> clientValue)
	{
		
		// When the enum value is null, the raw code is used, so a method code with no matching
		// enum value survives a round trip.
		return new Long(clientValue.getValue() == null ? clientValue.getCode() : clientValue.getValue().getCode());
	}
	

}
