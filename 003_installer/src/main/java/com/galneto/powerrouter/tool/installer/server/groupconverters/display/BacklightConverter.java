/*
 * Converts the display backlight setting between the device's numeric mode code and the client's
 * wrapper, which holds the looked-up enum together with the raw code. The conversion works in both
 * directions.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.display;

import com.galneto.powerrouter.core.device.configuration.group.display.BacklightGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.BacklightGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BacklightModeType;

public class BacklightConverter extends BaseGroupConverter {
	public BacklightGroupDto toClient(BacklightGroup backlight) {
		if (null == backlight) {
			return null;
		}

		return new BacklightGroupDto().setBacklightMode(convertBacklightMode(backlight.getBacklightMode()));
	}

	public BacklightGroup toCore(BacklightGroupDto backlightDto) {
		if (null == backlightDto) {
			return null;
		}

		return new BacklightGroup(convertBacklightMode(backlightDto.getBacklightMode()));
	}

	protected EnumValueDto<BacklightModeType> convertBacklightMode(Long backlightMode) {
		// The raw code is stored next to the enum found by getById. When the enum value is null,
		// the code can still be written back.
		return new EnumValueDto<BacklightModeType>(BacklightModeType.getById(backlightMode), backlightMode);
	}

	protected Long convertBacklightMode(EnumValueDto<BacklightModeType> backlightMode) {
		// The enum's own code is used when the enum is present. Only when the enum value is null
		// does the stored raw code go back to the device.
		return new Long(null == backlightMode.getValue() ? backlightMode.getCode() : backlightMode.getValue().getCode());
	}
}
