/*
 * Holds battery pack temperature compensation defaults: two Double temperature points, two Long
 * slopes and a Long voltage range. Every field is nullable and is copied in and out by its
 * accessors without checks.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackTempCompensationDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = -8552396805564746512L;
	
	private Double temperature1;
	private Double temperature2;
	
	/**
	 * The slopes are Long while the temperatures are Double, so a slope cannot carry a fractional
	 * part.
	 */
	private Long slopeLow;
	private Long slopeHigh;
	
	/**
	 * Nothing keeps maxVoltage above minVoltage; both setters accept any Long or null.
	 */
	private Long maxVoltage;
	private Long minVoltage;
	
	public Double getTemperature1() {
		return temperature1;
	}
	
	public void setTemperature1(Double temperature1) {
		this.temperature1 = temperature1;
	}
	
	public Double getTemperature2() {
		return temperature2;
	}
	
	public void setTemperature2(Double temperature2) {
		this.temperature2 = temperature2;
	}
	
	public Long getSlopeLow() {
		return slopeLow;
	}
	
	public void setSlopeLow(Long slopeLow) {
		this.slopeLow = slopeLow;
	}
	
	public Long getSlopeHigh() {
		return slopeHigh;
	}
	
	public void setSlopeHigh(Long slopeHigh) {
		this.slopeHigh = slopeHigh;
	}
	
	public Long getMaxVoltage() {
		return maxVoltage;
	}
	
	public void setMaxVoltage(Long vMax) {
		this.maxVoltage = vMax;
	}
	
	public Long getMinVoltage() {
		return minVoltage;
	}
	
	public void setMinVoltage(Long vMin) {
		this.minVoltage = vMin;
	}
	
}
