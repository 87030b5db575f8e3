/*
 * Maps the power type in both directions between the core device enum and the client enum, for the
 * three models PR50, PR37 and PR30. Any other constant throws UnsupportedPowerTypeException, and a
 * null argument makes the switch throw NullPointerException.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters;

import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.UnsupportedPowerTypeException;

public class PowerTypeConverter {

	public PowerType toClient(DevicePowerType devicePowerType) throws UnsupportedPowerTypeException {
		switch (devicePowerType) {
		case PR50:
			return PowerType.PR50;
		case PR37:
			return PowerType.PR37;
		case PR30:
			return PowerType.PR30;
		// Reached by any core power type beyond the three mapped here.
		default:
			throw new UnsupportedPowerTypeException("Connected device has unsupported device power type");	
	}
	}

	public DevicePowerType toCore(PowerType powerType) throws UnsupportedPowerTypeException {
		switch (powerType) {
		case PR50:
			return DevicePowerType.PR50;
		case PR37:
			return DevicePowerType.PR37;
		case PR30:
			return DevicePowerType.PR30;
		default:
			throw new UnsupportedPowerTypeException("Tried to convert illegal power type to device power type");	
	}
	}
}
