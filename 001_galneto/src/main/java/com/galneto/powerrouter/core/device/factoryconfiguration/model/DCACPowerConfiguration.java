/*
 * Holds the DCAC settings of a device, a system power code plus four limits, and maps each
 * PowerRouterPowerType to their defaults through five static lookups. Each lookup is a switch over
 * the same three power types that returns a boxed Long. A caller can gather all five defaults and
 * hand them to the constructor in the order system power, from-bus, to-bus, inverter, grid.
 * Instances are immutable and only expose and print the values.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

public class DCACPowerConfiguration {
	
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
	 * Power From Bus Limit possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_POWER_FROM_BUS_LIMIT = 3100;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_POWER_FROM_BUS_LIMIT = 3850;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_POWER_FROM_BUS_LIMIT = 5250;
	
	/**
	 * Power To Bus Limit possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_POWER_TO_BUS_LIMIT = 3100;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_POWER_TO_BUS_LIMIT = 3850;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_POWER_TO_BUS_LIMIT = 5250;
	
	/**
	 * Power Inverter Limit possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_POWER_INVERTER_LIMIT = 3300;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_POWER_INVERTER_LIMIT = 4050;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_POWER_INVERTER_LIMIT = 5450;
	
	/**
	 * Power Grid Limit possible values
	 * */
	/* 1 x 3k *//* 3kW */
	public static final long _3KW_POWER_GRID_LIMIT = 3100;
	/* 1 x 3k7 *//* 3.7kW */
	public static final long _3_7KW_POWER_GRID_LIMIT = 3850;
	/* 1 x 5k *//* 5kW */
	public static final long _5KW_POWER_GRID_LIMIT = 5250;
	
	
	/**
	 * Holds a size code, not a limit; see the static getSystemPower for the mapping.
	 */
	private final long systemPower;
	
	private final long powerFromBusLimit;
	
	private final long powerToBusLimit;
	
	private final long powerInverterLimit;
	
	private final long powerGridLimit;

	
	/**
	 * All five arguments are plain longs, so swapping two of them still compiles; keep the
	 * argument order matching the field order.
	 */
	public DCACPowerConfiguration(long systemPower, long powerFromBusLimit,
			long powerToBusLimit, long powerInverterLimit, long powerGridLimit) {
		super();
		this.systemPower = systemPower;
		this.powerFromBusLimit = powerFromBusLimit;
		this.powerToBusLimit = powerToBusLimit;
		this.powerInverterLimit = powerInverterLimit;
		this.powerGridLimit = powerGridLimit;
	}

	/**
	 * Uses the same codes as the other configuration classes: 3kW gives 2, 3.7kW gives 1 and 5kW
	 * gives 0. A null powerType throws NullPointerException at the switch.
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
	 * From-bus and to-bus defaults are equal for every power type, e.g. THREE_KW_SYSTEM gives 3100
	 * for both, but they live in separate constants, so changing one table leaves the other as it
	 * is.
	 */
	public static Long getPowerFromBusLimit(PowerRouterPowerType powerType) {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_POWER_FROM_BUS_LIMIT;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_POWER_FROM_BUS_LIMIT;
			
		case FIVE_KW_SYSTEM:
			return _5KW_POWER_FROM_BUS_LIMIT;
			
		default:
			return null;
		}
	}
	
	public static Long getPowerToBusLimit(PowerRouterPowerType powerType) {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_POWER_TO_BUS_LIMIT;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_POWER_TO_BUS_LIMIT;
			
		case FIVE_KW_SYSTEM:
			return _5KW_POWER_TO_BUS_LIMIT;
			
		default:
			return null;
		}
	}
	
	/**
	 * The inverter default sits 200 above the bus defaults for every type: 3300 against 3100, 4050
	 * against 3850, 5450 against 5250.
	 */
	public static Long getPowerInverterLimit(PowerRouterPowerType powerType) {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_POWER_INVERTER_LIMIT;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_POWER_INVERTER_LIMIT;
			
		case FIVE_KW_SYSTEM:
			return _5KW_POWER_INVERTER_LIMIT;
			
		default:
			return null;
		}
	}
	
	/**
	 * Grid defaults equal the bus defaults (3100, 3850, 5250); null comes back only for a power
	 * type without a case.
	 */
	public static Long getPowerGridLimit(PowerRouterPowerType powerType) {
		
		switch (powerType) {
		case THREE_KW_SYSTEM:
			return _3KW_POWER_GRID_LIMIT;
			
		case THREE_POINT_SEVEN_KW_SYSTEM:
			return _3_7KW_POWER_GRID_LIMIT;
			
		case FIVE_KW_SYSTEM:
			return _5KW_POWER_GRID_LIMIT;
			
		default:
			return null;
		}
	}

	public long getSystemPower() {
		return systemPower;
	}

	public long getPowerFromBusLimit() {
		return powerFromBusLimit;
	}

	public long getPowerToBusLimit() {
		return powerToBusLimit;
	}

	public long getPowerInverterLimit() {
		return powerInverterLimit;
	}

	public long getPowerGridLimit() {
		return powerGridLimit;
	}

	/**
	 * Prints all five fields in constructor order, separated by commas.
	 */
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb
			.append("DCAC Power configuration: ")
			.append("system power = ").append(systemPower).append(", ")
			.append("power from bus limit = ").append(powerFromBusLimit).append(", ")
			.append("power to bus limit = ").append(powerToBusLimit).append(", ")
			.append("power inverter limit = ").append(powerInverterLimit).append(", ")
			.append("power grid limit = ").append(powerGridLimit);
		
		return sb.toString();
	}	
}
