/*
 * Converts the display language setting between the device's numeric code and the client's
 * wrapper, which holds the enum and the raw code. A null group in either direction yields null.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.display;

import com.galneto.powerrouter.core.device.configuration.group.display.LanguageGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.LanguageGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;

public class LanguageConverter extends BaseGroupConverter {
	public LanguageGroupDto toClient(LanguageGroup language) {
		if (null == language) {
			return null;
		}

		return new LanguageGroupDto().setLanguage(convertLanguage(language.getLanguage()));
	}

	public LanguageGroup toCore(LanguageGroupDto language) {
		if (null == language) {
			return null;
		}

		return new LanguageGroup(convertLanguage(language.getLanguage()));
	}

	protected EnumValueDto<LanguageType> convertLanguage(Long language) {
		// The raw code travels alongside the looked-up enum, so the value can still be written
		// back when no enum value is set.
		return new EnumValueDto<LanguageType>(LanguageType.getById(language), language);
	}

	protected Long convertLanguage(EnumValueDto<LanguageType> language) {
		// The enum's code is returned when the enum is set; otherwise the raw code stored in the
		// wrapper is returned.
		return new Long(null == language.getValue() ? language.getCode() : language.getValue().getCode());
	}
}
