/*
 * Turns one configuration group of an installer's settings into a ReportSettingsGroup for the PDF
 * report by picking the converter that matches the requested GroupType. The factory builds its
 * converters once, all sharing the Messages object given to the constructor, and convert
 * dispatches each request to one of them. Before dispatch it reads the COUNTRY group from the same
 * settings, because several grid group types choose an Italy, United Kingdom or Germany variant of
 * their converter from it. Some converters also take extra context (the whole SettingsDto, the
 * system information, battery pack info or the country group), which convert passes through
 * setters just before calling toReport.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.BatteryPackSOCChargeLimitReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.BatteryPackUVPReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.DischargeLimitsReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.charging.BatteryChargingKiwiReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.charging.BatteryChargingReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.maintenancecharge.BPMaintenanceChargeReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.maintenancecharge.MaintenanceChargeReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.pack.BatteryPackKiwiReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.battery.pack.BatteryPackReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.display.BacklightReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.display.DisplayReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.display.LanguageReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.ActivePowerRegulationCartmanReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.ActivePowerRegulationPriscillaExtItalyReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.ActivePowerRegulationPriscillaExtReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.ActivePowerRegulationPriscillaItalyReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.ActivePowerRegulationPriscillaReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.CountryReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.EEG2012ReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.GridCurrentLimiterReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.GridCurrentSensorReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.PowerLimitReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits.GridLimitsCartmanGroupReportConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits.GridLimitsPriscillaGroupReportConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits.GridLimitsPriscillaItalyGroupReportConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits.GridLimitsUKRegulationGroupReportConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits.GridLimitsUKRegulationItalyGroupReportConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits.GridLimitsUKRegulationUKGroupReportConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.BatterySelfuseReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.BatteryWinterModeReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.ScenarioReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.StandbyReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.StandbyTimerReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.alarm.Alarm1ReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.alarm.Alarm2ReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.relay.Relay1ReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.relay.Relay2ReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.solar.SolarMonitoringReportConverter;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeGroupDto;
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

import java.util.Locale;

/**
 * Implements the IReportGroupFactory contract with a single switch over GroupType; adding a group
 * type to the report means adding a field, a constructor line and a case here, or convert falls
 * through to NoSuchReportConverterException.
 */
public class ReportGroupFactory implements IReportGroupFactory {

    /**
     * Every converter below is created once in the constructor and reused for all later convert
     * calls on this factory, so a converter that receives per-call context through a setter keeps
     * being the same object between requests.
     */
    private final Alarm1ReportGroupConverter alarm1Converter;
    private final Alarm2ReportGroupConverter alarm2Converter;
    private final BacklightReportGroupConverter backlightConverter;
    /**
     * The plain and Kiwi battery charging converters are separate fields because BATTERY_CHARGING
     * and BATTERY_CHARGING_KIWI are distinct group types, each cast to its own DTO class.
     */
    private final BatteryChargingReportGroupConverter batteryChargingConverter;
    private final BatteryChargingKiwiReportGroupConverter batteryChargingKiwiConverter;
    /**
     * The battery pack converters are the ones that receive battery pack info from the SettingsDto
     * before each conversion, in addition to the group DTO itself.
     */
    private final BatteryPackReportGroupConverter batteryPackConverter;
    private final BatteryPackKiwiReportGroupConverter batteryPackKiwiConverter;
    private final BatteryPackUVPReportGroupConverter batteryPackUVPConverter;
    private final BatteryPackSOCChargeLimitReportGroupConverter batteryPackSOCChargeLimitReportGroupConverter;
    /**
     * Used for DISCHARGE_LIMITS; it receives both the full settings and the system information
     * before toReport, so it can draw on values outside its own group.
     */
    private final DischargeLimitsReportGroupConverter dischargeLimitsReportGroupConverter;
    private final BatterySelfuseReportGroupConverter batterySelfuseConverter;
    private final BatteryWinterModeReportGroupConverter batteryWinterModeConverter;
    private final CountryReportGroupConverter countryConverter;
    private final DisplayReportGroupConverter displayConverter;
    private final EEG2012ReportGroupConverter eeg2012Converter;
    /**
     * Used for GRID_CURRENT_LIMITER, which gets the system information through setSystem before
     * conversion.
     */
    private final GridCurrentLimiterReportGroupConverter gridCurrentLimiterConverter;
    private final GridCurrentSensorReportGroupConverter gridCurrentSensorConverter;
    private final LanguageReportGroupConverter languageConverter;
    /**
     * Two maintenance charge converters exist: the plain one receives only the settings, while the
     * battery pack one for BATTERY_PACK_MAINTENANCE_CHARGE receives both settings and system
     * information.
     */
    private final MaintenanceChargeReportGroupConverter maintenanceChargeConverter;
    private final BPMaintenanceChargeReportGroupConverter batteryPackMaintenanceChargeConverter;
    private final PowerLimitReportGroupConverter powerLimitConverter;
    private final Relay1ReportGroupConverter relay1Converter;
    private final Relay2ReportGroupConverter relay2Converter;
    private final ScenarioReportGroupConverter scenarioConverter;
    private final StandbyReportGroupConverter standbyConverter;
    private final StandbyTimerReportGroupConverter standbyTimerConverter;
    /**
     * The grid limits group types map to more than one converter each; which one is used depends
     * on the country read at the start of convert, not on the group type alone.
     */
    private final GridLimitsCartmanGroupReportConverter gridLimitsCartmanConverter;
    private final GridLimitsPriscillaGroupReportConverter gridLimitsPriscillaConverter;
    /**
     * Chosen instead of gridLimitsPriscillaConverter when the country is ITALY or ITALY_CEI; both
     * take the same GridLimitsPriscillaGroupDto.
     */
    private final GridLimitsPriscillaItalyGroupReportConverter gridLimitsPriscillaItalyConverter;
    private final GridLimitsUKRegulationGroupReportConverter gridLimitsUKRegulationConverter;
    /**
     * Italy and United Kingdom variants of the UK regulation grid limits report; the generic
     * gridLimitsUKRegulationConverter covers every other country.
     */
    private final GridLimitsUKRegulationItalyGroupReportConverter gridLimitsUKRegulationItalyConverter;
    private final GridLimitsUKRegulationUKGroupReportConverter gridLimitsUKRegulationUKConverter;
    /**
     * Active power regulation converters; the Cartman one is used regardless of country, while the
     * Priscilla ones exist only in Italy and Germany flavours.
     */
    private final ActivePowerRegulationCartmanReportGroupConverter activePowerRegulationCartmanReportGroupConverter;
    private final ActivePowerRegulationPriscillaReportGroupConverter activePowerRegulationPriscillaReportGroupConverter;
    private final ActivePowerRegulationPriscillaItalyReportGroupConverter activePowerRegulationPriscillaItalyReportGroupConverter;
    /**
     * The Italy variant of the extended Priscilla regulation receives the country group itself
     * through setCountry, unlike the German one which is given only the group DTO.
     */
    private final ActivePowerRegulationPriscillaExtReportGroupConverter activePowerRegulationPriscillaExtReportGroupConverter;
    private final ActivePowerRegulationPriscillaExtItalyReportGroupConverter activePowerRegulationPriscillaExtItalyReportGroupConverter;
    private final SolarMonitoringReportConverter solarMonitoringConverter;

    /**
     * Builds every converter eagerly with the same Messages instance, so all report text comes
     * from one source; no converter is created lazily inside convert.
     */
    public ReportGroupFactory(Messages messages) {
        // Assignment order here has no effect on behaviour since each converter is constructed
        // only from messages, but every final field must be assigned once in this constructor for
        // it to compile.
        this.alarm1Converter = new Alarm1ReportGroupConverter(messages);
        this.alarm2Converter = new Alarm2ReportGroupConverter(messages);
        this.backlightConverter = new BacklightReportGroupConverter(messages);
        this.batteryChargingConverter = new BatteryChargingReportGroupConverter(messages);
        this.batteryPackConverter = new BatteryPackReportGroupConverter(messages);
        this.batteryPackKiwiConverter = new BatteryPackKiwiReportGroupConverter(messages);
        this.batteryPackUVPConverter = new BatteryPackUVPReportGroupConverter(messages);
        this.batteryPackSOCChargeLimitReportGroupConverter = new BatteryPackSOCChargeLimitReportGroupConverter(messages);
        this.dischargeLimitsReportGroupConverter = new DischargeLimitsReportGroupConverter(messages);
        this.batterySelfuseConverter = new BatterySelfuseReportGroupConverter(messages);
        this.batteryWinterModeConverter = new BatteryWinterModeReportGroupConverter(messages);
        this.countryConverter = new CountryReportGroupConverter(messages);
        this.displayConverter = new DisplayReportGroupConverter(messages);
        this.eeg2012Converter = new EEG2012ReportGroupConverter(messages);
        this.gridCurrentLimiterConverter = new GridCurrentLimiterReportGroupConverter(messages);
        this.gridCurrentSensorConverter = new GridCurrentSensorReportGroupConverter(messages);
        this.languageConverter = new LanguageReportGroupConverter(messages);
        this.maintenanceChargeConverter = new MaintenanceChargeReportGroupConverter(messages);
        this.batteryPackMaintenanceChargeConverter = new BPMaintenanceChargeReportGroupConverter(messages);
        this.powerLimitConverter = new PowerLimitReportGroupConverter(messages);
        this.relay1Converter = new Relay1ReportGroupConverter(messages);
        this.relay2Converter = new Relay2ReportGroupConverter(messages);
        this.scenarioConverter = new ScenarioReportGroupConverter(messages);
        this.standbyConverter = new StandbyReportGroupConverter(messages);
        this.standbyTimerConverter = new StandbyTimerReportGroupConverter(messages);
        this.gridLimitsCartmanConverter = new GridLimitsCartmanGroupReportConverter(messages);
        this.gridLimitsPriscillaConverter = new GridLimitsPriscillaGroupReportConverter(messages);
        this.gridLimitsPriscillaItalyConverter = new GridLimitsPriscillaItalyGroupReportConverter(messages);
        this.gridLimitsUKRegulationConverter = new GridLimitsUKRegulationGroupReportConverter(messages);
        this.gridLimitsUKRegulationItalyConverter = new GridLimitsUKRegulationItalyGroupReportConverter(messages);
        this.gridLimitsUKRegulationUKConverter = new GridLimitsUKRegulationUKGroupReportConverter(messages);
        this.activePowerRegulationCartmanReportGroupConverter = new ActivePowerRegulationCartmanReportGroupConverter(messages);
        this.activePowerRegulationPriscillaReportGroupConverter = new ActivePowerRegulationPriscillaReportGroupConverter(messages);
        this.activePowerRegulationPriscillaItalyReportGroupConverter = new ActivePowerRegulationPriscillaItalyReportGroupConverter(messages);
        this.activePowerRegulationPriscillaExtReportGroupConverter = new ActivePowerRegulationPriscillaExtReportGroupConverter(messages);
        this.activePowerRegulationPriscillaExtItalyReportGroupConverter = new ActivePowerRegulationPriscillaExtItalyReportGroupConverter(messages);
        this.solarMonitoringConverter = new SolarMonitoringReportConverter(messages);
        // Assigned last, out of the field declaration order, which is harmless because no
        // constructor call depends on another converter.
        this.batteryChargingKiwiConverter = new BatteryChargingKiwiReportGroupConverter(messages);
    }

    /**
     * Looks up the DTO for groupType in settings, casts it to the class that the chosen converter
     * expects, and returns that converter's report for the given locale; sysInfo is only consulted
     * by the discharge limits, grid current limiter and battery pack maintenance charge cases.
     */
    @Override
    public ReportSettingsGroup convert(GroupType groupType, SettingsDto settings, Locale locale, final PowerRouterSystemInformationDto sysInfo) throws NoSuchReportConverterException {

        // The country is read for every group type, even those that never use it, so settings must
        // always contain a COUNTRY group of class CountryGroupDto; a different class fails with
        // ClassCastException, and a null result fails with NullPointerException on the next line,
        // before any dispatch.
        final CountryGroupDto country = (CountryGroupDto) settings.getGroup(GroupType.COUNTRY);
        // Italy covers both Country.ITALY and Country.ITALY_CEI, so either setting selects the
        // same Italy-specific converters below.
        final boolean isItaly = country.is(Country.ITALY) || country.is(Country.ITALY_CEI);
        // Germany is only checked by the two Priscilla active power regulation cases, which accept
        // no countries other than Italy and Germany.
        final boolean isGermany = country.is(Country.GERMANY);

        // Each case casts settings.getGroup(groupType) to a fixed DTO class; if the stored group
        // for that type is of another class the cast throws ClassCastException rather than
        // NoSuchReportConverterException.
        switch (groupType) {
        case ALARM1:
            // Most cases are a direct pass-through: fetch the group, cast, and let the converter
            // build the report in the requested locale with no extra context.
            return alarm1Converter.toReport((Alarm1GroupDto) settings.getGroup(groupType), locale);
        case ALARM2:
            return alarm2Converter.toReport((Alarm2GroupDto) settings.getGroup(groupType), locale);
        case BACKLIGHT:
            return backlightConverter.toReport((BacklightGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_CHARGING:
            return batteryChargingConverter.toReport((BatteryChargingGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_CHARGING_KIWI:
            return batteryChargingKiwiConverter.toReport((BatteryChargingKiwiGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_PACK:
            // The battery pack info comes from the SettingsDto rather than from the group DTO, and
            // it is handed over immediately before toReport so the conversion uses this call's
            // settings.
            batteryPackConverter.setBatteryPackInfo(settings.getBatteryPackInfo());
            return batteryPackConverter.toReport((BatteryPackGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_PACK_KIWI:
            // Same two-step order as the plain battery pack case: set the pack info first, then
            // convert the Kiwi group DTO.
            batteryPackKiwiConverter.setBatteryPackInfo(settings.getBatteryPackInfo());
            return batteryPackKiwiConverter.toReport((BatteryPackKiwiGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_PACK_UVP:
            return batteryPackUVPConverter.toReport((BatteryPackUVPGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_PACK_SOC_CHARGE_LIMITS:
            return batteryPackSOCChargeLimitReportGroupConverter.toReport((BatteryPackSOCChargeLimitsDto) settings.getGroup(groupType), locale);
        case DISCHARGE_LIMITS:
            // Both setters must run before toReport; the settings and system information set here
            // are the ones this call's conversion works from.
            dischargeLimitsReportGroupConverter.setSettings(settings);
            dischargeLimitsReportGroupConverter.setSysInfo(sysInfo);
            return dischargeLimitsReportGroupConverter.toReport((DischargeLimitsGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_SELFUSE:
            return batterySelfuseConverter.toReport((BatterySelfuseGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_WINTER_MODE:
            return batteryWinterModeConverter.toReport((BatteryWinterModeGroupDto) settings.getGroup(groupType), locale);
        case COUNTRY:
            return countryConverter.toReport((CountryGroupDto) settings.getGroup(groupType), locale);
        case DISPLAY:
            return displayConverter.toReport((DisplayGroupDto) settings.getGroup(groupType), locale);
        case EEG2012:
            return eeg2012Converter.toReport((EEG2012GroupDto) settings.getGroup(groupType), locale);
        case GRID_CURRENT_LIMITER:
            // The grid current limiter receives only the system information, not the full
            // settings.
            gridCurrentLimiterConverter.setSystem(sysInfo);
            return gridCurrentLimiterConverter.toReport((GridCurrentLimiterGroupDto) settings.getGroup(groupType), locale);
        case GRID_CURRENT_SENSOR:
            return gridCurrentSensorConverter.toReport((GridCurrentSensorGroupDto) settings.getGroup(groupType), locale);
        case LANGUAGE:
            return languageConverter.toReport((LanguageGroupDto) settings.getGroup(groupType), locale);
        case MAINTENANCE_CHARGE:
            // The plain maintenance charge converter receives the whole settings object but no
            // system information, unlike the battery pack maintenance charge case further down.
            maintenanceChargeConverter.setSettings(settings);
            return maintenanceChargeConverter.toReport((MaintenanceChargeGroupDto) settings.getGroup(groupType), locale);
        case POWER_LIMIT:
            return powerLimitConverter.toReport((PowerLimitGroupDto) settings.getGroup(groupType), locale);
        case RELAY1:
            return relay1Converter.toReport((Relay1GroupDto) settings.getGroup(groupType), locale);
        case RELAY2:
            return relay2Converter.toReport((Relay2GroupDto) settings.getGroup(groupType), locale);
        case SCENARIO:
            return scenarioConverter.toReport((ScenarioGroupDto) settings.getGroup(groupType), locale);
        case STANDBY:
            return standbyConverter.toReport((StandbyGroupDto) settings.getGroup(groupType), locale);
        case STANDBY_TIMER:
            return standbyTimerConverter.toReport((StandbyTimerGroupDto) settings.getGroup(groupType), locale);
        case GRID_LIMITS_CARTMAN:
            return gridLimitsCartmanConverter.toReport((GridLimitsCartmanGroupDto) settings.getGroup(groupType), locale);
        case GRID_LIMITS_PRISCILLA:
            // For example, with the country set to ITALY_CEI, isItaly is true and the Italy
            // converter builds the report from the same GridLimitsPriscillaGroupDto; any other
            // country, Germany included, gets the generic converter.
            if (isItaly) {
                return gridLimitsPriscillaItalyConverter.toReport((GridLimitsPriscillaGroupDto) settings.getGroup(groupType), locale);
            } else {
                return gridLimitsPriscillaConverter.toReport((GridLimitsPriscillaGroupDto) settings.getGroup(groupType), locale);
            }
        case GRID_LIMITS_UK_REGULATION:
            // Italy is tested first, so an Italian setting never reaches the United Kingdom check;
            // for example ITALY_CEI selects the Italy converter even though the UK branch exists.
            if (isItaly) {
                return gridLimitsUKRegulationItalyConverter.toReport((GridLimitsUKRegulationGroupDto) settings.getGroup(groupType), locale);
            } else if (country.getCountryCode().getValue() == Country.UNITED_KINGDOM) {
                return gridLimitsUKRegulationUKConverter.toReport((GridLimitsUKRegulationGroupDto) settings.getGroup(groupType), locale);
            } else {
                // Every country that is neither Italian nor the United Kingdom falls back to the
                // generic UK regulation grid limits converter.
                return gridLimitsUKRegulationConverter.toReport((GridLimitsUKRegulationGroupDto) settings.getGroup(groupType), locale);
            }
        case ACTIVE_POWER_REGULATION_CARTMAN:
            return activePowerRegulationCartmanReportGroupConverter.toReport((ActivePowerRegulationCartmanGroupDto) settings.getGroup(groupType), locale);
        case ACTIVE_POWER_REGULATION_PRISCILLA:
            // Unlike the grid limits cases there is no generic fallback here: Italy and Germany
            // each have a converter, and for example a United Kingdom setting reaches the
            // exception below.
            if (isItaly) {
                return activePowerRegulationPriscillaItalyReportGroupConverter.toReport((ActivePowerRegulationPriscillaGroupDto) settings.getGroup(groupType), locale);
            } else if (isGermany) {
                return activePowerRegulationPriscillaReportGroupConverter.toReport((ActivePowerRegulationPriscillaGroupDto) settings.getGroup(groupType), locale);
            } else {
                // IllegalStateException is unchecked and is not the NoSuchReportConverterException
                // declared by convert, so callers that catch only the declared exception will not
                // handle an unsupported country here.
                throw new IllegalStateException("Invalid country for APR!");
            }
        case ACTIVE_POWER_REGULATION_PRISCILLA_EXT:
            if (isItaly) {
                // The country group is passed to the Italy extended converter before toReport,
                // giving it access to which Italian country code (ITALY or ITALY_CEI) is set.
                activePowerRegulationPriscillaExtItalyReportGroupConverter.setCountry(country);
                return activePowerRegulationPriscillaExtItalyReportGroupConverter.toReport((ActivePowerRegulationPriscillaExtGroupDto) settings.getGroup(groupType), locale);
            } else if (isGermany) {
                return activePowerRegulationPriscillaExtReportGroupConverter.toReport((ActivePowerRegulationPriscillaExtGroupDto) settings.getGroup(groupType), locale);
            } else {
                // Same rule as the non-extended Priscilla case: countries other than Italy and
                // Germany end in an unchecked IllegalStateException.
                throw new IllegalStateException("Invalid country for APR!");
            }
        case SOLAR_MONITORING:
            return solarMonitoringConverter.toReport((SolarMonitoringGroupDto) settings.getGroup(groupType), locale);
        case BATTERY_PACK_MAINTENANCE_CHARGE:
            // This converter needs both the settings and the system information, and both are set
            // before toReport on every call of this case.
            batteryPackMaintenanceChargeConverter.setSettings(settings);
            batteryPackMaintenanceChargeConverter.setSysInfo(sysInfo);
            return batteryPackMaintenanceChargeConverter.toReport((BatteryPackMaintenanceChargeGroupDto) settings.getGroup(groupType), locale);
        // Any GroupType without a case above, including values added to the enum later without a
        // matching case, ends here with the checked NoSuchReportConverterException; the COUNTRY
        // lookup has still run first, so a missing country fails earlier.
        default:
            throw new NoSuchReportConverterException();
        }
    }
}
