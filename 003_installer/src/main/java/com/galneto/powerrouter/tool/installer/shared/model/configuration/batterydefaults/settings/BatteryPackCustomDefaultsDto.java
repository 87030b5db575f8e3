/*
 * Holds two nullable Long settings for custom battery defaults, each stored and returned unchanged
 * by its setter and getter. No check ties the customEnabled value to customPresetId.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackCustomDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = -4576175188679644216L;
	
	private Long customEnabled;
	private Long customPresetId;
	
	public Long getCustomEnabled() {
		return customEnabled;
	}
	
	public void setCustomEnabled(Long customEnabled) {
		this.customEnabled = customEnabled;
	}
	
	public Long getCustomPresetId() {
		return customPresetId;
	}
	
	public void setCustomPresetId(Long customPresetId) {
		this.customPresetId = customPresetId;
	}
	
}
