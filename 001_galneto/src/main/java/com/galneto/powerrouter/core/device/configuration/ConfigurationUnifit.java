/*
 * UK regulation configuration for the UNIFIT version that adds a battery pack SOC levels group to
 * the inherited UK group set when the device has a battery.
 */
package com.galneto.powerrouter.core.device.configuration;

import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackSocLevelsGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;

public class ConfigurationUnifit extends ConfigurationUKRegulation {

	public ConfigurationUnifit() {
		this(USBConfigurationVersion.UNIFIT);
		addGroups();
	}
	
	public ConfigurationUnifit(DevicePowerType nominalPower, boolean hasBattery) {
		super(USBConfigurationVersion.UNIFIT, nominalPower, hasBattery);
		addGroups();
	}

    protected ConfigurationUnifit(USBConfigurationVersion configurationType) {
        super(configurationType);
    }


	@Override
	protected void addGroups() {
	    super.addGroups();
        // Added after the full UK set, and, like the other battery pack groups, only when a
        // battery is present.
        if (hasBattery) {
            BatteryPackSocLevelsGroup batteryPackSocLevelsGroup = new BatteryPackSocLevelsGroup();
            groups.put(batteryPackSocLevelsGroup.getGroupType(), batteryPackSocLevelsGroup);
        }
	}

}
