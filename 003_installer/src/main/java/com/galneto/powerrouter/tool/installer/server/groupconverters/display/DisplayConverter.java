/*
 * Converts the four display-line settings between device codes and client enum wrappers. Every
 * line goes through the same pair of helpers, so line1 through line4 map one to one in both
 * directions.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.display;

import com.galneto.powerrouter.core.device.configuration.group.display.DisplayGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.DisplayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

public class DisplayConverter extends BaseGroupConverter {
	public DisplayGroupDto toClient(DisplayGroup display) {
		if (null == display) {
			return null;
		}

		return new DisplayGroupDto().setLine1(convertDisplayLine(display.getLine1())).setLine2(convertDisplayLine(display.getLine2()))
				.setLine3(convertDisplayLine(display.getLine3())).setLine4(convertDisplayLine(display.getLine4()));
	}

	public DisplayGroup toCore(DisplayGroupDto displayDto) {
		if (null == displayDto) {
			return null;
		}

		// The arguments run in line order from one to four. Swapping any of them would move a
		// setting to a different display line.
		return new DisplayGroup(convertDisplayLine(displayDto.getLine1()), convertDisplayLine(displayDto.getLine2()),
				convertDisplayLine(displayDto.getLine3()), convertDisplayLine(displayDto.getLine4()));
	}

	protected EnumValueDto<LineDisplayType> convertDisplayLine(Long line) {
		// The raw code is kept with the looked-up enum so that the code still survives a round
		// trip when the enum value is null.
		return new EnumValueDto<LineDisplayType>(LineDisplayType.getById(line), line);
	}

	protected Long convertDisplayLine(EnumValueDto<LineDisplayType> line) {
		// The enum's own code takes precedence. The stored raw code is used only when the enum
		// value is null.
		return new Long(null == line.getValue() ? line.getCode() : line.getValue().getCode());
	}
}
