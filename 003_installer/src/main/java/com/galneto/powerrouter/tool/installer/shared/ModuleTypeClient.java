/*
 * Maps each module kind to a fixed numeric component id and groups the kinds by role and battery
 * voltage. fromComponentId reverses the mapping with a linear search over values(), returning null
 * for a null or unmatched id. The is* predicates test membership in fixed sets of constants.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Enum to hold the type of the modules.
 */
public enum ModuleTypeClient implements IsSerializable
{
    PLATFORM(1L),
    DCAC(2L),
    BATTERY_MC_24_V(3L),
    SOLAR(4L),
    /**
     * This is the Wind Turbine module.
     */
    WIND(5L),
    /**
     * This is the Wind Turbine extension pack. 
     */
    EXTERNAL_WIND(6L),
    BATTERY_TI_24_V(7L),

    DCAC2(8L),

    BATTERY_MC_48_V(9L),
    BATTERY_TI_48_V(10L),

    BATTERY_EXTERN(11L);

    private final Long componentId;

    ModuleTypeClient(Long componentId)
    {
        this.componentId = componentId;
    }

    /**
     * For example, 9L returns BATTERY_MC_48_V, and 12L matches no constant and returns null.
     */
    public static ModuleTypeClient fromComponentId(Long componentId)
    {
        if (componentId == null)
            return null;

        for (ModuleTypeClient moduleTypeClient : values())
        {
            // Long.equals compares the numeric value, so boxed ids match regardless of object
            // identity.
            if (componentId.equals(moduleTypeClient.getComponentId()))
                return moduleTypeClient;
        }
        // Component id did not match any of the pre-defined values
        return null;
    }

    public Long getComponentId()
    {
        return componentId;
    }

    public boolean isBattery()
    {
        // BATTERY_EXTERN is not in this set, so it reports false here and in both voltage checks.
        return (equals(BATTERY_MC_24_V) || equals(BATTERY_TI_24_V) || equals(BATTERY_MC_48_V) || equals(BATTERY_TI_48_V));
    }

    public boolean is24V()
    {
        return (equals(BATTERY_MC_24_V) || equals(BATTERY_TI_24_V));
    }

    public boolean is48V()
    {
        return (equals(BATTERY_MC_48_V) || equals(BATTERY_TI_48_V));
    }

    public boolean isDCAC()
    {
        // True only for DCAC; DCAC2 is a separate constant checked by isDCAC2.
        if (equals(DCAC))
        {
            return true;
        }
        return false;
    }

    public boolean isDCAC2()
    {
        if (equals(DCAC2))
        {
            return true;
        }
        return false;
    }
}
