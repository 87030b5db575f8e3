/*
 * Builds a ConfigurationVersion5 filled with default settings groups for a given device power
 * type. getDefaultInstance creates the configuration and hands it to addGroups. addGroups fetches
 * each group's default through its static factory and adds it, in six blocks: display, power
 * router, grid, battery pack, solar monitoring, and the anti-islanding and active regulation
 * groups. The power type goes both to the configuration constructor and to the active power
 * regulation factory, and to no other group. A DeviceConfigurationException raised while building
 * propagates to the caller, so no partly filled configuration is returned.
 */
package com.galneto.powerrouter.core.device.configuration.defaults;

import com.galneto.powerrouter.core.device.configuration.ConfigurationVersion5;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackSocLevelsGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatterySelfuseGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryWinterModeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackChargerGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackDischargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackMaintenanceChargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackPeukertGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackSOCCurrentLimitsGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackTempCompensationGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackTempProtectionGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackUVPGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.ChargeFromGridGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.BacklightGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.DisplayGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.LanguageGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.EEG2012Group;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentLimiterGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentSensorGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.PowerLimitGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.AiCustomSettingsGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.LocalOutGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.ScenarioGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyTimerGroup;
import com.galneto.powerrouter.core.device.configuration.group.solar.SolarMonitoringGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

/**
 * Used only through its static getDefaultInstance, and nothing in this class creates an instance
 * of it.
 */
public class DefaultConfigVersion5Configuration {

    /**
     * Each call builds a new configuration, and every call passes true as the constructor's second
     * argument.
     */
    public static ConfigurationVersion5 getDefaultInstance(DevicePowerType devicePowerType) throws DeviceConfigurationException {
        final ConfigurationVersion5 config = new ConfigurationVersion5(devicePowerType, true);
        // The configuration holds no groups until this returns. If addGroups throws, config is
        // discarded and the exception reaches the caller.
        addGroups(config, devicePowerType);
        return config;
    }

    /**
     * Adds the default instance of every configuration group to the given configuration.
     *
     * @param mainConfig configuration to add the default groups to
     * @param powerType  power type used for the active power regulation defaults
     */
    private static void addGroups(final ConfigurationVersion5 mainConfig, final DevicePowerType powerType) throws DeviceConfigurationException {
        // All display settings
        final BacklightGroup backlight = BacklightGroup.getDefaultInstance();
        final DisplayGroup display = DisplayGroup.getDefaultInstance();
        final LanguageGroup language = LanguageGroup.getDefaultInstance();
        // The display groups are added in fetch order, the same three in the same order as in the
        // Cartman defaults.
        mainConfig.addGroup(backlight);
        mainConfig.addGroup(display);
        mainConfig.addGroup(language);

        // All powerrouter settings
        final ScenarioGroup scenario = ScenarioGroup.getDefaultInstance();
        final Alarm1Group alarm1 = Alarm1Group.getDefaultInstance();
        final Alarm2Group alarm2 = Alarm2Group.getDefaultInstance();
        final Relay1Group relay1 = Relay1Group.getDefaultInstance();
        final Relay2Group relay2 = Relay2Group.getDefaultInstance();
        final StandbyGroup standbyMode = StandbyGroup.getDefaultInstance();
        final StandbyTimerGroup standbyTimer = StandbyTimerGroup.getDefaultInstance();
        // Scenario is fetched first in this block but added last, after the standby timer, which
        // matches the add order of the Cartman defaults.
        mainConfig.addGroup(alarm1);
        mainConfig.addGroup(alarm2);
        mainConfig.addGroup(relay1);
        mainConfig.addGroup(relay2);
        mainConfig.addGroup(standbyMode);
        mainConfig.addGroup(standbyTimer);
        mainConfig.addGroup(scenario);

        // All grid settings
        final CountryGroup country = CountryGroup.getDefaultInstance();
        final EEG2012Group EEG2012 = EEG2012Group.getDefaultInstance();
        final PowerLimitGroup powerLimit = PowerLimitGroup.getDefaultInstance();
        final GridCurrentSensorGroup gridCurrentSensor = GridCurrentSensorGroup.getDefaultInstance();
        final GridCurrentLimiterGroup gridCurrentLimiter = GridCurrentLimiterGroup.getDefaultInstance();
        // Unlike the Cartman grid block, this one adds the custom anti-islanding settings group.
        // The grid limits and active power regulation groups are added at the end of the method
        // instead.
        final AiCustomSettingsGroup aiCustomSettings = AiCustomSettingsGroup.getDefaultInstance();
        mainConfig.addGroup(country);
        mainConfig.addGroup(EEG2012);
        mainConfig.addGroup(powerLimit);
        mainConfig.addGroup(gridCurrentSensor);
        mainConfig.addGroup(gridCurrentLimiter);
        mainConfig.addGroup(aiCustomSettings);

        // All battery pack settings
        final BatteryPackKiwiGroup batteryPack = BatteryPackKiwiGroup.getDefaultInstance();
        final BatteryPackChargerGroup charging = BatteryPackChargerGroup.getDefaultInstance();
        final BatteryPackMaintenanceChargeGroup maintenanceCharge = BatteryPackMaintenanceChargeGroup.getDefaultInstance();
        final BatterySelfuseGroup selfuse = BatterySelfuseGroup.getDefaultInstance();
        final BatteryWinterModeGroup winterMode = BatteryWinterModeGroup.getDefaultInstance();
        final BatteryPackCustomGroup customGroup = BatteryPackCustomGroup.getDefaultInstance();
        final BatteryPackDischargeGroup discharge = BatteryPackDischargeGroup.getDefaultInstance();
        final BatteryPackPeukertGroup peukert = BatteryPackPeukertGroup.getDefaultInstance();
        final BatteryPackSOCCurrentLimitsGroup soc = BatteryPackSOCCurrentLimitsGroup.getDefaultInstance();
        final BatteryPackSocLevelsGroup socLevelGroup = BatteryPackSocLevelsGroup.getDefaultInstance();
        final BatteryPackTempCompensationGroup tempCompensation = BatteryPackTempCompensationGroup.getDefaultInstance();
        final BatteryPackTempProtectionGroup tempProtection = BatteryPackTempProtectionGroup.getDefaultInstance();
        final BatteryPackUVPGroup uvp = BatteryPackUVPGroup.getDefaultInstance();
        final ChargeFromGridGroup chargeFromGridGroup = ChargeFromGridGroup.getDefaultInstance();
        // Fourteen battery groups. The pack group is fetched first, but charging is added before
        // it. The add order opens with charging, pack, self-use, winter mode and maintenance
        // charge, as the Cartman battery block does, then the nine remaining groups follow.
        mainConfig.addGroup(charging);
        mainConfig.addGroup(batteryPack);
        mainConfig.addGroup(selfuse);
        mainConfig.addGroup(winterMode);
        mainConfig.addGroup(maintenanceCharge);
        mainConfig.addGroup(customGroup);
        mainConfig.addGroup(discharge);
        mainConfig.addGroup(peukert);
        mainConfig.addGroup(soc);
        mainConfig.addGroup(socLevelGroup);
        mainConfig.addGroup(tempCompensation);
        mainConfig.addGroup(tempProtection);
        mainConfig.addGroup(uvp);
        mainConfig.addGroup(chargeFromGridGroup);
        // All solar monitoring settings
        final SolarMonitoringGroup solar = SolarMonitoringGroup.getDefaultInstance();
        // A single-group block with no counterpart in the Cartman defaults.
        mainConfig.addGroup(solar);

        // ANTI ISLANDING and ACTIVE REGULATION groups.
        final GridLimitsUKRegulationGroup gridLimitsGroup = GridLimitsUKRegulationGroup.getDefaultInstance();
        // The only factory in this method that takes an argument. The power type given to
        // getDefaultInstance arrives here unchanged.
        final ActivePowerRegulationPriscillaExtGroup activePowerRegulationGroup = ActivePowerRegulationPriscillaExtGroup.getDefaultInstance(powerType);
        final LocalOutGroup localOutGroup = LocalOutGroup.getDefaultInstance();

        // localOutGroup is fetched last but added between grid limits and active power regulation.
        // That leaves active power regulation as the last of the 34 groups added.
        mainConfig.addGroup(gridLimitsGroup);
        mainConfig.addGroup(localOutGroup);
        mainConfig.addGroup(activePowerRegulationGroup);
    }

}
