package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_FREQUENCY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_SENSOR_DETECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_ALLOWED;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_TIMER;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentSensorGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.AiCountryRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValuesConsts;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyTimerGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request and change handlers for the standby, country, sensor detection and grid limit settings.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {
	/**
	 * Every handler reads and writes groups of this configuration. A null result from getGroup
	 * counts as a missing group, and the handler returns null instead of a response or
	 * acknowledgement.
	 */
	private AbstractConfiguration workingCopyConfig;
	private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);


	@Override
	public CONFIG_STANDBY_ALLOWED.Response on_CONFIG_STANDBY_ALLOWED_Request(CONFIG_STANDBY_ALLOWED.Request request)
	{
		// The cast relies on getGroup returning the class matching each EGroupType. If that
		// pairing changes, every handler using that type throws ClassCastException.
		StandbyGroup group = (StandbyGroup) workingCopyConfig.getGroup(EGroupType.STANDBY);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.STANDBY, request);
			return null;
		}

		return new CONFIG_STANDBY_ALLOWED.Response(group.getStandbyAllowed());
	}

	@Override
	public CONFIG_STANDBY_ALLOWED.Acknowledge on_CONFIG_STANDBY_ALLOWED_Change(CONFIG_STANDBY_ALLOWED.Change change)
	{
		StandbyGroup group = (StandbyGroup) workingCopyConfig.getGroup(EGroupType.STANDBY);
		if(null == group)
		{
			// Nothing is changed when the group is missing; the change is only logged.
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.STANDBY, change);
			return null;
		}

		group.setStandbyAllowed(change.getStandbyAllowed());
		return new CONFIG_STANDBY_ALLOWED.Acknowledge();
	}

	@Override
	public CONFIG_STANDBY_TIMER.Response on_CONFIG_STANDBY_TIMER_Request(CONFIG_STANDBY_TIMER.Request request)
	{
		StandbyTimerGroup group = (StandbyTimerGroup) workingCopyConfig.getGroup(EGroupType.STANDBY_TIMER);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.STANDBY_TIMER, request);
			return null;
		}

		return new CONFIG_STANDBY_TIMER.Response(group.getEnable(), group.getStartTime(), group.getEndTime());
	}

	@Override
	public CONFIG_STANDBY_TIMER.Acknowledge on_CONFIG_STANDBY_TIMER_Change(CONFIG_STANDBY_TIMER.Change change)
	{
		StandbyTimerGroup group = (StandbyTimerGroup) workingCopyConfig.getGroup(EGroupType.STANDBY_TIMER);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.STANDBY_TIMER, change);
			return null;
		}

		// The three fields are copied as received, with no check that the start time comes before
		// the end time.
		group.setEnable(change.getEnable());
		group.setStartTime(change.getStartTime());
		group.setEndTime(change.getEndTime());
		return new CONFIG_STANDBY_TIMER.Acknowledge();
	}


	@Override
	public CONFIG_AI_COUNTRY.Response on_CONFIG_AI_COUNTRY_Request(CONFIG_AI_COUNTRY.Request request)
	{
		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
			return null;
		}

		return new CONFIG_AI_COUNTRY.Response(countryGroup.getCountryCode());
	}

	@Override
	public CONFIG_AI_COUNTRY.Acknowledge on_CONFIG_AI_COUNTRY_Change(CONFIG_AI_COUNTRY.Change change)
	{
		CountryGroup group = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.COUNTRY, change);
			return null;
		}

		group.setCountryCode(change.getCountryCode());
		return new CONFIG_AI_COUNTRY.Acknowledge();
	}

	@Override
	public CONFIG_SENSOR_DETECTION.Response on_CONFIG_SENSOR_DETECTION_Request(CONFIG_SENSOR_DETECTION.Request request)
	{
		GridCurrentSensorGroup group = (GridCurrentSensorGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_SENSOR);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_CURRENT_SENSOR, request);
			return null;
		}

		return new CONFIG_SENSOR_DETECTION.Response(group.getEnableSensor(), group.getEnableDetection(),
				group.getSensorType(), group.getSensorPhase(), group.getSensorDirection());
	}

	@Override
	public CONFIG_SENSOR_DETECTION.Acknowledge on_CONFIG_SENSOR_DETECTION_Change(CONFIG_SENSOR_DETECTION.Change change)
	{
		GridCurrentSensorGroup group = (GridCurrentSensorGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_SENSOR);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_CURRENT_SENSOR, change);
			return null;
		}

		// The change uses shorter getter names, such as getEnable and getPhase, that map onto the
		// group's sensor fields.
		group.setEnableSensor(change.getEnable());
		group.setEnableDetection(change.getDetection());
		group.setSensorType(change.getSensorType());
		group.setSensorPhase(change.getPhase());
		group.setSensorDirection(change.getDirection());
		return new CONFIG_SENSOR_DETECTION.Acknowledge();
	}

	/**
	 * Reports the custom country flag and code from the grid limits group, not from the country
	 * group.
	 */
	@Override
	public CONFIG_AI_CUSTOM_COUNTRY.Response on_CONFIG_AI_CUSTOM_COUNTRY_Request(CONFIG_AI_CUSTOM_COUNTRY.Request request)
	{
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_CARTMAN, request);
			return null;
		}

		return new CONFIG_AI_CUSTOM_COUNTRY.Response(group.getCustomEnabled(), group.getCustomCountryCode());
	}

	/**
	 * Disabling custom limits resets the frequency and voltage limits to the defaults of the
	 * configured country. Enabling them stores only the flag and code.
	 */
	@Override
	public CONFIG_AI_CUSTOM_COUNTRY.Acknowledge on_CONFIG_AI_CUSTOM_COUNTRY_Change(CONFIG_AI_CUSTOM_COUNTRY.Change change)
	{
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_CARTMAN, change);
			return null;
		}

		// Only an enabling change stores the flag and the custom country code. These are the only
		// fields it touches, so the limits already in the group stay as they are.
		if(change.getCustomEnabled())
		{
			group.setCustomEnabled(change.getCustomEnabled());
			group.setCustomCountryCode(change.getCustomCountryCode());
			return new CONFIG_AI_CUSTOM_COUNTRY.Acknowledge();
		}

		// Custom limits disabled: restore the default limits of the configured country
		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.COUNTRY, change);
			return null;
		}

		// The country is resolved from the configured country code and the custom country code
		// already stored in the group, not from a code in the change. Returns null without
		// changing anything when that pair matches no supported country.
		DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
		if(null == country)
		{
			LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), change);
			return null;
		}

		AiCountryRefValues countryRefValues = GridLimitsCartmanRefValuesConsts.getDefaultRefValues(country);

		// Only the frequency and voltage limits are reset to the country defaults. The custom
		// enabled flag and custom country code are left as they were.
		group.setFrequencyValidMin(countryRefValues.getFrequencyValidMin());
		group.setFrequencyValidMax(countryRefValues.getFrequencyValidMax());
		group.setFrequencyInvalidMin(countryRefValues.getFrequencyInvalidMin());
		group.setFrequencyInvalidMax(countryRefValues.getFrequencyInvalidMax());

		group.setVoltageValidMin(countryRefValues.getVoltageValidMin());
		group.setVoltageValidMax(countryRefValues.getVoltageValidMax());
		group.setVoltageInvalidMin(countryRefValues.getVoltageInvalidMin());
		group.setVoltageInvalidMax(countryRefValues.getVoltageInvalidMax());
		// The 10-minute average limit comes from the reference value named as the invalid
		// 10-minute average.
		group.setVoltage10MinAvg(countryRefValues.getVoltageInvalid10MinuteAverage());

		return new CONFIG_AI_CUSTOM_COUNTRY.Acknowledge();
	}


	/**
	 * Reports the four frequency limits currently stored, whether they came from a custom change
	 * or a default reset.
	 */
	@Override
	public CONFIG_AI_CUSTOM_FREQUENCY.Response on_CONFIG_AI_CUSTOM_FREQUENCY_Request(CONFIG_AI_CUSTOM_FREQUENCY.Request request)
	{
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_CARTMAN, request);
			return null;
		}

		return new CONFIG_AI_CUSTOM_FREQUENCY.Response(group.getFrequencyValidMin(), group.getFrequencyValidMax(),
				group.getFrequencyInvalidMin(), group.getFrequencyInvalidMax());
	}

	@Override
	public CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge on_CONFIG_AI_CUSTOM_FREQUENCY_Change(CONFIG_AI_CUSTOM_FREQUENCY.Change change)
	{
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_CARTMAN, change);
			return null;
		}

		// The values are stored in the order received. Nothing checks that the valid range lies
		// inside the invalid range.
		group.setFrequencyValidMin(change.getValidMin());
		group.setFrequencyValidMax(change.getValidMax());
		group.setFrequencyInvalidMin(change.getInvalidMin());
		group.setFrequencyInvalidMax(change.getInvalidMax());
		return new CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge();
	}

	/**
	 * Needs both the UK regulation group and the country group. If either is missing, or the
	 * country is unsupported, it returns null.
	 */
	@Override
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Request(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request request)
	{
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
			return null;
		}

		// The country group is checked only after the UK regulation group, so a missing UK
		// regulation group is the one logged when both are absent.
		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
			return null;
		}

		DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
		if(null == country)
		{
			LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
			return null;
		}

		// Reference values for the resolved country are reported unless the country is a custom
		// one or getEnabled reports the custom connect trip setting as on. So values written by
		// the matching Change handler are only visible in the other two cases.
		if(!DeviceCountry.isCustomCountry(country) && !getEnabled(group.getCustomConnectTripEnabled()))
		{
			DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
			if(null == aiCountry)
			{
				LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
				return null;
			}

			GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(aiCountry);
			return new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response(
					refValues.getMaxDcCurrentLevelFine(),
					refValues.getMaxDcCurrentTimeFine(),
					refValues.getMaxDcCurrentLevelCoarse(),
					refValues.getMaxDcCurrentTimeCoarse()
			);
		}

		// Custom country or custom connect trip enabled: report the values stored in the group.
		return new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response(group.getMaxDcCurrentLevelFine(),
				group.getMaxDcCurrentTimeFine(), group.getMaxDcCurrentLevelCoarse(), group.getMaxDcCurrentTimeCoarse());
	}


	@Override
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Change(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change change)
	{
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change);
			return null;
		}

		// These values are stored whatever the country is, but the Request handler reports them
		// only for a custom country or when custom connect trip is enabled.
		group.setMaxDcCurrentLevelFine(change.getMaxDcCurrentLevelFine());
		group.setMaxDcCurrentTimeFine(change.getMaxDcCurrentTimeFine());
		group.setMaxDcCurrentLevelCoarse(change.getMaxDcCurrentLevelCoarse());
		group.setMaxDcCurrentTimeCoarse(change.getMaxDcCurrentTimeCoarse());
		return new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge();
	}

	/**
	 * Follows the same country and custom connect trip rule as the DC current request.
	 */
	@Override
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Request(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request request)
	{
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
			return null;
		}

		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
			return null;
		}

		DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
		if(null == country)
		{
			LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
			return null;
		}

		// Same rule as the DC current request: reference values unless the country is custom or
		// custom connect trip is enabled.
		if(!DeviceCountry.isCustomCountry(country) && !getEnabled(group.getCustomConnectTripEnabled()))
		{
			DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
			if(null == aiCountry)
			{
				LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
				return null;
			}

			GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(aiCountry);
			return new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response(refValues.getRemoteTrippingEnabled(),
					refValues.getLocalControlEnabled(),
					refValues.getTripTimeMethod());
		}

		// Custom country or custom connect trip enabled: report the values stored in the group.
		return new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response(group.getRemoteTrippingEnabled(),
				group.getLocalControlEnabled(), group.getTripTimeMethod());
	}

	@Override
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Change(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change change)
	{
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change);
			return null;
		}

		// These values are stored whatever the country is, but the Request handler reports them
		// only when its custom condition holds.
		group.setRemoteTrippingEnabled(change.getRemoteTrippingEnabled());
		group.setLocalControlEnabled(change.getLocalControlEnabled());
		group.setTripTimeMethod(change.getTripTimeMethod());
		return new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge();
	}

}
