/*
 * Turns the client-side maintenance-charge DTO into the core charge-from-grid group. It reads only
 * the DTO's charge-from-grid value, through the convertChargeFromGrid helper inherited from the
 * maintenance-charge base converter.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.ChargeFromGridGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.maintenancecharge.BatteryMaintenanceChargeBaseConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;

public class ChargeFromGridConverter extends BatteryMaintenanceChargeBaseConverter {

	public ChargeFromGridGroup toCore(BatteryPackMaintenanceChargeGroupDto dto) {
		// A null DTO yields null rather than an empty group.
		if (dto == null) {
			return null;
		}
		ChargeFromGridGroup chargeFromGrid = new ChargeFromGridGroup(this.convertChargeFromGrid(dto.getChargeFromGrid()));
		return chargeFromGrid;	
	}
	
}
