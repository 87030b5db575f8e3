/*
 * Holds battery pack maintenance charge defaults in nullable fields. The setters store values as
 * given and the getters return them unchanged.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackMaintenanceChargeDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = 924639441513777949L;
	
	/**
	 * The enable field is a Long rather than a boolean, so any number can be stored, and nothing
	 * here limits it to particular values.
	 */
	private Long enable;
	/**
	 * This is the only Integer field, so a long value must be narrowed by the caller before it can
	 * be assigned here.
	 */
	private Integer period;
	private Double maxChargeVoltage;
	private Double maxChargeCurrent;
	private Double maxPackTemperature;
	
	public Long getEnable() {
		return enable;
	}
	
	public void setEnable(Long enable) {
		this.enable = enable;
	}
	
	public Integer getPeriod() {
		return period;
	}
	
	public void setPeriod(Integer period) {
		this.period = period;
	}
	
	public Double getMaxChargeVoltage() {
		return maxChargeVoltage;
	}
	
	public void setMaxChargeVoltage(Double maxChargeVoltage) {
		this.maxChargeVoltage = maxChargeVoltage;
	}
	
	public Double getMaxChargeCurrent() {
		return maxChargeCurrent;
	}
	
	public void setMaxChargeCurrent(Double maxChargeCurrent) {
		this.maxChargeCurrent = maxChargeCurrent;
	}
	
	public Double getMaxPackTemperature() {
		return maxPackTemperature;
	}
	
	public void setMaxPackTemperature(Double maxPackTemperature) {
		this.maxPackTemperature = maxPackTemperature;
	}
	
}
