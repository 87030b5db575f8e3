/*
 * Holds the display language as a single enum-valued setting, registered under the DISPLAY
 * category and LANGUAGE group type. Every operation delegates that one field to the inherited
 * helpers, following the same pattern as the other display groups.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.display;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;

public class LanguageGroupDto extends GroupDto<LanguageGroupDto> {

	private static final long serialVersionUID = 6583741246398840853L;

	private EnumValueDto<LanguageType> language;

	public LanguageGroupDto() {
		super(SettingsCategory.DISPLAY, GroupType.LANGUAGE);
	}

	@Override
	public void setValues(LanguageGroupDto newValue) {
		// A null source means no copy; otherwise the language entry is handed to the inherited
		// setValue together with the source's entry.
		if (newValue != null) {
			setValue(this.language, newValue.getLanguage());
		}
	}

	@Override
	public boolean isChanged() {
		return isChanged(this.language);
	}

	@Override
	public void revert() {
		revert(this.language);
	}
	
	public EnumValueDto<LanguageType> getLanguage() {
		return this.language;
	}
	
	public LanguageGroupDto setLanguage(EnumValueDto<LanguageType> language) {
		this.language = language;
		return this;
	}
}
