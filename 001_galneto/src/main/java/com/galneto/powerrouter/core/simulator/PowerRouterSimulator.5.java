package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simulated device that answers the anti-islanding connect and trip configuration messages. It
 * reads from and writes to the groups held in workingCopyConfig. Which group layout it uses
 * depends on the platform version.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {

    /**
     * Must be set before any handler runs. Every connect handler calls getVersionNumber on it
     * without a null check.
     */
    private ModuleInfo platform;
    /**
     * Holds the groups that the Change handlers write and the Request handlers read back. The
     * handlers dereference it without a null check.
     */
    private AbstractConfiguration workingCopyConfig;


    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);

    /**
     * Returns the eight connect limits, or null after logging an error when a group or the country
     * cannot be found. A null response is the only failure signal the caller gets.
     */
    @Override
    public CONFIG_AI_CUSTOM_CONN.Response on_CONFIG_AI_CUSTOM_CONN_Request(CONFIG_AI_CUSTOM_CONN.Request request) {

        // The COUNTRY group is checked before the version test, so a missing COUNTRY group fails
        // the same way on every platform.
        final CountryGroup countryGroup = (CountryGroup)workingCopyConfig.getGroup(EGroupType.COUNTRY);
        if (null == countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
            return null;
        }

        // Custom values are returned when the country is custom or custom settings are enabled, otherwise the country's reference values.
        final USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        // UK_REGULATION, UNIFIT and CFG_VERSION5 share the UK regulation group layout. Every other
        // result, including null, takes the Priscilla branch. The same three-way test is repeated
        // in the connect Change handler and the connect reference-values handler, so a new version
        // has to be added in all three places.
        if (configurationVersion == USBConfigurationVersion.UK_REGULATION ||
            configurationVersion == USBConfigurationVersion.UNIFIT ||
            configurationVersion == USBConfigurationVersion.CFG_VERSION5) {

            final GridLimitsUKRegulationGroup gridLimitsGroup = (GridLimitsUKRegulationGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == gridLimitsGroup) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
                return null;
            }

            // The custom country code is read from the grid limits group, so the country can only
            // be resolved after that group has been found.
            final DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
            if (null == country) {
                LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                return null;
            }

            // For a custom country the stored group values are returned whatever the enable flag
            // says. The flag only matters for countries that have reference values.
            if (DeviceCountry.isCustomCountry(country) || getEnabled(gridLimitsGroup.getCustomConnectTripEnabled())) {
                return new CONFIG_AI_CUSTOM_CONN.Response(gridLimitsGroup.getMinConnectVoltage(),
                        gridLimitsGroup.getMaxConnectVoltage(),
                        gridLimitsGroup.getMinConnectFrequency(),
                        gridLimitsGroup.getMaxConnectFrequency(),
                        gridLimitsGroup.getNormalConnectTime(),
                        gridLimitsGroup.getTrippedConnectTime(),
                        gridLimitsGroup.getMaxShortTripTime(),
                        gridLimitsGroup.getShortTrippedConnectTime());
            } else {
                final DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
                if (null == aiCountry) {
                    LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                    return null;
                }
                final GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(aiCountry);
                return new CONFIG_AI_CUSTOM_CONN.Response(refValues.getMinConnectVoltage(),
                        refValues.getMaxConnectVoltage(),
                        refValues.getMinConnectFrequency(),
                        refValues.getMaxConnectFrequency(),
                        refValues.getNormalConnectTime(),
                        refValues.getTrippedConnectTime(),
                        refValues.getMaxShortTripTime(),
                        refValues.getShortTrippedConnectTime());
            }
        } else {
            // This branch mirrors the UK regulation branch field for field. The Response
            // constructor is positional, so both branches must pass the same getters in the same
            // order.
            final GridLimitsPriscillaGroup gridLimitsGroup = (GridLimitsPriscillaGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null == gridLimitsGroup) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request);
                return null;
            }

            final DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
            if (null == country) {
                LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                return null;
            }

            // Same rule as the UK regulation branch: a custom country or the enable flag selects
            // the stored group values.
            if (DeviceCountry.isCustomCountry(country) || getEnabled(gridLimitsGroup.getCustomConnectTripEnabled())) {
                return new CONFIG_AI_CUSTOM_CONN.Response(gridLimitsGroup.getMinConnectVoltage(),
                        gridLimitsGroup.getMaxConnectVoltage(),
                        gridLimitsGroup.getMinConnectFrequency(),
                        gridLimitsGroup.getMaxConnectFrequency(),
                        gridLimitsGroup.getNormalConnectTime(),
                        gridLimitsGroup.getTrippedConnectTime(),
                        gridLimitsGroup.getMaxShortTripTime(),
                        gridLimitsGroup.getShortTrippedConnectTime());
            } else {
                final DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
                if (null == aiCountry) {
                    LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                    return null;
                }
                final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(aiCountry);
                return new CONFIG_AI_CUSTOM_CONN.Response(refValues.getMinConnectVoltage(),
                        refValues.getMaxConnectVoltage(),
                        refValues.getMinConnectFrequency(),
                        refValues.getMaxConnectFrequency(),
                        refValues.getNormalConnectTime(),
                        refValues.getTrippedConnectTime(),
                        refValues.getMaxShortTripTime(),
                        refValues.getShortTrippedConnectTime());
            }
        }
    }

    /**
     * Writes the eight connect limits into the group chosen by the same version test as the
     * Request handler. The country and the custom enable flag are left unchanged. The written
     * values are only returned by a later connect Request when the country is custom or the flag
     * is set; otherwise that Request returns reference values.
     */
    @Override
    public CONFIG_AI_CUSTOM_CONN.Acknowledge on_CONFIG_AI_CUSTOM_CONN_Change(CONFIG_AI_CUSTOM_CONN.Change change) {

        final USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        if (configurationVersion == USBConfigurationVersion.UK_REGULATION ||
                configurationVersion == USBConfigurationVersion.UNIFIT ||
                configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            // The group is looked up before any setter runs. A missing group therefore returns
            // null with nothing written, never a half-updated group.
            final GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, change);
                return null;
            }

            // The values are copied as received, with no range check.
            group.setMinConnectVoltage(change.getMinConnectVoltage());
            group.setMaxConnectVoltage(change.getMaxConnectVoltage());
            group.setMinConnectFrequency(change.getMinConnectFrequency());
            group.setMaxConnectFrequency(change.getMaxConnectFrequency());
            group.setNormalConnectTime(change.getNormalConnectTime());
            group.setTrippedConnectTime(change.getTrippedConnectTime());
            group.setMaxShortTripTime(change.getMaxShortTripTime());
            group.setShortTrippedConnectTime(change.getShortTrippedConnectTime());
        } else {
            final GridLimitsPriscillaGroup group = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, change);
                return null;
            }

            group.setMinConnectVoltage(change.getMinConnectVoltage());
            group.setMaxConnectVoltage(change.getMaxConnectVoltage());
            group.setMinConnectFrequency(change.getMinConnectFrequency());
            group.setMaxConnectFrequency(change.getMaxConnectFrequency());
            group.setNormalConnectTime(change.getNormalConnectTime());
            group.setTrippedConnectTime(change.getTrippedConnectTime());
            group.setMaxShortTripTime(change.getMaxShortTripTime());
            group.setShortTrippedConnectTime(change.getShortTrippedConnectTime());
        }
        // An Acknowledge is only returned once all eight fields have been written. Null means the
        // group was missing.
        return new CONFIG_AI_CUSTOM_CONN.Acknowledge();
    }

    /**
     * Answers from the reference tables alone and never reads workingCopyConfig. It works even
     * when the country or grid limits groups are absent.
     */
    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_CONN.Response on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Request(CONFIG_AI_COUNTRY_REFVALUES_CONN.Request request) {

        // The country comes from the request with a fixed custom code of 0L, not from any group.
        final DeviceCountry country = DeviceCountry.getByCodes(request.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", request.getCountryCode(), request);
            return null;
        }

        // An unsupported country has already returned null above. The version only chooses which
        // reference table is read.
        final USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        if (configurationVersion == USBConfigurationVersion.UK_REGULATION ||
                configurationVersion == USBConfigurationVersion.UNIFIT ||
                configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            final GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(country);
            return new CONFIG_AI_COUNTRY_REFVALUES_CONN.Response(refValues.getMinConnectVoltage(),
                    refValues.getMaxConnectVoltage(),
                    refValues.getMinConnectFrequency(),
                    refValues.getMaxConnectFrequency(),
                    refValues.getNormalConnectTime(),
                    refValues.getTrippedConnectTime(),
                    refValues.getMaxShortTripTime(),
                    refValues.getShortTrippedConnectTime());
        } else {
           final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(country);
            return new CONFIG_AI_COUNTRY_REFVALUES_CONN.Response(refValues.getMinConnectVoltage(),
                    refValues.getMaxConnectVoltage(),
                    refValues.getMinConnectFrequency(),
                    refValues.getMaxConnectFrequency(),
                    refValues.getNormalConnectTime(),
                    refValues.getTrippedConnectTime(),
                    refValues.getMaxShortTripTime(),
                    refValues.getShortTrippedConnectTime());
        }
    }

    /**
     * Reads the Priscilla group only and does not look at the configuration version. Here the grid
     * limits group is checked before the COUNTRY group, the reverse of the connect handler, so
     * when both are missing a different error is logged.
     */
    @Override
    public CONFIG_AI_CUSTOM_TRIP.Response on_CONFIG_AI_CUSTOM_TRIP_Request(CONFIG_AI_CUSTOM_TRIP.Request request) {

        final GridLimitsPriscillaGroup gridLimitsGroup = (GridLimitsPriscillaGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
        if (null == gridLimitsGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request);
            return null;
        }

        final CountryGroup countryGroup = (CountryGroup)workingCopyConfig.getGroup(EGroupType.COUNTRY);
        if (null == countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
            return null;
        }

        // The custom country code again comes from the grid limits group, so this lookup must stay
        // after that group's null check.
        final DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
            return null;
        }

        // check if user enabled the custom settings.
        if(DeviceCountry.isCustomCountry(country) || getEnabled(gridLimitsGroup.getCustomConnectTripEnabled())) {
            // The 28 arguments are positional: DC current fine and coarse, the 10-minute average,
            // the level-1 voltage limits, then three frequency stages of five values each, then
            // the remote, local and trip-time settings. The group getters spell DC in capitals
            // while the reference getters use Dc; both name the same fields.
            return new CONFIG_AI_CUSTOM_TRIP.Response(gridLimitsGroup.getMaxDCCurrentLevelFine(),
                    gridLimitsGroup.getMaxDCCurrentTimeFine(),
                    gridLimitsGroup.getMaxDCCurrentLevelCoarse(),
                    gridLimitsGroup.getMaxDCCurrentTimeCoarse(),
                    gridLimitsGroup.getMaxTrip10MinuteAverage(),
                    gridLimitsGroup.getTrip10MinuteAveragePeriod(),
                    gridLimitsGroup.getMaxTripVoltageLevel1(),
                    gridLimitsGroup.getMaxTripVoltagePeriod1(),
                    gridLimitsGroup.getMinTripVoltageLevel1(),
                    gridLimitsGroup.getMinTripVoltagePeriod1(),
                    gridLimitsGroup.getMaxTripFrequencyLevel1(),
                    gridLimitsGroup.getMaxTripFrequencyPeriod1(),
                    gridLimitsGroup.getMinTripFrequencyLevel1(),
                    gridLimitsGroup.getMinTripFrequencyPeriod1(),
                    gridLimitsGroup.getTripFrequencyMethod1(),
                    gridLimitsGroup.getMaxTripFrequencyLevel2(),
                    gridLimitsGroup.getMaxTripFrequencyPeriod2(),
                    gridLimitsGroup.getMinTripFrequencyLevel2(),
                    gridLimitsGroup.getMinTripFrequencyPeriod2(),
                    gridLimitsGroup.getTripFrequencyMethod2(),
                    gridLimitsGroup.getMaxTripFrequencyLevel3(),
                    gridLimitsGroup.getMaxTripFrequencyPeriod3(),
                    gridLimitsGroup.getMinTripFrequencyLevel3(),
                    gridLimitsGroup.getMinTripFrequencyPeriod3(),
                    gridLimitsGroup.getTripFrequencyMethod3(),
                    gridLimitsGroup.getRemoteTrippingEnabled(),
                    gridLimitsGroup.getLocalControlEnabled(),
                    gridLimitsGroup.getTripTimeMethod());
        } else {
         // we get configuration from the country's reference values
            final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(country);
            // Must list the same 28 values in the same order as the custom branch above.
            return new CONFIG_AI_CUSTOM_TRIP.Response(refValues.getMaxDcCurrentLevelFine(),
                    refValues.getMaxDcCurrentTimeFine(),
                    refValues.getMaxDcCurrentLevelCoarse(),
                    refValues.getMaxDcCurrentTimeCoarse(),
                    refValues.getMaxTrip10MinuteAverage(),
                    refValues.getTrip10MinuteAveragePeriod(),
                    refValues.getMaxTripVoltageLevel1(),
                    refValues.getMaxTripVoltagePeriod1(),
                    refValues.getMinTripVoltageLevel1(),
                    refValues.getMinTripVoltagePeriod1(),
                    refValues.getMaxTripFrequencyLevel1(),
                    refValues.getMaxTripFrequencyPeriod1(),
                    refValues.getMinTripFrequencyLevel1(),
                    refValues.getMinTripFrequencyPeriod1(),
                    refValues.getTripFrequencyMethod1(),
                    refValues.getMaxTripFrequencyLevel2(),
                    refValues.getMaxTripFrequencyPeriod2(),
                    refValues.getMinTripFrequencyLevel2(),
                    refValues.getMinTripFrequencyPeriod2(),
                    refValues.getTripFrequencyMethod2(),
                    refValues.getMaxTripFrequencyLevel3(),
                    refValues.getMaxTripFrequencyPeriod3(),
                    refValues.getMinTripFrequencyLevel3(),
                    refValues.getMinTripFrequencyPeriod3(),
                    refValues.getTripFrequencyMethod3(),
                    refValues.getRemoteTrippingEnabled(),
                    refValues.getLocalControlEnabled(),
                    refValues.getTripTimeMethod());
        }
    }

    /**
     * Writes all 28 trip settings into the Priscilla group whatever the configuration version. The
     * country and the custom enable flag are left unchanged.
     */
    @Override
    public CONFIG_AI_CUSTOM_TRIP.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_Change(CONFIG_AI_CUSTOM_TRIP.Change change) {

        // Checked before any setter, so a missing group returns null with nothing written.
        final GridLimitsPriscillaGroup group = (GridLimitsPriscillaGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, change);
            return null;
        }

        // The change getters use Dc and the group setters use DC. Values are stored without a
        // range check.
        group.setMaxDCCurrentLevelFine(change.getMaxDcCurrentLevelFine());
        group.setMaxDCCurrentTimeFine(change.getMaxDcCurrentTimeFine());
        group.setMaxDCCurrentLevelCoarse(change.getMaxDcCurrentLevelCoarse());
        group.setMaxDCCurrentTimeCoarse(change.getMaxDcCurrentTimeCoarse());
        group.setMaxTrip10MinuteAverage(change.getMaxTrip10MinuteAverage());
        group.setTrip10MinuteAveragePeriod(change.getTrip10MinuteAveragePeriod());
        group.setMaxTripVoltageLevel1(change.getMaxTripVoltageLevel1());
        group.setMaxTripVoltagePeriod1(change.getMaxTripVoltagePeriod1());
        group.setMinTripVoltageLevel1(change.getMinTripVoltageLevel1());
        group.setMinTripVoltagePeriod1(change.getMinTripVoltagePeriod1());
        group.setMaxTripFrequencyLevel1(change.getMaxTripFrequencyLevel1());
        group.setMaxTripFrequencyPeriod1(change.getMaxTripFrequencyPeriod1());
        group.setMinTripFrequencyLevel1(change.getMinTripFrequencyLevel1());
        group.setMinTripFrequencyPeriod1(change.getMinTripFrequencyPeriod1());
        group.setTripFrequencyMethod1(change.getTripFrequencyMethod1());
        group.setMaxTripFrequencyLevel2(change.getMaxTripFrequencyLevel2());
        group.setMaxTripFrequencyPeriod2(change.getMaxTripFrequencyPeriod2());
        group.setMinTripFrequencyLevel2(change.getMinTripFrequencyLevel2());
        group.setMinTripFrequencyPeriod2(change.getMinTripFrequencyPeriod2());
        group.setTripFrequencyMethod2(change.getTripFrequencyMethod2());
        group.setMaxTripFrequencyLevel3(change.getMaxTripFrequencyLevel3());
        group.setMaxTripFrequencyPeriod3(change.getMaxTripFrequencyPeriod3());
        group.setMinTripFrequencyLevel3(change.getMinTripFrequencyLevel3());
        group.setMinTripFrequencyPeriod3(change.getMinTripFrequencyPeriod3());
        group.setTripFrequencyMethod3(change.getTripFrequencyMethod3());
        group.setRemoteTrippingEnabled(change.getRemoteTrippingEnabled());
        group.setLocalControlEnabled(change.getLocalControlEnabled());
        group.setTripTimeMethod(change.getTripTimeMethod());

        // Returned only after every field has been written.
        return new CONFIG_AI_CUSTOM_TRIP.Acknowledge();
    }

    /**
     * Uses the Priscilla reference table whatever the configuration version, and never reads
     * workingCopyConfig.
     */
    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response  on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Request(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request request) {

        // A fixed custom code of 0L is used, as in the connect reference-values handler.
        final DeviceCountry country = DeviceCountry.getByCodes(request.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", request.getCountryCode(), request);
            return null;
        }

        final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(country);
        // The argument order must match CONFIG_AI_CUSTOM_TRIP.Response above.
        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response(refValues.getMaxDcCurrentLevelFine(),
                refValues.getMaxDcCurrentTimeFine(),
                refValues.getMaxDcCurrentLevelCoarse(),
                refValues.getMaxDcCurrentTimeCoarse(),
                refValues.getMaxTrip10MinuteAverage(),
                refValues.getTrip10MinuteAveragePeriod(),
                refValues.getMaxTripVoltageLevel1(),
                refValues.getMaxTripVoltagePeriod1(),
                refValues.getMinTripVoltageLevel1(),
                refValues.getMinTripVoltagePeriod1(),
                refValues.getMaxTripFrequencyLevel1(),
                refValues.getMaxTripFrequencyPeriod1(),
                refValues.getMinTripFrequencyLevel1(),
                refValues.getMinTripFrequencyPeriod1(),
                refValues.getTripFrequencyMethod1(),
                refValues.getMaxTripFrequencyLevel2(),
                refValues.getMaxTripFrequencyPeriod2(),
                refValues.getMinTripFrequencyLevel2(),
                refValues.getMinTripFrequencyPeriod2(),
                refValues.getTripFrequencyMethod2(),
                refValues.getMaxTripFrequencyLevel3(),
                refValues.getMaxTripFrequencyPeriod3(),
                refValues.getMinTripFrequencyLevel3(),
                refValues.getMinTripFrequencyPeriod3(),
                refValues.getTripFrequencyMethod3(),
                refValues.getRemoteTrippingEnabled(),
                refValues.getLocalControlEnabled(),
                refValues.getTripTimeMethod());
    }

}
