/*
 * Builds the CARTMAN configuration: all shared groups from the base class plus a grid-limits group
 * and an active-power-regulation group. It also offers typed getters that cast the stored group
 * for a given type.
 */
package com.galneto.powerrouter.core.device.configuration;

import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;

public class ConfigurationCartman extends AbstractConfiguration {

    /**
     * copy() creates new instances through this no-argument constructor, so it must stay public
     * and keep calling addGroups.
     */
    public ConfigurationCartman() {
        super(USBConfigurationVersion.CARTMAN);
        addGroups();
    }
    
    public ConfigurationCartman(DevicePowerType powerType, boolean hasBattery) {
        super(USBConfigurationVersion.CARTMAN, powerType, hasBattery);
        addGroups();
    }

    /**
     * Each getter returns null if no group is stored under that type, and throws
     * ClassCastException if the stored group is another class.
     */
    public CountryGroup getCountryGroup() {
        return (CountryGroup) groups.get(EGroupType.COUNTRY);
    }
    
    public GridLimitsCartmanGroup getGridLimitsGroup() {
        return (GridLimitsCartmanGroup) groups.get(EGroupType.GRID_LIMITS_CARTMAN);
    }

    public ActivePowerRegulationCartmanGroup getActivePowerRegulation() {
        return (ActivePowerRegulationCartmanGroup) groups.get(EGroupType.ACTIVE_POWER_REGULATION_CARTMAN);
    }

    @Override
    protected void addGroups() {
        super.addGroups();
        
        GridLimitsCartmanGroup gridLimits = new GridLimitsCartmanGroup();
        ActivePowerRegulationCartmanGroup activePowerRegulation = new ActivePowerRegulationCartmanGroup();
        
        groups.put(gridLimits.getGroupType(), gridLimits);
        groups.put(activePowerRegulation.getGroupType(), activePowerRegulation);
    }
    
}
