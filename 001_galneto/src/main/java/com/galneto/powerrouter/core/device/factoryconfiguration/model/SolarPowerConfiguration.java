/*
 * Holds the solar settings, a system power code and a string power limit, and maps each
 * PowerRouterPowerType to their defaults. Unlike the other configuration classes, its lookups
 * throw FactoryConfigurationException for an uncovered power type instead of returning null, so
 * callers must handle or declare that checked exception.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

import com.galneto.powerrouter.core.device.factoryconfiguration.FactoryConfigurationException;

/**
 * 
 * string is a term used to mean input for solar specific devices 
 *
 */
public class SolarPowerConfiguration {
	
	/**
	 * System Power possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_SYSTEM_POWER = 2;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_SYSTEM_POWER = 1;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_SYSTEM_POWER = 0;

	/**
	 * Default String Power Limit possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_STRING_POWER_LIMIT = 3300;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_STRING_POWER_LIMIT = 4000;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_STRING_POWER_LIMIT = 5400;


	private final long systemPower;

	private final long stringPowerLimit;

	public SolarPowerConfiguration(long systemPower, long stringPowerLimit) {
		super();
		this.systemPower = systemPower;
		this.stringPowerLimit = stringPowerLimit;
	}

	/**
	 * Returns 2, 1 or 0 for 3kW, 3.7kW and 5kW; the exception thrown carries no message.
	 */
	public static Long getSystemPower(PowerRouterPowerType powerType) throws FactoryConfigurationException {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_SYSTEM_POWER;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_SYSTEM_POWER;
			
		case FIVE_KW_SYSTEM:
			return _5KW_SYSTEM_POWER;
			
		default:
			throw new FactoryConfigurationException();
		}
	}
	
	/**
	 * Example: THREE_POINT_SEVEN_KW_SYSTEM returns 4000; each default is above the matching DCAC
	 * bus limit (3300 against 3100, 4000 against 3850, 5400 against 5250).
	 */
	public static Long getStringPowerLimit(PowerRouterPowerType powerType) throws FactoryConfigurationException {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_STRING_POWER_LIMIT;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_STRING_POWER_LIMIT;
			
		case FIVE_KW_SYSTEM:
			return _5KW_STRING_POWER_LIMIT;
			
		default:
			throw new FactoryConfigurationException();
		}
	}

	public long getSystemPower() {
		return systemPower;
	}

	public long getStringPowerLimit() {
		return stringPowerLimit;
	}

	/**
	 * Prints both fields after the section name.
	 */
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb
			.append("Solar Power configuration: ")
			.append("system power = ").append(systemPower).append(", ")
			.append("string power limit = ").append(stringPowerLimit);
		
		return sb.toString();
	}	
}
