/*
 * Holds a modules value and a features value for a device and maps each PowerRouterSystemType case
 * to their defaults. The values are kept as plain longs and passed straight to the constructor.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

public class SystemConfiguration {
	
	/**
	 * Modules possible values
	 * */
	private static final long S_MODULES = 3;
	private static final long SB_MODULES = 7;
	private static final long B_MODULES = 5;
	
	/**
	 * Features possible values
	 * */
	private static final long FEATURES = /* bit 1 */1;
	
	
	private final long modules;
	
	private final long features;
	
	/**
	 * S gives 3, SB gives 7 and B gives 5; a null systemType throws NullPointerException at the
	 * switch.
	 */
	public static Long getModules(PowerRouterSystemType systemType) {
		
		switch (systemType) {
		case S:
			return S_MODULES;
			
		case SB:
			return SB_MODULES;
			
		case B:
			return B_MODULES;
			
		default:
			return null;
		}
	}
	
	/**
	 * All three cases fall through to the same FEATURES value of 1, so the system type only
	 * decides between that value and null.
	 */
	public static Long getFeatures(PowerRouterSystemType systemType) {
		
		switch (systemType) {
		case S:
			/* break omitted */
		case SB:
			/* break omitted */
		case B:
			return FEATURES;
			
		default:
			return null;
		}
	}

	public SystemConfiguration(long modules, long features) {
		super();
		this.modules = modules;
		this.features = features;
	}

	public long getModules() {
		return modules;
	}

	public long getFeatures() {
		return features;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb
			.append("System configuration: ")
			.append("modules = ").append(modules).append(", ")
			.append("features = ").append(features);
		
		return sb.toString();
	}
	
	
}
