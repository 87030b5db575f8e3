/*
 * Holds the single Peukert exponent setting of the battery category as a group that can be filled
 * from pack defaults or from another group, reverted and checked for edits, with every operation
 * passing the one exponent field to the inherited GroupDto helpers.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackPeukertDefaultsDto;

/**
 * grouping of values:
 * exponent
 * 
 */

public class BatteryPackPeukertGroupDto extends GroupDto<BatteryPackPeukertGroupDto> {
	private static final long serialVersionUID = -8123886471033995512L;

	private ValueDto<Double> exponent; // Peukert exponent
	
	/**
	 * Fixes the group to SettingsCategory.BATTERY and GroupType.BATTERY_PACK_PEUKERT; exponent
	 * stays null until setExponent supplies a ValueDto.
	 */
	public BatteryPackPeukertGroupDto() {
		super(true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_PEUKERT);
	}

	/**
	 * A null defaults object is skipped and exponent keeps its value; setValue receives the field
	 * reference, so it cannot attach a ValueDto to a null field.
	 */
	public void setDefaults(BatteryPackPeukertDefaultsDto defaults) {
		
		if (null!=defaults) {
			setValue(exponent, defaults.getExponent());
		}
	}
	
    @Override
	public void setValues(BatteryPackPeukertGroupDto newValue) {
		if (null != newValue) {
			setValue(exponent, newValue.getExponent());
		}
	}
    
	@Override
	public void revert() {
		revert(exponent);
	}

	@Override
	public boolean isChanged() {
		return isChanged(exponent);
	}
	
	public ValueDto<Double> getExponent() {
		return exponent;
	}

	public void setExponent(ValueDto<Double> exponent) {
		this.exponent = exponent;
	}

	

}
