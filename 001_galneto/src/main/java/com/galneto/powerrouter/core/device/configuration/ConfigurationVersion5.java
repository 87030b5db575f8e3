/*
 * Builds the set of configuration groups for USB configuration version 5, the one the version enum
 * maps to platform versions from 6.5 up to but not including 7.0. Each public constructor hands
 * the version, nominal power and battery flag to the base class, then calls addGroups. addGroups
 * fills the inherited groups map, keying each group by its own group type. Battery-pack groups are
 * added only when a battery is present, while display, alarm, relay, grid, self-use and
 * winter-mode groups are always added.
 */
package com.galneto.powerrouter.core.device.configuration;

import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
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

/**
 * For platform 6.7, getByPlatformVersion walks the versions by id. UNIFIT is skipped because 7.0
 * is not less than or equal to 6.7. UK_REGULATION is skipped because 6.5 is not greater than 6.7.
 * CFG_VERSION5 matches because 6.5 is less than or equal to 6.7 and 7.0 is greater than 6.7.
 */
public class ConfigurationVersion5 extends AbstractConfiguration {

	/**
	 * The default constructor passes only the version, so the battery flag and power type are
	 * whatever the base class's single-argument constructor leaves them at. Those values decide
	 * which groups addGroups builds.
	 */
	public ConfigurationVersion5()
	{
		// This goes through the protected constructor, which does not add groups, so groups are
		// added once, by the explicit call below.
		this(USBConfigurationVersion.CFG_VERSION5);

		addGroups();
	}

	/**
	 * Creates a new configuration for the given nominal power and battery presence
	 */
	public ConfigurationVersion5(DevicePowerType nominalPower, boolean hasBattery) {

		// The nominal power reaches the base class here and is later read as powerType by the
		// active power regulation group.
		super(USBConfigurationVersion.CFG_VERSION5, nominalPower, hasBattery);

		addGroups();
	}

	/**
	 * Creates a new configuration with an explicit configuration version
	 */
	public ConfigurationVersion5(USBConfigurationVersion configurationVersion, DevicePowerType nominalPower, boolean hasBattery) {

		// With this constructor a caller can build the version-5 group set under another
		// configuration version. The custom battery group is stamped with that version, not with
		// CFG_VERSION5.
		super(configurationVersion, nominalPower, hasBattery);

		addGroups();
	}

	/**
	 * Only sets the version; the caller adds the groups
	 */
	protected ConfigurationVersion5(USBConfigurationVersion configurationVersion) {

		// Group creation is left to the caller here, so a subclass can call super without
		// addGroups running. The caller must then add the groups itself, or the configuration
		// stays without version-5 groups.
		super(configurationVersion);
	}


	/**
	 * Creates the different groups
	 */
	@Override
	protected void addGroups() {
		// Powerrouter config groups in order:
		BacklightGroup backLight = new BacklightGroup();
		DisplayGroup display = new DisplayGroup();
		LanguageGroup language = new LanguageGroup();
		// Each put uses the group's own reported type as its key, so two groups reporting the same
		// type would leave only the later one in the map.
		groups.put(backLight.getGroupType(), backLight);
		groups.put(display.getGroupType(), display);
		groups.put(language.getGroupType(), language);

		Alarm1Group alarm1 = new Alarm1Group();
		Alarm2Group alarm2 = new Alarm2Group();
		Relay1Group relay1 = new Relay1Group();
		Relay2Group relay2 = new Relay2Group();
		StandbyGroup standby = new StandbyGroup();
		StandbyTimerGroup standbyTimer = new StandbyTimerGroup();
		ScenarioGroup scenario = new ScenarioGroup();
		groups.put(alarm1.getGroupType(), alarm1);
		groups.put(alarm2.getGroupType(), alarm2);
		groups.put(relay1.getGroupType(), relay1);
		groups.put(relay2.getGroupType(), relay2);
		groups.put(standby.getGroupType(), standby);
		groups.put(standbyTimer.getGroupType(), standbyTimer);
		groups.put(scenario.getGroupType(), scenario);

		CountryGroup countryGroup = new CountryGroup();
		EEG2012Group eeg2012Group = new EEG2012Group();
		PowerLimitGroup powerLimitGroup = new PowerLimitGroup();
		GridCurrentSensorGroup gridGroup = new GridCurrentSensorGroup();
		GridCurrentLimiterGroup gridCurrentLimiterGroup = new GridCurrentLimiterGroup();
		AiCustomSettingsGroup aiCustomSettingsGroup = new AiCustomSettingsGroup();
		groups.put(countryGroup.getGroupType(), countryGroup);
		groups.put(eeg2012Group.getGroupType(), eeg2012Group);
		groups.put(powerLimitGroup.getGroupType(), powerLimitGroup);
		groups.put(gridGroup.getGroupType(), gridGroup);
		groups.put(gridCurrentLimiterGroup.getGroupType(), gridCurrentLimiterGroup);
		groups.put(aiCustomSettingsGroup.getGroupType(), aiCustomSettingsGroup);

		// The eleven battery-pack groups (charger, custom, discharge, Kiwi, maintenance, Peukert,
		// SOC limits, temperature compensation and protection, UVP, charge-from-grid) exist only
		// when hasBattery is true. Without a battery none of their types appear in the map.
		if (hasBattery) {
			// Battery related groups:
			BatteryPackChargerGroup chargerGroup = new BatteryPackChargerGroup();
			BatteryPackCustomGroup customGroup = new BatteryPackCustomGroup();
			BatteryPackDischargeGroup BatteryPackDischargeGroup = new BatteryPackDischargeGroup();
			BatteryPackKiwiGroup kiwiGroup = new BatteryPackKiwiGroup();
			BatteryPackMaintenanceChargeGroup maintenanceGroup = new BatteryPackMaintenanceChargeGroup();
			BatteryPackPeukertGroup BatteryPackPeukertGroup = new BatteryPackPeukertGroup();
			BatteryPackSOCCurrentLimitsGroup BatteryPackSOCCurrentLimitsGroup = new BatteryPackSOCCurrentLimitsGroup();
			BatteryPackTempCompensationGroup BatteryPackTempCompensationGroup = new BatteryPackTempCompensationGroup();
			BatteryPackTempProtectionGroup BatteryPackTempProtectionGroup = new BatteryPackTempProtectionGroup();
			BatteryPackUVPGroup BatteryPackUVPGroup = new BatteryPackUVPGroup();
			ChargeFromGridGroup chargeFromGridGroup = new ChargeFromGridGroup();

			// The custom group is the only group told which configuration version it belongs to.
			// It receives the value set by the constructor, so it must run after the base-class
			// constructor.
			customGroup.setVersion(this.getConfigurationVersion());

			groups.put(chargerGroup.getGroupType(), chargerGroup);
			groups.put(kiwiGroup.getGroupType(), kiwiGroup);
			groups.put(maintenanceGroup.getGroupType(), maintenanceGroup);
			groups.put(customGroup.getGroupType(), customGroup);
			groups.put(BatteryPackDischargeGroup.getGroupType(), BatteryPackDischargeGroup);
			groups.put(BatteryPackPeukertGroup.getGroupType(), BatteryPackPeukertGroup);
			groups.put(BatteryPackSOCCurrentLimitsGroup.getGroupType(), BatteryPackSOCCurrentLimitsGroup);
			groups.put(BatteryPackTempCompensationGroup.getGroupType(), BatteryPackTempCompensationGroup);
			groups.put(BatteryPackUVPGroup.getGroupType(), BatteryPackUVPGroup);
			groups.put(BatteryPackTempProtectionGroup.getGroupType(), BatteryPackTempProtectionGroup);
			groups.put(chargeFromGridGroup.getGroupType(), chargeFromGridGroup);

		}

		// Self-use and winter mode sit outside the battery check, so they are present even when
		// hasBattery is false.
		BatterySelfuseGroup selfuse = new BatterySelfuseGroup();
		BatteryWinterModeGroup winterMode = new BatteryWinterModeGroup();
		groups.put(selfuse.getGroupType(), selfuse);
		groups.put(winterMode.getGroupType(), winterMode);

		GridLimitsUKRegulationGroup gridLimitsGroup = new GridLimitsUKRegulationGroup();
		// This group alone takes the inherited power type, so its settings can depend on the
		// nominal power passed to the constructor.
		ActivePowerRegulationPriscillaExtGroup activePowerRegulationGroup = new ActivePowerRegulationPriscillaExtGroup(
				powerType);
		LocalOutGroup localOutGroup = new LocalOutGroup();
		groups.put(gridLimitsGroup.getGroupType(), gridLimitsGroup);
		groups.put(activePowerRegulationGroup.getGroupType(), activePowerRegulationGroup);
		groups.put(localOutGroup.getGroupType(), localOutGroup);
		// The key is given directly as SOLAR_MONITORING instead of being asked from the group,
		// unlike every other entry.
		groups.put(EGroupType.SOLAR_MONITORING, new SolarMonitoringGroup());
	}

}
