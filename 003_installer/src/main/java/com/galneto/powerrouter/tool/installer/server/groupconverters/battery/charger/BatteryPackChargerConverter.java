package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.charger;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackChargerGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;

/**
 * Converts battery charging method, voltages and current from client to core and vice versa
 */
public class BatteryPackChargerConverter extends BatteryChargingBaseConverter
{
	/**
	 * All three groups are required. The pack capacity is needed to derive I10 and the charge
	 * current.
	 */
	public BatteryChargingKiwiGroupDto toClient(BatteryPackChargerGroup batteryCharging, BatteryPackCustomGroup batteryPackCustom, BatteryPackKiwiGroup batteryPack)
	{
		if(null == batteryCharging)
		{
			return null;
		}

		if(null == batteryPackCustom)
		{
			return null;
		}
		
		if(null == batteryPack)
		{
			return null;
		}
		
		double i10 = SettingsDto.calculateI10(batteryPack.getCapacity());
		// Max charge current is stored as thousandths of an I10 factor: 150 becomes 0.15. The
		// client current is then calculateCurrent(i10, 0.15).
		double factor = batteryCharging.getMaxChargeCurrent()/1000.0;		
		double current = SettingsDto.calculateCurrent(i10,factor);
		
		return new BatteryChargingKiwiGroupDto()
				.setAbsorptionVoltage(convertVoltageCurrent(batteryCharging.getAbsorptionVoltage()))
				.setFloatVoltage(convertVoltageCurrent(batteryCharging.getFloatVoltage()))
				.setMaxChargeCurrent(convertDouble(current))
				.setMethod(convertMethod(batteryCharging.getChargeMethod()))
				.setCustomEnabled(convertBoolean(SettingsDto.isCustomChargerEnabled(batteryPackCustom.getCustomEnabled())))

				.setAbsorptionToFloat(convertAbsorptionToFloat(batteryCharging.getAbsToFloatCurrentLimit()))
				.setI10(convertDouble(i10))
				.setFactor(convertDouble(factor));
	}
	
	/**
	 * maintenanceChargeDto and its max pack temperature are dereferenced without checks, so both
	 * must be non-null.
	 */
	public BatteryPackChargerGroup toCore(BatteryChargingKiwiGroupDto batteryChargingDto, BatteryPackMaintenanceChargeGroupDto maintenanceChargeDto)
	{
		if (null == batteryChargingDto)
		{
			return null;
		}
		
		BatteryPackChargerGroup retVal = new BatteryPackChargerGroup();
		
		retVal.setAbsorptionVoltage(convertVoltageCurrent(batteryChargingDto.getAbsorptionVoltage()));
		retVal.setChargeMethod(convertMethod(batteryChargingDto.getMethod()));
		retVal.setFloatVoltage(convertVoltageCurrent(batteryChargingDto.getFloatVoltage()));
		retVal.setAbsToFloatCurrentLimit(convertAbsorptionToFloat(batteryChargingDto.getAbsorptionToFloat()));
		// The pack temperature limit lives in this group but is edited on the maintenance charge
		// DTO.
		retVal.setPackTemperatureLimit(convertMaxPackTemperature(maintenanceChargeDto.getMaxPackTemperature()));
		// Only the factor is written back (0.15 becomes 150). The displayed current and I10 are
		// ignored.
		retVal.setMaxChargeCurrent(Math.round(batteryChargingDto.getFactor().getValue()*1000));
		// Max float current always receives the same value as max charge current.
		retVal.setMaxFloatCurrent(Math.round(batteryChargingDto.getFactor().getValue()*1000));

		// The group is marked changed when the maintenance temperature changed, because that value
		// is stored here.
		if(maintenanceChargeDto.getMaxPackTemperature().isChanged())
		{
			retVal.setChanged(true);
		}
		
		
		return retVal;
	}
	

	/**
	 * Convert absorption to float limit from client format to core format
	 * @param absorptionToFloat in client format
	 * @return absorption to float limit in core format
	 */
	protected Long convertAbsorptionToFloat(ValueDto<Double> absorptionToFloat)
	{
		if(absorptionToFloat == null)
		{
			return null;
		}
		
		// Null passes through, unlike the temperature converters. Otherwise 2.5 becomes 250,
		// rounded to the nearest unit.
		return Math.round(absorptionToFloat.getValue()*100.0);
	}
	
	/**
	 * Convert absorption to float limit from core format to client format
	 * @param absorptionToFloat in core format
	 * @return absorption to float limit in client format
	 */
	protected ValueDto<Double> convertAbsorptionToFloat(Long absorptionToFloat)
	{
		if(absorptionToFloat == null)
		{
			return null;
		}
		
		// Example: 250 becomes 2.5.
		return new ValueDto<Double>(absorptionToFloat/100.0);
	}
	

	/**
	 * Convert max pack temperature from client format to core format
	 * @param maxPackTemperature in client format
	 * @return max pack  temperature in core format
	 */
	protected Long convertMaxPackTemperature(ValueDto<Double> maxPackTemperature)
	{	
		if(maxPackTemperature == null)
		{
			return null;
		}
		
		// Scaled by ten like the pack temperature converters: 45.5 becomes 455, truncated toward
		// zero.
		return  (long)(maxPackTemperature.getValue() * 10.0);
	}
	
}
