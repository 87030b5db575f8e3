/*
 * Converts the anti-islanding grid limits group between core integers and client decimals.
 * Voltages are stored in tenths and frequencies in hundredths. toClient also builds a per-country
 * map of reference limits for display, using the parent's plain-Double helpers. toCore writes back
 * the custom settings and the nine limit values but no reference values, so reference limits flow
 * only from core to client.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValues;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsCartmanGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsCartmanRefValueDto;

import java.util.HashMap;
import java.util.Map;

public class GridLimitsCartmanConverter extends AbstractGridLimitsConverter {

	/**
	 * Core voltages are in tenths: 2300 means 230.0. This matches the parent's DECI_MODIFIER.
	 */
	private static final int VOLTAGE_MODIFIER = 10;
	/**
	 * Core frequencies are in hundredths: 5000 means 50.00. This matches the parent's
	 * CENTI_MODIFIER.
	 */
	private static final int FREQUENCY_MODIFIER = 100;

	/**
	 * Each connect or trip limit goes through the converter for its unit. The 10-minute average is
	 * a voltage, so it uses convertVoltage.
	 */
	public GridLimitsCartmanGroupDto toClient(GridLimitsCartmanGroup gridLimits) {
		if (null == gridLimits) {
			return null;
		}

		GridLimitsCartmanGroupDto retVal = new GridLimitsCartmanGroupDto();
		retVal.setCustomEnabled(convertBoolean(gridLimits.getCustomEnabled()));
		retVal.setCustomCountryType(convertCustomCountryType(gridLimits.getCustomCountryCode()));
		retVal.setMinConnectFrequency(convertFrequency(gridLimits.getFrequencyValidMin()));
		retVal.setMaxConnectFrequency(convertFrequency(gridLimits.getFrequencyValidMax()));
		retVal.setMinTripFrequencyLevel1(convertFrequency(gridLimits.getFrequencyInvalidMin()));
		retVal.setMaxTripFrequencyLevel1(convertFrequency(gridLimits.getFrequencyInvalidMax()));
		retVal.setMinConnectVoltage(convertVoltage(gridLimits.getVoltageValidMin()));
		retVal.setMaxConnectVoltage(convertVoltage(gridLimits.getVoltageValidMax()));
		retVal.setMinTripVoltageLevel1(convertVoltage(gridLimits.getVoltageInvalidMin()));
		retVal.setMaxTripVoltageLevel1(convertVoltage(gridLimits.getVoltageInvalidMax()));
		retVal.setMaxTrip10MinuteAverage(convertVoltage(gridLimits.getVoltage10MinAvg()));
		retVal.setRefValues(convertRefValues(gridLimits.getGridLimitsRefValues()));
		return retVal;
	}

	/**
	 * Mirrors toClient field by field, minus the reference values.
	 */
	public GridLimitsCartmanGroup toCore(GridLimitsCartmanGroupDto gridLimitsDto) {
		if (null == gridLimitsDto) {
			return null;
		}

		GridLimitsCartmanGroup group = new GridLimitsCartmanGroup();
		group.setCustomEnabled(convertBoolean(gridLimitsDto.getCustomEnabled()));
		group.setCustomCountryCode(convertCustomCountryType(gridLimitsDto.getCustomCountryType()));
		group.setFrequencyValidMin(convertFrequency(gridLimitsDto.getMinConnectFrequency()));
		group.setFrequencyValidMax(convertFrequency(gridLimitsDto.getMaxConnectFrequency()));
		group.setFrequencyInvalidMin(convertFrequency(gridLimitsDto.getMinTripFrequencyLevel1()));
		group.setFrequencyInvalidMax(convertFrequency(gridLimitsDto.getMaxTripFrequencyLevel1()));
		group.setVoltageValidMin(convertVoltage(gridLimitsDto.getMinConnectVoltage()));
		group.setVoltageValidMax(convertVoltage(gridLimitsDto.getMaxConnectVoltage()));
		group.setVoltageInvalidMin(convertVoltage(gridLimitsDto.getMinTripVoltageLevel1()));
		group.setVoltageInvalidMax(convertVoltage(gridLimitsDto.getMaxTripVoltageLevel1()));
		group.setVoltage10MinAvg(convertVoltage(gridLimitsDto.getMaxTrip10MinuteAverage()));
		return group;
	}

	/**
	 * Entries whose key Country.getById does not resolve are skipped. If two device keys resolve
	 * to the same Country, the later one iterated replaces the earlier one. The result is a
	 * HashMap, so it has no defined order. An empty input gives an empty map.
	 */
	public Map<Country, GridLimitsCartmanRefValueDto> convertRefValues(Map<DeviceCountry, GridLimitsCartmanRefValues> refValuesMap) {
		Map<Country, GridLimitsCartmanRefValueDto> refValuesDtoMap = new HashMap<Country, GridLimitsCartmanRefValueDto>();
		GridLimitsCartmanRefValueDto refValueDto;
		Country country;
		for (Map.Entry<DeviceCountry, GridLimitsCartmanRefValues> entry : refValuesMap.entrySet()) {
			country = Country.getById(entry.getKey().getCountryCode(), entry.getKey().getCustomCountry());
			if (null != country) { //Don't load unreachable countries from the device
				// Looking the key up again yields the same value as entry.getValue().
				refValueDto = fillRefValues(refValuesMap.get(entry.getKey()));
				refValuesDtoMap.put(country, refValueDto);
			}
		}

		return refValuesDtoMap;
	}

	/*default*/ GridLimitsCartmanRefValueDto fillRefValues(GridLimitsCartmanRefValues refValues) {
		// Uses the parent's convertRefVoltage and convertRefFrequency. These return bare Doubles
		// rather than ValueDto wrappers but use the same scale factors, for example 2530 becomes
		// 253.0 and 4750 becomes 47.5.
		GridLimitsCartmanRefValueDto refValueDto;
		refValueDto = new GridLimitsCartmanRefValueDto();
		refValueDto.setVoltageValidRangeMin(convertRefVoltage(refValues.getVoltageValidMin()));
		refValueDto.setVoltageValidRangeMax(convertRefVoltage(refValues.getVoltageValidMax()));
		refValueDto.setVoltageInvalidRangeMin(convertRefVoltage(refValues.getVoltageInvalidMin()));
		refValueDto.setVoltageInvalidRangeMax(convertRefVoltage(refValues.getVoltageInvalidMax()));
		refValueDto.setMax10MinAvg(convertRefVoltage(refValues.getVoltageInvalid10MinuteAverage()));
		refValueDto.setFrequencyValidRangeMin(convertRefFrequency(refValues.getFrequencyValidMin()));
		refValueDto.setFrequencyValidRangeMax(convertRefFrequency(refValues.getFrequencyValidMax()));
		refValueDto.setFrequencyInvalidRangeMin(convertRefFrequency(refValues.getFrequencyInvalidMin()));
		refValueDto.setFrequencyInvalidRangeMax(convertRefFrequency(refValues.getFrequencyInvalidMax()));
		return refValueDto;
	}

	/*default*/ ValueDto<Long> convertCustomCountryType(Long customCountryCode) {
		// The custom country code is wrapped unchanged, with no scaling.
		return new ValueDto<Long>(customCountryCode);
	}

	/*default*/ Long convertCustomCountryType(ValueDto<Long> clientValue) {
		return clientValue.getValue();
	}

	/*default*/ ValueDto<Double> convertVoltage(Long coreValue) {
		// Example: 2070 becomes 207.0.
		return new ValueDto<Double>(coreValue.doubleValue() / VOLTAGE_MODIFIER);
	}

	/*default*/ Long convertVoltage(ValueDto<Double> clientValue) {
		// Rounds to the nearest tenth-unit. Example: 230.04 times 10 is 2300.4, which rounds to
		// 2300.
		return Math.round(clientValue.getValue() * VOLTAGE_MODIFIER);
	}

	/*default*/ ValueDto<Double> convertFrequency(Long coreValue) {
		// Example: 5150 becomes 51.5.
		return new ValueDto<Double>(coreValue.doubleValue() / FREQUENCY_MODIFIER);
	}

	/*default*/ Long convertFrequency(ValueDto<Double> clientValue) {
		// Rounding absorbs floating-point error from the multiplication. Example: 47.5 times 100
		// is 4750.
		return Math.round(clientValue.getValue() * FREQUENCY_MODIFIER);
	}
}
