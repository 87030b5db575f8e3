/*
 * Loads the UK-regulation grid limit reference values for every regular and custom device country,
 * each from its own properties resource, and keeps them in a map keyed by country. All loading
 * happens in the private constructor. getInstance creates the single instance on its first call,
 * and the static getRefValues looks a country up in that instance's map.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GridLimitsUKRegulationRefValuesConstsMap {
	
	private static final Logger LOGGER = LoggerFactory
			.getLogger(GridLimitsUKRegulationRefValuesConstsMap.class);
	private static GridLimitsUKRegulationRefValuesConstsMap SINGLETON_INSTANCE;
	private final Map<DeviceCountry, GridLimitsUKRegulationRefValues> refvaluesMap
		= new HashMap<DeviceCountry, GridLimitsUKRegulationRefValues>();
	
	/**
	 * Passed to DeviceCountry.getRegularAndCustomCountries to choose which custom countries are
	 * loaded along with the regular ones.
	 */
	private final static int MAX_CUSTOM_COUNTRY_CODE = 2; 
	
	private GridLimitsUKRegulationRefValuesConstsMap() {
		for (DeviceCountry country : DeviceCountry.getRegularAndCustomCountries(MAX_CUSTOM_COUNTRY_CODE)){
			Properties grid_limits = new Properties();
			LOGGER.info("Loading grid limits from file for {}!", country.toString());
			// The name is relative, so Class.getResource resolves it against this class's package.
			// For example, a country whose toString is ABC loads grid_limits_abc.properties.
			URL gridLimitsConfigFile = this.getClass().getResource("grid_limits_" + country.toString().toLowerCase() + ".properties");
			InputStream in = null;
			try {
				in = gridLimitsConfigFile.openStream();
				grid_limits.load(in);
			} catch (IOException e) {
				// A read failure is only logged. grid_limits then holds whatever was loaded so
				// far, so a missing key makes one of the parse calls below throw and end the
				// constructor.
				LOGGER.error("Grid limits for {} not found!", country.toString(), e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					LOGGER.error("Grid limits for {} not closed!", country.toString(), e);
				}
			}
			GridLimitsUKRegulationRefValues country_set= new GridLimitsUKRegulationRefValues(country);
			// Every key is required: getProperty returns null for an absent key, and
			// Long.parseLong then throws NumberFormatException.
			country_set.setMinConnectVoltage(	Long.parseLong(grid_limits.getProperty("CONN_V_MIN")));
			country_set.setMaxConnectVoltage(Long.parseLong(grid_limits.getProperty("CONN_V_MAX")));
			country_set.setMinConnectFrequency(	Long.parseLong(grid_limits.getProperty("CONN_F_MIN")));
			country_set.setMaxConnectFrequency((Long.parseLong(grid_limits.getProperty("CONN_F_MAX"))));
			country_set.setNormalConnectTime(	Long.parseLong(grid_limits.getProperty("CONN_NORM_TIME")));
			country_set.setTrippedConnectTime(Long.parseLong(grid_limits.getProperty("CONN_TRIP_TIME")));
			country_set.setMaxShortTripTime(	Long.parseLong(grid_limits.getProperty("CONN_SHORTTRIP_MAXDURATION")));
			country_set.setShortTrippedConnectTime((Long.parseLong(grid_limits.getProperty("CONN_SHORTTRIP_TIME"))));
			country_set.setMaxDcCurrentLevelFine(Long.parseLong(grid_limits.getProperty("TRIP_DC_CURRENT_FINE_LEVEL_PR50")));
			country_set.setMaxDcCurrentTimeFine(Long.parseLong(grid_limits.getProperty("TRIP_DC_CURRENT_FINE_TIME")));
			country_set.setMaxDcCurrentLevelCoarse(Long.parseLong(grid_limits.getProperty("TRIP_DC_CURRENT_COARSE_LEVEL")));
			country_set.setMaxDcCurrentTimeCoarse(Long.parseLong(grid_limits.getProperty("TRIP_DC_CURRENT_COARSE_TIME")));
			country_set.setRemoteTrippingEnabled(Long.parseLong((grid_limits.getProperty("TRIP_REMOTE_TRIPPING_ENABLED"))));
			country_set.setLocalControlEnabled(Long.parseLong(grid_limits.getProperty(("TRIP_LOCAL_CONTROL_ENABLED"))));
			country_set.setTripTimeMethod(Long.parseLong(grid_limits.getProperty(("TRIP_TIME_METHOD"))));
			// Reads keys TRIP_0_ to TRIP_5_; for example, index 2 reads TRIP_2_UPPER_PERIOD. The
			// count 6 matches the sets the GridLimitsUKRegulationRefValues constructor creates, so
			// each lookup finds a set.
			for (Integer index = 0; index < 6; index++) {
				AiCountryRefValuesTripLimitSet set = country_set.getAiCountryRefValuesTripLimitSet((long)index);
				set.setMaxTripPeriod(Long.parseLong(grid_limits
						.getProperty("TRIP_" + index + "_UPPER_PERIOD")));
				set.setMaxTripLevel(Long.parseLong(grid_limits
						.getProperty("TRIP_" + index + "_UPPER_THRESHOLD")));
				set.setMinTripPeriod(Long.parseLong(grid_limits
						.getProperty("TRIP_" + index + "_LOWER_PERIOD")));
				set.setMinTripLevel(Long.parseLong(grid_limits
						.getProperty("TRIP_" + index + "_LOWER_THRESHOLD")));
				// Unlike parseLong, Long.decode also accepts 0x, # and leading-zero prefixes, so
				// trip methods may be written in hex or octal.
				set.setTripMethod((Long.decode(grid_limits
						.getProperty("TRIP_" + index + "_METHOD"))));	
			}

			refvaluesMap.put(country, country_set);
		}
	}
	
	/**
	 * Loads all country files on the first call only; later calls return the same object.
	 */
	public static GridLimitsUKRegulationRefValuesConstsMap getInstance(){
		if (SINGLETON_INSTANCE == null){
			SINGLETON_INSTANCE = new GridLimitsUKRegulationRefValuesConstsMap();
		}
		return SINGLETON_INSTANCE;
	}
	
	/**
	 * Returns the stored object itself, not a copy, so changes a caller makes are seen by every
	 * later caller. A country absent from the map gives null.
	 */
	public static GridLimitsUKRegulationRefValues getRefValues(DeviceCountry country){
		return getInstance().getRefValues().get(country);
	}
	
	private Map<DeviceCountry, GridLimitsUKRegulationRefValues> getRefValues(){
		return refvaluesMap;
	}
}
