/*
 * Converts battery charging settings between the core group and the client DTO in both directions,
 * using the inherited helpers. Voltages and max charge current are divided by 100 toward the
 * client and multiplied by 100 back, and the method code becomes an enum DTO that keeps the raw
 * code.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.charger;

import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryChargingGroup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;

/**
 * Converts battery charging method, voltages and current from client to core and vice versa
 */
public class BatteryChargingConverter extends BatteryChargingBaseConverter
{
	
	/**
	 * Core values are scaled down by 100, so an absorption voltage of 5460 reaches the client as
	 * 54.6.
	 */
	public BatteryChargingGroupDto toClient(BatteryChargingGroup batteryCharging)
	{
		if(null == batteryCharging)
		{
			return null;
		}
		return new BatteryChargingGroupDto()
				.setAbsorptionVoltage(convertVoltageCurrent(batteryCharging.getAbsorptionVoltage()))
				.setFloatVoltage(convertVoltageCurrent(batteryCharging.getFloatVoltage()))
				.setMaxChargeCurrent(convertVoltageCurrent(batteryCharging.getMaxChargeCurrent()))
				.setMethod(convertMethod(batteryCharging.getMethod()))
				.setCustomEnabled (super.convertBoolean(batteryCharging.getCustomEnabled()))
				.setIdCustomPreset(super.convertLong(batteryCharging.getIdCustomPreset()));
	}
	
	public BatteryChargingGroup toCore (BatteryChargingGroupDto batteryChargingDto)
	{
		if (null == batteryChargingDto)
		{
			return null;
		}
		
		// The arguments are positional, so their order must follow the BatteryChargingGroup
		// constructor. If the method enum is unset, the raw client code is passed through instead.
		return new BatteryChargingGroup(
				convertMethod(batteryChargingDto.getMethod()),
				convertBoolean(batteryChargingDto.getCustomEnabled()),
				convertVoltageCurrent(batteryChargingDto.getAbsorptionVoltage()),
				convertVoltageCurrent(batteryChargingDto.getFloatVoltage()),
				convertVoltageCurrent(batteryChargingDto.getMaxChargeCurrent()),
				super.convertLong(batteryChargingDto.getIdCustomPreset())

				);
	}



}
