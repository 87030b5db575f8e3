/*
 * Holds the platform settings, a system power code and a grid power limit, and maps each
 * PowerRouterPowerType to their defaults with two static switches. Callers read the defaults for a
 * type and pass them to the constructor; the immutable instance then exposes and prints them.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

public class PlatformPowerConfiguration {
	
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
	 * Grid Power Limit possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_GRID_POWER_LIMIT = 3100;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_GRID_POWER_LIMIT = 3850;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_GRID_POWER_LIMIT = 5250;
	
	
	private final long systemPower;
	
	/**
	 * Holds a limit on the scale of the static table, e.g. 3100 for THREE_KW_SYSTEM, unlike the
	 * small code in systemPower.
	 */
	private final long gridPowerLimit;

	
	public PlatformPowerConfiguration(long systemPower, long gridPowerLimit) {
		super();
		this.systemPower = systemPower;
		this.gridPowerLimit = gridPowerLimit;
	}

	/**
	 * Returns 2, 1 or 0 for 3kW, 3.7kW and 5kW; a null powerType throws NullPointerException at
	 * the switch.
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
	 * Example: FIVE_KW_SYSTEM returns 5250; the values match the DCAC grid limit table.
	 */
	public static Long getGridPowerLimit(PowerRouterPowerType powerType) {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_GRID_POWER_LIMIT;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_GRID_POWER_LIMIT;
			
		case FIVE_KW_SYSTEM:
			return _5KW_GRID_POWER_LIMIT;
			
		default:
			return null;
		}
	}

	public long getSystemPower() {
		return systemPower;
	}

	public long getGridPowerLimit() {
		return gridPowerLimit;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb
			.append("Platform Power configuration: ")
			.append("system power = ").append(systemPower).append(", ")
			.append("grid power limit = ").append(gridPowerLimit);
		
		return sb.toString();
	}	
}
