/*
 * Groups the UK-regulation anti-islanding reference values for one device country into a single
 * configuration group. The group is built from a connection part, a DC-current trip part, a
 * remote-trip part and six numbered trip limit sets. Each getter and setter forwards to the part
 * that holds the value, so apart from the country the group stores no value of its own. fetch
 * hands the same group collection and transport service to every part, and setGroup copies another
 * group's values into this one field by field.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridLimitsUKRegulationRefValues 
		extends AbstractConfigurationGroup<GridLimitsUKRegulationRefValues> {

	/**
	 * Returned by both order getters, so this group takes the same position when groups are
	 * fetched and when they are applied.
	 */
	private final static int ORDER = 3560;
	private final DeviceCountry country;

	private final AiCountryRefValuesConn aiCountryRefValuesConn;
	private final AiCountryRefValuesTripDcCurrent aiCountryRefValuesTripDcCurrent;
	private final AiCountryRefValuesTripRemoteTrip aiCountryRefValuesTripRemoteTrip;
	/**
	 * Keyed by set index 0 to NR_OF_TRIP_SETS-1. The constructor fills every key, and
	 * setAiCountryRefValueTripLimitSet only replaces the values of keys that already exist, so the
	 * key set never changes after construction.
	 */
	private Map<Long,AiCountryRefValuesTripLimitSet> aiCountryRefValuesTripLimits;

	private static final Logger LOGGER = LoggerFactory
			.getLogger(GridLimitsUKRegulationRefValues.class);
	/**
	 * Fixes how many trip limit sets the constructor creates and setGroup copies.
	 */
	private final static int NR_OF_TRIP_SETS = 6;
	
	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	/**
	 * Every part gets the same country, which getCountry later returns. Each trip limit set also
	 * gets its own index, giving sets 0 to 5.
	 */
	public GridLimitsUKRegulationRefValues(DeviceCountry country) {
		super(EGroupType.GRID_LIMITS_REFVALUES_UK_REGULATION);
		this.country = country;
		aiCountryRefValuesConn = new AiCountryRefValuesConn(country);
		aiCountryRefValuesTripDcCurrent = new AiCountryRefValuesTripDcCurrent(country);
		aiCountryRefValuesTripRemoteTrip = new AiCountryRefValuesTripRemoteTrip(country);
		aiCountryRefValuesTripLimits = new HashMap<Long, AiCountryRefValuesTripLimitSet>();
		for (long index = 0; index < NR_OF_TRIP_SETS; index++) {
			aiCountryRefValuesTripLimits.put(index, new AiCountryRefValuesTripLimitSet(
					index,country));
		}
	}

	@Override
	public void fetch(
			Collection<AbstractConfigurationGroup<?>> currentGroupMap,
			IConfigurationTransportService transportService)
			throws DeviceConfigurationException {
		// Each part fetches its own values. The trip sets are visited in HashMap value order,
		// which the map does not define, so no set may rely on another set having been fetched
		// first.
		aiCountryRefValuesConn.fetch(currentGroupMap, transportService);
		aiCountryRefValuesTripDcCurrent.fetch(currentGroupMap, transportService);
		aiCountryRefValuesTripRemoteTrip.fetch(currentGroupMap, transportService);
		for (AiCountryRefValuesTripLimitSet aiCountryRefValuesTripLimitSet : aiCountryRefValuesTripLimits
				.values()) {
			aiCountryRefValuesTripLimitSet.fetch(currentGroupMap, transportService);
		}
	}

	@Override
	public void apply(
			Collection<AbstractConfigurationGroup<?>> applyingGroups,
			IConfigurationTransportService transportService)
			throws DeviceConfigurationException {
	}

	/**
	 * Copies every value of the given group into this group's parts. Trip sets are not shared: for
	 * each index 0 to 5, a new set is built with the given group's country and the five values of
	 * the source set, then stored under the same index. Later changes to the source sets therefore
	 * do not reach this group. The given group must hold a set at every index, because a null set
	 * fails at its first getter call.
	 */
	public void setGroup(GridLimitsUKRegulationRefValues group) {
		setMinConnectVoltage(group.getMinConnectVoltage());
		setMaxConnectVoltage(group.getMaxConnectVoltage());
		setMinConnectFrequency(group.getMinConnectFrequency());
		setMaxConnectFrequency(group.getMaxConnectFrequency());
		setNormalConnectTime(group.getNormalConnectTime());
		setTrippedConnectTime(group.getTrippedConnectTime());
		setMaxShortTripTime(group.getMaxShortTripTime());
		setShortTrippedConnectTime(group.getShortTrippedConnectTime());
		setMaxDcCurrentLevelFine(group.getMaxDcCurrentLevelFine());
		setMaxDcCurrentTimeFine(group.getMaxDcCurrentTimeFine());
		setMaxDcCurrentLevelCoarse(group.getMaxDcCurrentLevelCoarse());
		setMaxDcCurrentTimeCoarse(group.getMaxDcCurrentTimeCoarse());
		setRemoteTrippingEnabled(group.getRemoteTrippingEnabled());
		setLocalControlEnabled(group.getLocalControlEnabled());
		setTripTimeMethod(group.getTripTimeMethod());
		for (long setIndex = 0; setIndex <= NR_OF_TRIP_SETS-1; setIndex++) {
			AiCountryRefValuesTripLimitSet set = group.getAiCountryRefValuesTripLimitSet(setIndex);
			AiCountryRefValuesTripLimitSet newSet = new AiCountryRefValuesTripLimitSet(setIndex,group.getCountry());
			newSet.setMaxTripPeriod(set.getMaxTripPeriod());
			newSet.setMaxTripLevel(set.getMaxTripLevel());
			newSet.setMinTripPeriod(set.getMinTripPeriod());
			newSet.setMinTripLevel(set.getMinTripLevel());
			newSet.setTripMethod(set.getTripMethod());
			setAiCountryRefValueTripLimitSet(setIndex, newSet);
		}
	}

	/**
	 * The connection values are neither copied nor cached here; they are read from and written to
	 * aiCountryRefValuesConn on each call.
	 */
	public Long getMinConnectVoltage() {
		return aiCountryRefValuesConn.getMinConnectVoltage();
	}

	public void setMinConnectVoltage(Long minConnectVoltage) {
		aiCountryRefValuesConn.setMinConnectVoltage(minConnectVoltage);
	}

	public Long getMaxConnectVoltage() {
		return aiCountryRefValuesConn.getMaxConnectVoltage();
	}

	public void setMaxConnectVoltage(Long maxConnectVoltage) {
		aiCountryRefValuesConn.setMaxConnectVoltage(maxConnectVoltage);
	}

	public Long getMinConnectFrequency() {
		return aiCountryRefValuesConn.getMinConnectFrequency();
	}

	public void setMinConnectFrequency(Long minConnectFrequency) {
		aiCountryRefValuesConn.setMinConnectFrequency(minConnectFrequency);
	}

	public Long getMaxConnectFrequency() {
		return aiCountryRefValuesConn.getMaxConnectFrequency();
	}

	public void setMaxConnectFrequency(Long maxConnectFrequency) {
		aiCountryRefValuesConn.setMaxConnectFrequency(maxConnectFrequency);
	}

	public Long getNormalConnectTime() {
		return aiCountryRefValuesConn.getNormalConnectTime();
	}

	public void setNormalConnectTime(Long normalConnectTime) {
		aiCountryRefValuesConn.setNormalConnectTime(normalConnectTime);
	}

	public Long getTrippedConnectTime() {
		return aiCountryRefValuesConn.getTrippedConnectTime();
	}

	public void setTrippedConnectTime(Long trippedConnectTime) {
		aiCountryRefValuesConn.setTrippedConnectTime(trippedConnectTime);
	}

	public Long getMaxShortTripTime() {
		return aiCountryRefValuesConn.getMaxShortTripTime();
	}

	public void setMaxShortTripTime(Long maxShortTripTime) {
		aiCountryRefValuesConn.setMaxShortTripTime(maxShortTripTime);
	}

	public Long getShortTrippedConnectTime() {
		return aiCountryRefValuesConn.getShortTrippedConnectTime();
	}

	public void setShortTrippedConnectTime(Long shortTrippedConnectTime) {
		aiCountryRefValuesConn.setShortTrippedConnectTime(shortTrippedConnectTime);
	}

	/**
	 * The fine and coarse DC-current levels and times live in aiCountryRefValuesTripDcCurrent.
	 */
	public Long getMaxDcCurrentLevelFine() {
		return aiCountryRefValuesTripDcCurrent.getMaxDcCurrentLevelFine();
	}

	public void setMaxDcCurrentLevelFine(Long maxDcCurrentLevelFine) {
		aiCountryRefValuesTripDcCurrent.setMaxDcCurrentLevelFine(maxDcCurrentLevelFine);
	}

	public Long getMaxDcCurrentTimeFine() {
		return aiCountryRefValuesTripDcCurrent.getMaxDcCurrentTimeFine();
	}

	public void setMaxDcCurrentTimeFine(Long maxDcCurrentTimeFine) {
		aiCountryRefValuesTripDcCurrent.setMaxDcCurrentTimeFine(maxDcCurrentTimeFine);
	}
	public Long getMaxDcCurrentLevelCoarse() {
		return aiCountryRefValuesTripDcCurrent.getMaxDcCurrentLevelCoarse();
	}

	public void setMaxDcCurrentLevelCoarse(Long maxDcCurrentLevelCoarse) {
		aiCountryRefValuesTripDcCurrent.setMaxDcCurrentLevelCoarse(maxDcCurrentLevelCoarse);
	}

	public Long getMaxDcCurrentTimeCoarse() {
		return aiCountryRefValuesTripDcCurrent.getMaxDcCurrentTimeCoarse();
	}

	public void setMaxDcCurrentTimeCoarse(Long maxDcCurrentTimeCoarse) {
		aiCountryRefValuesTripDcCurrent.setMaxDcCurrentTimeCoarse(maxDcCurrentTimeCoarse);
	}

	/**
	 * Remote tripping, local control and trip time method live in
	 * aiCountryRefValuesTripRemoteTrip.
	 */
	public Long getRemoteTrippingEnabled() {
		return aiCountryRefValuesTripRemoteTrip.getRemoteTrippingEnabled();
	}

	public void setRemoteTrippingEnabled(Long remoteTrippingEnabled) {
		aiCountryRefValuesTripRemoteTrip.setRemoteTrippingEnabled(remoteTrippingEnabled);
	}

	public Long getLocalControlEnabled() {
		return aiCountryRefValuesTripRemoteTrip.getLocalControlEnabled();
	}

	public void setLocalControlEnabled(Long localControlEnabled) {
		aiCountryRefValuesTripRemoteTrip.setLocalControlEnabled(localControlEnabled);
	}
	public Long getTripTimeMethod() {
		return aiCountryRefValuesTripRemoteTrip.getTripTimeMethod();
	}

	public void setTripTimeMethod(Long tripTimeMethod) {
		aiCountryRefValuesTripRemoteTrip.setTripTimeMethod(tripTimeMethod);
	}
	
	public AiCountryRefValuesTripLimitSet getAiCountryRefValuesTripLimitSet(Long index) {
		// Null, negative and above-NR_OF_TRIP_SETS indexes are logged and give null. An index that
		// passes this check but matches no key also gives null, from the loop below.
		if (index == null || index < 0 || index > NR_OF_TRIP_SETS) {
			LOGGER.error("Trip limit set nr. {} does not exist, should be between 0 and {}", index, NR_OF_TRIP_SETS);
			return null;
		}
		// The set is then found by scanning the entries and comparing each key with this value,
		// not by a direct map get.
		Long intIndex = Long.valueOf(index.toString());
		for (java.util.Map.Entry<Long, AiCountryRefValuesTripLimitSet> entry : aiCountryRefValuesTripLimits
				.entrySet()) {
			if (entry.getKey() == intIndex) {
				return entry.getValue();
			}
		}
		return null;
	}
		
	/**
	 * The set is stored only when the index is already a key. An unknown index leaves the map
	 * unchanged and is not reported.
	 */
	public void setAiCountryRefValueTripLimitSet(Long index, AiCountryRefValuesTripLimitSet set) {
		for (java.util.Map.Entry<Long, AiCountryRefValuesTripLimitSet> entry : aiCountryRefValuesTripLimits
				.entrySet()) {
			if (entry.getKey() == index) {
				aiCountryRefValuesTripLimits.put(index,set);
			}
		}	
	}

	/**
	 * Fixed at construction. setGroup reads it from the source group when it builds the copied
	 * trip sets.
	 */
	public DeviceCountry getCountry() {
		return country;
	}

}
