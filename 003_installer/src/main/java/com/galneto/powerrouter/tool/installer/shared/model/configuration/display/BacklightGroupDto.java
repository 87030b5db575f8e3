/*
 * Holds the backlight-mode setting of the display category as one enum-valued entry, registered
 * with the base group under DISPLAY and BACKLIGHT. Copying, reverting and change detection all
 * hand that single field to the inherited helpers, so a field added here must also be added to
 * setValues, revert and isChanged.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.display;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.type.BacklightModeType;

public class BacklightGroupDto extends GroupDto<BacklightGroupDto> {

	private static final long serialVersionUID = 1663686756288573125L;

	private EnumValueDto<BacklightModeType> backlightMode;

	public BacklightGroupDto() {
		super(SettingsCategory.DISPLAY, GroupType.BACKLIGHT);
	}

	@Override
	public void setValues(BacklightGroupDto newValue) {
		// A null source leaves the current entry untouched instead of failing.
		if (newValue != null) {
			setValue(this.backlightMode, newValue.getBacklightMode());
		}
	}

	@Override
	public void revert() {
		revert(this.backlightMode);
	}
	
	@Override
	public boolean isChanged() {
		return isChanged(this.backlightMode);
	}
	
	public EnumValueDto<BacklightModeType> getBacklightMode() {
		return this.backlightMode;
	}
	
	public BacklightGroupDto setBacklightMode(EnumValueDto<BacklightModeType> backlightMode) {
		this.backlightMode = backlightMode;
		return this;
	}
}
