/*
 * Translates configuration groups in both directions between the device-side model
 * (AbstractConfigurationGroup inside an AbstractConfiguration) and the client-side dto model
 * (GroupDto inside a SettingsDto). Each direction is one convert method that switches on the
 * group's type and passes the group to a matching converter kept in a field. Some cases first read
 * sibling groups from the same configuration or settings, or branch on configuration version and
 * country, to choose a converter or to give it extra inputs. The device-to-dto direction also
 * checks whether the group and the battery groups it depends on were fetched validly; when they
 * were not, it returns an empty dto flagged as not fetched. The power type, system information and
 * battery pack info set by the three-argument constructor or by init are shared by every later
 * call, so they must be set before converting the groups that read them.
 */
package com.galneto.powerrouter.tool.installer.server.groupfactory;

import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryChargingGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackSocLevelsGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatterySelfuseGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryWinterModeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.MaintenanceChargeGroup;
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
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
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
import com.galneto.powerrouter.core.exception.GroupValidationException;
import com.galneto.powerrouter.tool.installer.server.groupconverters.PowerTypeConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackDischargeLimitsConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackKiwiConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackPeukertConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackSOCChargeLimitConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackSOCLevelsConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackTempCompensationConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackTemperatureProtectionConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackUVPConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.charger.BatteryChargingConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.charger.BatteryPackChargerConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.maintenancecharge.BatteryMaintenanceChargeConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.maintenancecharge.BatteryPackMaintenanceChargeConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.display.BacklightConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.display.DisplayConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.display.LanguageConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.EEG2012Converter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.EEG2012KiwiConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.GridCurrentLimiterConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.GridCurrentSensorConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.GridLimitsCartmanConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.GridLimitsPriscillaConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.GridLimitsUKRegulationConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.LocalOutConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.PowerLimitConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation.ActivePowerRegulationCartmanGroupConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation.ActivePowerRegulationPriscillaCommonConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation.ActivePowerRegulationPriscillaExtCommonConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGermanyConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation.ActivePowerRegulationPriscillaExtItaliaConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation.ActivePowerRegulationPriscillaGermanyConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation.ActivePowerRegulationPriscillaItaliaConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.grid.country.CountryConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.BatterySelfuseConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.BatteryWinterModeConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.ScenarioConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.StandbyConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.StandbyTimerConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.alarm.Alarm1Converter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.alarm.Alarm2Converter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.relay.Relay1Converter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.relay.Relay2Converter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.solar.SolarMonitoringConverter;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.UnsupportedPowerTypeException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackPeukertGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCLevelsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempCompensationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempProtectionGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.BacklightGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.DisplayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.LanguageGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentLimiterGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentSensorGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.PowerLimitGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationCartmanGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsCartmanGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.localout.LocalOutGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatteryWinterModeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyTimerGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.solar.SolarMonitoringGroupDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps one instance of every converter for the factory's lifetime and reuses it on every call.
 * The only fields that change after construction are the three context values that init replaces.
 */
public class GroupFactory implements IGroupFactory
{

    /**
     * Used only to log a GroupValidationException raised while the device-to-dto convert computes
     * its fetch flags.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(GroupFactory.class);

    /**
     * Supplies getMaxPnom() to the ALARM1, ALARM2, CARTMAN EEG2012 and Germany/Denmark active
     * power regulation cases in both directions. It is also mapped to a DevicePowerType for the
     * Priscilla active power regulation cases on the way to the device. The no-argument
     * constructor sets it to PR50.
     */
    private PowerType powerType;
    /**
     * Read only when a BATTERY_PACK group becomes a dto, where it goes to the battery pack
     * converter. It stays null after the no-argument constructor until init sets it.
     */
    private PowerRouterSystemInformationDto sysInfo;
    /**
     * Read only by the BATTERY_PACK device-to-dto case, alongside sysInfo. It is null until the
     * three-argument constructor or init supplies it.
     */
    private BatteryPackInfoDto batteryPackInfo;


    /**
     * Created once with the factory and shared by both convert methods. Each case normally uses
     * one converter. EEG2012 picks one of two, and each Priscilla active power regulation group
     * picks one of three.
     */
    private final Alarm1Converter alarm1Converter = new Alarm1Converter();
    private final Alarm2Converter alarm2Converter = new Alarm2Converter();
    private final BacklightConverter backlightConverter = new BacklightConverter();
    private final BatteryChargingConverter batteryChargingConverter = new BatteryChargingConverter();
    private final BatteryPackConverter batteryPackConverter = new BatteryPackConverter();
    private final BatterySelfuseConverter batterySelfuseConverter = new BatterySelfuseConverter();
    private final BatteryWinterModeConverter batteryWinterModeConverter = new BatteryWinterModeConverter();
    private final CountryConverter countryConverter = new CountryConverter();
    private final DisplayConverter displayConverter = new DisplayConverter();
    private final EEG2012Converter eeg2012Converter = new EEG2012Converter();
    private final EEG2012KiwiConverter eeg2012KiwiConverter = new EEG2012KiwiConverter();
    private final GridCurrentLimiterConverter gridCurrentLimiterConverter = new GridCurrentLimiterConverter();
    private final GridCurrentSensorConverter gridCurrentSensorConverter = new GridCurrentSensorConverter();
    /**
     * Serves the GRID_LIMITS_CARTMAN case in both directions. The Priscilla and UK regulation grid
     * limits have their own converters below.
     */
    private final GridLimitsCartmanConverter gridLimitsConverter = new GridLimitsCartmanConverter();
    private final GridLimitsPriscillaConverter gridLimitsPriscillaConverter = new GridLimitsPriscillaConverter();
    private final GridLimitsUKRegulationConverter gridLimitsUKRegulationConverter = new GridLimitsUKRegulationConverter();
    private final BatteryMaintenanceChargeConverter maintenanceChargeConverter = new BatteryMaintenanceChargeConverter();
    private final PowerLimitConverter powerLimitConverter = new PowerLimitConverter();

    private final Relay1Converter relay1Converter = new Relay1Converter();
    private final Relay2Converter relay2Converter = new Relay2Converter();
    private final ScenarioConverter scenarioConverter = new ScenarioConverter();

    private final StandbyConverter standbyConverter = new StandbyConverter();
    private final StandbyTimerConverter standbyTimerConverter = new StandbyTimerConverter();

    /**
     * The Cartman active power regulation group has a single converter. The Priscilla and
     * Priscilla ext groups each have three (common, Germany, Italia), chosen by country in both
     * convert methods.
     */
    private final ActivePowerRegulationCartmanGroupConverter activePowerRegulationCartmanConverter = new ActivePowerRegulationCartmanGroupConverter();
    private final ActivePowerRegulationPriscillaCommonConverter activePowerRegulationPriscillaCommonConverter = new ActivePowerRegulationPriscillaCommonConverter();
    private final ActivePowerRegulationPriscillaGermanyConverter activePowerRegulationPriscillaGermanyConverter = new ActivePowerRegulationPriscillaGermanyConverter();
    private final ActivePowerRegulationPriscillaItaliaConverter activePowerRegulationPriscillaItaliaConverter = new ActivePowerRegulationPriscillaItaliaConverter();

    /**
     * The ext converters mirror the three Priscilla ones above and are used only for
     * ACTIVE_POWER_REGULATION_PRISCILLA_EXT.
     */
    private final ActivePowerRegulationPriscillaExtCommonConverter activePowerRegulationPriscillaExtCommonConverter = new ActivePowerRegulationPriscillaExtCommonConverter();
    private final ActivePowerRegulationPriscillaExtGermanyConverter activePowerRegulationPriscillaExtGermanyConverter = new ActivePowerRegulationPriscillaExtGermanyConverter();
    private final ActivePowerRegulationPriscillaExtItaliaConverter activePowerRegulationPriscillaExtItaliaConverter = new ActivePowerRegulationPriscillaExtItaliaConverter();
    private final LanguageConverter languageConverter = new LanguageConverter();
    private final LocalOutConverter localOutConverter = new LocalOutConverter();
    /**
     * Maps the PowerType field to a DevicePowerType for the two Priscilla dto-to-device cases. An
     * UnsupportedPowerTypeException it throws there is rethrown as NotConfigurationGroupException.
     */
    private final PowerTypeConverter powerTypeConverter= new PowerTypeConverter();
    private final SolarMonitoringConverter solarMonitoringConverter = new SolarMonitoringConverter();

    /**
     * These battery pack converters are final fields assigned in the no-argument constructor
     * rather than at declaration. The three-argument constructor reaches them through this(), so
     * every instance has all of them set before any convert call.
     */
    private final BatteryPackKiwiConverter batteryPackKiwiConverter;
    private final BatteryPackChargerConverter batteryPackChargeConverter;
    private final BatteryPackMaintenanceChargeConverter batteryPackMaintenanceChargeConverter;
    private final BatteryPackUVPConverter batteryPackUVPConverter;

    private final BatteryPackSOCChargeLimitConverter batteryPackSOCChargeLimitConverter;
    private final BatteryPackSOCLevelsConverter batteryPackSOCLevelsConverter;
    private final BatteryPackDischargeLimitsConverter batteryPackDischargeLimitsConverter;
    private final BatteryPackPeukertConverter batteryPackPeukertConverter;
    private final BatteryPackTempCompensationConverter batteryPackTempCompensationConverter;
    private final BatteryPackTemperatureProtectionConverter batteryPackTemperatureProtectionConverter;

    /**
     * Leaves sysInfo and batteryPackInfo null and powerType at PR50. A BATTERY_PACK group
     * converted to a dto before init is called therefore hands null system and battery pack info
     * to its converter.
     */
    public GroupFactory()
    {
        this.batteryPackKiwiConverter = new BatteryPackKiwiConverter();
        this.batteryPackChargeConverter = new BatteryPackChargerConverter();
        this.batteryPackMaintenanceChargeConverter = new BatteryPackMaintenanceChargeConverter();
        this.batteryPackUVPConverter = new BatteryPackUVPConverter();

        this.batteryPackSOCChargeLimitConverter = new BatteryPackSOCChargeLimitConverter();
        this.batteryPackSOCLevelsConverter = new BatteryPackSOCLevelsConverter();
        this.batteryPackDischargeLimitsConverter = new BatteryPackDischargeLimitsConverter();
        this.batteryPackPeukertConverter = new BatteryPackPeukertConverter();
        this.batteryPackTempCompensationConverter = new BatteryPackTempCompensationConverter();
        this.batteryPackTemperatureProtectionConverter = new BatteryPackTemperatureProtectionConverter();

        // Default power type, so the cases that call getMaxPnom() or map the power type have a
        // value even if init is never called.
        this.powerType = PowerType.PR50;
    }

    /**
     * Has the same effect as the no-argument constructor followed by init with the same three
     * arguments.
     */
    public GroupFactory(PowerType pt, PowerRouterSystemInformationDto sysInfo, BatteryPackInfoDto batteryPackInfo)
    {
        // Must run first so all converters exist and powerType holds PR50 before pt replaces it.
        this();

        this.powerType = pt;
        this.sysInfo = sysInfo;
        this.batteryPackInfo = batteryPackInfo;
    }

    /**
     * Gives an existing factory new context without rebuilding its converters. Conversions made
     * after this call use the new values.
     */
    @Override
    public void init(PowerType pt, PowerRouterSystemInformationDto sysInfo, BatteryPackInfoDto batteryPackInfo)
    {
        // Replaces all three values together with no null checks. A null pt makes every case that
        // calls powerType.getMaxPnom() or maps the power type fail with a NullPointerException.
        this.powerType = pt;
        this.sysInfo = sysInfo;
        this.batteryPackInfo = batteryPackInfo;
    }

    /**
     * Converts a group living at the usb side of things to a uiconfig dto
     *
     * @param group         The original group
     * @param configuration The whole configuration. This configuration will be used to get additional info if needed for creating the
     *                      dto.
     * @param <R>           The type of the dto
     * @return A dto is returned for the group
     * @throws NotConfigurationGroupException Is thrown when a group is unknown or not yet implemented.
     */
    @Override
    public <R extends GroupDto<?>> R convert(AbstractConfigurationGroup<?> group, AbstractConfiguration configuration) throws NotConfigurationGroupException
    {
        // A null group yields null rather than a not-fetched dto, so callers must handle both
        // outcomes.
        if (group == null)
        {
            return null;
        }

        // Four flags gate conversion: the group itself, the battery pack, the battery charging and
        // the custom battery pack group. All start false, so an absent group or a validation error
        // counts as not fetched for every case that depends on it.
        boolean shouldConvert = false;
        boolean batteryPackFetched = false;
        boolean batteryChargingFetched = false;
        boolean batteryPackCustomFetched = false;

        // The sibling battery groups are looked up for every group type, even types that never use
        // them. A null lookup result casts to null, and the checks below treat null as not
        // fetched.
        BatteryPackKiwiGroup batteryPackKiwi = (BatteryPackKiwiGroup)configuration.getGroup(EGroupType.BATTERY_PACK_KIWI);
        BatteryPackChargerGroup batteryPackCharge = (BatteryPackChargerGroup)configuration.getGroup(EGroupType.BATTERY_PACK_CHARGE);

        // The non-kiwi pair BATTERY_PACK and BATTERY_CHARGING and the kiwi pair BATTERY_PACK_KIWI
        // and BATTERY_PACK_CHARGE feed the same two flags below, so the case checks work with
        // either set.
        BatteryPackGroup batteryPack = (BatteryPackGroup)configuration.getGroup(EGroupType.BATTERY_PACK);
        BatteryChargingGroup batteryCharging = (BatteryChargingGroup)configuration.getGroup(EGroupType.BATTERY_CHARGING);

        BatteryPackCustomGroup batteryPackCustom = (BatteryPackCustomGroup)configuration.getGroup(EGroupType.BATTERY_PACK_CUSTOM);

        // All isFetchValid calls share one try block, so an exception from any of them skips the
        // checks after it. For example, if group.isFetchValid() throws, every flag stays false and
        // a not-fetched dto is returned. If only batteryPackCustom throws, shouldConvert keeps its
        // value but both battery flags stay false.
        try
        {
            shouldConvert = group.isFetchValid();

            if (batteryPackCustom != null)
            {
                batteryPackCustomFetched = batteryPackCustom.isFetchValid();
            }

            // When both BATTERY_PACK and BATTERY_PACK_KIWI exist, only BATTERY_PACK decides
            // batteryPackFetched. The kiwi group is consulted only when BATTERY_PACK is null.
            if (batteryPack != null)
            {
                batteryPackFetched = batteryPack.isFetchValid();
            }
            else if (batteryPackKiwi != null)
            {
                batteryPackFetched = batteryPackKiwi.isFetchValid();
            }

            // Same preference for the charging flag: BATTERY_CHARGING decides it whenever present,
            // and BATTERY_PACK_CHARGE is used only when BATTERY_CHARGING is null.
            if (batteryCharging != null)
            {
                batteryChargingFetched = batteryCharging.isFetchValid();
            }
            else if (batteryPackCharge != null)
            {
                batteryChargingFetched = batteryPackCharge.isFetchValid();
            }
        }
        catch (GroupValidationException e)
        {
            // The error is logged and conversion continues with the flags set before the
            // exception. A validation failure therefore never escapes this method; it only turns
            // affected cases into not-fetched dtos.
            LOGGER.error("group validation error", e);
        }

        // Each case sets retVal either to the converter's dto or to a fresh dto of the matching
        // class with setFetchedSuccessfully(false). The client thus still receives a dto of the
        // expected class when the device data is unusable.
        GroupDto<?> retVal = null;
        switch (group.getGroupType())
        {
            case ALARM1:
                if (shouldConvert)
                {
                    // The alarm converters take powerType.getMaxPnom() as an extra input, so the
                    // resulting dto depends on the power type set at construction or by init.
                    retVal = alarm1Converter.toClient((Alarm1Group)group, powerType.getMaxPnom());
                }
                else
                {
                    // Only the not-fetched flag is set on this new dto. All other fields keep the
                    // defaults of the dto class.
                    retVal = new Alarm1GroupDto().setFetchedSuccessfully(false);
                }
            break;
            case ALARM2:
                if (shouldConvert)
                {
                    retVal = alarm2Converter.toClient((Alarm2Group) group, powerType.getMaxPnom());
                }
                else
                {
                    retVal = new Alarm2GroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BACKLIGHT:
                if (shouldConvert)
                {
                    retVal = backlightConverter.toClient((BacklightGroup) group);
                }
                else
                {
                    retVal = new BacklightGroupDto().setFetchedSuccessfully(false);

                }
                break;
            case BATTERY_CHARGING:
                // Battery charging converts only if the pack flag is also true, and BATTERY_PACK
                // below requires the charging flag. These two groups therefore convert only
                // together; if either fetch is invalid, both become not-fetched dtos.
                if (shouldConvert && batteryPackFetched)
                {
                    retVal = batteryChargingConverter.toClient((BatteryChargingGroup) group);
                }
                else
                {
                    retVal = new BatteryChargingGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK:
                if (shouldConvert && batteryChargingFetched)
                {
                    // batteryCharging is the raw BATTERY_CHARGING group, which is null when
                    // batteryChargingFetched came from BATTERY_PACK_CHARGE. sysInfo and
                    // batteryPackInfo come from the shared fields set by init or the constructor.
                    retVal = batteryPackConverter.toClient((BatteryPackGroup) group, batteryCharging, this.sysInfo, this.batteryPackInfo);
                }
                else
                {
                    retVal = new BatteryPackGroupDto().setFetchedSuccessfully(false);
                }
                break;

            // In this direction the group type is BATTERY_PACK_SOC_CURRENT_LIMITS and the dto is
            // BatteryPackSOCChargeLimitsDto. The reverse convert handles the same dto under
            // BATTERY_PACK_SOC_CHARGE_LIMITS.
            case BATTERY_PACK_SOC_CURRENT_LIMITS:
                if (shouldConvert && batteryPackCustomFetched)
                {
                    // The custom battery pack group is a second input to this converter, which is
                    // why batteryPackCustomFetched gates this case.
                    retVal = batteryPackSOCChargeLimitConverter.toClient((BatteryPackSOCCurrentLimitsGroup)group, batteryPackCustom);
                }
                else
                {
                    retVal = new BatteryPackSOCChargeLimitsDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK_SOC_LEVELS:
                // SOC levels, like the current limits above, depend on the custom group but not on
                // the pack or charging flags.
                if (shouldConvert && batteryPackCustomFetched)
                {
                    retVal = batteryPackSOCLevelsConverter.toClient((BatteryPackSocLevelsGroup) group,
                            batteryPackCustom);
                }
                else
                {
                    retVal = new BatteryPackSOCLevelsDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_SELFUSE:
                // Self-use, winter mode and maintenance charge follow the battery pack flag but
                // not the charging flag. A valid BATTERY_PACK_KIWI with no BATTERY_PACK is enough
                // for them.
                if (shouldConvert && batteryPackFetched)
                {
                    retVal = batterySelfuseConverter.toClient((BatterySelfuseGroup) group);
                }
                else
                {
                    retVal = new BatterySelfuseGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_WINTER_MODE:
                if (shouldConvert && batteryPackFetched)
                {
                    retVal = batteryWinterModeConverter.toClient((BatteryWinterModeGroup) group);
                }
                else
                {
                    retVal = new BatteryWinterModeGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case COUNTRY:
                if (shouldConvert)
                {
                    // The custom country code lives in a different grid limits group for each
                    // configuration version. The version selects which group to read before the
                    // country converter combines that code with the country group.
                    final Long customCountryCode;

                    // Example: a KIWI configuration reads GRID_LIMITS_PRISCILLA, while a
                    // CFG_VERSION5 one reads GRID_LIMITS_UK_REGULATION. Only the country group's
                    // own fetch validity is checked, not the grid limits group's.
                    switch (configuration.getConfigurationVersion())
                    {
                        case UNIFIT:
                        case UK_REGULATION:
                        case CFG_VERSION5:
                            GridLimitsUKRegulationGroup gridLimitsUKRegulation = (GridLimitsUKRegulationGroup)configuration.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
                            // The grid limits group is dereferenced directly, so the configuration
                            // must contain the group that matches its version.
                            customCountryCode = gridLimitsUKRegulation.getCustomCountryCode();
                            break;
                        case PRISCILLA:
                        case KIWI:
                            GridLimitsPriscillaGroup gridLimitsPriscilla = (GridLimitsPriscillaGroup)configuration.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
                            customCountryCode = gridLimitsPriscilla.getCustomCountryCode();
                            break;
                        case CARTMAN:
                            GridLimitsCartmanGroup gridLimitsCartman = (GridLimitsCartmanGroup)configuration.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
                            customCountryCode = gridLimitsCartman.getCustomCountryCode();
                            break;
                        // Any other version aborts with IllegalStateException, which is unchecked
                        // and is not turned into a NotConfigurationGroupException.
                        default:
                            throw new IllegalStateException("unsupported configuration version");
                    }
                    retVal = countryConverter.toClient((CountryGroup) group, customCountryCode);
                }
                else
                {
                    retVal = new CountryGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case DISPLAY:
                if (shouldConvert)
                {
                    retVal = displayConverter.toClient((DisplayGroup) group);
                }
                else
                {
                    retVal = new DisplayGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case EEG2012:
                if (shouldConvert)
                {
                    // Only CARTMAN configurations use the converter that takes the power maximum;
                    // every other version goes through the kiwi converter without it. The reverse
                    // convert makes the same choice from the settings version.
                    if (configuration.getConfigurationVersion() == USBConfigurationVersion.CARTMAN)
                    {

                        retVal = eeg2012Converter.toClient((EEG2012Group) group, powerType.getMaxPnom());
                    }
                    else
                    {
                        retVal = eeg2012KiwiConverter.toClient((EEG2012Group) group);

                    }
                }
                else
                {
                    retVal = new EEG2012GroupDto().setFetchedSuccessfully(false);
                }
                break;
            case GRID_CURRENT_LIMITER:
                if (shouldConvert)
                {
                    retVal = gridCurrentLimiterConverter.toClient((GridCurrentLimiterGroup) group);
                }
                else
                {
                    retVal = new GridCurrentLimiterGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case GRID_CURRENT_SENSOR:
                if (shouldConvert)
                {
                    retVal = gridCurrentSensorConverter.toClient((GridCurrentSensorGroup) group);
                }
                else
                {
                    retVal = new GridCurrentSensorGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case GRID_LIMITS_CARTMAN:
                if (shouldConvert)
                {
                    // Each grid limits type has its own case and converter; unlike COUNTRY, these
                    // cases need only their own fetch flag.
                    retVal = gridLimitsConverter.toClient((GridLimitsCartmanGroup) group);
                }
                else
                {
                    retVal = new GridLimitsCartmanGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case GRID_LIMITS_PRISCILLA:
                if (shouldConvert)
                {
                    retVal = gridLimitsPriscillaConverter.toClient((GridLimitsPriscillaGroup) group);
                }
                else
                {
                    retVal = new GridLimitsPriscillaGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case GRID_LIMITS_UK_REGULATION:
                if (shouldConvert)
                {
                    retVal = gridLimitsUKRegulationConverter.toClient((GridLimitsUKRegulationGroup) group);
                }
                else
                {
                    retVal = new GridLimitsUKRegulationGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case MAINTENANCE_CHARGE:
                if (shouldConvert && batteryPackFetched)
                {
                    // Converts through the non-kiwi maintenance charge converter. The kiwi variant
                    // is BATTERY_PACK_MAINTENANCE_CHARGE further down, which takes several sibling
                    // groups.
                    retVal = maintenanceChargeConverter.toClient((MaintenanceChargeGroup) group);
                }
                else
                {
                    retVal = new MaintenanceChargeGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case POWER_LIMIT:
                if (shouldConvert)
                {
                    retVal = powerLimitConverter.toClient((PowerLimitGroup) group);
                }
                else
                {
                    retVal = new PowerLimitGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case RELAY1:
                if (shouldConvert)
                {
                    retVal = relay1Converter.toClient((Relay1Group) group);
                }
                else
                {
                    retVal = new Relay1GroupDto().setFetchedSuccessfully(false);
                }
                break;
            case RELAY2:
                if (shouldConvert)
                {
                    retVal = relay2Converter.toClient((Relay2Group) group);
                }
                else
                {
                    retVal = new Relay2GroupDto().setFetchedSuccessfully(false);
                }
                break;
            case SCENARIO:
                if (shouldConvert)
                {
                    retVal = scenarioConverter.toClient((ScenarioGroup) group);
                }
                else
                {
                    retVal = new ScenarioGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case STANDBY:
                if (shouldConvert)
                {
                    retVal = standbyConverter.toClient((StandbyGroup) group);
                }
                else
                {
                    retVal = new StandbyGroupDto().setFetchedSuccessfully(false);
                }

                break;
            case STANDBY_TIMER:
                if (shouldConvert)
                {
                    retVal = standbyTimerConverter.toClient((StandbyTimerGroup) group);
                }
                else
                {
                    retVal = new StandbyTimerGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case ACTIVE_POWER_REGULATION_CARTMAN:
                if (shouldConvert)
                {
                    // The Cartman variant has one converter with no country or version branching,
                    // unlike the two Priscilla cases below.
                    retVal = activePowerRegulationCartmanConverter.toClient((ActivePowerRegulationCartmanGroup) group);
                }
                else
                {
                    retVal = new ActivePowerRegulationCartmanGroupDto().setFetchedSuccessfully(false);
                }
                break;

            case ACTIVE_POWER_REGULATION_PRISCILLA:
                if (shouldConvert)
                {
                    // The country and the custom country code decide which of three converters
                    // handles the group. The country group is read directly with no fetch check,
                    // so it must be present in the configuration.
                    CountryGroup country = (CountryGroup)configuration.getGroup(EGroupType.COUNTRY);
                    final Long customCountryCode;

                    // UK_REGULATION, UNIFIT and CFG_VERSION5 take the custom code from the UK
                    // regulation grid limits. All other versions, including CARTMAN, read the
                    // Priscilla grid limits group.
                    if (configuration.getConfigurationVersion() == USBConfigurationVersion.UK_REGULATION ||
                            configuration.getConfigurationVersion() == USBConfigurationVersion.UNIFIT ||
                            configuration.getConfigurationVersion() == USBConfigurationVersion.CFG_VERSION5)
                    {
                        GridLimitsUKRegulationGroup gridLimits = (GridLimitsUKRegulationGroup)configuration.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
                        customCountryCode = gridLimits.getCustomCountryCode();
                    } else
                    {
                        GridLimitsPriscillaGroup gridLimits = (GridLimitsPriscillaGroup)configuration.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
                        customCountryCode = gridLimits.getCustomCountryCode();
                    }
                    // Country.getById resolves the country from the stored code plus the custom
                    // code. ITALY and ITALY_CEI are tested first, then GERMANY and DENMARK, and
                    // any other result falls back to the common converter. For example, a
                    // configuration that resolves to DENMARK uses the Germany converter together
                    // with the power maximum.
                    if (Country.getById(country.getCountryCode(), customCountryCode) == Country.ITALY
                            || Country.getById(country.getCountryCode(), customCountryCode) == Country.ITALY_CEI)
                    {
                        retVal = activePowerRegulationPriscillaItaliaConverter
                                .toClient((ActivePowerRegulationPriscillaGroup)group);
                    } else if (Country.getById(country.getCountryCode(), customCountryCode) == Country.GERMANY ||
                            Country.getById(country.getCountryCode(), customCountryCode) == Country.DENMARK)
                    {
                        ActivePowerRegulationPriscillaGroup prGroup = (ActivePowerRegulationPriscillaGroup)group;
                        // Only the Germany/Denmark converter needs the power maximum, boxed with
                        // Long.valueOf to fit its parameter.
                        retVal = activePowerRegulationPriscillaGermanyConverter.toClient(prGroup, Long.valueOf(powerType.getMaxPnom()));
                    } else
                    {
                        retVal = activePowerRegulationPriscillaCommonConverter
                                .toClient((ActivePowerRegulationPriscillaGroup)group);
                    }
                }
                else
                {
                    // The country lookups run only inside the shouldConvert branch, so a
                    // not-fetched group never touches the country or grid limits groups.
                    retVal = new ActivePowerRegulationPriscillaGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case ACTIVE_POWER_REGULATION_PRISCILLA_EXT:
                if (shouldConvert)
                {
                    // Mirrors the ACTIVE_POWER_REGULATION_PRISCILLA case using the ext group and
                    // its three ext converters. Keep the two selection rules in step when changing
                    // either one.
                    CountryGroup country = (CountryGroup)configuration.getGroup(EGroupType.COUNTRY);
                    final Long customCountryCode;

                    if (configuration.getConfigurationVersion() == USBConfigurationVersion.UK_REGULATION ||
                            configuration.getConfigurationVersion() == USBConfigurationVersion.UNIFIT ||
                            configuration.getConfigurationVersion() == USBConfigurationVersion.CFG_VERSION5)
                    {
                        GridLimitsUKRegulationGroup gridLimits = (GridLimitsUKRegulationGroup)configuration.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
                        customCountryCode = gridLimits.getCustomCountryCode();
                    } else
                    {
                        GridLimitsPriscillaGroup gridLimits = (GridLimitsPriscillaGroup)configuration.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
                        customCountryCode = gridLimits.getCustomCountryCode();

                    }

                    if (Country.getById(country.getCountryCode(), customCountryCode) == Country.ITALY
                            || Country.getById(country.getCountryCode(), customCountryCode) == Country.ITALY_CEI)
                    {
                        retVal = activePowerRegulationPriscillaExtItaliaConverter
                                .toClient((ActivePowerRegulationPriscillaExtGroup)group);
                    } else if (Country.getById(country.getCountryCode(), customCountryCode) == Country.GERMANY ||
                            Country.getById(country.getCountryCode(), customCountryCode) == Country.DENMARK)
                    {
                        ActivePowerRegulationPriscillaExtGroup prGroup = (ActivePowerRegulationPriscillaExtGroup)group;
                        // As in the non-ext case, only the Germany/Denmark path receives the power
                        // maximum from powerType.
                        retVal = activePowerRegulationPriscillaExtGermanyConverter.toClient(prGroup, Long.valueOf(powerType.getMaxPnom()));
                    } else
                    {
                        retVal = activePowerRegulationPriscillaExtCommonConverter
                                .toClient((ActivePowerRegulationPriscillaExtGroup)group);
                    }
                }
                else
                {
                    retVal = new ActivePowerRegulationPriscillaExtGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case LOCAL_OUT:
                if (shouldConvert)
                {
                    retVal = localOutConverter.toClient((LocalOutGroup) group);
                }
                else
                {
                    retVal = new LocalOutGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case LANGUAGE:
                if (shouldConvert)
                {
                    retVal = languageConverter.toClient((LanguageGroup) group);
                }
                else
                {
                    retVal = new LanguageGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case SOLAR_MONITORING:
                if (shouldConvert)
                {
                    retVal = solarMonitoringConverter.toClient((SolarMonitoringGroup) group);
                }
                else
                {
                    retVal = new SolarMonitoringGroupDto().setFetchedSuccessfully(false);
                }
                break;

            // The kiwi pack needs only the custom group. Its own validity is already in
            // shouldConvert, so batteryPackFetched, which may come from this same group, is not
            // required.
            case BATTERY_PACK_KIWI:
                if (shouldConvert && batteryPackCustomFetched)
                {
                    retVal = batteryPackKiwiConverter.toClient((BatteryPackKiwiGroup)group, batteryPackCustom);
                } else
                {
                    retVal = new BatteryPackKiwiGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK_CHARGE:
                // Kiwi-layout charging needs both the pack flag and the custom flag, and passes
                // the kiwi pack group as a third input.
                if (shouldConvert && batteryPackFetched && batteryPackCustomFetched)
                {
                    retVal = batteryPackChargeConverter.toClient((BatteryPackChargerGroup)group, batteryPackCustom, batteryPackKiwi);
                } else
                {
                    // The not-fetched dto is BatteryChargingKiwiGroupDto, the class the reverse
                    // convert expects under BATTERY_CHARGING_KIWI.
                    retVal = new BatteryChargingKiwiGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK_MAINTENANCE_CHARGE:
                if (shouldConvert && batteryPackCustomFetched)
                {
                    // Reads CHARGE_FROM_GRID from the configuration without checking its validity.
                    // batteryPackKiwi and batteryPackCharge are passed along as well and may be
                    // null, because only the custom flag is required here.
                    ChargeFromGridGroup chargeFromGrid = (ChargeFromGridGroup)configuration.getGroup(EGroupType.CHARGE_FROM_GRID);
                    retVal = batteryPackMaintenanceChargeConverter.toClient((BatteryPackMaintenanceChargeGroup)group, chargeFromGrid, batteryPackKiwi, batteryPackCustom, batteryPackCharge);

                } else
                {
                    retVal = new BatteryPackMaintenanceChargeGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK_UVP:
                if (shouldConvert && batteryPackFetched && batteryPackCustomFetched)
                {
                    // Reads the UVP group from the configuration by type instead of casting the
                    // argument, then combines it with the kiwi pack and custom groups.
                    BatteryPackUVPGroup batteryPackUVP = (BatteryPackUVPGroup)configuration.getGroup(EGroupType.BATTERY_PACK_UVP);
                    retVal = batteryPackUVPConverter.toClient(batteryPackUVP, batteryPackKiwi, batteryPackCustom);
                } else
                {
                    retVal = new BatteryPackUVPGroupDto().setFetchedSuccessfully(false);
                }
                break;
            // Group type BATTERY_PACK_DISCHARGE produces a DischargeLimitsGroupDto, which the
            // reverse convert handles under DISCHARGE_LIMITS.
            case BATTERY_PACK_DISCHARGE:
                if (shouldConvert && batteryPackFetched && batteryPackCustomFetched)
                {
                    retVal = batteryPackDischargeLimitsConverter.toClient((BatteryPackDischargeGroup) group, batteryPackKiwi, batteryPackCustom);
                } else {
                    retVal = new DischargeLimitsGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK_PEUKERT:
                // Peukert depends only on its own fetch validity, so it converts even when no
                // custom or pack group was fetched.
                if(shouldConvert)
                {
                    retVal = batteryPackPeukertConverter.toClient((BatteryPackPeukertGroup) group);
                } else {
                    retVal = new BatteryPackPeukertGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK_TEMP_COMPENSATION:
                if(shouldConvert && batteryPackCustomFetched)
                {
                    // Temperature compensation and protection both need the custom battery pack
                    // group as an extra input.
                    retVal = batteryPackTempCompensationConverter.toClient((BatteryPackTempCompensationGroup) group, batteryPackCustom);
                } else {
                    retVal = new BatteryPackTempCompensationGroupDto().setFetchedSuccessfully(false);
                }
                break;
            case BATTERY_PACK_TEMP_PROTECTION:
                if(shouldConvert && batteryPackCustomFetched)
                {
                    retVal = batteryPackTemperatureProtectionConverter.toClient((BatteryPackTempProtectionGroup) group, batteryPackCustom);
                } else {
                    retVal = new BatteryPackTempProtectionGroupDto().setFetchedSuccessfully(false);
                }
                break;
            default:
                // Group types with no case end in NotConfigurationGroupException carrying the enum
                // name, even if the group was fetched validly.
                throw new NotConfigurationGroupException(group.getGroupType().name());
        }
        // Unchecked cast: the caller chooses R, and a mismatch with the dto class built above
        // shows up as a ClassCastException where the caller assigns the result.
        return (R) retVal;
    }

    /**
     * Converts a uiconfig dto to a group for the usb side of configuration
     *
     * @param group    The group dto
     * @param settings The whole settings dto used for creating the group. The settings are needed for additional info needed.
     * @param <R>      The return type of the converted group.
     * @return the group
     * @throws NotConfigurationGroupException is thrown when a group or dto is not yet supported
     */
    @SuppressWarnings("unchecked")
    @Override
    public <R extends AbstractConfigurationGroup<?>> R convert(GroupDto<?> group, SettingsDto settings) throws NotConfigurationGroupException
    {
        // Null input gives null output, as in the device-to-dto direction.
        if (group == null)
        {
            return null;
        }

        // The country dto is looked up on every call but used only by the two Priscilla active
        // power regulation cases. Those cases call country.is, so settings must contain a COUNTRY
        // dto for them.
        CountryGroupDto country = (CountryGroupDto)settings.getGroup(GroupType.COUNTRY);

        // Unlike the device-to-dto direction, no fetch flags are checked here; every dto is
        // converted as given, including one marked not fetched.
        AbstractConfigurationGroup<?> retVal = null;
        switch (group.getGroupType())
        {
            case ALARM1:
                // Alarm conversion back to the device uses powerType.getMaxPnom() again, so the
                // factory's power type should match the one used when the dto was produced.
                retVal = alarm1Converter.toCore((Alarm1GroupDto)group, powerType.getMaxPnom());
                break;

            case ALARM2:
                retVal = alarm2Converter.toCore((Alarm2GroupDto) group, powerType.getMaxPnom());
                break;
            case BACKLIGHT:
                retVal = backlightConverter.toCore((BacklightGroupDto)group);
                break;
            case BATTERY_CHARGING:
                retVal = batteryChargingConverter.toCore((BatteryChargingGroupDto)group);
                break;
            case BATTERY_PACK:
                retVal = batteryPackConverter.toCore((BatteryPackGroupDto)group);
                break;
            case BATTERY_PACK_KIWI:
                // The kiwi pack dto converts on its own here, although producing it from the
                // device needed the custom group.
                retVal = batteryPackKiwiConverter.toCore((BatteryPackKiwiGroupDto) group);
                break;
            case BATTERY_PACK_SOC_CHARGE_LIMITS:
                // BATTERY_PACK_SOC_CHARGE_LIMITS is the dto-side name for the group that arrives
                // from the device as BATTERY_PACK_SOC_CURRENT_LIMITS.
                retVal = batteryPackSOCChargeLimitConverter.toCore((BatteryPackSOCChargeLimitsDto) group);
                break;
            case BATTERY_PACK_SOC_LEVELS:
                retVal = batteryPackSOCLevelsConverter.toCore((BatteryPackSOCLevelsDto) group);
                break;
            case BATTERY_SELFUSE:
                retVal = batterySelfuseConverter.toCore((BatterySelfuseGroupDto)group);
                break;
            case BATTERY_WINTER_MODE:
                retVal = batteryWinterModeConverter.toCore((BatteryWinterModeGroupDto)group);
                break;
            case COUNTRY:
                // Unlike the other direction, the country converts without any custom country code
                // or grid limits group.
                retVal = countryConverter.toCore((CountryGroupDto)group);
                break;
            case DISPLAY:
                retVal = displayConverter.toCore((DisplayGroupDto)group);
                break;
            case EEG2012:
                // Here the choice follows the settings version rather than the configuration
                // version. CARTMAN uses the converter that takes the power maximum, and every
                // other version uses the kiwi converter.
                if(settings.getSettingsVersion() == SettingsVersionType.CARTMAN)
                {
                    retVal = eeg2012Converter.toCore((EEG2012GroupDto) group, powerType.getMaxPnom());
                }
                else
                {
                    retVal = eeg2012KiwiConverter.toCore((EEG2012GroupDto) group);
                }
                break;
            case GRID_CURRENT_LIMITER:
                retVal = gridCurrentLimiterConverter.toCore((GridCurrentLimiterGroupDto)group);
                break;
            case GRID_CURRENT_SENSOR:
                retVal = gridCurrentSensorConverter.toCore((GridCurrentSensorGroupDto)group);
                break;
            case GRID_LIMITS_CARTMAN:
                retVal = gridLimitsConverter.toCore((GridLimitsCartmanGroupDto)group);
                break;
            case GRID_LIMITS_PRISCILLA:
                retVal = gridLimitsPriscillaConverter.toCore((GridLimitsPriscillaGroupDto)group);
                break;
            case GRID_LIMITS_UK_REGULATION:
                retVal = gridLimitsUKRegulationConverter.toCore((GridLimitsUKRegulationGroupDto)group);
                break;

            // Converts on its own here, while the device-to-dto direction needed the
            // charge-from-grid, kiwi pack, custom and charge groups. BATTERY_CHARGING_KIWI below
            // also reads this dto from settings.
            case BATTERY_PACK_MAINTENANCE_CHARGE:
                retVal = batteryPackMaintenanceChargeConverter.toCore((BatteryPackMaintenanceChargeGroupDto)group);
                break;

            case MAINTENANCE_CHARGE:
                retVal = maintenanceChargeConverter.toCore((MaintenanceChargeGroupDto)group);
                break;
            case POWER_LIMIT:
                retVal = powerLimitConverter.toCore((PowerLimitGroupDto)group);
                break;

            case RELAY1:
                retVal = relay1Converter.toCore((Relay1GroupDto)group);
                break;
            case RELAY2:
                retVal = relay2Converter.toCore((Relay2GroupDto)group);
                break;
            case SCENARIO:
                retVal = scenarioConverter.toCore((ScenarioGroupDto)group);
                break;

            case STANDBY:
                retVal = standbyConverter.toCore((StandbyGroupDto)group);
                break;
            case STANDBY_TIMER:
                retVal = standbyTimerConverter.toCore((StandbyTimerGroupDto)group);
                break;
            case ACTIVE_POWER_REGULATION_PRISCILLA:
                try
                {
                    // The power type is mapped before the country branch, so an unsupported power
                    // type fails even for the common converter. Every branch receives the
                    // resulting DevicePowerType.
                    DevicePowerType devicePowerType = powerTypeConverter.toCore(powerType);

                    // Germany and Denmark are tested before Italy here, the reverse of the other
                    // direction. The Germany converter additionally gets the power maximum.
                    if (country.is(Country.GERMANY) || country.is(Country.DENMARK))
                    {
                        ActivePowerRegulationPriscillaGroupDto prGroup = (ActivePowerRegulationPriscillaGroupDto)group;
                        retVal = activePowerRegulationPriscillaGermanyConverter.toCore(prGroup, Long.valueOf(powerType.getMaxPnom()), devicePowerType);
                    }
                    else if (country.is(Country.ITALY) || country.is(Country.ITALY_CEI))
                    {
                        retVal = activePowerRegulationPriscillaItaliaConverter.toCore((ActivePowerRegulationPriscillaGroupDto)group, devicePowerType);
                    }
                    else
                    {
                        retVal = activePowerRegulationPriscillaCommonConverter.toCore((ActivePowerRegulationPriscillaGroupDto)group, devicePowerType);
                    }
                }
                catch (UnsupportedPowerTypeException e) {
                    // Wraps the power type failure so that callers handle only
                    // NotConfigurationGroupException from this method.
                    throw new NotConfigurationGroupException(e);
                }
                break;
            // Same selection as the case above, applied to the ext dto and the ext converters.
            case ACTIVE_POWER_REGULATION_PRISCILLA_EXT:
                try
                {
                    // Mapping the power type first means an unsupported power type rejects the ext
                    // dto before the country is examined.
                    DevicePowerType devicePowerType = powerTypeConverter.toCore(powerType);

                    if (country.is(Country.GERMANY) || country.is(Country.DENMARK))
                    {
                        ActivePowerRegulationPriscillaExtGroupDto prGroup = (ActivePowerRegulationPriscillaExtGroupDto)group;
                        retVal = activePowerRegulationPriscillaExtGermanyConverter.toCore(prGroup, Long.valueOf(powerType.getMaxPnom()), devicePowerType);
                    }
                    else if (country.is(Country.ITALY) || country.is(Country.ITALY_CEI))
                    {
                        retVal = activePowerRegulationPriscillaExtItaliaConverter.toCore((ActivePowerRegulationPriscillaExtGroupDto)group, devicePowerType);
                    }
                    else
                    {
                        retVal = activePowerRegulationPriscillaExtCommonConverter
                                .toCore((ActivePowerRegulationPriscillaExtGroupDto)group, devicePowerType);
                    }
                }
                catch (UnsupportedPowerTypeException e) {
                    throw new NotConfigurationGroupException(e);
                }
                break;
            case ACTIVE_POWER_REGULATION_CARTMAN:
                // The Cartman active power regulation dto needs neither the country nor the power
                // type.
                retVal = activePowerRegulationCartmanConverter.toCore((ActivePowerRegulationCartmanGroupDto)group);
                break;
            case LOCAL_OUT:
                retVal = localOutConverter.toCore((LocalOutGroupDto)group);
                break;
            case LANGUAGE:
                retVal = languageConverter.toCore((LanguageGroupDto)group);
                break;
            case SOLAR_MONITORING:
                retVal = solarMonitoringConverter.toCore((SolarMonitoringGroupDto)group);
                break;

            case BATTERY_PACK_UVP:
                // The UVP dto converts alone, although creating it from the device combined three
                // groups.
                retVal = batteryPackUVPConverter.toCore((BatteryPackUVPGroupDto)group);
                break;
            case BATTERY_CHARGING_KIWI:
                // The kiwi charging dto is converted together with the maintenance charge dto
                // taken from the same settings. That lookup is passed on without a null check.
                BatteryPackMaintenanceChargeGroupDto maintenanceChargeGroupDto = (BatteryPackMaintenanceChargeGroupDto)settings.getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
                retVal = batteryPackChargeConverter.toCore((BatteryChargingKiwiGroupDto)group, maintenanceChargeGroupDto);
                break;

            case DISCHARGE_LIMITS:
                // DISCHARGE_LIMITS maps back through the same converter used for
                // BATTERY_PACK_DISCHARGE in the device-to-dto direction.
                retVal = batteryPackDischargeLimitsConverter.toCore((DischargeLimitsGroupDto)group);
                break;

            case BATTERY_PACK_PEUKERT:
                retVal = batteryPackPeukertConverter.toCore((BatteryPackPeukertGroupDto)group);
                break;

            case BATTERY_PACK_TEMP_COMPENSATION:
                // Temperature compensation and protection convert back without the custom group
                // they needed in the other direction.
                retVal = batteryPackTempCompensationConverter.toCore((BatteryPackTempCompensationGroupDto)group);
                break;

            case BATTERY_PACK_TEMP_PROTECTION:
                retVal = batteryPackTemperatureProtectionConverter.toCore((BatteryPackTempProtectionGroupDto)group);
                break;
            default:
                // Dto group types with no case raise NotConfigurationGroupException carrying the
                // enum name.
                throw new NotConfigurationGroupException(group.getGroupType().name());
        }

        // Unchecked cast as in the other convert: R must match the group class that the chosen
        // converter returns.
        return (R) retVal;
    }
}
