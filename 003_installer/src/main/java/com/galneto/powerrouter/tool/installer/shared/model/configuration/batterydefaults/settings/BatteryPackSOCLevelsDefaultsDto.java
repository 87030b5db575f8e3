/*
 * Holds three whole-number SOC level defaults for a battery pack as nullable Long fields with
 * pass-through accessors.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackSOCLevelsDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = -3124327462378411341L;
	
	/**
	 * No ordering between socStorage, socMaintenance and socBatteryFull is enforced; any values,
	 * including null, are accepted.
	 */
	private Long socStorage;
	private Long socMaintenance;
	private Long socBatteryFull;
	
	public Long getSocStorage() {
		return socStorage;
	}
	
	public void setSocStorage(Long socStorage) {
		this.socStorage = socStorage;
	}
	
	public Long getSocMaintenance() {
		return socMaintenance;
	}
	
	public void setSocMaintenance(Long socMaintenance) {
		this.socMaintenance = socMaintenance;
	}
	
	public Long getSocBatteryFull() {
		return socBatteryFull;
	}
	
	public void setSocBatteryFull(Long socBatteryFull) {
		this.socBatteryFull = socBatteryFull;
	}
	
}
