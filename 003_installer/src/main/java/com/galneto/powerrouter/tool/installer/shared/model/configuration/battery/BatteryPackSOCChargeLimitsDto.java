/*
 * Groups seven charge-limit settings for the battery category: a custom switch, current limits at
 * 95 % and 100 % state of charge, two durations for the 100 % limits, and a charge efficiency.
 * Values arrive either from pack defaults through setDefaults or from another instance through
 * setValues, and both paths write through the inherited setValue into ValueDto fields that the
 * setters have already attached. revert, isChanged and toString walk the same seven fields in the
 * same order, so a new field has to be added to each of them and to both fill methods.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackSOCCurrentLimitsDefaultsDto;

/**
 * grouping of battery SOC charge limits
 * custom
 * SOC 95 % current limit
 * SOC 100 % Short current limit
 * SOC 100 % Long current limit
 * SOC 100 % Short current time limit
 * SOC 100 % Long current time limit
 * charge efficiency
 * 
 */

public class BatteryPackSOCChargeLimitsDto extends GroupDto<BatteryPackSOCChargeLimitsDto> {
	private static final long serialVersionUID = 7326314598607860249L;

	private ValueDto<Boolean> custom; // activate custom values instead of battery pack defaults

	/**
	 * Current limit at 95 % state of charge, held as a Double like the other current limits, while
	 * the two time limits below are Long.
	 */
	private ValueDto<Double>  soc95CurrentLimit;
	private ValueDto<Double>  soc100ShortCurrentLimit; // charge current limit for the short period at 100 % SOC 
	private ValueDto<Double>  soc100LongCurrentLimit; // charge current limit for the long period at 100 % SOC
	private ValueDto<Long>  soc100ShortCurrentTimeLimit; // duration of the short charge current limit at 100 % SOC 
	private ValueDto<Long>  soc100LongCurrentTimeLimit; // duration of the long charge current limit at 100 % SOC
	private ValueDto<Double> chargeEfficiency; // battery charge efficiency factor
	
	
	/**
	 * Passes the fixed battery category and this group's type to GroupDto. All seven fields start
	 * null, and Java hands each field to setValue as a reference, so the fill methods cannot
	 * create a missing ValueDto; the setters must supply them first.
	 */
	public BatteryPackSOCChargeLimitsDto() {
		super(true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS);
	}
	/**
	 * The two arguments are checked separately: with only customDefaults the custom flag is
	 * updated and the limits keep their values, and with only defaults the reverse. The pack-wide
	 * custom-enabled value becomes this group's flag through
	 * SettingsDto.isCustomSOCCurrentLimitsEnabled; each battery group calls its own SettingsDto
	 * helper on that same value.
	 */
	public void setDefaults(BatteryPackSOCCurrentLimitsDefaultsDto defaults,BatteryPackCustomDefaultsDto customDefaults) {
		
		if (null!=customDefaults) {
			setValue(custom, SettingsDto.isCustomSOCCurrentLimitsEnabled(customDefaults.getCustomEnabled()));
		}
		if (null!=defaults) {
			setValue(soc95CurrentLimit, defaults.getSoc95CurrentLimit());
			setValue(soc100ShortCurrentLimit, defaults.getSoc100ShortCurrentLimit());
			setValue(soc100LongCurrentLimit, defaults.getSoc100LongCurrentLimit());
			setValue(soc100ShortCurrentTimeLimit, defaults.getSoc100ShortCurrentTimeLimit());
			setValue(soc100LongCurrentTimeLimit, defaults.getSoc100LongCurrentTimeLimit());
			setValue(chargeEfficiency, defaults.getChargeEfficiency());
			
		}
	}
	
	@Override
	public void setValues(BatteryPackSOCChargeLimitsDto newValue) {
		if (null != newValue) {
			setValue(custom, newValue.getCustom());
			setValue(soc95CurrentLimit, newValue.getSoc95CurrentLimit());
			setValue(soc100ShortCurrentLimit, newValue.getSoc100ShortCurrentLimit());
			setValue(soc100LongCurrentLimit, newValue.getSoc100LongCurrentLimit());
			setValue(soc100ShortCurrentTimeLimit, newValue.getSoc100ShortCurrentTimeLimit());
			setValue(soc100LongCurrentTimeLimit, newValue.getSoc100LongCurrentTimeLimit());
			setValue(chargeEfficiency, newValue.getChargeEfficiency());
		}
	}
	
	public ValueDto<Boolean> getCustom() {
		return custom;
	}

	public void setCustom(ValueDto<Boolean> custom) {
		this.custom = custom;
	}
	public ValueDto<Double> getSoc95CurrentLimit() {
		return soc95CurrentLimit;
	}

	public void setSoc95CurrentLimit(ValueDto<Double> soc95CurrentLimit) {
		this.soc95CurrentLimit = soc95CurrentLimit;
	}

	public ValueDto<Double> getSoc100ShortCurrentLimit() {
		return soc100ShortCurrentLimit;
	}

	public void setSoc100ShortCurrentLimit(ValueDto<Double> soc100ShortCurrentLimit) {
		this.soc100ShortCurrentLimit = soc100ShortCurrentLimit;
	}

	public ValueDto<Double> getSoc100LongCurrentLimit() {
		return soc100LongCurrentLimit;
	}

	public void setSoc100LongCurrentLimit(ValueDto<Double> soc100LongCurrentLimit) {
		this.soc100LongCurrentLimit = soc100LongCurrentLimit;
	}
	
	public ValueDto<Long> getSoc100ShortCurrentTimeLimit() {
		return soc100ShortCurrentTimeLimit;
	}

	public void setSoc100ShortCurrentTimeLimit(ValueDto<Long> soc100ShortCurrentTimeLimit) {
		this.soc100ShortCurrentTimeLimit = soc100ShortCurrentTimeLimit;
	}
	public ValueDto<Long> getSoc100LongCurrentTimeLimit() {
		return soc100LongCurrentTimeLimit;
	}

	public void setSoc100LongCurrentTimeLimit(ValueDto<Long> soc100LongCurrentTimeLimit) {
		this.soc100LongCurrentTimeLimit = soc100LongCurrentTimeLimit;
	}
	
	

	public ValueDto<Double> getChargeEfficiency() {
		return chargeEfficiency;
	}

	public void setChargeEfficiency(ValueDto<Double> chargeEfficiency) {
		this.chargeEfficiency = chargeEfficiency;
	}
	@Override
	public void revert() {
		// Hands every field, custom included, to the inherited varargs revert in one call.
		revert(custom,soc95CurrentLimit,soc100ShortCurrentLimit,soc100LongCurrentLimit,soc100ShortCurrentTimeLimit,soc100LongCurrentTimeLimit,chargeEfficiency);
	}

	@Override
	public boolean isChanged() {
		// The result comes entirely from the inherited isChanged over the same seven fields, so a
		// field left out of this list would never count as an edit.
		return isChanged(custom,soc95CurrentLimit,soc100ShortCurrentLimit,soc100LongCurrentLimit,soc100ShortCurrentTimeLimit,soc100LongCurrentTimeLimit,chargeEfficiency);
	}
	
	@Override
	public String toString() {
		final StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("custom = ").append(custom);
		strBuilder.append("soc95CurrentLimit = ").append(soc95CurrentLimit);
		strBuilder.append("soc100ShortCurrentLimit = ").append(soc100ShortCurrentLimit);
		strBuilder.append("soc100LongCurrentLimit = ").append(soc100LongCurrentLimit);
		strBuilder.append("soc100ShortCurrentTimeLimit = ").append(soc100ShortCurrentTimeLimit);
		strBuilder.append("soc100LongCurrentTimeLimit = ").append(soc100LongCurrentTimeLimit);
		strBuilder.append("chargeEfficiency = ").append(chargeEfficiency);
		return strBuilder.toString();
	}
}
