/*
 * Kiwi battery pack group: it adds no fields and only fixes the BATTERY_PACK_KIWI group type in
 * the BATTERY category, marked as requiring authorization.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;

public class BatteryPackKiwiGroupDto extends BatteryPackBaseGroupDto< BatteryPackKiwiGroupDto > {

	private static final long	serialVersionUID	= -2722227128460577162L;

	public BatteryPackKiwiGroupDto() {
		
		super( true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_KIWI );
	}
}
