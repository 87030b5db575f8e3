/*
 * Maps the maintenance-charge on/off flags between the device's Long codes and the client's
 * boolean ValueDto wrappers, in both directions, for the two maintenance-charge converters that
 * extend this class.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.maintenancecharge;

import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class BatteryMaintenanceChargeBaseConverter extends BaseGroupConverter {
	protected ValueDto<Boolean> convertChargeFromGrid(Long coreValue) {
		// Any nonzero code reads as true, so 1 and 2 both become true; a null code fails when it
		// is unboxed.
		return new ValueDto<Boolean>(0 != coreValue);
	}

	protected Long convertChargeFromGrid(ValueDto<Boolean> clientValue) {
		// Writes back only 1 or 0, so a stored 2 comes back as 1 after a round trip.
		return new Long(clientValue.getValue() ? 1L : 0L);
	}

	protected ValueDto<Boolean> convertEnable(Long coreValue) {
		return new ValueDto<Boolean>(0 != coreValue);
	}

	protected Long convertEnable(ValueDto<Boolean> clientValue) {
		return new Long(clientValue.getValue() ? 1L : 0L);
	}
}
