/*
 * Holds the maintenance-charge settings shared by both group variants: enable, period,
 * charge-from-grid and an after-X-hours value, each wrapped in a ValueDto. Subclasses bind T to
 * themselves, so setValues copies from a group of the same kind. They extend setDefaults,
 * setValues, revert and isChanged by calling these versions first. setDefaults fills three of the
 * four fields from battery-pack defaults, always uses the fixed 72-hour value, and ignores
 * customDefaults and scenarioGroupDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackMaintenanceChargeDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;

public class MaintenanceChargeBaseGroupDto<T extends MaintenanceChargeBaseGroupDto<?>> extends GroupDto<T> {

	private static final long serialVersionUID = 2570230901247799665L;

	/**
	 * Used for afterXHours whenever defaults are applied, because the defaults object supplies no
	 * such value; getDefaultAfterXHours also exposes it.
	 */
	private static final int DEFAULT_AFTER_X_HOURS = 72;

	protected ValueDto<Boolean> enable;

	protected ValueDto<Integer> period;

	protected ValueDto<Boolean> chargeFromGrid;

	protected ValueDto<Integer> afterXHours;

	public MaintenanceChargeBaseGroupDto(final boolean requiresAuthorization, final SettingsCategory configurationCategory, final GroupType groupType) {
		super(requiresAuthorization, configurationCategory, groupType);
	}

	/**
	 * Does nothing when defaults is null; chargeFromGrid is never defaulted here, so it keeps its
	 * previous value.
	 */
	public void setDefaults(final BatteryPackMaintenanceChargeDefaultsDto defaults, final BatteryPackCustomDefaultsDto customDefaults, final ScenarioGroupDto scenarioGroupDto) {
		if (defaults != null) {
			// the defaults store the enable flag as a number; any non-zero value means enabled
			setValue(this.enable, defaults.getEnable().longValue() != 0L);
			setValue(this.period, defaults.getPeriod());
			setValue(this.afterXHours, DEFAULT_AFTER_X_HOURS);
		}
	}

	@Override
	public void setValues(final T newValue) {
		if (newValue != null) {
			setValue(this.enable, newValue.getEnable());
			setValue(this.period, newValue.getPeriod());
			setValue(this.chargeFromGrid, newValue.getChargeFromGrid());
			setValue(this.afterXHours, newValue.getAfterXHours());
		}
	}

	@Override
	public void revert() {
		// Covers all four shared fields; subclasses revert their own fields after calling this.
		revert(this.enable, this.period, this.chargeFromGrid, this.afterXHours);
	}

	@Override
	public boolean isChanged() {
		return isChanged(this.enable, this.period, this.chargeFromGrid, this.afterXHours);
	}

	public ValueDto<Boolean> getEnable() {
		return this.enable;
	}

	public void setEnable(final ValueDto<Boolean> enable) {
		this.enable = enable;
	}

	public ValueDto<Integer> getPeriod() {
		return this.period;
	}

	public void setPeriod(final ValueDto<Integer> period) {
		this.period = period;
	}

	public ValueDto<Boolean> getChargeFromGrid() {
		return this.chargeFromGrid;
	}

	public void setChargeFromGrid(final ValueDto<Boolean> chargeFromGrid) {
		this.chargeFromGrid = chargeFromGrid;
	}

	public ValueDto<Integer> getAfterXHours() {
		return this.afterXHours;
	}

	public void setAfterXHours(final ValueDto<Integer> afterXHours) {
		this.afterXHours = afterXHours;
	}

	public int getDefaultAfterXHours() {
		return DEFAULT_AFTER_X_HOURS;
	}

	public boolean isEnable() {
		// Treats a missing value as disabled so that unboxing on the return line cannot fail; the
		// enable holder itself must already be set.
		if (null == this.enable.getValue()) {
			return false;
		}

		return this.enable.getValue();
	}
}
