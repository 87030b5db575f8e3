/*
 * Carries the grid feed-in settings: an enable flag, a maximum feed-in percentage and an installed
 * solar power figure, each a typed value entry. Beyond copy, revert and change detection through
 * inherited helpers, it offers two presets that rewrite the flag and percentage in place, and two
 * queries that read the current values. The presets and queries call methods on the stored entries
 * directly, so all three fields must be assigned before they are used.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class EEG2012GroupDto extends GroupDto<EEG2012GroupDto> {

	/**
	 * Public bounds and defaults; FEED_IN_DEFAULT of 70 equals the German maximum feed-in percent
	 * below.
	 */
	public static final int MAX_SOLAR_POWER = 7000;
	public static final int MAX_FEED_IN = 100;
	public static final int SOLAR_POWER_DEFAULT = 0;
	public static final int FEED_IN_DEFAULT = 70;
	
	public static final boolean GERMAN_COUNTRY_ENABLE_VALUE = true;
	public static final long GERMAN_COUNTRY_MAX_FEED_IN_PERCENT = 70L;
	public static final boolean OTHER_COUNTRY_ENABLE_VALUE = false;
	public static final long OTHER_COUNTRY_MAX_FEED_IN_PERCENT = 100L;
	
	public static final int INSTALLED_SOLAR_POWER_LIMIT_OFF = 0;

	private static final long serialVersionUID = -1219245858624949197L;

	private ValueDto<Boolean> enable;
	
	private ValueDto<Long> maxFeedPercent;
	
	private ValueDto<Long> installedSolarPower;

	public EEG2012GroupDto() {
		super(true, SettingsCategory.GRID, GroupType.EEG2012);
	}

	@Override
	public void setValues(EEG2012GroupDto newValue) {
		if (newValue != null) {
			setValue(this.enable, newValue.getEnable());
			setValue(this.maxFeedPercent, newValue.getMaxFeedPercent());
			setValue(this.installedSolarPower, newValue.getInstalledSolarPower());
		}
	}

	@Override
	public void revert() {
		revert(this.maxFeedPercent, this.enable, this.installedSolarPower);
	}
		
	@Override
	public boolean isChanged() {
		return isChanged(this.maxFeedPercent, this.enable, this.installedSolarPower);
	}
	
	/**
	 * Writes into the existing entries rather than replacing them, so the entries stay the same
	 * objects; installedSolarPower is left as it was.
	 */
	public void setGermanCountryValue() {
		this.enable.setValue(GERMAN_COUNTRY_ENABLE_VALUE);
		this.maxFeedPercent.setValue(GERMAN_COUNTRY_MAX_FEED_IN_PERCENT);
	}
	
	/**
	 * Same pattern as the German preset, giving disabled and 100 percent.
	 */
	public void setOtherCountryValue() {
		this.enable.setValue(OTHER_COUNTRY_ENABLE_VALUE);
		this.maxFeedPercent.setValue(OTHER_COUNTRY_MAX_FEED_IN_PERCENT);
	}

	public boolean isLimitOn() {
		// Compares against 0 with a strict greater-than: 0 gives false, while 5000 gives true.
		return this.installedSolarPower.getValue() > INSTALLED_SOLAR_POWER_LIMIT_OFF;
	}
	
	public boolean isEnabled() {
		return this.enable.getValue();
	}
	
	public ValueDto<Boolean> getEnable() {
		return this.enable;
	}
	
	public EEG2012GroupDto setEnable(ValueDto<Boolean> enabled) {
		this.enable = enabled;
		return this;
	}
	
	public ValueDto<Long> getMaxFeedPercent() {
		return this.maxFeedPercent;
	}
	
	public EEG2012GroupDto setMaxFeedPercent(ValueDto<Long> maxFeedPercent) {
		this.maxFeedPercent = maxFeedPercent;
		return this;
	}
	
	public ValueDto<Long> getInstalledSolarPower() {
		return this.installedSolarPower;
	}
	
	public EEG2012GroupDto setInstalledSolarPower(ValueDto<Long> installedSolarPower) {
		this.installedSolarPower = installedSolarPower;
		return this;
	}
}
