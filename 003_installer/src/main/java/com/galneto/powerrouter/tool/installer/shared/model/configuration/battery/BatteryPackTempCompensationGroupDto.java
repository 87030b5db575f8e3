/*
 * Holds the temperature-compensation settings for the battery category: a custom switch, two
 * Double temperatures, low and high slopes, and a voltage maximum and minimum held as Long. Data
 * comes in through setDefaults from pack defaults plus the pack-wide custom settings, or through
 * setValues from another instance. In both paths the inherited setValue writes into ValueDto
 * objects already attached by the setters. revert and isChanged pass the same seven fields, so a
 * field added to the class must appear in all four methods to be filled, reverted and counted as
 * changed.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackTempCompensationDefaultsDto;

/**
 * Battery temperature for compensation  and SOC100 voltage compensation
 *
 */

public class BatteryPackTempCompensationGroupDto extends GroupDto<BatteryPackTempCompensationGroupDto> {
	private static final long serialVersionUID = 4944072495351963459L;
	
	private ValueDto<Boolean> custom; // activate custom values instead of battery pack defaults
	private ValueDto<Double> temperature1;	
	private ValueDto<Double> temperature2;	
	private ValueDto<Long> slopeLow;	// slope of voltage vs. temperature below certain value
	private ValueDto<Long> slopeHigh;// slope of voltage vs. temperature above certain value
	private ValueDto<Long> vMax; // maximum voltage
	private ValueDto<Long> vMin; // minimum voltage
	
	
	/**
	 * Registers the battery category and the temperature-compensation group type with GroupDto;
	 * every field is null until its setter runs.
	 */
	public BatteryPackTempCompensationGroupDto() {
		super(true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_TEMP_COMPENSATION);
	}

	/**
	 * The custom flag and the numeric values are guarded separately, so a null defaults object
	 * still lets customDefaults update custom through SettingsDto.isCustomTempCompensationEnabled.
	 * The defaults DTO exposes the voltages as getMaxVoltage and getMinVoltage, which feed vMax
	 * and vMin here.
	 */
	public void setDefaults(BatteryPackTempCompensationDefaultsDto defaults,BatteryPackCustomDefaultsDto customDefaults) {
		
		if (null!=customDefaults) {
			setValue(custom, SettingsDto.isCustomTempCompensationEnabled(customDefaults.getCustomEnabled()));
		}
		if (null != defaults) {			
			setValue(temperature1, defaults.getTemperature1());
			setValue(temperature2, defaults.getTemperature2());
			setValue(slopeLow, defaults.getSlopeLow());
			setValue(slopeHigh, defaults.getSlopeHigh());
			setValue(vMax,defaults.getMaxVoltage());
			setValue(vMin,defaults.getMinVoltage());
		}
	}
	
    @Override
	public void setValues(BatteryPackTempCompensationGroupDto newValue) {
		// A null argument is ignored; the voltage fields are read through getvMax and getvMin, the
		// accessor names this class uses for vMax and vMin.
		if (null != newValue) {
			setValue(custom, newValue.getCustom());
			setValue(temperature1, newValue.getTemperature1());
			setValue(temperature2, newValue.getTemperature2());
			setValue(slopeLow, newValue.getSlopeLow());
			setValue(slopeHigh, newValue.getSlopeHigh());
			setValue(vMax, newValue.getvMax());
			setValue(vMin, newValue.getvMin());
		}
	}
    
	@Override
	public void revert() {
		// Same seven fields in the same order as isChanged, custom first.
		revert(custom, temperature1, temperature2, slopeLow, slopeHigh, vMax, vMin);
	}

	@Override
	public boolean isChanged() {
		// The answer comes only from the inherited isChanged over these seven fields.
		return isChanged(custom, temperature1, temperature2, slopeLow, slopeHigh, vMax, vMin);
	}

	public ValueDto<Boolean> getCustom() {
		return custom;
	}

	public void setCustom(ValueDto<Boolean> custom) {
		this.custom = custom;
	}

	public ValueDto<Double> getTemperature1() {
		return temperature1;
	}

	public void setTemperature1(ValueDto<Double> temperature1) {
		this.temperature1 = temperature1;
	}

	public ValueDto<Double> getTemperature2() {
		return temperature2;
	}

	public void setTemperature2(ValueDto<Double> temperature2) {
		this.temperature2 = temperature2;
	}

	public ValueDto<Long> getSlopeLow() {
		return slopeLow;
	}

	public void setSlopeLow(ValueDto<Long> slopeLow) {
		this.slopeLow = slopeLow;
	}

	public ValueDto<Long> getSlopeHigh() {
		return slopeHigh;
	}

	public void setSlopeHigh(ValueDto<Long> slopeHigh) {
		this.slopeHigh = slopeHigh;
	}

	public ValueDto<Long> getvMax() {
		return vMax;
	}

	public void setvMax(ValueDto<Long> vMax) {
		this.vMax = vMax;
	}

	public ValueDto<Long> getvMin() {
		return vMin;
	}

	public void setvMin(ValueDto<Long> vMin) {
		this.vMin = vMin;
	}



}
