/*
 * Holds a battery pack's discharge-limit settings group: a custom flag, two DOD limits, and a
 * discharge factor whose absolute current is derived from an I10 value. setDefaults fills the
 * fields from the custom and discharge defaults. It then computes I10 from the pack's total
 * capacity, and updateI10Current uses that value to set maxDischargeI10 and maxDischargeCurrent.
 * setValues, revert and isChanged all act on the same six fields through the inherited GroupDto
 * helpers.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDischargeDefaultsDto;

public class DischargeLimitsGroupDto extends GroupDto<DischargeLimitsGroupDto> {
	private static final long serialVersionUID = -6047420220036849497L;
	
	private ValueDto<Boolean> custom;
	private ValueDto<Long> maxDODCyclic;
	private ValueDto<Long> maxDOD;
	/**
	 * maxDischargeFactor is the input. maxDischargeI10 and maxDischargeCurrent are outputs of
	 * updateI10Current and are overwritten on each recalculation.
	 */
	private ValueDto<Double> maxDischargeFactor;
	private ValueDto<Double> maxDischargeI10;
	private ValueDto<Double> maxDischargeCurrent;
	
	public DischargeLimitsGroupDto() {
		super(true, SettingsCategory.BATTERY, GroupType.DISCHARGE_LIMITS);
	}
	
	/**
	 * Any of the three arguments may be null, which leaves its fields as they are. The factor is
	 * set before the I10 step so that the recalculated current uses the new default. If
	 * dischargeDefaults is null, the current is derived from the factor already held.
	 */
	public void setDefaults(BatteryPackDischargeDefaultsDto dischargeDefaults, BatteryPackCustomDefaultsDto customDefaults, BatteryPackBaseGroupDto<?> batteryPack) {
		if (customDefaults != null) {
			// SettingsDto.isCustomDischargeEnabled derives the flag from the pack's custom-enabled
			// value.
			setValue(custom, SettingsDto.isCustomDischargeEnabled(customDefaults.getCustomEnabled()));
		}
		
		if (dischargeDefaults != null) {
			setValue(maxDODCyclic, dischargeDefaults.getMaxDODCyclic());
			setValue(maxDOD, dischargeDefaults.getMaxDOD());
			// The defaults' max discharge current is stored as the factor, not as the absolute
			// current.
			setValue(maxDischargeFactor, dischargeDefaults.getMaxDischargeCurrent());
		}
		
		if (batteryPack != null) {
			// When batteryPack is given, its getTotalCapacity() must return a ValueDto, because
			// its value is read directly.
			double i10 = SettingsDto.calculateI10(batteryPack.getTotalCapacity().getValue());
			updateI10Current(i10);
		}
	}
	
	/**
	 * Recalculates the absolute current for maxDischargeCurrent value based on latest I10 value
	 * @param i10Current
	 */
	public void updateI10Current(double i10Current) {
		setValue(maxDischargeI10, i10Current);
		
		// The current is recomputed from the factor's value at the time of this call, so a factor
		// edited afterwards needs another call here to keep the current in step.
		setValue(maxDischargeCurrent, SettingsDto.calculateCurrent(i10Current, maxDischargeFactor.getValue()));
	}
	
	@Override
	public void setValues(DischargeLimitsGroupDto newValue) {
		// Derived I10 and current values are copied as they are rather than recalculated. A null
		// newValue changes nothing.
		if (newValue != null) {
			setValue(custom, newValue.getCustom());
			setValue(maxDODCyclic, newValue.getMaxDODCyclic());
			setValue(maxDOD, newValue.getMaxDOD());
			setValue(maxDischargeFactor, newValue.getMaxDischargeFactor());
			setValue(maxDischargeI10, newValue.getMaxDischargeI10());
			setValue(maxDischargeCurrent, newValue.getMaxDischargeCurrent());
		}
	}
	
	/**
	 * This field list must match setValues and isChanged. A field left out of one list is skipped
	 * by that operation.
	 */
	@Override
	public void revert() {
		revert(custom, maxDODCyclic, maxDOD, maxDischargeFactor, maxDischargeI10, maxDischargeCurrent);
	}
	
	@Override
	public boolean isChanged() {
		return isChanged(custom, maxDODCyclic, maxDOD, maxDischargeFactor, maxDischargeI10, maxDischargeCurrent);
	}
	
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("custom = ").append(this.custom);
		strBuilder.append("maxDODCyclic = ").append(this.maxDODCyclic);
		strBuilder.append("maxDOD = ").append(this.maxDOD);
		strBuilder.append("maxDischargeFactor = ").append(this.maxDischargeFactor);
		strBuilder.append("maxDischargeI10 = ").append(this.maxDischargeI10);
		strBuilder.append("maxDischargeCurrent = ").append(this.maxDischargeCurrent);
		return strBuilder.toString();
	}
	
	public ValueDto<Boolean> getCustom() {
		return custom;
	}

	public void setCustom(ValueDto<Boolean> custom) {
		this.custom = custom;
	}

	public ValueDto<Long> getMaxDODCyclic() {
		return maxDODCyclic;
	}

	public void setMaxDODCyclic(ValueDto<Long> maxDODCyclic) {
		this.maxDODCyclic = maxDODCyclic;
	}

	public ValueDto<Long> getMaxDOD() {
		return maxDOD;
	}

	public void setMaxDOD(ValueDto<Long> maxDOD) {
		this.maxDOD = maxDOD;
	}

	public ValueDto<Double> getMaxDischargeFactor() {
		return maxDischargeFactor;
	}

	public void setMaxDischargeFactor(ValueDto<Double> maxDischargeFactor) {
		this.maxDischargeFactor = maxDischargeFactor;
	}

	public ValueDto<Double> getMaxDischargeI10() {
		return maxDischargeI10;
	}

	public void setMaxDischargeI10(ValueDto<Double> maxDischargeI10) {
		this.maxDischargeI10 = maxDischargeI10;
	}

	public ValueDto<Double> getMaxDischargeCurrent() {
		return maxDischargeCurrent;
	}

	public void setMaxDischargeCurrent(ValueDto<Double> maxDischargeCurrent) {
		this.maxDischargeCurrent = maxDischargeCurrent;
	}
}
