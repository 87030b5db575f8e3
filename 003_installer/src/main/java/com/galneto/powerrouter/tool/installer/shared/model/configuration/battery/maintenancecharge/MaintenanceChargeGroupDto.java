/*
 * Plain maintenance-charge group that adds no fields to the shared base; it differs from the
 * battery-pack variant only in its group type and inherits all behaviour from
 * MaintenanceChargeBaseGroupDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;

public class MaintenanceChargeGroupDto extends MaintenanceChargeBaseGroupDto<MaintenanceChargeGroupDto> {

	private static final long serialVersionUID = 561512117325682925L;

	public MaintenanceChargeGroupDto() {
		super(true, SettingsCategory.BATTERY, GroupType.MAINTENANCE_CHARGE);
	}
}
