/*
 * Builds the factory-default ConfigurationUKRegulation for one device power type by creating the
 * configuration object and filling it with the default instance of every settings group it
 * carries. getDefaultInstance constructs the object and passes it to addGroups, which works
 * through six sections in turn: display, alarms and relays, grid regulation, battery, solar and
 * anti-islanding. In each section the group defaults are all obtained first and then added one by
 * one. The power type is used in only two places: the configuration constructor and the active
 * power regulation group. Every other group comes from a factory that takes no arguments.
 */
package com.galneto.powerrouter.core.device.configuration.defaults;

import com.galneto.powerrouter.core.device.configuration.ConfigurationUKRegulation;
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
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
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
 * Holds only static members and adds 33 groups in total, each exactly once.
 */
public final class DefaultUKRegulationConfiguration {
    
    /**
     * Private, so the class cannot be instantiated and callers must use the static
     * getDefaultInstance.
     */
    private DefaultUKRegulationConfiguration() {

    }
    
    /**
     * Runs the constructor on every call, so each call returns its own configuration. The boolean
     * argument is always true for defaults built here. If any DeviceConfigurationException is
     * thrown while addGroups runs, it propagates and the partly filled local configuration is
     * never returned.
     */
    public static ConfigurationUKRegulation getDefaultInstance(DevicePowerType devicePowerType) throws DeviceConfigurationException {
        ConfigurationUKRegulation configuration = new ConfigurationUKRegulation(devicePowerType, true);
        addGroups(configuration, devicePowerType);
        return configuration;
    }

    /**
     * The order in which the configuration receives the groups is set by the sequence of addGroup
     * calls, not by the order of the declarations. For example, scenario is created first in its
     * section but is the seventh and last alarm-section group added. Within every section all
     * defaults are created before the first addGroup, so a factory that throws stops the section
     * before any of its groups is added.
     */
    private static void addGroups(ConfigurationUKRegulation configuration, DevicePowerType devicePowerType) throws DeviceConfigurationException {
        
        BacklightGroup backlight = BacklightGroup.getDefaultInstance();
        DisplayGroup display = DisplayGroup.getDefaultInstance();
        LanguageGroup language = LanguageGroup.getDefaultInstance();
        
        // Display section: backlight, display and language are added in the same order they were
        // created.
        configuration.addGroup(backlight);
        configuration.addGroup(display);
        configuration.addGroup(language);
        
        // ALARMS
        ScenarioGroup scenario = ScenarioGroup.getDefaultInstance();
        Alarm1Group alarm1 = Alarm1Group.getDefaultInstance();
        Alarm2Group alarm2 = Alarm2Group.getDefaultInstance();
        Relay1Group relay1 = Relay1Group.getDefaultInstance();
        Relay2Group relay2 = Relay2Group.getDefaultInstance();
        StandbyGroup standby = StandbyGroup.getDefaultInstance();
        StandbyTimerGroup standbyTimer = StandbyTimerGroup.getDefaultInstance();
        
        // Seven alarm, relay and standby groups are added here. The scenario group is moved from
        // first to last, after standbyTimer.
        configuration.addGroup(alarm1);
        configuration.addGroup(alarm2);
        configuration.addGroup(relay1);
        configuration.addGroup(relay2);
        configuration.addGroup(standby);
        configuration.addGroup(standbyTimer);
        configuration.addGroup(scenario);
               
        // AI REGULATION SETTINGS
        CountryGroup country = CountryGroup.getDefaultInstance();
        EEG2012Group eeg2012 = EEG2012Group.getDefaultInstance();
        PowerLimitGroup powerLimit = PowerLimitGroup.getDefaultInstance();
        GridCurrentSensorGroup gridCurrentSensor = GridCurrentSensorGroup.getDefaultInstance();
        GridCurrentLimiterGroup gridCurrentLimiter = GridCurrentLimiterGroup.getDefaultInstance();
        // The variable aiCustomStandbyTimer holds the AiCustomSettingsGroup default. It becomes
        // the sixth and last grid regulation group.
        AiCustomSettingsGroup aiCustomStandbyTimer = AiCustomSettingsGroup.getDefaultInstance();
        
        configuration.addGroup(country);
        configuration.addGroup(eeg2012);
        configuration.addGroup(powerLimit);
        configuration.addGroup(gridCurrentSensor);
        configuration.addGroup(gridCurrentLimiter);
        configuration.addGroup(aiCustomStandbyTimer);
               
        //BATTERY
        BatteryPackKiwiGroup batteryPack = BatteryPackKiwiGroup.getDefaultInstance();
        BatteryPackChargerGroup batteryCharging = BatteryPackChargerGroup.getDefaultInstance();
        BatteryPackMaintenanceChargeGroup maintenanceCharging = BatteryPackMaintenanceChargeGroup.getDefaultInstance();
        BatterySelfuseGroup batterySelfuse = BatterySelfuseGroup.getDefaultInstance();
        BatteryWinterModeGroup batteryWinterMode = BatteryWinterModeGroup.getDefaultInstance();
        BatteryPackCustomGroup batteryPackCustom = BatteryPackCustomGroup.getDefaultInstance();
        BatteryPackDischargeGroup batteryPackDischarge = BatteryPackDischargeGroup.getDefaultInstance();
        BatteryPackPeukertGroup batteryPackPeukert = BatteryPackPeukertGroup.getDefaultInstance();
        BatteryPackSOCCurrentLimitsGroup batteryPackSOCCurrentLimits =
                BatteryPackSOCCurrentLimitsGroup.getDefaultInstance();
        BatteryPackTempCompensationGroup batteryPackTempCompensationGroup =
                BatteryPackTempCompensationGroup.getDefaultInstance();
        BatteryPackTempProtectionGroup batteryPackTempProtectionGroup =
                BatteryPackTempProtectionGroup.getDefaultInstance();
        BatteryPackUVPGroup batteryPackUVPGroup = BatteryPackUVPGroup.getDefaultInstance();
        ChargeFromGridGroup chargeFromGridGroup = ChargeFromGridGroup.getDefaultInstance();

        // Thirteen battery groups are added here. Charging goes in ahead of the pack, and
        // maintenance charging moves behind winter mode. From batteryPackCustom onward, the last
        // eight groups keep their creation order.
        configuration.addGroup(batteryCharging);
        configuration.addGroup(batteryPack);
        configuration.addGroup(batterySelfuse);
        configuration.addGroup(batteryWinterMode);
        configuration.addGroup(maintenanceCharging);
        configuration.addGroup(batteryPackCustom);
        configuration.addGroup(batteryPackDischarge);
        configuration.addGroup(batteryPackPeukert);
        configuration.addGroup(batteryPackSOCCurrentLimits);
        configuration.addGroup(batteryPackTempCompensationGroup);
        configuration.addGroup(batteryPackTempProtectionGroup);
        configuration.addGroup(batteryPackUVPGroup);
        configuration.addGroup(chargeFromGridGroup);
        
        // SOLAR
        SolarMonitoringGroup solar = SolarMonitoringGroup.getDefaultInstance();
        // Solar has a single group, which is added as soon as it is created.
        configuration.addGroup(solar);
        
        // ANTI-ISLANDING
        GridLimitsUKRegulationGroup gridLimits = GridLimitsUKRegulationGroup.getDefaultInstance();
        // This is the only group default in this class built from the device power type. It reuses
        // the value already given to the configuration constructor, so the two agree.
        ActivePowerRegulationPriscillaGroup apr =
                ActivePowerRegulationPriscillaGroup.getDefaultInstance(devicePowerType);
        LocalOutGroup localOut = LocalOutGroup.getDefaultInstance();
        // Grid limits go in first, then local out. apr was created second but is added last, which
        // makes it the final group of the whole configuration.
        configuration.addGroup(gridLimits);
        configuration.addGroup(localOut);
        configuration.addGroup(apr);

        
    }

}
