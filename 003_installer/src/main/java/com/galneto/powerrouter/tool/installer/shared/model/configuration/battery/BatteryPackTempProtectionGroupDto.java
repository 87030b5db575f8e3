/*
 * Groups the battery temperature-protection settings: a custom switch plus four Double values for
 * minimum and maximum temperature, hysteresis and the SOC-limit temperature. setValues copies them
 * from another instance. setDefaults takes them from pack defaults and derives the custom flag
 * separately from pack-wide custom settings through SettingsDto.isCustomTempProtectionEnabled.
 * revert and isChanged hand the same five fields to the inherited GroupDto helpers.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackTempProtectionDefaultsDto;

/**
 * grouping of battery pack temperature protection settings
 * custom
 * minimum battery temperature
 * maximum temperature
 * hysteresis temperature
 * temperature state of charge  limitation
 * 
 */

public class BatteryPackTempProtectionGroupDto extends GroupDto<BatteryPackTempProtectionGroupDto> {
	private static final long serialVersionUID = 7781505424594162876L;

	private ValueDto<Boolean> custom; // activate custom values instead of battery pack defaults
	private ValueDto<Double> minTemperature;  // minimum temperature of battery to switch it off
	private ValueDto<Double> maxTemperature;  // maximum temperature of battery to switch it off
	private ValueDto<Double> hysteresis;  // hysteresis on minimal and maximal temperature of battery
	private ValueDto<Double> socLimitTemperature;  // temperature where SOC limit settings should be released
	
	/**
	 * Registers the battery category and the temperature-protection group type; all five fields
	 * stay null until their setters attach ValueDto objects.
	 */
	public BatteryPackTempProtectionGroupDto() {
		super(true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_TEMP_PROTECTION);
	}
	
	
	@Override
	public void setValues(BatteryPackTempProtectionGroupDto newValue) {
		if (null != newValue) {
			setValue(custom, newValue.getCustom());
			setValue(minTemperature, newValue.getMinTemperature());		// temperature protection
			setValue(maxTemperature, newValue.getMaxTemperature());		// temperature protection
			setValue(hysteresis, newValue.getHysteresis());	// hysteresis
			setValue(socLimitTemperature, newValue.getSocLimitTemperature());
		}
	}

	/**
	 * customDefaults and defaults are null-checked independently, so passing only one refreshes
	 * just the custom flag or just the four temperatures.
	 */
	public void setDefaults(BatteryPackTempProtectionDefaultsDto defaults,BatteryPackCustomDefaultsDto customDefaults) {
		
		if (null!=customDefaults) {
			setValue(custom, SettingsDto.isCustomTempProtectionEnabled(customDefaults.getCustomEnabled()));
		}
		if (null!=defaults) {
			setValue(minTemperature, defaults.getMinTemperature());
			setValue(maxTemperature, defaults.getMaxTemperature());
			setValue(hysteresis, defaults.getHysteresis());
			setValue(socLimitTemperature, defaults.getSocLimitTemperature());
			
		}
	}

	@Override
	public void revert() {
		// Reverts the same five fields that isChanged inspects; a field added to the class has to
		// be listed here too.
		revert(custom, minTemperature, maxTemperature, hysteresis, socLimitTemperature);
	}

	@Override
	public boolean isChanged() {
		// The result is whatever the inherited isChanged reports for these five fields.
		return isChanged(custom, minTemperature, maxTemperature, hysteresis, socLimitTemperature);
	}


	public ValueDto<Boolean> getCustom() {
		return custom;
	}

	public void setCustom(ValueDto<Boolean> custom) {
		this.custom = custom;
	}
	public ValueDto<Double> getMinTemperature() {
		return minTemperature;
	}

	public void setMinTemperature(ValueDto<Double> minTemperature) {
		this.minTemperature = minTemperature;
	}

	public ValueDto<Double> getMaxTemperature() {
		return maxTemperature;
	}

	public void setMaxTemperature(ValueDto<Double> maxTemperature) {
		this.maxTemperature = maxTemperature;
	}
	public ValueDto<Double> getHysteresis() {
		return hysteresis;
	}

	public void setHysteresis(ValueDto<Double> hysteresis) {
		this.hysteresis = hysteresis;
	}
	public ValueDto<Double> getSocLimitTemperature() {
		return socLimitTemperature;
	}

	public void setSocLimitTemperature(ValueDto<Double> socLimitTemperature) {
		this.socLimitTemperature = socLimitTemperature;
	}
	


}
