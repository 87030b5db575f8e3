/*
 * Converts battery-pack maintenance-charge settings between device groups and the client DTO,
 * scaling stored whole numbers to decimal units and back. toClient gathers fields from several
 * device groups and returns a result only when all of them are present. toCore writes only the
 * fields held in the maintenance-charge group onto a default instance, so the custom flag, the
 * grid permission and the pack temperature are not carried back by it.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.maintenancecharge;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackChargerGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackMaintenanceChargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.ChargeFromGridGroup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackMaintenanceChargeConverter extends BatteryMaintenanceChargeBaseConverter {

	/**
	 * Voltage is stored in hundredths, so a stored 1450 reads as 14.5 on the client.
	 */
	private static final double MAX_CHARGE_VOLTAGE_FACTOR = 100;
	/**
	 * Current is stored in thousandths, so a stored 2500 reads as 2.5 on the client.
	 */
	private static final double MAX_CHARGE_CURRENT_FACTOR = 1000;

	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackMaintenanceChargeConverter.class);

	public BatteryPackMaintenanceChargeGroupDto toClient(BatteryPackMaintenanceChargeGroup batteryMaintenanceCharge,
			ChargeFromGridGroup chargeFromGrid, BatteryPackKiwiGroup batteryPack, BatteryPackCustomGroup custom,
			BatteryPackChargerGroup batteryCharging) {
		// If any one of the five groups is missing, the whole result is null rather than a partly
		// filled DTO.
		if (batteryMaintenanceCharge == null) {
			return null;
		}

		if (chargeFromGrid == null) {
			return null;
		}

		if (batteryPack == null) {
			return null;
		}

		if (custom == null) {
			return null;
		}

		if (batteryCharging == null) {
			return null;
		}

		// Dividing by a double factor keeps the fraction, so 1250 / 1000 gives 1.25.
		double maxChargeCurrent = batteryMaintenanceCharge.getMaxChargeCurrent()
				/ BatteryPackMaintenanceChargeConverter.MAX_CHARGE_CURRENT_FACTOR;
		LOGGER.trace("tc Maintenance charge max charge current {}", maxChargeCurrent);
		LOGGER.trace("tc Maintenance charge factor {}", batteryMaintenanceCharge.getMaxChargeCurrent());

		BatteryPackMaintenanceChargeGroupDto retVal = new BatteryPackMaintenanceChargeGroupDto();

		// The custom flag is derived from the custom group, not from the maintenance group.
		retVal.setCustom(convertBoolean(SettingsDto.isCustomMaintenanceChargeEnabled(custom.getCustomEnabled())));
		retVal.setEnable(convertEnable(batteryMaintenanceCharge.getEnabled()));
		retVal.setPeriod(convertInteger(batteryMaintenanceCharge.getPeriod()));
		// The grid permission comes from the separate grid group, while the enable flag, period
		// and hours come from the maintenance group.
		retVal.setChargeFromGrid(convertChargeFromGrid(chargeFromGrid.getChargeFromGridAllowed()));
		retVal.setAfterXHours(convertInteger(batteryMaintenanceCharge.getHoursToChargeRequired()));
		// The long is divided by the double factor, so 1450 gives 14.5 instead of being truncated
		// to 14.
		retVal.setMaxChargeVoltage(new ValueDto<Double>(Double.valueOf(batteryMaintenanceCharge.getMaxChargeVoltage().longValue()
				/ BatteryPackMaintenanceChargeConverter.MAX_CHARGE_VOLTAGE_FACTOR)));
		retVal.setMaxChargeCurrent(new ValueDto<Double>(Double.valueOf(maxChargeCurrent)));
		// The temperature limit is read from the charger group and scaled by
		// convertMaxPackTemperature.
		retVal.setMaxPackTemperature(convertMaxPackTemperature(batteryCharging.getPackTemperatureLimit()));

		return retVal;
	}

	public BatteryPackMaintenanceChargeGroup toCore(BatteryPackMaintenanceChargeGroupDto maintenanceChargeDto) {
		if (maintenanceChargeDto == null) {
			return null;
		}

		// Any field not set below keeps whatever value the default instance holds.
		BatteryPackMaintenanceChargeGroup retVal = BatteryPackMaintenanceChargeGroup.getDefaultInstance();

		retVal.setEnabled(convertEnable(maintenanceChargeDto.getEnable()));
		retVal.setPeriod(convertInteger(maintenanceChargeDto.getPeriod()));
		retVal.setHoursToChargeRequired(convertInteger(maintenanceChargeDto.getAfterXHours()));
		// Rounds to the nearest unit, so 0.29 * 100, which is 28.999999999999996, becomes 29.
		retVal.setMaxChargeVoltage(
				Math.round(maintenanceChargeDto.getMaxChargeVoltage().getValue() * BatteryPackMaintenanceChargeConverter.MAX_CHARGE_VOLTAGE_FACTOR));

		// This rounds the same way as voltage: 1.0019 * 1000 gives 1002.
		long maxChargeCurrentFactor = Math.round(maintenanceChargeDto.getMaxChargeCurrent().getValue()
				* BatteryPackMaintenanceChargeConverter.MAX_CHARGE_CURRENT_FACTOR);
		retVal.setMaxChargeCurrent(maxChargeCurrentFactor);
		LOGGER.trace("fc Maintenance charge max charge current {}", maintenanceChargeDto.getMaxChargeCurrent().getValue());
		LOGGER.trace("fc Maintenance charge factor {}", maxChargeCurrentFactor);

		return retVal;
	}

	/**
	 * The temperature is held in tenths, so 455 becomes 45.5; a null limit passes through as null.
	 */
	protected ValueDto<Double> convertMaxPackTemperature(Long maxPackTemperature) {
		if (maxPackTemperature == null) {
			return null;
		}

		return new ValueDto<Double>(maxPackTemperature / 10.0);
	}
}
