/*
 * Converts a maintenance-charge settings group between the device model and the client DTO in both
 * directions. The enable and charge-from-grid flags go through the shared base-class methods, and
 * the period and after-hours counts go through convertInteger.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.maintenancecharge;

import com.galneto.powerrouter.core.device.configuration.group.battery.MaintenanceChargeGroup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeGroupDto;

public class BatteryMaintenanceChargeConverter extends BatteryMaintenanceChargeBaseConverter {
	public MaintenanceChargeGroupDto toClient(MaintenanceChargeGroup batteryMaintenanceCharge) {
		// A missing group yields null rather than an empty DTO, so callers must handle null.
		if (null == batteryMaintenanceCharge) {
			return null;
		}

		MaintenanceChargeGroupDto retVal = new MaintenanceChargeGroupDto();

		retVal.setEnable(convertEnable(batteryMaintenanceCharge.getEnable()));
		retVal.setPeriod(convertInteger(batteryMaintenanceCharge.getPeriod()));
		retVal.setChargeFromGrid(convertChargeFromGrid(batteryMaintenanceCharge.getChargeFromGrid()));
		retVal.setAfterXHours(convertInteger(batteryMaintenanceCharge.getAfterHours()));

		return retVal;
	}

	public MaintenanceChargeGroup toCore(MaintenanceChargeGroupDto maintenanceChargeDto) {
		if (null == maintenanceChargeDto) {
			return null;
		}

		// The arguments follow the constructor's order: enable, period, charge-from-grid,
		// after-hours. The DTO's afterXHours field feeds the same core value that toClient reads
		// through getAfterHours.
		return new MaintenanceChargeGroup(convertEnable(maintenanceChargeDto.getEnable()), convertInteger(maintenanceChargeDto
				.getPeriod()), convertChargeFromGrid(maintenanceChargeDto.getChargeFromGrid()), convertInteger(maintenanceChargeDto
				.getAfterXHours()));
	}
}
