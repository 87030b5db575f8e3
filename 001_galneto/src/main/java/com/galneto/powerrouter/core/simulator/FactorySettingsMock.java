/*
 * Simulates the factory configuration handler. One shared FactorySettingsConfiguration holds the
 * battery, DCAC, platform, solar and system sections. Each Change handler replaces one section
 * with a new object built from the message's fields, and each Request handler answers with the
 * values that section holds at that moment. Callers reach the object through getInstance, so all
 * of them share one set of settings for as long as the class is loaded.
 */
package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SYSTEM;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.BatteryPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.DCACPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.FactorySettingsConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.PlatformPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.ScenarioConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.SolarPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.SystemConfiguration;

/**
 * this class simulates the factory settings handler and its interfaces
 * 
 */
public class FactorySettingsMock {
	
	/**
	 * The reference is final, but its sections are swapped by the Change handlers. Every read and
	 * write goes through this one configuration object.
	 */
	private final FactorySettingsConfiguration currentFactorySettings;
	/**
	 * Created lazily by whichever getInstance overload runs first, then handed out on every later
	 * call.
	 */
	private static FactorySettingsMock defaultInstance;
	
	private FactorySettingsMock() {
		currentFactorySettings = new FactorySettingsConfiguration();
	}
	
	private FactorySettingsMock(final BatteryPowerConfiguration battery, final DCACPowerConfiguration dcac, final PlatformPowerConfiguration platform, final SolarPowerConfiguration solar,
			final SystemConfiguration system, final ScenarioConfiguration scenario) {
		
		currentFactorySettings = new FactorySettingsConfiguration(battery, dcac, platform, solar, system, scenario);
		
	}
	
	public final static FactorySettingsMock getInstance() {
		
		if(defaultInstance == null) {
			defaultInstance = new FactorySettingsMock();
		}
		return defaultInstance;
	}
	
	/**
	 * The arguments matter only if no instance exists yet. After either overload has created one,
	 * they are ignored and the existing settings are returned.
	 */
	public final static FactorySettingsMock getInstance(final BatteryPowerConfiguration battery, final DCACPowerConfiguration dcac, final PlatformPowerConfiguration platform, final SolarPowerConfiguration solar,
			final SystemConfiguration system, final ScenarioConfiguration scenario) {

		if(defaultInstance == null) {
			defaultInstance = new FactorySettingsMock(battery, dcac, platform, solar, system, scenario);
		}
		return defaultInstance;
	}
	
	
	public void handlePlatformChange(final FCONFIG_PLATFORM_POWER.Change message) {
		
		// Replaces the whole platform section, so both values come from this message and nothing
		// of the earlier section is kept.
		currentFactorySettings.setPlatformPowerConfiguration(new PlatformPowerConfiguration(message.getSystemPower(), message.getGridPowerLimit()));
	}
	
	public FCONFIG_PLATFORM_POWER.Response handlePlatformRequest(final FCONFIG_PLATFORM_POWER.Request message) {
		
		// The request's content is not read. The answer reflects the latest platform change, or
		// whatever the configuration held when it was built.
		return new FCONFIG_PLATFORM_POWER.Response(currentFactorySettings.getPlatformPowerConfiguration().getSystemPower(), currentFactorySettings.getPlatformPowerConfiguration().getGridPowerLimit());
	}
	
	
	public void handleDcacChange(final FCONFIG_DCAC_POWER.Change message) {
		
		// The five message values are passed by position, so their order here must match the
		// DCACPowerConfiguration constructor, or the limits end up in the wrong slots.
		currentFactorySettings.setDcacPowerConfiguration(new DCACPowerConfiguration(message.getSystemPower(), message.getPowerFromBusLimit(), message.getPowerToBusLimit(), message.getPowerInverterLimit(), message.getPowerGridLimit()));
	}
	
	public FCONFIG_DCAC_POWER.Response handleDcacRequest(final FCONFIG_DCAC_POWER.Request message) {
		
		// Reads the five DCAC values back in the same order the change handler stores them, so a
		// change followed by a request returns the same numbers.
		return new FCONFIG_DCAC_POWER.Response(currentFactorySettings.getDcacPowerConfiguration().getSystemPower(), currentFactorySettings.getDcacPowerConfiguration().getPowerFromBusLimit(),
				currentFactorySettings.getDcacPowerConfiguration().getPowerToBusLimit(), currentFactorySettings.getDcacPowerConfiguration().getPowerInverterLimit(), currentFactorySettings.getDcacPowerConfiguration().getPowerGridLimit());
	}
	
	
	public void handleSolarChange(final  FCONFIG_SOLAR_POWER.Change message) {
		
		// Replaces the solar section with the system power and the string power limit taken from
		// this message.
		currentFactorySettings.setSolarPowerConfiguration(new SolarPowerConfiguration(message.getSystemPower(), message.getStringPowerLimit()));
	}
	
	public FCONFIG_SOLAR_POWER.Response handleSolarRequest(final FCONFIG_SOLAR_POWER.Request message) {
		
		return new FCONFIG_SOLAR_POWER.Response(currentFactorySettings.getSolarPowerConfiguration().getSystemPower(), currentFactorySettings.getSolarPowerConfiguration().getStringPowerLimit());
	}
	
	
	public void handleBatteryChange(final FCONFIG_BATTERY_POWER.Change message) {
		
		// Replaces the battery section with the system power and the power limit taken from this
		// message.
		currentFactorySettings.setBatteryPowerConfiguration(new BatteryPowerConfiguration(message.getSystemPower(), message.getPowerLimit()));
	}
	
	public FCONFIG_BATTERY_POWER.Response handleBatteryRequest(final FCONFIG_BATTERY_POWER.Request message) {
		
		return new FCONFIG_BATTERY_POWER.Response(currentFactorySettings.getBatteryPowerConfiguration().getSystemPower(), currentFactorySettings.getBatteryPowerConfiguration().getPowerLimit());
	}
	
	
	
	public void handleSystemChange(final FCONFIG_SYSTEM.Change message) {
		
		// The modules and features from the message become the system section that
		// handleSystemRequest reports back.
		currentFactorySettings.setSystemConfiguration(new SystemConfiguration(message.getModules(), message.getFeatures()));
	}
	
	public FCONFIG_SYSTEM.Response handleSystemRequest(final FCONFIG_SYSTEM.Request message) {
		// Like the other Request handlers, it ignores the request message and reads only the
		// current section.
		return new FCONFIG_SYSTEM.Response(currentFactorySettings.getSystemConfiguration().getModules(), currentFactorySettings.getSystemConfiguration().getFeatures());
	}
	
}
