/*
 * Carries a battery pack's charger default values in nullable boxed fields, each read and written
 * through a plain getter and setter pair. Setters store the argument as given, with no range
 * check, conversion or copy. A null passed in reads back as null, and unboxing that result into a
 * primitive throws NullPointerException.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackChargerDefaultsDto extends AbstractDto {
	
	/**
	 * Java serialization checks this value against the one stored in a stream, so change it only
	 * when the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 3371856754416126653L;
	
	/**
	 * Held as a whole-number Long, unlike the Double limits below, so fractional values cannot be
	 * stored here.
	 */
	private Long chargeMethod;
	private Double absorptionVoltage;
	private Double floatVoltage;
	private Double maxChargeCurrent;
	private Double maxFloatCurrent;
	private Double absToFloatCurrentLimit;
	private Double packTemperatureLimit;
	
	public Long getChargeMethod() {
		return chargeMethod;
	}
	
	public void setChargeMethod(Long chargeMethod) {
		this.chargeMethod = chargeMethod;
	}
	
	public Double getAbsorptionVoltage() {
		return absorptionVoltage;
	}
	
	public void setAbsorptionVoltage(Double absorptionVoltage) {
		this.absorptionVoltage = absorptionVoltage;
	}
	
	public Double getFloatVoltage() {
		return floatVoltage;
	}
	
	public void setFloatVoltage(Double floatVoltage) {
		this.floatVoltage = floatVoltage;
	}
	
	public Double getMaxChargeCurrent() {
		return maxChargeCurrent;
	}
	
	public void setMaxChargeCurrent(Double maxChargeCurrent) {
		this.maxChargeCurrent = maxChargeCurrent;
	}
	
	public Double getMaxFloatCurrent() {
		return maxFloatCurrent;
	}
	
	public void setMaxFloatCurrent(Double maxFloatCurrent) {
		this.maxFloatCurrent = maxFloatCurrent;
	}
	
	public Double getAbsToFloatCurrentLimit() {
		return absToFloatCurrentLimit;
	}
	
	public void setAbsToFloatCurrentLimit(Double absToFloatCurrentLimit) {
		this.absToFloatCurrentLimit = absToFloatCurrentLimit;
	}
	
	public Double getPackTemperatureLimit() {
		return packTemperatureLimit;
	}
	
	public void setPackTemperatureLimit(Double packTemperatureLimit) {
		this.packTemperatureLimit = packTemperatureLimit;
	}
	
}
