/*
 * Builds default ConfigurationPriscilla objects in two steps. First, addGroups puts in the
 * display, power router, grid and battery default groups. Then an addPowerTypeDependentGroups
 * overload appends the active power regulation group. The two public getDefaultInstance overloads
 * differ only in that second step: without a power type the group's no-argument default is used,
 * and with one the power type is passed on. addGroups declares no exceptions, while both
 * power-type-dependent methods declare DeviceConfigurationException. Every call builds a new
 * configuration, and the class keeps no state.
 */
package com.galneto.powerrouter.core.device.configuration.defaults;

import com.galneto.powerrouter.core.device.configuration.ConfigurationPriscilla;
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
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

/**
 * Utility class that facilitates creation of the default {@link ConfigurationPriscilla}s.
 * This places default groups in a {@link ConfigurationPriscilla}. 
 *
 */
public final class DefaultPriscillaConfiguration {
	
	//no instances
	private DefaultPriscillaConfiguration(){}; 
	
	/**
	 * Variant without a power type: the active power regulation group gets the defaults of its
	 * no-argument factory. Otherwise the same groups are added in the same order as the other
	 * overload, with that group last.
	 */
	public static ConfigurationPriscilla getDefaultInstance() throws DeviceConfigurationException{
		ConfigurationPriscilla configuration = new ConfigurationPriscilla();
		addGroups(configuration);
		addPowerTypeDependentGroups(configuration);
		return configuration;
	}
	
	/**
	 * Constructs a {@link ConfigurationPriscilla} with default {@link Group}s. When a device power type is given, the values for Active Power Regulation are set on this power type. 
	 */
	public static ConfigurationPriscilla getDefaultInstance(DevicePowerType powerType) throws DeviceConfigurationException{
		// Built fresh on each call. A DeviceConfigurationException from the power-type step stops
		// the method before the partly filled configuration is returned.
		ConfigurationPriscilla configuration = new ConfigurationPriscilla();
		addGroups(configuration);
		addPowerTypeDependentGroups(configuration, powerType);
		return configuration;
	}

	/**
	 * Shared by both public factories, so any group added here appears in both variants. It has no
	 * throws clause, unlike the power-type step that runs after it.
	 */
	private static void addGroups(ConfigurationPriscilla configuration){
		BacklightGroup backlightGroup = BacklightGroup.getDefaultInstance();
		DisplayGroup displayGroup = DisplayGroup.getDefaultInstance();
		LanguageGroup languageGroup = LanguageGroup.getDefaultInstance();
		configuration.addGroup(backlightGroup);
		configuration.addGroup(displayGroup);
		configuration.addGroup(languageGroup);
		
		// Scenario group is created first but added last in the power router block.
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

		// Grid block. Grid limits and local output are added after the current limiter and before
		// AiCustomSettingsGroup, whereas the Kiwi defaults add them only after the battery and
		// solar monitoring groups.
		CountryGroup countryGroup = CountryGroup.getDefaultInstance();
		EEG2012Group eeg2012Group = EEG2012Group.getDefaultInstance();
		PowerLimitGroup powerLimitGroup = PowerLimitGroup.getDefaultInstance();
		GridCurrentSensorGroup gridCurrentSensorGroup = GridCurrentSensorGroup.getDefaultInstance();
		GridCurrentLimiterGroup gridCurrentLimiterGroup = GridCurrentLimiterGroup.getDefaultInstance();

		GridLimitsPriscillaGroup gridLimitsGroup = GridLimitsPriscillaGroup.getDefaultInstance();
		AiCustomSettingsGroup aiCustomSettingsGroup = AiCustomSettingsGroup.getDefaultInstance();
		LocalOutGroup localOutGroup = LocalOutGroup.getDefaultInstance();

		configuration.addGroup(countryGroup);
		configuration.addGroup(eeg2012Group);
		configuration.addGroup(powerLimitGroup);
		configuration.addGroup(gridCurrentSensorGroup);
		configuration.addGroup(gridCurrentLimiterGroup);
		configuration.addGroup(gridLimitsGroup);
		configuration.addGroup(localOutGroup);
		configuration.addGroup(aiCustomSettingsGroup);
		
		// Battery block uses the five general battery groups, not the kiwi-specific ones. The
		// charging group is created second but added first, and the maintenance charge group is
		// added last.
		BatteryPackGroup batteryPackGroup = BatteryPackGroup.getDefaultInstance();
		BatteryChargingGroup batteryChargingGroup = BatteryChargingGroup.getDefaultInstance();
		MaintenanceChargeGroup maintenanceChargeGroup = MaintenanceChargeGroup.getDefaultInstance();
		BatterySelfuseGroup batterySelfuseGroup = BatterySelfuseGroup.getDefaultInstance();
		BatteryWinterModeGroup batteryWinterModeGroup = BatteryWinterModeGroup.getDefaultInstance();
		configuration.addGroup(batteryChargingGroup);
		configuration.addGroup(batteryPackGroup);
		configuration.addGroup(batterySelfuseGroup);
		configuration.addGroup(batteryWinterModeGroup);
		configuration.addGroup(maintenanceChargeGroup);
		
		
	}
	
	/**
	 * Passes the caller's power type to the group factory, so the active power regulation values
	 * are set for that type. The group is added after everything addGroups has put in.
	 */
	private static void addPowerTypeDependentGroups(ConfigurationPriscilla configuration, DevicePowerType powerType) throws DeviceConfigurationException{
		ActivePowerRegulationPriscillaGroup activePowerRegulationGroup = ActivePowerRegulationPriscillaGroup.getDefaultInstance(powerType);
		configuration.addGroup(activePowerRegulationGroup);
	}
	
	/**
	 * Counterpart used by the getDefaultInstance overload without a power type. It adds the same
	 * group at the same position, but built by the parameterless factory.
	 */
	private static void addPowerTypeDependentGroups(ConfigurationPriscilla configuration) throws DeviceConfigurationException{
		ActivePowerRegulationPriscillaGroup activePowerRegulationGroup = ActivePowerRegulationPriscillaGroup.getDefaultInstance();
		configuration.addGroup(activePowerRegulationGroup);
	}
}
