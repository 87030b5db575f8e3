/*
 * Builds the configuration group set for the UK regulation version, and, through the public
 * three-argument constructor, for any version a caller passes. The class extends
 * AbstractConfiguration directly, and its addGroups never calls the superclass version, so the
 * groups listed there are the full set. That set is display, power-router, grid and anti-islanding
 * groups, battery pack groups only when hasBattery is set, and self-use, winter mode and solar
 * monitoring groups in every case. The grid limits group is the UK regulation variant, paired with
 * the Priscilla active power regulation and local out groups.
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

public class ConfigurationUKRegulation extends AbstractConfiguration {

	/**
	 * Default construction gives only the version to the superclass, so hasBattery and powerType
	 * hold whatever the one-argument base constructor leaves them at when addGroups reads them.
	 */
	public ConfigurationUKRegulation() {
		this(USBConfigurationVersion.UK_REGULATION);
		addGroups();
	}
	
	/**
	 * Fixed to UK_REGULATION. addGroups runs only after the superclass constructor has received
	 * the power type and battery flag.
	 */
	public ConfigurationUKRegulation(final DevicePowerType nominalPower, final boolean hasBattery) {
		super(USBConfigurationVersion.UK_REGULATION, nominalPower, hasBattery);
		addGroups();
	}

    /**
     * Lets a caller or subclass reuse the UK group set under another version. Because addGroups is
     * overridable, a subclass override is the one that runs from this call, before the subclass
     * constructor body continues.
     */
    public ConfigurationUKRegulation(final USBConfigurationVersion configurationVersion, final DevicePowerType nominalPower, final boolean hasBattery) {
        super(configurationVersion, nominalPower, hasBattery);
        addGroups();
    }

    /**
     * Registers no groups. The caller must call addGroups afterwards, as the no-argument
     * constructor does.
     */
    protected ConfigurationUKRegulation(final USBConfigurationVersion configurationVersion) {
        super(configurationVersion);
    }


    /**
     * Stores each group under the type it reports from getGroupType, except solar monitoring,
     * which is keyed by a constant. The battery pack groups depend on hasBattery and active power
     * regulation depends on powerType, so both fields must be set before this runs.
     */
    @Override
	protected void addGroups() {
		
		// Display groups, registered for every device.
		final BacklightGroup backlight = new BacklightGroup();
		final DisplayGroup display = new DisplayGroup();
		final LanguageGroup language = new LanguageGroup();
		groups.put(backlight.getGroupType(), backlight);
		groups.put(display.getGroupType(), display);
		groups.put(language.getGroupType(), language);

		// Power-router alarm, relay, standby and scenario groups. None of them depend on the
		// battery flag or the power type.
		final Alarm1Group alarm1 = new Alarm1Group();
		final Alarm2Group alarm2 = new Alarm2Group();
		final Relay1Group relay1 = new Relay1Group();
		final Relay2Group relay2 = new Relay2Group();
		final StandbyGroup standby = new StandbyGroup();
		final StandbyTimerGroup standbyTimer = new StandbyTimerGroup();
		final ScenarioGroup scenario = new ScenarioGroup();
		groups.put(alarm1.getGroupType(), alarm1);
		groups.put(alarm2.getGroupType(), alarm2);
		groups.put(relay1.getGroupType(), relay1);
		groups.put(relay2.getGroupType(), relay2);
		groups.put(standby.getGroupType(), standby);
		groups.put(standbyTimer.getGroupType(), standbyTimer);
		groups.put(scenario.getGroupType(), scenario);
		// Grid groups, including the country selection and the custom anti-islanding settings.
		final CountryGroup country = new CountryGroup();
		final EEG2012Group eeg2012 = new EEG2012Group();
		final PowerLimitGroup powerLimit = new PowerLimitGroup();
		final GridCurrentSensorGroup gridCurrentSensor = new GridCurrentSensorGroup();
		final GridCurrentLimiterGroup gridCurrentLimiter = new GridCurrentLimiterGroup();
		final AiCustomSettingsGroup aiCustomSettings = new AiCustomSettingsGroup();
		groups.put(country.getGroupType(), country);
		groups.put(eeg2012.getGroupType(), eeg2012);
		groups.put(powerLimit.getGroupType(), powerLimit);
		groups.put(gridCurrentSensor.getGroupType(), gridCurrentSensor);
		groups.put(gridCurrentLimiter.getGroupType(), gridCurrentLimiter);
		groups.put(aiCustomSettings.getGroupType(), aiCustomSettings);

        // All eleven battery pack groups, including charge-from-grid, are added only for a device
        // with a battery. Without one, groups holds nothing under their types.
        if(hasBattery) {
            BatteryPackChargerGroup batteryPackCharger = new BatteryPackChargerGroup();
            BatteryPackCustomGroup batteryPackCustom = new BatteryPackCustomGroup();
            BatteryPackDischargeGroup batteryPackDischargeGroup = new BatteryPackDischargeGroup();
            BatteryPackKiwiGroup batteryPackKiwi = new BatteryPackKiwiGroup();
            BatteryPackMaintenanceChargeGroup batteryPackMaintenanceCharge = new BatteryPackMaintenanceChargeGroup();
            BatteryPackPeukertGroup batteryPackPeukertGroup = new BatteryPackPeukertGroup();
            BatteryPackSOCCurrentLimitsGroup batteryPackSOCCurrentLimitsGroup = new BatteryPackSOCCurrentLimitsGroup();
            BatteryPackTempCompensationGroup batteryPackTempCompensationGroup = new BatteryPackTempCompensationGroup();
            BatteryPackTempProtectionGroup batteryPackTempProtectionGroup = new BatteryPackTempProtectionGroup();
            BatteryPackUVPGroup batteryPackUVPGroup = new BatteryPackUVPGroup();
            ChargeFromGridGroup chargeFromGridGroup = new ChargeFromGridGroup();
            // Only the custom battery pack group receives this object's configuration version, and
            // it gets it before registration.
            batteryPackCustom.setVersion(getConfigurationVersion());
            groups.put(batteryPackCharger.getGroupType(), batteryPackCharger);
            groups.put(batteryPackKiwi.getGroupType(), batteryPackKiwi);
            groups.put(batteryPackMaintenanceCharge.getGroupType(), batteryPackMaintenanceCharge);
            groups.put(batteryPackCustom.getGroupType(), batteryPackCustom);
            groups.put(batteryPackDischargeGroup.getGroupType(), batteryPackDischargeGroup);
            groups.put(batteryPackPeukertGroup.getGroupType(), batteryPackPeukertGroup);
            groups.put(batteryPackSOCCurrentLimitsGroup.getGroupType(), batteryPackSOCCurrentLimitsGroup);
            groups.put(batteryPackTempCompensationGroup.getGroupType(), batteryPackTempCompensationGroup);
            groups.put(batteryPackUVPGroup.getGroupType(), batteryPackUVPGroup);
            groups.put(batteryPackTempProtectionGroup.getGroupType(), batteryPackTempProtectionGroup);
            groups.put(chargeFromGridGroup.getGroupType(), chargeFromGridGroup);
        }
        // The self-use and winter mode groups are registered whether or not a battery is present.
        final BatterySelfuseGroup batterySelfuse = new BatterySelfuseGroup();
		final BatteryWinterModeGroup batteryWinterMode = new BatteryWinterModeGroup();
		groups.put(batterySelfuse.getGroupType(), batterySelfuse);
		groups.put(batteryWinterMode.getGroupType(), batteryWinterMode);

		// The UK-specific grid limits group is used here instead of the Priscilla variant. The
		// active power regulation and local out groups are the same classes the other
		// configurations use.
		final GridLimitsUKRegulationGroup gridLimits = new GridLimitsUKRegulationGroup();
		// Built from the inherited powerType, which makes this the one group here that depends on
		// the power type the configuration was constructed with.
		final ActivePowerRegulationPriscillaGroup activePowerRegulation = new ActivePowerRegulationPriscillaGroup(powerType);
		final LocalOutGroup localOutGroup = new LocalOutGroup();
		groups.put(gridLimits.getGroupType(), gridLimits);
		groups.put(activePowerRegulation.getGroupType(), activePowerRegulation);
		groups.put(localOutGroup.getGroupType(), localOutGroup);
		// Keyed directly by EGroupType.SOLAR_MONITORING rather than by calling getGroupType on the
		// new group.
		groups.put(EGroupType.SOLAR_MONITORING, new SolarMonitoringGroup());
	}
}
