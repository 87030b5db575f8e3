/*
 * Groups the six section objects, battery, DCAC, platform, solar, system and scenario, into one
 * mutable holder. It can be built empty and filled one section at a time through setters, or built
 * complete in a single constructor call. No field is checked, so any getter may return null until
 * its setter has run.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

public class FactorySettingsConfiguration {
	
	/**
	 * Under the no-argument constructor every section starts as null and stays null until set, so
	 * readers must check before use.
	 */
	private BatteryPowerConfiguration batteryPowerConfiguration;
	private DCACPowerConfiguration dcacPowerConfiguration;
	private PlatformPowerConfiguration platformPowerConfiguration;
	private SolarPowerConfiguration solarPowerConfiguration;
	private SystemConfiguration systemConfiguration;
	private ScenarioConfiguration scenarioConfiguration;

	
	/**
	 * Delegates to the full constructor with six nulls, so both constructors share one assignment
	 * path.
	 */
	public FactorySettingsConfiguration() {
		this (null, null, null, null, null, null);
	}
	
	/**
	 * Argument order matches the field order; any argument may be null.
	 */
	public FactorySettingsConfiguration(
			BatteryPowerConfiguration batteryPowerConfiguration,
			DCACPowerConfiguration dcacPowerConfiguration,
			PlatformPowerConfiguration platformPowerConfiguration,
			SolarPowerConfiguration solarPowerConfiguration,
			SystemConfiguration systemConfiguration,
			ScenarioConfiguration scenarioConfiguration) {
		super();
		this.batteryPowerConfiguration = batteryPowerConfiguration;
		this.dcacPowerConfiguration = dcacPowerConfiguration;
		this.platformPowerConfiguration = platformPowerConfiguration;
		this.solarPowerConfiguration = solarPowerConfiguration;
		this.systemConfiguration = systemConfiguration;
		this.scenarioConfiguration = scenarioConfiguration;
	}



	public BatteryPowerConfiguration getBatteryPowerConfiguration() {
		return batteryPowerConfiguration;
	}

	/**
	 * Setters only replace the reference; the section objects have final fields and no setters, so
	 * changing a value means building a new section and setting it here.
	 */
	public void setBatteryPowerConfiguration(
			BatteryPowerConfiguration batteryPowerConfiguration) {
		this.batteryPowerConfiguration = batteryPowerConfiguration;
	}

	public DCACPowerConfiguration getDcacPowerConfiguration() {
		return dcacPowerConfiguration;
	}

	public void setDcacPowerConfiguration(
			DCACPowerConfiguration dcacPowerConfiguration) {
		this.dcacPowerConfiguration = dcacPowerConfiguration;
	}

	public PlatformPowerConfiguration getPlatformPowerConfiguration() {
		return platformPowerConfiguration;
	}

	public void setPlatformPowerConfiguration(
			PlatformPowerConfiguration platformPowerConfiguration) {
		this.platformPowerConfiguration = platformPowerConfiguration;
	}

	public SolarPowerConfiguration getSolarPowerConfiguration() {
		return solarPowerConfiguration;
	}

	public void setSolarPowerConfiguration(
			SolarPowerConfiguration solarPowerConfiguration) {
		this.solarPowerConfiguration = solarPowerConfiguration;
	}

	public SystemConfiguration getSystemConfiguration() {
		return systemConfiguration;
	}

	public void setSystemConfiguration(
			SystemConfiguration systemConfiguration) {
		this.systemConfiguration = systemConfiguration;
	}

	public ScenarioConfiguration getScenarioConfiguration() {
		return scenarioConfiguration;
	}

	public void setScenarioConfiguration(
			ScenarioConfiguration scenarioConfiguration) {
		this.scenarioConfiguration = scenarioConfiguration;
	}	
}
