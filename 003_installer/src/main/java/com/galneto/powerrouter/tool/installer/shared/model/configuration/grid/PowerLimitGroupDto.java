/*
 * Holds the grid power-limit settings, an enable flag and a maximum feed-in power, each a typed
 * value entry registered under GRID and POWER_LIMIT. Copy, revert and change detection go through
 * the inherited helpers, and isEnabled reads the stored flag directly, so the enable entry must be
 * assigned first.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class PowerLimitGroupDto extends GroupDto<PowerLimitGroupDto> {

	private static final long serialVersionUID = -1787991069718942797L;

	private ValueDto<Boolean> enable;
	
	private ValueDto<Long> maxFeedInPower;

	public PowerLimitGroupDto() {
		super(true, SettingsCategory.GRID, GroupType.POWER_LIMIT);
	}

	@Override
	public void setValues(PowerLimitGroupDto newValue) {
		// Copies maxFeedInPower before enable, the same order revert and isChanged use; a null
		// source copies nothing.
		if (newValue != null) {
			setValue(this.maxFeedInPower, newValue.getMaxFeedInPower());
			setValue(this.enable, newValue.getEnable());
		}
	}

	@Override
	public void revert() {
		revert(this.maxFeedInPower, this.enable);
	}
	
	@Override
	public boolean isChanged() {
		return isChanged(this.maxFeedInPower, this.enable);
	}
	
	/**
	 * Returns the flag inside the entry, not the entry itself as getEnable does.
	 */
	public boolean isEnabled() {
		return this.enable.getValue();
	}
	
	public ValueDto<Boolean> getEnable() {
		return this.enable;
	}
	
	public PowerLimitGroupDto setEnable(ValueDto<Boolean> enable) {
		this.enable = enable;
		return this;
	}
	
	public ValueDto<Long> getMaxFeedInPower() {
		return this.maxFeedInPower;
	}
	
	public PowerLimitGroupDto setMaxFeedInPower(ValueDto<Long> maxFeedInPower) {
		this.maxFeedInPower = maxFeedInPower;
		return this;
	}
}
