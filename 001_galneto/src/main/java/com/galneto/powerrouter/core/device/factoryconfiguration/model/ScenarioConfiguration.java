/*
 * Holds a scenario number and finds it for a device type by matching that type in a set of known
 * types and reading the code of that entry's scenario.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

import com.galneto.powerrouter.core.device.factoryconfiguration.FactoryConfigurationException;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;

import java.util.Set;

public class ScenarioConfiguration {
	
	private final long scenario;

	
	public ScenarioConfiguration(long scenario) {
		super();
		this.scenario = scenario;
	}
	
	/**
	 * Checks membership first, then walks the set to find the equal element, because the scenario
	 * is read from the set's own element rather than from the argument. Throws when the type is
	 * absent from the set or when its scenario is null.
	 */
	public static long fetchScenario(PowerRouterType powerRouterType, Set<PowerRouterType> availablePowerRouterTypes	)
			throws FactoryConfigurationException {
		
		if (availablePowerRouterTypes.contains(powerRouterType)) {
			
			for (PowerRouterType availablePowerRouterType : availablePowerRouterTypes) {
				
				if (powerRouterType.equals(availablePowerRouterType)) {

					if (null == availablePowerRouterType.getScenario()) {

						throw new FactoryConfigurationException("Scenario was not defined for connected device: device type = " + powerRouterType);
					}

					return availablePowerRouterType.getScenario().getCode();
				}
			}
		}

		throw new FactoryConfigurationException("Information about connected device is not available in VersionsMapping file: device type = " + powerRouterType);
	}

	public long getScenario() {
		return scenario;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb
			.append("Scenario configuration: ")
			.append("scenario = ").append(scenario);
		
		return sb.toString();
	}	
}
