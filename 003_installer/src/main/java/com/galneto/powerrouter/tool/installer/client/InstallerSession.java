/*
 * Holds the installer client's mutable session state in plain fields: the device's system
 * information, the current configuration session and settings, mode flags, help texts and
 * install-complete messages. Other client code reaches it through the client factory's
 * getSession() and reads or replaces these values there. Nothing is validated or copied, so each
 * getter returns exactly the object last set, or null or false before any set.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;

import java.util.HashMap;
import java.util.Map;

public class InstallerSession {

	/**
	 * System information of the connected device; the advanced settings popups read its
	 * first-time-configured flag and its module list, so it has to be set before they are built.
	 */
	private PowerRouterSystemInformationDto powerRouterState;
	// Current configuration session
	private ConfigurationSession configurationSession;
	private SettingsDto settings;
	private boolean isDevelopmentMode;
	private boolean isSimulatorActive;
	/**
	 * Help texts that Util.getHelpText searches with a help identifier and the current locale
	 * name; the getter and setter fix the concrete HashMap type.
	 */
	private HashMap<String, HashMap<String, String>> help;
	/**
	 * Install-complete messages nested by country, then by system type, then in a string-keyed
	 * map.
	 */
	private Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>> installCompleteMsgs;
	/**
	 * Only these two fields have explicit defaults: the installer notice starts off and automatic
	 * update checks start on.
	 */
	private boolean showInstallerNotice = false;
	private boolean automaticallyCheckForUpdates = true;

	public PowerRouterSystemInformationDto getPowerRouterState() {
		return powerRouterState;
	}

	public void setPowerRouterState(
			PowerRouterSystemInformationDto powerRouterState) {
		this.powerRouterState = powerRouterState;
	}

	public ConfigurationSession getConfigurationSession() {
		return configurationSession;
	}

	public void setConfigurationSession(
			ConfigurationSession configurationSession) {
		this.configurationSession = configurationSession;
	}

	public SettingsDto getSettings() {
		return settings;
	}

	public void setSettings(SettingsDto settings) {
		this.settings = settings;
	}

	public boolean isDevelopmentMode() {
		return isDevelopmentMode;
	}

	public void setDevelopmentMode(boolean isDevelopmentMode) {
		this.isDevelopmentMode = isDevelopmentMode;
	}

	public boolean isSimulatorActive() {
		return isSimulatorActive;
	}

	public void setSimulatorActive(boolean isSimulatorActive) {
		this.isSimulatorActive = isSimulatorActive;
	}

	public HashMap<String, HashMap<String, String>> getHelp() {
		return help;
	}

	public void setHelp(HashMap<String, HashMap<String, String>> help) {
		this.help = help;
	}

	public Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>> getInstallCompleteMsgs() {
		return installCompleteMsgs;
	}

	public void setInstallCompleteMsgs(
			Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>> installCompleteMsgs) {
		this.installCompleteMsgs = installCompleteMsgs;
	}
	
	public boolean isShowInstallerNotice() {
		return showInstallerNotice;
	}

	public void setShowInstallerNotice(boolean showInstallerNotice) {
		this.showInstallerNotice = showInstallerNotice;
	}

	public boolean isAutomaticallyCheckForUpdates() {
		return automaticallyCheckForUpdates;
	}

	public void setAutomaticallyCheckForUpdates(boolean automaticallyCheckForUpdates) {
		this.automaticallyCheckForUpdates = automaticallyCheckForUpdates;
	}

}
