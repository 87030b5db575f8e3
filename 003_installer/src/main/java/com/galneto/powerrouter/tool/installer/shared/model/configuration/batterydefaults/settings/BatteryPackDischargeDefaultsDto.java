/*
 * Holds battery pack discharge defaults: one Double current and two Long values. Each is nullable
 * and passes through its getter and setter without validation.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackDischargeDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = 3281043592725099602L;
	
	private Double maxDischargeCurrent;
	/**
	 * Both limits are Long, so they cannot hold fractions, and nothing orders maxDOD against
	 * maxDODCyclic.
	 */
	private Long maxDOD;
	private Long maxDODCyclic;
	
	public Double getMaxDischargeCurrent() {
		return maxDischargeCurrent;
	}
	
	public void setMaxDischargeCurrent(Double maxDischargeCurrent) {
		this.maxDischargeCurrent = maxDischargeCurrent;
	}
	
	public Long getMaxDOD() {
		return maxDOD;
	}
	
	public void setMaxDOD(Long maxDOD) {
		this.maxDOD = maxDOD;
	}
	
	public Long getMaxDODCyclic() {
		return maxDODCyclic;
	}
	
	public void setMaxDODCyclic(Long maxDODCyclic) {
		this.maxDODCyclic = maxDODCyclic;
	}
	
}
