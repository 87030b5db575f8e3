/*
 * Builds a ConfigurationCartman filled with the default instance of each settings group, in four
 * blocks: display, power router, grid and battery pack. Each block first fetches the defaults from
 * the group classes' static getDefaultInstance factories and then passes them to addGroup. The
 * order in which groups reach the configuration is therefore set by the addGroup calls, not by the
 * fetch order. Every call creates a new ConfigurationCartman, so no two callers receive the same
 * container object.
 */
package com.galneto.powerrouter.core.device.configuration.defaults;

import com.galneto.powerrouter.core.device.configuration.ConfigurationCartman;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryChargingGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatterySelfuseGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryWinterModeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.MaintenanceChargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.BacklightGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.DisplayGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.LanguageGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.EEG2012Group;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentLimiterGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentSensorGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.PowerLimitGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.ScenarioGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyTimerGroup;

/**
 * A static holder only: the private constructor below blocks instantiation and final blocks
 * subclassing, so getDefaultInstance is the single entry point.
 */
public final class DefaultCartmanConfiguration {

    private DefaultCartmanConfiguration() {
    }

    /**
     * Returns a configuration holding 22 groups, each added exactly once: three display, seven
     * power router, seven grid and five battery groups.
     */
    public static ConfigurationCartman getDefaultInstance() {
        // Starts empty, and everything it ends up holding comes from the addGroup calls below.
        ConfigurationCartman config = new ConfigurationCartman();

        // Group 1 Display settings
        BacklightGroup backlight = BacklightGroup.getDefaultInstance();
        DisplayGroup display = DisplayGroup.getDefaultInstance();
        LanguageGroup language = LanguageGroup.getDefaultInstance();

        // The display groups are added in the same order they were fetched.
        config.addGroup(backlight);
        config.addGroup(display);
        config.addGroup(language);

        // Group 2 Powerrouter settings
        ScenarioGroup scenario = ScenarioGroup.getDefaultInstance();
        Alarm1Group alarm1 = Alarm1Group.getDefaultInstance();
        Alarm2Group alarm2 = Alarm2Group.getDefaultInstance();
        Relay1Group relay1 = Relay1Group.getDefaultInstance();
        Relay2Group relay2 = Relay2Group.getDefaultInstance();
        StandbyGroup standbyMode = StandbyGroup.getDefaultInstance();
        StandbyTimerGroup standbyTimer = StandbyTimerGroup.getDefaultInstance();

        // Here the add order differs from the fetch order: alarms, relays, standby and standby
        // timer go first, and scenario, fetched first, is added last.
        config.addGroup(alarm1);
        config.addGroup(alarm2);
        config.addGroup(relay1);
        config.addGroup(relay2);
        config.addGroup(standbyMode);
        config.addGroup(standbyTimer);
        config.addGroup(scenario);

        // Group 3 Grid settings
        CountryGroup country = CountryGroup.getDefaultInstance();
        // In this grid block, the grid limits and active power regulation groups are the Cartman
        // variants, and neither needs a power type argument.
        EEG2012Group EEG2012 = EEG2012Group.getDefaultInstance();
        PowerLimitGroup powerLimit = PowerLimitGroup.getDefaultInstance();
        GridCurrentSensorGroup gridCurrentSensor = GridCurrentSensorGroup.getDefaultInstance();
        GridCurrentLimiterGroup gridCurrentLimiter = GridCurrentLimiterGroup.getDefaultInstance();
        GridLimitsCartmanGroup gridLimits = GridLimitsCartmanGroup.getDefaultInstance();
        ActivePowerRegulationCartmanGroup activePowerRegulation = ActivePowerRegulationCartmanGroup.getDefaultInstance();

        // The grid groups are added in fetch order, so active power regulation is the last grid
        // group the configuration receives.
        config.addGroup(country);
        config.addGroup(EEG2012);
        config.addGroup(powerLimit);
        config.addGroup(gridCurrentSensor);
        config.addGroup(gridCurrentLimiter);
        config.addGroup(gridLimits);
        config.addGroup(activePowerRegulation);

        // Group 4 Battery pack settings
        BatteryChargingGroup charging = BatteryChargingGroup.getDefaultInstance();
        BatteryPackGroup batteryPack = BatteryPackGroup.getDefaultInstance();
        BatterySelfuseGroup selfuse = BatterySelfuseGroup.getDefaultInstance();
        BatteryWinterModeGroup winterMode = BatteryWinterModeGroup.getDefaultInstance();
        MaintenanceChargeGroup maintenanceCharge = MaintenanceChargeGroup.getDefaultInstance();

        // The battery groups are added in fetch order: charging, pack, self-use, winter mode, then
        // maintenance charge.
        config.addGroup(charging);
        config.addGroup(batteryPack);
        config.addGroup(selfuse);
        config.addGroup(winterMode);
        config.addGroup(maintenanceCharge);

        // Returned as soon as the last battery group is added, with no check here of how the
        // groups fit together.
        return config;
    }

}
