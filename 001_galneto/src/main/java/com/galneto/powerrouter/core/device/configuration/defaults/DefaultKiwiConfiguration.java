/*
 * Builds a default ConfigurationKiwi by creating the default instance of each configuration group
 * and adding it to a new, empty configuration. getDefaultInstance is the only entry point. It
 * constructs the configuration and passes it, along with the caller's power type, to addGroups.
 * addGroups fills it block by block: display, power router, grid, battery, solar monitoring, and
 * finally grid limits, local output and active power regulation. The class has no fields, so
 * nothing is carried from one call to the next, and each call returns a newly constructed
 * configuration. The power type reaches just one group factory, the active power regulation one.
 */
package com.galneto.powerrouter.core.device.configuration.defaults;

import com.galneto.powerrouter.core.device.configuration.ConfigurationKiwi;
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
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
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

public class DefaultKiwiConfiguration {

	/**
	 * Private so no instances can be made; the class has no fields and is used only through its
	 * static method.
	 */
	private DefaultKiwiConfiguration() {
	}

	/**
	 * Creates the configuration empty, fills it through addGroups and returns it. If a
	 * DeviceConfigurationException is raised while groups are built, it propagates to the caller
	 * and the partly filled configuration is never returned.
	 */
	public static ConfigurationKiwi getDefaultInstance(DevicePowerType devicePowerType) throws DeviceConfigurationException{
		ConfigurationKiwi configuration = new ConfigurationKiwi();
		addGroups(configuration, devicePowerType);
		return configuration;
	}

	/**
	 * Each block first creates its default groups and then adds them. The order of the addGroup
	 * calls sometimes differs from the order of creation, so the creation order is not the order
	 * in which groups are added. devicePowerType is read only by the active power regulation
	 * factory near the end.
	 */
	private static void addGroups(ConfigurationKiwi configuration, DevicePowerType devicePowerType) throws DeviceConfigurationException{
		// Display block: backlight, display and language defaults, added in the same order they
		// are created.
		BacklightGroup backlightGroup = BacklightGroup.getDefaultInstance();
		DisplayGroup displayGroup = DisplayGroup.getDefaultInstance();
		LanguageGroup languageGroup = LanguageGroup.getDefaultInstance();
		configuration.addGroup(backlightGroup);
		configuration.addGroup(displayGroup);
		configuration.addGroup(languageGroup);

		// Power router block: scenarioGroup is created first but added last, after the standby
		// timer group.
		ScenarioGroup scenarioGroup = ScenarioGroup.getDefaultInstance();
		Alarm1Group alarm1Group = Alarm1Group.getDefaultInstance();
    	Alarm2Group alarm2Group = Alarm2Group.getDefaultInstance();
    	Relay1Group relay1Group = Relay1Group.getDefaultInstance();
    	Relay2Group relay2Group = Relay2Group.getDefaultInstance();
    	StandbyGroup standbyGroup = StandbyGroup.getDefaultInstance();
    	StandbyTimerGroup standbyTimerGroup = StandbyTimerGroup.getDefaultInstance();
		configuration.addGroup(alarm1Group);
		configuration.addGroup(alarm2Group);
		configuration.addGroup(relay1Group);
		configuration.addGroup(relay2Group);
		configuration.addGroup(standbyGroup);
		configuration.addGroup(standbyTimerGroup);
		configuration.addGroup(scenarioGroup);

		// Grid block. Unlike the Priscilla defaults, which add grid limits and local output inside
		// this block, here they are added further down, after the battery and solar monitoring
		// groups.
		CountryGroup countryGroup = CountryGroup.getDefaultInstance();
		EEG2012Group eeg2012Group = EEG2012Group.getDefaultInstance();
		PowerLimitGroup powerLimitGroup = PowerLimitGroup.getDefaultInstance();
		GridCurrentSensorGroup gridCurrentSensorGroup = GridCurrentSensorGroup.getDefaultInstance();
		GridCurrentLimiterGroup gridCurrentLimiterGroup = GridCurrentLimiterGroup.getDefaultInstance();
		AiCustomSettingsGroup aiCustomSettingsGroup = AiCustomSettingsGroup.getDefaultInstance();
		configuration.addGroup(countryGroup);
		configuration.addGroup(eeg2012Group);
		configuration.addGroup(powerLimitGroup);
		configuration.addGroup(gridCurrentSensorGroup);
		configuration.addGroup(gridCurrentLimiterGroup);
		configuration.addGroup(aiCustomSettingsGroup);

		// Thirteen battery groups: eleven from the kiwi battery package, plus the self-use and
		// winter mode groups that the Priscilla defaults also use.
		BatteryPackKiwiGroup batteryPackGroup = BatteryPackKiwiGroup.getDefaultInstance();
		BatteryPackChargerGroup batteryChargingGroup = BatteryPackChargerGroup.getDefaultInstance();
		BatteryPackMaintenanceChargeGroup maintenanceChargeGroup = BatteryPackMaintenanceChargeGroup.getDefaultInstance();
		BatterySelfuseGroup batterySelfuseGroup = BatterySelfuseGroup.getDefaultInstance();
		BatteryWinterModeGroup batteryWinterModeGroup = BatteryWinterModeGroup.getDefaultInstance();
		BatteryPackCustomGroup batteryPackCustomGroup = BatteryPackCustomGroup.getDefaultInstance();
		BatteryPackDischargeGroup batteryPackDischargeGroup = BatteryPackDischargeGroup.getDefaultInstance();
		BatteryPackPeukertGroup batteryPackPeukertGroup = BatteryPackPeukertGroup.getDefaultInstance();
		BatteryPackSOCCurrentLimitsGroup batteryPackSOCCurrentLimitsGroup = BatteryPackSOCCurrentLimitsGroup.getDefaultInstance();
		BatteryPackTempCompensationGroup batteryPackTempCompensationGroup = BatteryPackTempCompensationGroup.getDefaultInstance();
		BatteryPackTempProtectionGroup batteryPackTempProtectionGroup = BatteryPackTempProtectionGroup.getDefaultInstance();
		BatteryPackUVPGroup batteryPackUVPGroup = BatteryPackUVPGroup.getDefaultInstance();
		ChargeFromGridGroup chargeFromGridGroup = ChargeFromGridGroup.getDefaultInstance();
		// The charger group goes in before the pack group even though the pack group was created
		// first. The maintenance charge group, created third, is added fifth, after the self-use
		// and winter mode groups.
		configuration.addGroup(batteryChargingGroup);
		configuration.addGroup(batteryPackGroup);
		configuration.addGroup(batterySelfuseGroup);
		configuration.addGroup(batteryWinterModeGroup);
		configuration.addGroup(maintenanceChargeGroup);
		configuration.addGroup(batteryPackCustomGroup);
		configuration.addGroup(batteryPackDischargeGroup);
		configuration.addGroup(batteryPackPeukertGroup);
		configuration.addGroup(batteryPackSOCCurrentLimitsGroup);
		configuration.addGroup(batteryPackTempCompensationGroup);
		configuration.addGroup(batteryPackTempProtectionGroup);
		configuration.addGroup(batteryPackUVPGroup);
		configuration.addGroup(chargeFromGridGroup);

		// Solar monitoring is added only in these defaults; the Priscilla defaults have no such
		// group.
		SolarMonitoringGroup solarMonitoringGroup = SolarMonitoringGroup.getDefaultInstance();
		configuration.addGroup(solarMonitoringGroup);

		GridLimitsPriscillaGroup gridLimitsGroup = GridLimitsPriscillaGroup.getDefaultInstance();
		// The only factory call that takes the power type. The Priscilla active power regulation
		// group is reused here, built with the caller's power type.
		ActivePowerRegulationPriscillaGroup activePowerRegulationGroup = ActivePowerRegulationPriscillaGroup.getDefaultInstance(devicePowerType);
		LocalOutGroup localOutGroup = LocalOutGroup.getDefaultInstance();

		// Active power regulation is added last, after local output, even though it was created
		// before local output.
		configuration.addGroup(gridLimitsGroup);
		configuration.addGroup(localOutGroup);
		configuration.addGroup(activePowerRegulationGroup);
	}
}
