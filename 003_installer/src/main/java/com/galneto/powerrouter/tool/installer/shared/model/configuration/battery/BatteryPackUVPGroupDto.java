/*
 * Holds one battery pack settings group as twelve ValueDto fields and fills them either from
 * defaults or from another instance of the same group. setDefaults is the usual entry point. It
 * applies the custom flag and the voltage, rate, delay and factor defaults, then derives an I10
 * value from the pack's total capacity and hands it to updateI10Current, which turns each
 * discharge factor into an absolute current. Low and high discharge are parallel sets, each made
 * of a factor, an I10 copy, a derived current and a trip voltage. setValues, revert and isChanged
 * all work through the inherited GroupDto helpers.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackUVPDefaultsDto;

public class BatteryPackUVPGroupDto extends GroupDto<BatteryPackUVPGroupDto> {
	private static final long serialVersionUID = 8114355377183670408L;
	
	/**
	 * Every setting sits in a ValueDto. The group's own methods write values through the inherited
	 * setValue, while the plain setters further down replace the whole wrapper.
	 */
	private ValueDto<Boolean> custom;
	private ValueDto<Double> instantTripVoltage;
	private ValueDto<Double> incrementRate;
	private ValueDto<Long> tripDelay;
	/**
	 * The two factors are inputs that updateI10Current scales by I10. The matching
	 * lowDischargeCurrent and highDischargeCurrent fields are derived from them and are
	 * overwritten whenever I10 is recalculated.
	 */
	private ValueDto<Double> lowDischargeFactor;
	/**
	 * updateI10Current writes the same value into lowDischargeI10 and highDischargeI10.
	 */
	private ValueDto<Double> lowDischargeI10;
	private ValueDto<Double> lowDischargeCurrent;
	private ValueDto<Double> lowDischargeTripVoltage;
	private ValueDto<Double> highDischargeFactor;
	private ValueDto<Double> highDischargeI10;
	private ValueDto<Double> highDischargeCurrent;
	private ValueDto<Double> highDischargeTripVoltage;
	
	public BatteryPackUVPGroupDto() {
		super(true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_UVP);
	}
	
	/**
	 * Each of the three sources is optional, and a null argument leaves the fields it would supply
	 * as they are. The factors must be set before the I10 step at the end, because
	 * updateI10Current reads them to compute the currents. If defaults is null, the currents are
	 * computed from whatever factors the group already holds.
	 */
	public void setDefaults(BatteryPackUVPDefaultsDto defaults, BatteryPackCustomDefaultsDto customDefaults, BatteryPackBaseGroupDto<?> batteryPack) {
		if (customDefaults != null) {
			// The custom flag is not copied directly; SettingsDto.isCustomUVPEnabled derives it
			// from the pack's custom-enabled value.
			setValue(custom, SettingsDto.isCustomUVPEnabled(customDefaults.getCustomEnabled()));
		}
		
		if (defaults != null) {
			setValue(instantTripVoltage, defaults.getInstantTripVoltage());
			setValue(incrementRate, defaults.getMaxIncrementRate());
			setValue(tripDelay, defaults.getThresholdTime());
			// The defaults' first and second discharge currents become the low and high factors,
			// not the absolute currents, which are produced later from I10.
			setValue(lowDischargeFactor, defaults.getDischargeCurrent1());
			setValue(highDischargeFactor, defaults.getDischargeCurrent2());
			
			// Trip voltages are taken as given and, unlike the currents, do not depend on I10.
			setValue(lowDischargeTripVoltage, defaults.getTripVoltage1());
			setValue(highDischargeTripVoltage, defaults.getTripVoltage2());
		}
		
		if (batteryPack != null) {
			// The pack's total capacity is read here without a check, so getTotalCapacity() has to
			// return a ValueDto whenever batteryPack is given. The resulting I10 drives both
			// derived currents.
			double i10 = com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto.calculateI10(batteryPack.getTotalCapacity().getValue());
			updateI10Current(i10);
		}
	}
	
	/**
	 * Recalculates the absolute current for lowDischargeCurrent and highDischargeCurrent value based on latest I10 value
	 * @param i10Current
	 */
	public void updateI10Current(double i10Current) {
		// The I10 value is stored in both I10 fields before the currents are derived, so the group
		// carries the I10 its currents were computed from.
		setValue(lowDischargeI10, i10Current);
		setValue(highDischargeI10, i10Current);
		
		// SettingsDto.calculateCurrent combines I10 with each factor's value at the time of this
		// call. A factor changed later does not update its current until this method runs again.
		setValue(lowDischargeCurrent, com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto.calculateCurrent(i10Current, lowDischargeFactor.getValue()));
		setValue(highDischargeCurrent, com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto.calculateCurrent(i10Current, highDischargeFactor.getValue()));
	}
	
	/**
	 * Copies all twelve settings from newValue through setValue, including the I10 and current
	 * fields, so nothing is recalculated here. A null newValue changes nothing.
	 */
	@Override
	public void setValues(BatteryPackUVPGroupDto newValue) {
		if (newValue != null) {
			setValue(custom, newValue.getCustom());
			setValue(instantTripVoltage, newValue.getInstantTripVoltage());
			setValue(incrementRate, newValue.getIncrementRate());
			setValue(tripDelay, newValue.getTripDelay());
			setValue(lowDischargeFactor, newValue.getLowDischargeFactor());
			setValue(lowDischargeI10, newValue.getLowDischargeI10());
			setValue(lowDischargeCurrent, newValue.getLowDischargeCurrent());
			setValue(lowDischargeTripVoltage, newValue.getLowDischargeTripVoltage());
			setValue(highDischargeFactor, newValue.getHighDischargeFactor());
			setValue(highDischargeI10, newValue.getHighDischargeI10());
			setValue(highDischargeCurrent, newValue.getHighDischargeCurrent());
			setValue(highDischargeTripVoltage, newValue.getHighDischargeTripVoltage());
		}
	}

	/**
	 * revert and isChanged pass the same twelve fields as setValues. A new field has to be added
	 * to all three, and to toString, or that operation will skip it.
	 */
	@Override
	public void revert() {
		revert(custom, instantTripVoltage, incrementRate, tripDelay, lowDischargeFactor, lowDischargeI10, lowDischargeCurrent, lowDischargeTripVoltage, highDischargeFactor, highDischargeI10, highDischargeCurrent, highDischargeTripVoltage);
	}

	@Override
	public boolean isChanged() {
		return isChanged(custom, instantTripVoltage, incrementRate, tripDelay, lowDischargeFactor, lowDischargeI10, lowDischargeCurrent, lowDischargeTripVoltage, highDischargeFactor, highDischargeI10, highDischargeCurrent, highDischargeTripVoltage);
	}
	
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("custom = ").append(this.custom);
		strBuilder.append("instantTripVoltage = ").append(this.instantTripVoltage);
		strBuilder.append("incrementRate = ").append(this.incrementRate);
		strBuilder.append("tripDelay = ").append(this.tripDelay);
		strBuilder.append("lowDischargeFactor = ").append(this.lowDischargeFactor);
		strBuilder.append("lowDischargeI10 = ").append(this.lowDischargeI10);
		strBuilder.append("lowDischargeCurrent = ").append(this.lowDischargeCurrent);
		strBuilder.append("lowDischargeTripVoltage = ").append(this.lowDischargeTripVoltage);
		strBuilder.append("highDischargeFactor = ").append(this.highDischargeFactor);
		strBuilder.append("highDischargeI10 = ").append(this.highDischargeI10);
		strBuilder.append("highDischargeCurrent = ").append(this.highDischargeCurrent);
		strBuilder.append("highDischargeTripVoltage = ").append(this.highDischargeTripVoltage);
		return strBuilder.toString();
	}
	
	/**
	 * These are plain accessors. Replacing a wrapper through a setter changes what setValue,
	 * revert and isChanged act on afterwards.
	 */
	public ValueDto<Boolean> getCustom() {
		return custom;
	}
	
	public void setCustom(ValueDto<Boolean> custom) {
		this.custom = custom;
	}
	
	public ValueDto<Double> getInstantTripVoltage() {
		return instantTripVoltage;
	}

	public void setInstantTripVoltage(ValueDto<Double> instantTripVoltage) {
		this.instantTripVoltage = instantTripVoltage;
	}

	public ValueDto<Double> getIncrementRate() {
		return incrementRate;
	}

	public void setIncrementRate(ValueDto<Double> incrementRate) {
		this.incrementRate = incrementRate;
	}

	public ValueDto<Long> getTripDelay() {
		return tripDelay;
	}

	public void setTripDelay(ValueDto<Long> tripDelay) {
		this.tripDelay = tripDelay;
	}

	public ValueDto<Double> getLowDischargeFactor() {
		return lowDischargeFactor;
	}

	public void setLowDischargeFactor(ValueDto<Double> lowDischargeFactor) {
		this.lowDischargeFactor = lowDischargeFactor;
	}

	public ValueDto<Double> getLowDischargeI10() {
		return lowDischargeI10;
	}

	public void setLowDischargeI10(ValueDto<Double> lowDischargeI10) {
		this.lowDischargeI10 = lowDischargeI10;
	}

	public ValueDto<Double> getLowDischargeCurrent() {
		return lowDischargeCurrent;
	}

	public void setLowDischargeCurrent(ValueDto<Double> lowDischargeCurrent) {
		this.lowDischargeCurrent = lowDischargeCurrent;
	}

	public ValueDto<Double> getLowDischargeTripVoltage() {
		return lowDischargeTripVoltage;
	}

	public void setLowDischargeTripVoltage(ValueDto<Double> lowDischargeTripVoltage) {
		this.lowDischargeTripVoltage = lowDischargeTripVoltage;
	}

	public ValueDto<Double> getHighDischargeFactor() {
		return highDischargeFactor;
	}

	public void setHighDischargeFactor(ValueDto<Double> highDischargeFactor) {
		this.highDischargeFactor = highDischargeFactor;
	}

	public ValueDto<Double> getHighDischargeI10() {
		return highDischargeI10;
	}

	public void setHighDischargeI10(ValueDto<Double> highDischargeI10) {
		this.highDischargeI10 = highDischargeI10;
	}

	public ValueDto<Double> getHighDischargeCurrent() {
		return highDischargeCurrent;
	}

	public void setHighDischargeCurrent(ValueDto<Double> highDischargeCurrent) {
		this.highDischargeCurrent = highDischargeCurrent;
	}

	public ValueDto<Double> getHighDischargeTripVoltage() {
		return highDischargeTripVoltage;
	}

	public void setHighDischargeTripVoltage(ValueDto<Double> highDischargeTripVoltage) {
		this.highDischargeTripVoltage = highDischargeTripVoltage;
	}
}
