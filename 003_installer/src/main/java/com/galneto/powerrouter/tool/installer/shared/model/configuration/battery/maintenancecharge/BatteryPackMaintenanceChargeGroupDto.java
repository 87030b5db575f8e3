/*
 * Holds the battery-pack variant of the maintenance-charge settings: the four shared fields from
 * MaintenanceChargeBaseGroupDto plus a custom flag and limits for charge voltage, charge current
 * and pack temperature. Each of setDefaults, setValues, revert and isChanged first calls the base
 * version for the shared fields and then does the same to the four extra fields, so both layers
 * stay in step.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackMaintenanceChargeDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;

/**
 * Binding the type parameter to itself lets setValues take this subclass and read its extra
 * getters without a cast.
 */
public class BatteryPackMaintenanceChargeGroupDto extends MaintenanceChargeBaseGroupDto<BatteryPackMaintenanceChargeGroupDto> {

	private static final long serialVersionUID = -7539081335668792374L;

	private ValueDto<Boolean> custom;

	private ValueDto<Double> maxChargeVoltage;

	private ValueDto<Double> maxChargeCurrent;

	private ValueDto<Double> maxPackTemperature;

	public BatteryPackMaintenanceChargeGroupDto() {
		// Passes true as the base constructor's requiresAuthorization argument and files the group
		// under the battery category with its own group type.
		super(true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
	}

	@Override
	public void setDefaults(final BatteryPackMaintenanceChargeDefaultsDto defaults, final BatteryPackCustomDefaultsDto customDefaults, final ScenarioGroupDto scenarioGroupDto) {
		// The base call loads enable, period and afterXHours; chargeFromGrid gets no default in
		// either class.
		super.setDefaults(defaults, customDefaults, scenarioGroupDto);

		if (customDefaults != null) {
			// The flag is derived from the raw customEnabled value by SettingsDto rather than
			// copied, and is set only when custom defaults are given.
			setValue(this.custom, SettingsDto.isCustomMaintenanceChargeEnabled(customDefaults.getCustomEnabled()));
		}

		// A null defaults object leaves the three limits unchanged, even though the custom flag
		// may already have been set above.
		if (defaults != null) {
			setValue(this.maxChargeVoltage, defaults.getMaxChargeVoltage());
			setValue(this.maxChargeCurrent, defaults.getMaxChargeCurrent());
			setValue(this.maxPackTemperature, defaults.getMaxPackTemperature());
		}
	}

	@Override
	public void setValues(final BatteryPackMaintenanceChargeGroupDto newValue) {
		super.setValues(newValue);

		if (newValue != null) {
			setValue(this.custom, newValue.getCustom());
			setValue(this.maxChargeVoltage, newValue.getMaxChargeVoltage());
			setValue(this.maxChargeCurrent, newValue.getMaxChargeCurrent());
			setValue(this.maxPackTemperature, newValue.getMaxPackTemperature());
		}
	}

	@Override
	public void revert() {
		super.revert();
		revert(this.custom, this.maxChargeVoltage, this.maxChargeCurrent, this.maxPackTemperature);
	}

	@Override
	public boolean isChanged() {
		// Because of short-circuit evaluation, the extra fields are checked only when no shared
		// field has changed; the result is the same either way.
		return super.isChanged() || isChanged(this.custom, this.maxChargeVoltage, this.maxChargeCurrent, this.maxPackTemperature);
	}

	public ValueDto<Boolean> getCustom() {
		return this.custom;
	}

	public void setCustom(final ValueDto<Boolean> custom) {
		this.custom = custom;
	}

	public ValueDto<Double> getMaxChargeVoltage() {
		return this.maxChargeVoltage;
	}

	public void setMaxChargeVoltage(final ValueDto<Double> maxChargeVoltage) {
		this.maxChargeVoltage = maxChargeVoltage;
	}

	public ValueDto<Double> getMaxChargeCurrent() {
		return this.maxChargeCurrent;
	}

	public void setMaxChargeCurrent(final ValueDto<Double> maxChargeCurrent) {
		this.maxChargeCurrent = maxChargeCurrent;
	}

	public ValueDto<Double> getMaxPackTemperature() {
		return this.maxPackTemperature;
	}

	public void setMaxPackTemperature(final ValueDto<Double> maxPackTemperature) {
		this.maxPackTemperature = maxPackTemperature;
	}
}
