/*
 * Configuration for the PRISCILLA version. It takes whatever groups the addGroups inherited
 * through ConfigurationPostCartman registers and adds four anti-islanding groups: Priscilla grid
 * limits, active power regulation for the device power type, local out and custom settings. The
 * public constructors pass the version up and then call addGroups themselves. The protected
 * constructors only pass their arguments up, so a subclass that uses them must call addGroups
 * itself.
 */
package com.galneto.powerrouter.core.device.configuration;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.AiCustomSettingsGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.LocalOutGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;

public class ConfigurationPriscilla extends ConfigurationPostCartman {


    public ConfigurationPriscilla() {
        this(USBConfigurationVersion.PRISCILLA);
        addGroups();
    }

    public ConfigurationPriscilla(DevicePowerType powerType, boolean has_battery) {
        this(USBConfigurationVersion.PRISCILLA, powerType, has_battery);
        addGroups();
    }

    /**
     * Accepts any version, not only PRISCILLA, and registers no groups, so calling addGroups is
     * left to the caller.
     */
    protected ConfigurationPriscilla(final USBConfigurationVersion configurationType) {
        super(configurationType);
    }

    protected ConfigurationPriscilla(final USBConfigurationVersion configurationType, final DevicePowerType devicePowerType, boolean has_battery) {
        super(configurationType, devicePowerType, has_battery);
    }

    @Override
    protected void addGroups() {
        // The inherited base groups are registered first, and the four groups below are then added
        // on top of them.
        super.addGroups();
        final GridLimitsPriscillaGroup gridLimits = new GridLimitsPriscillaGroup();
        final ActivePowerRegulationPriscillaGroup activePowerRegulation = new ActivePowerRegulationPriscillaGroup(powerType);
        final LocalOutGroup localOutGroup = new LocalOutGroup();
        final AiCustomSettingsGroup aiCustomSettings = new AiCustomSettingsGroup();
        groups.put(gridLimits.getGroupType(), gridLimits);
        groups.put(activePowerRegulation.getGroupType(), activePowerRegulation);
        groups.put(localOutGroup.getGroupType(), localOutGroup);
        groups.put(aiCustomSettings.getGroupType(), aiCustomSettings);
    }
}
