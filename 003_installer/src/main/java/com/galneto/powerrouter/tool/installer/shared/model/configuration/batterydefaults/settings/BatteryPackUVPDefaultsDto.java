/*
 * Holds UVP defaults for a battery pack: two discharge current and trip voltage pairs, a threshold
 * time, a maximum increment rate and an instant trip voltage. Every field is nullable and is
 * stored and returned as given, so a caller must check for null before unboxing.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackUVPDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = 1317322887457685939L;
	
	/**
	 * Fields ending in 1 and 2 form two current and voltage pairs; nothing here requires the
	 * second pair's current to exceed the first.
	 */
	private Double dischargeCurrent1;
	private Double tripVoltage1;
	private Double dischargeCurrent2;
	private Double tripVoltage2;
	/**
	 * The thresholdTime field is the only Long here; all other fields are Double.
	 */
	private Long thresholdTime;
	private Double maxIncrementRate;
	private Double instantTripVoltage;
	
	public Double getDischargeCurrent1() {
		return dischargeCurrent1;
	}
	
	public void setDischargeCurrent1(Double dischargeCurrent1) {
		this.dischargeCurrent1 = dischargeCurrent1;
	}
	
	public Double getTripVoltage1() {
		return tripVoltage1;
	}
	
	public void setTripVoltage1(Double tripVoltage1) {
		this.tripVoltage1 = tripVoltage1;
	}
	
	public Double getDischargeCurrent2() {
		return dischargeCurrent2;
	}
	
	public void setDischargeCurrent2(Double dischargeCurrent2) {
		this.dischargeCurrent2 = dischargeCurrent2;
	}
	
	public Double getTripVoltage2() {
		return tripVoltage2;
	}
	
	public void setTripVoltage2(Double tripVoltage2) {
		this.tripVoltage2 = tripVoltage2;
	}
	
	public Long getThresholdTime() {
		return thresholdTime;
	}
	
	public void setThresholdTime(Long thresholdTime) {
		this.thresholdTime = thresholdTime;
	}
	
	public Double getMaxIncrementRate() {
		return maxIncrementRate;
	}
	
	public void setMaxIncrementRate(Double maxIncrementRate) {
		this.maxIncrementRate = maxIncrementRate;
	}
	
	public Double getInstantTripVoltage() {
		return instantTripVoltage;
	}
	
	public void setInstantTripVoltage(Double instantTripVoltage) {
		this.instantTripVoltage = instantTripVoltage;
	}
	
}
