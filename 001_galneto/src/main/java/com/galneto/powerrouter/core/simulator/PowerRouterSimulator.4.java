package com.galneto.powerrouter.core.simulator;
import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_SETTINGS;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.AiCustomTripLimitSetGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.LocalOutGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.AiCountryRefValuesTripLimitSet;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Answers anti-islanding configuration messages from a working copy of the device configuration.
 * Request handlers read groups from it and Change handlers write into them in place. Every handler
 * logs an error and returns null instead of a reply when a required group, country or index is
 * missing.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol
{

    private ModuleInfo          platform;
    /**
     * Groups are fetched by EGroupType and cast to a concrete group class. Each cast assumes the
     * group stored under that type has that class, otherwise a ClassCastException is thrown.
     */
    private AbstractConfiguration workingCopyConfig;
    private static final Logger LOGGER = LoggerFactory.getLogger( PowerRouterSimulator.class );
    

    @Override
    public CONFIG_AI_CUSTOM_TRIP_LIMIT.Response on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Request(
            CONFIG_AI_CUSTOM_TRIP_LIMIT.Request request )
    {
        GridLimitsUKRegulationGroup gridLimitUKRegulations = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
        if ( null == gridLimitUKRegulations )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request );
            return null;
        }

        final Long index = request.getIndex();
        // FIXME: use constants
        if ( null == index || index < 0 || index > 6 )
        {
            LOGGER.error( "Trip limit with index {} not present, unable to respond to {}", index, request );
            return null;
        }

        CountryGroup configurationCountry = (CountryGroup) workingCopyConfig.getGroup( EGroupType.COUNTRY );
        if ( null == configurationCountry )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request );
            return null;
        }

        // The country is resolved from both the configured country code and the custom country
        // code of the UK regulation group. An unknown combination gets no reply.
        DeviceCountry deviceCountry = DeviceCountry.getByCodes( configurationCountry.getCountryCode(),
                gridLimitUKRegulations.getCustomCountryCode() );
        if ( null == deviceCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}",
                    configurationCountry.getCountryCode(), request );
            return null;
        }

        // Stored trip limits are answered from the country's reference values unless the country
        // is a custom one or getEnabled reports the custom connect-trip flag as set. In those two
        // cases the per-index custom set held in the UK regulation group is returned instead.
        final boolean usingRefValues = !DeviceCountry.isCustomCountry( deviceCountry )
                && !getEnabled( gridLimitUKRegulations.getCustomConnectTripEnabled() );
        if ( usingRefValues )
        {

            DeviceCountry country = DeviceCountry.getByCodes( configurationCountry.getCountryCode(),
                    gridLimitUKRegulations.getCustomCountryCode() );
            if ( null == country )
            {
                LOGGER.error( "Country with code {} not supported, unable to respond to {}",
                        configurationCountry.getCountryCode(), request );
                return null;
            }
            GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( country );
            AiCountryRefValuesTripLimitSet refValueTripLimitSet = refValues.getAiCountryRefValuesTripLimitSet( index );
            return new CONFIG_AI_CUSTOM_TRIP_LIMIT.Response( refValueTripLimitSet.getMaxTripLevel(),
                    refValueTripLimitSet.getMaxTripPeriod(), refValueTripLimitSet.getMinTripLevel(),
                    refValueTripLimitSet.getMinTripPeriod(), refValueTripLimitSet.getTripMethod() );

        }
        else
        {

            // The index has already been bounded to 0 to 6 above.
            AiCustomTripLimitSetGroup customTripLimitSet = gridLimitUKRegulations.getAiCustomTripLimitSet( index );

            return new CONFIG_AI_CUSTOM_TRIP_LIMIT.Response( customTripLimitSet.getMaxTripLevel(),
                    customTripLimitSet.getMaxTripPeriod(), customTripLimitSet.getMinTripLevel(),
                    customTripLimitSet.getMinTripPeriod(), customTripLimitSet.getTripMethod() );
        }

    }

    @Override
    public CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Change(
            CONFIG_AI_CUSTOM_TRIP_LIMIT.Change change )
    {

        GridLimitsUKRegulationGroup gridLimitUKRegulations = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
        if ( null == gridLimitUKRegulations )
        {
            LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change );
            return null;
        }

        final Long index = change.getIndex();
        // FIXME: Use constants
        if ( null == index || index < 0 || index > 6 )
        {
            LOGGER.error( "Trip limit set nr. {} does not exist, should be between 0 and {}", index, 6L );
            return null;
        }

        // A new set replaces whatever was stored at this index, with only these five fields taken
        // from the change. Nothing from the previous set at that index is merged in.
        AiCustomTripLimitSetGroup tripLimitSet = new AiCustomTripLimitSetGroup( index );
        tripLimitSet.setMinTripPeriod( change.getMinTripPeriod() );
        tripLimitSet.setMinTripLevel( change.getMinTripLevel() );

        tripLimitSet.setMaxTripLevel( change.getMaxTripLevel() );
        tripLimitSet.setMaxTripPeriod( change.getMaxTripPeriod() );
        tripLimitSet.setTripMethod( change.getTripMethod() );
        gridLimitUKRegulations.setAiCustomTripLimitSet( index, tripLimitSet );

        return new CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge();
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Request(
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request request )
    {

        // The custom code is fixed at 0L here. These reference value queries therefore depend only
        // on the requested country code, not on the custom country held in the working
        // configuration.
        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        final Long index = request.getIndex();
        // FIXME: Use constants
        if ( null == index || index < 0 || index > 6 )
        {
            LOGGER.error( "Trip limit set nr. {} does not exist, should be between 0 and {}", index, 6L );
            return null;
        }
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( requestCountry );
        AiCountryRefValuesTripLimitSet tripLimitSet = refValues.getAiCountryRefValuesTripLimitSet( request.getIndex() );

        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response( tripLimitSet.getMaxTripLevel(),
                tripLimitSet.getMaxTripPeriod(), tripLimitSet.getMinTripLevel(), tripLimitSet.getMinTripPeriod(),
                tripLimitSet.getTripMethod() );
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Request(
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request request )
    {

        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( requestCountry );
        // The arguments are positional: fine level and time come before coarse level and time,
        // matching the response field order.
        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response( refValues.getMaxDcCurrentLevelFine(),
                refValues.getMaxDcCurrentTimeFine(), refValues.getMaxDcCurrentLevelCoarse(),
                refValues.getMaxDcCurrentTimeCoarse() );
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Request(
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request request )
    {
        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( requestCountry );
        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response( refValues.getRemoteTrippingEnabled(),
                refValues.getLocalControlEnabled(), refValues.getTripTimeMethod() );
    }

    @Override
    public CONFIG_AI_CUSTOM_VOLTAGE.Response on_CONFIG_AI_CUSTOM_VOLTAGE_Request( CONFIG_AI_CUSTOM_VOLTAGE.Request request )
    {

        // Custom voltage limits are always read from the Cartman group, whatever the platform's
        // configuration version is.
        GridLimitsCartmanGroup gridLimitCartman = (GridLimitsCartmanGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_CARTMAN );
        if ( null == gridLimitCartman )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_CARTMAN, request );
            return null;
        }
        return new CONFIG_AI_CUSTOM_VOLTAGE.Response( gridLimitCartman.getVoltageValidMin(),
                gridLimitCartman.getVoltageValidMax(), gridLimitCartman.getVoltageInvalidMin(),
                gridLimitCartman.getVoltageInvalidMax(), gridLimitCartman.getVoltage10MinAvg() );
    }

    @Override
    public CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge on_CONFIG_AI_CUSTOM_VOLTAGE_Change( CONFIG_AI_CUSTOM_VOLTAGE.Change change )
    {
        GridLimitsCartmanGroup gridLimitCartman = (GridLimitsCartmanGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_CARTMAN );
        if ( null == gridLimitCartman )
        {
            LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_CARTMAN, change );
            return null;
        }

        // All five voltage fields are overwritten in place from the change, with no check on how
        // the minimum and maximum values relate to each other.
        gridLimitCartman.setVoltageValidMin( change.getValidMin() );
        gridLimitCartman.setVoltageValidMax( change.getValidMax() );
        gridLimitCartman.setVoltageInvalidMin( change.getInvalidMin() );
        gridLimitCartman.setVoltageInvalidMax( change.getInvalidMax() );
        gridLimitCartman.setVoltage10MinAvg( change.getA10MinAvg() );
        return new CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge();
    }
    
   
    @Override
    public CONFIG_AI_COUNTRY_REFVALUES.Response on_CONFIG_AI_COUNTRY_REFVALUES_Request( CONFIG_AI_COUNTRY_REFVALUES.Request request )
    {

        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        GridLimitsCartmanRefValues refValues = GridLimitsCartmanRefValuesConstsMap.getRefValues( requestCountry );
        // The reply echoes the requested country code as its first field. The rest are the
        // country's Cartman reference values in the constructor's positional order, so any
        // reordering here changes the message content.
        return new CONFIG_AI_COUNTRY_REFVALUES.Response(
                request.getCountryCode(), 
                refValues.getGridValidDelay(), 
                refValues.getGridValidDelayShortInterrupt(), 
                refValues.getFrequencyValidMin(), 
                refValues.getFrequencyValidMax(), 
                refValues.getVoltageValidMin(), 
                refValues.getVoltageValidMax(),
                
                refValues.getFrequencyInvalidMin(), 
                refValues.getFrequencyInvalidMax(), 
                refValues.getVoltageInvalidMin(), 
                refValues.getVoltageInvalidMax(), 
                refValues.getVoltageInvalid10MinuteAverage(), 
                refValues.getFrequencyInvalidMaxTime(), 
                refValues.getVoltageInvalidMaxTime(), 
                refValues.getVoltageTolerance(), 
                refValues.getFrequencyTolerance(), 
                refValues.getShortInterruptLimit(), 
                refValues.getMaxDcCurrentCoarse(), 
                refValues.getMaxDcCurrentFine(), 
                refValues.getDcCurrentSwitchOffTimeCoarse(), 
                refValues.getDcCurrentSwitchOffTimeFine(), 
                refValues.getOutputFrequencyIslandMode(), 
                refValues.getOutputVoltageIslandMode(), 
                refValues.getReactivePowerEnable(), 
                refValues.getPowerLimit(), 
                refValues.getVdeSettingsEnable() );
    }

    

    @Override
    public CONFIG_AI_CUSTOM_SETTINGS.Response on_CONFIG_AI_CUSTOM_SETTINGS_Request( CONFIG_AI_CUSTOM_SETTINGS.Request request )
    {
        AbstractConfigurationGroup gridLimitsGroup;

        // The platform version picks which groups are used. CFG_VERSION5 reads the extended active
        // power group, all other versions read the plain one. UK_REGULATION, UNIFIT and
        // CFG_VERSION5 take grid limits from the UK regulation group, and every other value,
        // including null, falls through to the Priscilla group.
        final USBConfigurationVersion configVersion = USBConfigurationVersion.getByPlatformVersion( platform.getVersionNumber() );

        final Long customActivePowerRegulationEnabled;
        if(configVersion == USBConfigurationVersion.CFG_VERSION5){
                ActivePowerRegulationPriscillaExtGroup activePower =
                        (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup( EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT );
                if(null == activePower){
                    LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, request );
                    return null;
                }
                customActivePowerRegulationEnabled = activePower.getCustomActivePowerRegulationEnabled();
        }
        else{
            ActivePowerRegulationPriscillaGroup activePower =
                    (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup( EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA );
            if(null == activePower){
                LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, request );
                return null;
            }
            customActivePowerRegulationEnabled = activePower.getCustomActivePowerRegulationEnabled();
        }

        // LOCAL_OUT is required on every version. Without it no reply is sent even when the grid
        // and active power groups are present.
        LocalOutGroup localOutCustom = (LocalOutGroup) workingCopyConfig.getGroup( EGroupType.LOCAL_OUT );
        if ( null == localOutCustom )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.LOCAL_OUT, request );
            return null;
        }

        if ( configVersion == USBConfigurationVersion.UK_REGULATION
                || configVersion == USBConfigurationVersion.UNIFIT || configVersion == USBConfigurationVersion.CFG_VERSION5)
        {
            gridLimitsGroup = workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
            if ( null == gridLimitsGroup )
            {
                LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request );
                return null;
            }
            // Field order is the same in both branches: custom country code, custom connect-trip
            // flag, active power regulation flag, island mode flag.
            return new CONFIG_AI_CUSTOM_SETTINGS.Response(
                    ( (GridLimitsUKRegulationGroup) gridLimitsGroup ).getCustomCountryCode(),
                    ( (GridLimitsUKRegulationGroup) gridLimitsGroup ).getCustomConnectTripEnabled(),
                    customActivePowerRegulationEnabled,
                    localOutCustom.getCustomIslandModeEnabled() );
        }
        else
        {
            gridLimitsGroup = workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_PRISCILLA );
            if ( null == gridLimitsGroup )
            {
                LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request );
                return null;
            }
            return new CONFIG_AI_CUSTOM_SETTINGS.Response(
                    ( (GridLimitsPriscillaGroup) gridLimitsGroup ).getCustomCountryCode(),
                    ( (GridLimitsPriscillaGroup) gridLimitsGroup ).getCustomConnectTripEnabled(),
                    customActivePowerRegulationEnabled,
                    localOutCustom.getCustomIslandModeEnabled() );
        }

    }

    @Override
    public CONFIG_AI_CUSTOM_SETTINGS.Acknowledge on_CONFIG_AI_CUSTOM_SETTINGS_Change( CONFIG_AI_CUSTOM_SETTINGS.Change change )
    {

        // Same version split as the request handler. Reads and writes have to go to the same
        // groups, or a changed setting would not be reported back.
        final USBConfigurationVersion configVersion = USBConfigurationVersion.getByPlatformVersion( platform.getVersionNumber() );

        if ( configVersion == USBConfigurationVersion.UK_REGULATION
                || configVersion == USBConfigurationVersion.UNIFIT
                || configVersion == USBConfigurationVersion.CFG_VERSION5)
        {
            GridLimitsUKRegulationGroup gridLimitsUKRegulations = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
            if ( null == gridLimitsUKRegulations )
            {
                LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change );
                return null;
            }
            // The connect-trip flag and custom country code are stored in whichever grid limits
            // group the version selects. The request handler reads them back from that same group.
            gridLimitsUKRegulations.setCustomConnectTripEnabled( change.getCustomConnectTripEnabled() );
            gridLimitsUKRegulations.setCustomCountryCode( change.getCustomCountryCode() );
        }
        else
        {
            GridLimitsPriscillaGroup gridLimitsPriscilla = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_PRISCILLA );
            if ( null == gridLimitsPriscilla )
            {
                LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_PRISCILLA, change );

                return null;
            }
            gridLimitsPriscilla.setCustomConnectTripEnabled( change.getCustomConnectTripEnabled() );
            gridLimitsPriscilla.setCustomCountryCode( change.getCustomCountryCode() );
        }
        
        // Each group is written as soon as it is found. If this check or the LOCAL_OUT check below
        // returns null, the grid limit fields set above stay changed in the working copy.
        if(configVersion == USBConfigurationVersion.CFG_VERSION5){
            ActivePowerRegulationPriscillaExtGroup activePowerRegulationGroup = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
            if (null == activePowerRegulationGroup) {
                LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, change);
                return null;
            }
            activePowerRegulationGroup.setCustomActivePowerRegulationEnabled(change.getCustomActivePowerRegulationEnabled());
        }
        else{
            ActivePowerRegulationPriscillaGroup activePowerRegulationGroup = (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
            if (null == activePowerRegulationGroup) {
                LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, change);
                return null;
            }
            activePowerRegulationGroup.setCustomActivePowerRegulationEnabled(change.getCustomActivePowerRegulationEnabled());
        }

        LocalOutGroup localOutCustom = (LocalOutGroup) workingCopyConfig.getGroup( EGroupType.LOCAL_OUT );
        if ( null == localOutCustom )
        {
            LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.LOCAL_OUT, change );
            return null;
        }
        // Island mode is written last, after all the version-dependent groups have been updated.
        localOutCustom.setCustomIslandModeEnabled( change.getCustomIslandModeEnabled() );
        return new CONFIG_AI_CUSTOM_SETTINGS.Acknowledge();
    }

   
}
