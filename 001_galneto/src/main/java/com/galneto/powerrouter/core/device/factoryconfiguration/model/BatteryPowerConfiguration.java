/*
 * Holds a battery setting pair, a system power code and a power limit, and maps each
 * PowerRouterPowerType to its default pair through two static lookups. Callers pick a power type,
 * read both defaults with the static methods and pass them to the constructor; the instance then
 * only exposes and prints them.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

public class BatteryPowerConfiguration {
	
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
	 * Default Power Limit possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_POWER_LIMIT = 3000;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_POWER_LIMIT = 3700;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_POWER_LIMIT = 5000;
	
	
	private final long systemPower;
	
	private final long powerLimit;

	public BatteryPowerConfiguration(long systemPower, long powerLimit) {
		super();
		this.systemPower = systemPower;
		this.powerLimit = powerLimit;
	}

	/**
	 * Returns a code, not a power value: 3kW gives 2, 3.7kW gives 1 and 5kW gives 0. A null
	 * powerType throws NullPointerException at the switch, and null comes back only for a constant
	 * without a case.
	 */
	public static Long getSystemPower(PowerRouterPowerType powerType) {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_SYSTEM_POWER;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_SYSTEM_POWER;
			
		case FIVE_KW_SYSTEM:
			return _5KW_SYSTEM_POWER;
			
		default:
			return null;
		}
	}
	
	/**
	 * Example: THREE_POINT_SEVEN_KW_SYSTEM returns 3700, boxed to a Long.
	 */
	public static Long getPowerLimit(PowerRouterPowerType powerType) {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_POWER_LIMIT;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_POWER_LIMIT;
			
		case FIVE_KW_SYSTEM:
			return _5KW_POWER_LIMIT;
			
		default:
			return null;
		}
	}

	public long getSystemPower() {
		return systemPower;
	}

	public long getPowerLimit() {
		return powerLimit;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb
			.append("Battery Power configuration: ")
			.append("system power = ").append(systemPower).append(", ")
			.append("power limit = ").append(powerLimit);
		
		return sb.toString();
	}
	
	
}
