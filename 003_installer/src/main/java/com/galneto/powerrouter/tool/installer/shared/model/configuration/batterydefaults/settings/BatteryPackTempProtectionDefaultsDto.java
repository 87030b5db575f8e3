/*
 * Plain serializable bean holding four temperature defaults for a battery pack, each read and
 * written through its own getter and setter with no check or conversion. Nothing ties the fields
 * to each other, so a minimum below the maximum is not enforced here.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * Temperature protection defaults of a battery type, in degrees; null means unset.
 */
public class BatteryPackTempProtectionDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = -2484311920471349305L;
	
	/**
	 * Boxed Double, so an unset value travels as null rather than turning into 0.0.
	 */
	private Double minTemperature;
	private Double maxTemperature;
	private Double hysteresis;
	private Double socLimitTemperature;
	
	public Double getMinTemperature() {
		return minTemperature;
	}
	
	public void setMinTemperature(Double minTemperature) {
		this.minTemperature = minTemperature;
	}
	
	public Double getMaxTemperature() {
		return maxTemperature;
	}
	
	public void setMaxTemperature(Double maxTemperature) {
		this.maxTemperature = maxTemperature;
	}
	
	public Double getHysteresis() {
		return hysteresis;
	}
	
	public void setHysteresis(Double hysteresis) {
		this.hysteresis = hysteresis;
	}
	
	public Double getSocLimitTemperature() {
		return socLimitTemperature;
	}
	
	public void setSocLimitTemperature(Double socLimitTemperature) {
		this.socLimitTemperature = socLimitTemperature;
	}
	
}
