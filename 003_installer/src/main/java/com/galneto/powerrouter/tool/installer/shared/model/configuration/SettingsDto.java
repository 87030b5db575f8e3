package com.galneto.powerrouter.tool.installer.shared.model.configuration;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackPeukertGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCLevelsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempCompensationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempProtectionGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyTimerGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model for the settings. All settings data resides in this entity.
 * Data is organized in groups of models, which are also indexed by settings category.
 *
 */

public class SettingsDto extends AbstractPropertyDto<SettingsDto> {

	private static final long serialVersionUID = -292099467908195634L;
	public static final transient Double VERSION = 1.0;

	//Settings version (contains version number, language version and variant).
	private SettingsVersionType settingsVersion;
	//Type of power configured.
	private PowerType powerType;
	//Battery defaults available
	private BatteryPackInfoDto batteryPackInfo;
	//Mapped information regarding individual groups of models
	private Map<GroupType, GroupDto<?>> groups;
	//Mapped information regarding categories of models.
	private Map<SettingsCategory, List<GroupDto<?>>> groupsByCategory;

	/**
	 * Both group maps stay null until the first addGroup.
	 */
	public SettingsDto() {
	}

	/**
	 * Gives the settings version (contains version and language).
	 * @return settings version type
	 */
	public SettingsVersionType getSettingsVersion() {
		return settingsVersion;
	}

	/**
	 * Sets the settings version (contains version and language).
	 * @param settingsVersion settings version type
	 */
	public void setSettingsVersion(SettingsVersionType settingsVersion) {
		this.settingsVersion = settingsVersion;
	}

	/**
	 * Returns battery defaults available
	 * @return battery defaults available
	 */
	public BatteryPackInfoDto getBatteryPackInfo() {
		return batteryPackInfo;
	}

	/**
	 * Sets the battery defaults.
	 * @param batteryDefaults battery defaults available in the system
	 */
	public void setBatteryPackInfo(BatteryPackInfoDto batteryDefaults) {
		this.batteryPackInfo = batteryDefaults;
	}

	/**
	 * Adds a group of models to the settings. A group with the same GroupType replaces the earlier one in the group lookup.
	 * @param group group of models
	 */
	public void addGroup(GroupDto<?> group) {
		if (group == null) {
			return;
		}
		if (groups == null) {
			groups = new HashMap<GroupType, GroupDto<?>>();
		}
		if (groupsByCategory == null) {
			groupsByCategory = new HashMap<SettingsCategory, List<GroupDto<?>>>();
		}

		// A group whose GroupType is already present replaces the earlier one here, but the
		// earlier one stays in its category list as well. Both lookups are then out of step, and
		// getGroups(category) can return two groups of one type.
		groups.put(group.getGroupType(), group);

		if (groupsByCategory.containsKey(group.getConfigurationCategory())) {
			groupsByCategory.get(group.getConfigurationCategory()).add(group);
		} else {
			// This local list shadows the groups field. Inside this branch, "groups" is the new
			// category list, not the map keyed by GroupType.
			List<GroupDto<?>> groups = new ArrayList<GroupDto<?>>();
			groups.add(group);
			groupsByCategory.put(group.getConfigurationCategory(), groups);
		}

	}

	/**
	 * Returns the available groups of models.
	 * @return groups of models
	 */
	public Collection<GroupDto<?>> getGroups() {
		// The map is only created by the first addGroup with a non-null group. Until then this
		// throws a NullPointerException, and so do setValues, revert, isChanged and the
		// authorization methods that loop over it.
		return groups.values();
	}

	/**
	 * Returns all groups of a specific category.
	 * @param category the category
	 * @return list of all groups of the category
	 */
	public List<GroupDto<?>> getGroups(SettingsCategory category) {
		// Returns null, not an empty list, for a category that never had a group added. It also
		// throws while no group has been added at all.
		return groupsByCategory.get(category);
	}

	/**
	 * Returns a specific group by group type
	 * @param groupType the group type. It is expected that the type is checked for relevance before call the group.
	 * @return group of models
	 */
	@SuppressWarnings("unchecked")
	public <R extends GroupDto<?>> R getGroup(GroupType groupType) {
		// The cast is unchecked. Asking for the wrong group class fails with a ClassCastException
		// at the caller's assignment, not here. An absent GroupType yields null.
		return (R) groups.get(groupType);
	}

	/**
	 * Replaces all information in the corresponding group with new information, based on the actual group type.
	 * A null will keep the groups and their values unchanged.
	 * @param newValue with replacements for this DTO.
	 * @see Property#setValue(Object)
	 */
	@Override
	public void setValues(SettingsDto newValue) {
		if(newValue != null) {
			// Only groups present in both settings are updated. Groups that exist only in newValue
			// are skipped, and groups missing from newValue keep their values.
			for (GroupDto group : newValue.getGroups()) {
				GroupDto currentGroup = this.getGroup(group.getGroupType());
				if (currentGroup != null) {
					currentGroup.setValues(group);
				}
			}
		}
	}

	/**
	 * Reverts all groups.
	 * @see Property#revert()
	 */
	@Override
	public void revert() {
		for (GroupDto<?> group : getGroups()) {
			group.revert();
		}

	}

	/**
	 * Check if any group has been changed
	 * @see Property#isChanged()
	 */
	@Override
	public boolean isChanged() {
		for (GroupDto<?> group : getGroups()) {
			if (group.isChanged()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the authorization code
	 * @see Property#cleanAuthorization()
	 */
	@Override
	public void cleanAuthorization() {
		for (GroupDto<?> group : getGroups()) {
			group.cleanAuthorization();
		}
	}

	/**
	 * returns whether the authorization code has been entered for all groups.
	 * @see Property#isAuthorizationCodeEntered() 
	 */
	@Override
	public boolean isAuthorizationCodeEntered() {
		for (GroupDto<?> group : getGroups()) {
			if (!group.isAuthorizationCodeEntered()) {
				return false;
			}
		}
		return true;

	}

	/**
	 * Authorizes all groups with the given code.
	 * @see Property#authorize(String)
	 */
	@Override
	public void authorize(String authorizationCode) {
		for (GroupDto<?> group : getGroups()) {
			group.authorize(authorizationCode);
		}

	}

	/**
	 * Authorizes the groups of the supplied settings against the corresponding groups of these settings.
	 * @param configuration other settings
	 * @see Property#authorize(Property)
	 */
	@Override
	public void authorize(SettingsDto configuration) {
		for (GroupDto group : configuration.getGroups()) {
			// The matching group of these settings may be null when this DTO lacks that GroupType.
			// It is passed on unchecked.
			GroupDto currentGroup = this.getGroup(group.getGroupType());
			group.authorize(currentGroup);
		}

	}

	/**
	 * Checks whether all groups are authorized with the given code.
	 * @see Property#isAuthorized(String)
	 */
	@Override
	public boolean isAuthorized(String authorizationCode) {
		for (GroupDto<?> group : getGroups()) {
			if (!group.isAuthorized(authorizationCode)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets the values of the different groups by reading the defaults specific to the battery pack type.
	 * @param batteryType the battery pack type
	 * @param installerSession the session needed for determining state
	 */
	public void setBatteryDefaults(BatteryTypeDto batteryType, InstallerSession installerSession) {
		// Requires batteryPackInfo and settingsVersion to be set. The base battery pack gets its
		// defaults first, before the groups below that are handed that same pack.
		BatteryPackCustomDefaultsDto customDefaults = batteryPackInfo.getBatteryPackCustomDefaults(batteryType);
		getBaseBatteryPack().setDefaults(batteryPackInfo.getBatteryPackDefaults(batteryType), customDefaults, batteryPackInfo.getBatteryPackDischargeDefaults(batteryType), installerSession.getPowerRouterState());
		// The scenario group is read from the session's settings, not from this DTO.
		ScenarioGroupDto scenarioGroupDto = installerSession.getSettings().getGroup(GroupType.SCENARIO);
		getBaseMaintenanceCharge().setDefaults(batteryPackInfo.getBatteryPackMaintenanceChargeDefaults(batteryType), customDefaults, scenarioGroupDto);

		// Only versions up to and including CARTMAN use the old charging group. From KIWI on, the
		// charging, discharge, SOC, temperature, UVP, Peukert and selfuse groups get defaults
		// instead. Each of those groups must be present, because none is null-checked.
		if(settingsVersion.lessOrEqualThan(SettingsVersionType.CARTMAN)) {
			getBatteryChargingGroup().setDefaults(batteryPackInfo.getBatteryPackCustomDefaults(batteryType));
		}
		if(settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI)) {
			getBatteryChargingKiwiGroup().setDefaults(batteryPackInfo.getBatteryPackChargerDefaults(batteryType), batteryPackInfo.getBatteryPackCustomDefaults(batteryType), getBaseBatteryPack());
			getDischargeLimitsGroup().setDefaults(batteryPackInfo.getBatteryPackDischargeDefaults(batteryType), customDefaults, getBaseBatteryPack());
			getBatteryPackSOCLimitsGroup().setDefaults(batteryPackInfo.getBatteryPackSOCCurrentLimitsDefaults(batteryType), customDefaults);
			getBatteryPackTempCompensationGroup().setDefaults(batteryPackInfo.getBatteryPackTempCompensationDefaultsDto(batteryType), customDefaults);
			getBatteryPackUVPGroup().setDefaults(batteryPackInfo.getBatteryPackUVPDefaults(batteryType), customDefaults, getBaseBatteryPack());
			getBatteryPackPeukertGroup().setDefaults(batteryPackInfo.getBatteryPackPeukertDefaults(batteryType));
			getBatteryPackTempProtectionGroup().setDefaults(batteryPackInfo.getBatteryPackTempProtectionDefaults(batteryType), customDefaults);
			getBatterySelfuseGroup().setDefaults(batteryPackInfo.getBatteryPackDischargeDefaults(batteryType));
		}

		// SOC levels get defaults from UNIFIT on, with CONFIG_VERSION_5 as the one excluded
		// version.
		if(settingsVersion.greaterOrEqualThan(SettingsVersionType.UNIFIT) && !settingsVersion.equals(SettingsVersionType.CONFIG_VERSION_5)) {
			getBatteryPackSOCLevelsGroup().setDefaults(batteryPackInfo.getBatteryPackSOCLevelsDefaults(batteryType),
					customDefaults);
		}

	}

	private BatterySelfuseGroupDto getBatterySelfuseGroup() {
		return getGroup(GroupType.BATTERY_SELFUSE);
	}

	private BatteryPackTempProtectionGroupDto getBatteryPackTempProtectionGroup() {
		return getGroup(GroupType.BATTERY_PACK_TEMP_PROTECTION);
	}

	private BatteryPackPeukertGroupDto getBatteryPackPeukertGroup() {
		return  getGroup(GroupType.BATTERY_PACK_PEUKERT);
	}

	private BatteryPackTempCompensationGroupDto getBatteryPackTempCompensationGroup() {
		return getGroup(GroupType.BATTERY_PACK_TEMP_COMPENSATION);
	}

	private BatteryPackSOCChargeLimitsDto getBatteryPackSOCLimitsGroup() {
		return getGroup(GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS);
	}

	private BatteryPackSOCLevelsDto getBatteryPackSOCLevelsGroup() {
		return getGroup(GroupType.BATTERY_PACK_SOC_LEVELS);
	}

	private BatteryChargingKiwiGroupDto getBatteryChargingKiwiGroup() {
		return getGroup(GroupType.BATTERY_CHARGING_KIWI);
	}

	private BatteryChargingGroupDto getBatteryChargingGroup() {
		return getGroup(GroupType.BATTERY_CHARGING);
	}

	private BatteryPackUVPGroupDto getBatteryPackUVPGroup() {
		return getGroup(GroupType.BATTERY_PACK_UVP);
	}

	private DischargeLimitsGroupDto getDischargeLimitsGroup() {
		return getGroup(GroupType.DISCHARGE_LIMITS);
	}

	/**
	 * Disables an alarm and corresponding relays
	 * @param alarmNumber the alarm number
	 */
	public void disableAlarmAndCorrespondingRelays(AlarmNumberType alarmNumber) {
		// Alarm numbers other than ALARM_1 and ALARM_2 disable no alarm, but the relays linked to
		// them are still disabled. The alarm group must exist, because it is not null-checked,
		// unlike the relays.
		if (alarmNumber == AlarmNumberType.ALARM_1) {
			Alarm1GroupDto alarmGroup = getGroup(GroupType.ALARM1);
			alarmGroup.disableAlarm();
		} else if (alarmNumber == AlarmNumberType.ALARM_2) {
			Alarm2GroupDto alarmGroup = getGroup(GroupType.ALARM2);
			alarmGroup.disableAlarm();
		}
		this.disableRelays(alarmNumber);

	}

	/**
	 * Disables the relays linked to the given alarm
	 * @param alarmNumber the alarm
	 */
	public void disableRelays(AlarmNumberType alarmNumber) {
		Relay1GroupDto relay1 = getGroup(GroupType.RELAY1);
		if (null != relay1) {
			// A relay is disabled only when it is linked to this alarm. Relays linked to the other
			// alarm keep their state.
			if (relay1.getAlarmNr().getValue() == alarmNumber) {
				relay1.disableRelay();
			}
		}
		Relay2GroupDto relay2 = getGroup(GroupType.RELAY2);
		if (null != relay2) {
			if (relay2.getAlarmNr().getValue() == alarmNumber) {
				relay2.disableRelay();
			}
		}

	}

	/**
	 * Checks if battery is relevant based on system information (present battery)
	 * @param system system information
	 * @return indicator if battery category is relevant
	 */
	public boolean isBatteryCategoryRelevant(PowerRouterSystemInformationDto system) {
		return system.hasBattery();
	}

	/**
	 * Checks if solar is relevant based on system information (present solar) and the version of the settings
	 * @param system system information
	 * @return indicator if solar category is relevant
	 */
	public boolean isSolarCategoryRelevant(PowerRouterSystemInformationDto system) {
		return system.hasSolar() && settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI);
	}

	//Relevant when either alarm is configured
	public boolean isRelay1GroupRelevant() {
		Relay1GroupDto relay1 = getGroup(GroupType.RELAY1);
		Alarm1GroupDto alarm1 = getGroup(GroupType.ALARM1);
		Alarm2GroupDto alarm2 = getGroup(GroupType.ALARM2);
		// A relay is relevant only when it and both alarm groups are present and fetched. Either
		// configured alarm is then enough.
		if (null == relay1 || null == alarm1 || null == alarm2) {
			return false;
		}
		if (!relay1.isFetchedSuccessfully() || !alarm1.isFetchedSuccessfully() || !alarm2.isFetchedSuccessfully()) {
			return false;
		}
		return alarm1.isAlarmConfigured() || alarm2.isAlarmConfigured();
	}

	//Relevant when either alarm is configured
	public boolean isRelay2GroupRelevant() {
		Relay2GroupDto relay2 = getGroup(GroupType.RELAY2);
		Alarm1GroupDto alarm1 = getGroup(GroupType.ALARM1);
		Alarm2GroupDto alarm2 = getGroup(GroupType.ALARM2);
		if (null == relay2 || null == alarm1 || null == alarm2) {
			return false;
		}
		if (!relay2.isFetchedSuccessfully() || !alarm1.isFetchedSuccessfully() || !alarm2.isFetchedSuccessfully()) {
			return false;
		}
		return alarm1.isAlarmConfigured() || alarm2.isAlarmConfigured();
	}

	public boolean isEEG2012GroupRelevant() {
		EEG2012GroupDto eeg2012 = getGroup(GroupType.EEG2012);
		CountryGroupDto country = getGroup(GroupType.COUNTRY);
		// Relevant only for Germany, and only once both groups were fetched.
		if (null == eeg2012 || null == country) {
			return false;
		}
		if (!eeg2012.isFetchedSuccessfully() || !country.isFetchedSuccessfully()) {
			return false;
		}
		return country.is(Country.GERMANY);
	}

	public boolean isAPRCartmanGroupRelevant(Map<ModuleTypeClient, String> presentModules) {
		CountryGroupDto country = getGroup(GroupType.COUNTRY);
		if (null == country) {return false;	}
		if (!country.isFetchedSuccessfully()) { return false; }
		if (country.is(Country.GERMANY)) {
			// Only the presence of a DCAC2 key counts, and the module's string value is ignored.
			// Outside Germany, or with no country group fetched, this is always false.
			for (Map.Entry<ModuleTypeClient, String> entry : presentModules.entrySet()) {
				if (ModuleTypeClient.DCAC2 == entry.getKey()) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isAPRPriscillaGroupRelevant(Map<ModuleTypeClient, String> presentModules) {
		CountryGroupDto countryGroup = getGroup(GroupType.COUNTRY);
		if (null == countryGroup) {return false;}
		if (!countryGroup.isFetchedSuccessfully()) { return false; }
		Country country = countryGroup.getCountryCode().getValue();
		// Germany and both Italy variants qualify, and each of them still needs a DCAC2 module.
		if (country == Country.GERMANY || country == Country.ITALY || country == Country.ITALY_CEI) {
			for (Map.Entry<ModuleTypeClient, String> entry : presentModules.entrySet()) {
				if (ModuleTypeClient.DCAC2 == entry.getKey()) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isGridCurrentLimiterGroupRelevant() {
		CountryGroupDto country = getGroup(GroupType.COUNTRY);
		if (null == country) {return false;	}
		if (!country.isFetchedSuccessfully()) { return false; }
		// Relevant outside Germany. A missing or unfetched country group gives false, not true.
		return !country.is(Country.GERMANY);
	}

	/**
	 * Retrieves the correct batterypack model, which differs between older versions and kiwi and up
	 * @return return corresponding battery pack for the settings currently opened
	 */
	public BatteryPackBaseGroupDto<?> getBaseBatteryPack() {
		// KIWI and later versions use the BATTERY_PACK_KIWI group. Older ones use BATTERY_PACK.
		// Either may be null when that group was not added.
		if(settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI)) {
			return getGroup(GroupType.BATTERY_PACK_KIWI);
		}
		return getGroup(GroupType.BATTERY_PACK);
	}

	/**
	 * Retrieves the correct maintenance charge model, which differs between older versions and kiwi and up
	 * @return corresponding maintenance charge model
	 */
	private MaintenanceChargeBaseGroupDto<?> getBaseMaintenanceCharge() {
		// The maintenance charge group is chosen by version, like the battery pack group.
		if(settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI)) {
			return getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
		}
		return getGroup(GroupType.MAINTENANCE_CHARGE);
	}

	/**
	 * Determines if the older version of the battery pack model is relevant
	 * @return indicator if battery pack model is relevant
	 */
	public boolean isBatteryPackGroupRelevant() {
		return settingsVersion.lessThan(SettingsVersionType.KIWI);
	}

	/**
	 * Determines if the new version of the battery pack model is relevant
	 * @return indicator if battery pack model is relevant
	 */
	public boolean isBatteryPackKiwiGroupRelevant() {
		return settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI);
	}

	/**
	 * Determines if old version of battery charging model is relevant
	 * @return indicator if battery charging model is relevant
	 */
	public boolean isBatteryChargingGroupRelevant() {
		BatteryChargingGroupDto batteryCharging = getGroup(GroupType.BATTERY_CHARGING);
		// The pack type comes from whichever pack group the version selects. Only lead acid
		// batteries make the old charging group relevant.
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == batteryCharging || null == batteryPack) {
			return false;
		}
		if (!batteryCharging.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully()) {
			return false;
		}
		// batteryPackInfo must be set, and the pack type must have a value, once both groups are
		// fetched.
		return batteryPackInfo.isBatteryLeadAcid(batteryPack.getType().getValue());
	}

	/**
	 * Determines if new version of battery charging model is relevant
	 * @return indicator if battery charging model is relevant
	 */
	public boolean isBatteryChargingKiwiGroupRelevant() {
		BatteryChargingKiwiGroupDto batteryCharging = getGroup(GroupType.BATTERY_CHARGING_KIWI);
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == batteryCharging || null == batteryPack) {
			return false;
		}
		if (!batteryCharging.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully()) {
			return false;
		}
		return batteryPackInfo.isBatteryLeadAcid(batteryPack.getType().getValue());
	}

	/**
	 * Determines if battery pack SOC charge limits model is relevant
	 * @return indicator if battery pack SOC charge limits is relevant
	 */
	public boolean isBatteryPackSOCChargeLimitsRelevant() {
		BatteryPackSOCChargeLimitsDto batteryPackSoc = getGroup(GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS);
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == batteryPackSoc || null == batteryPack) {
			return false;
		}
		if (!batteryPackSoc.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully()) {
			return false;
		}
		return batteryPackInfo.isBatteryLeadAcid(batteryPack.getType().getValue());
	}

	/**
	 * Determines if battery discharge limits model is relevant
	 * @return indicator if discharge limits model is relevant
	 */
	public boolean isDischargeLimitsRelevant() {
		DischargeLimitsGroupDto dischargeLimits = getGroup(GroupType.DISCHARGE_LIMITS);
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == dischargeLimits || null == batteryPack) {
			return false;
		}
		if (!dischargeLimits.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully()) {
			return false;
		}
		// Discharge limits apply to 24V and 48V packs. Lead acid is not checked here.
		return batteryPackInfo.isBattery24V(batteryPack.getType().getValue()) || batteryPackInfo.isBattery48V(batteryPack.getType().getValue());
	}

	/**
	 * Determines if the battery pack under voltage protection model is relevant
	 * @return indicator if battery pack under voltage protection model is relevant
	 */
	public boolean isBatteryPackUVPGroupRelevant() {
		BatteryPackUVPGroupDto batteryPackUVP = getGroup(GroupType.BATTERY_PACK_UVP);
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == batteryPackUVP || null == batteryPack) {
			return false;
		}
		if (!batteryPackUVP.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully()) {
			return false;
		}
		return batteryPackInfo.isBatteryLeadAcid(batteryPack.getType().getValue());
	}

	/**
	 * Determines if the old maintenance charge model is relevant
	 * @param scenarioGroupDto scenario selected (wintermode, selfuse, unifit)
	 * @return indicator if maintenance charge model is relevant
	 */
	public boolean isBatteryMaintenanceGroupRelevant(ScenarioGroupDto scenarioGroupDto) {
		MaintenanceChargeGroupDto maintenanceCharge = getGroup(GroupType.MAINTENANCE_CHARGE);
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == maintenanceCharge || null == batteryPack || null == scenarioGroupDto) {
			return false;
		}
		if (!maintenanceCharge.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully() || !scenarioGroupDto.isFetchedSuccessfully()) {
			return false;
		}
		// An unconfigured battery type is never relevant. Only the selfuse scenario counts for the
		// old model, while the new model also accepts unifit.
		return !batteryPack.getType().getValue().isBatteryNotConfigured() && scenarioGroupDto.isSelfuseScenario();
	}

	/**
	 * Determines if the new maintenance charge model is relevant
	 * @param scenarioGroupDto scenario selected
	 * @return indicator if new maintenance charge model is relevant
	 */
	public boolean isBatteryPackMaintenanceGroupRelevant(ScenarioGroupDto scenarioGroupDto) {
		BatteryPackMaintenanceChargeGroupDto maintenanceCharge = getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == maintenanceCharge || null == batteryPack || null == scenarioGroupDto) {
			return false;
		}
		if (!maintenanceCharge.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully() || !scenarioGroupDto.isFetchedSuccessfully()) {
			return false;
		}
		// Unlike the old model, the unifit scenario also makes this group relevant.
		return !batteryPack.getType().getValue().isBatteryNotConfigured() && (scenarioGroupDto.isSelfuseScenario() || scenarioGroupDto.isUnifitScenario());
	}

	/**
	 * Determines if model for discharge during selfuse is relevant
	 * @param scenarioGroupDto scenario set (wintermode, selfuse, unifit)
	 * @return indicator if discharge selfuse model is relevant
	 */
	public boolean isBatterySelfuseGroupRelevant(ScenarioGroupDto scenarioGroupDto) {
		MaintenanceChargeBaseGroupDto<?> maintenanceCharge = getBaseMaintenanceCharge();
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == maintenanceCharge || null == batteryPack || null == scenarioGroupDto) {
			return false;
		}
		if (!maintenanceCharge.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully()) {
			return false;
		}
		// Selfuse and wintermode relevance use the same condition, so both appear or disappear
		// together.
		return !batteryPack.getType().getValue().isBatteryNotConfigured() && (scenarioGroupDto.isSelfuseScenario() || scenarioGroupDto.isUnifitScenario());
	}

	/**
	 * Determines if wintermode is relevant
	 * @param scenarioGroupDto scenario set (wintermode, selfuse, ...)
	 * @return indicator if wintermode is relevant
	 */
	public boolean isBatteryWintermodeRelevant(ScenarioGroupDto scenarioGroupDto) {
		MaintenanceChargeBaseGroupDto<?> maintenanceCharge = getBaseMaintenanceCharge();
		BatteryPackBaseGroupDto<?> batteryPack = getBaseBatteryPack();
		if (null == maintenanceCharge || null == batteryPack || null == scenarioGroupDto) {
			return false;
		}
		if (!maintenanceCharge.isFetchedSuccessfully() || !batteryPack.isFetchedSuccessfully()) {
			return false;
		}
		return !batteryPack.getType().getValue().isBatteryNotConfigured() && (scenarioGroupDto.isSelfuseScenario() || scenarioGroupDto.isUnifitScenario());
	}

	/**
	 * Determines if standby timer group is relevant
	 * @return indicator if standby timer is relevant
	 */
	public boolean isStandbytimerGroupRelevant() {
		StandbyTimerGroupDto standbyTimer = getGroup(GroupType.STANDBY_TIMER);
		StandbyGroupDto standby = getGroup(GroupType.STANDBY);
		ScenarioGroupDto scenario = getGroup(GroupType.SCENARIO);
		if (null == standbyTimer || null == standby || null == scenario) {
			return false;
		}
		if (!standbyTimer.isFetchedSuccessfully() || !standby.isFetchedSuccessfully() || !scenario.isFetchedSuccessfully()) {
			return false;
		}
		// The standby timer needs standby to be allowed and a selfuse or unifit scenario. All
		// three groups must have been fetched.
		return standby.isStandbyAllowed() && (scenario.isSelfuseScenario() || scenario.isUnifitScenario());
	}

	/**
	 * Determines if the power limiting model is relevant
	 * @param scenarioGroupDto scenario set (wintermode, selfuse, unifit)
	 * @return indicator if power limiting model is relevant
	 */
	public boolean isPowerLimitGroupRelevant(ScenarioGroupDto scenarioGroupDto) {
		// scenarioGroupDto must not be null, because it is dereferenced directly. Only unifit
		// hides power limiting.
		return !scenarioGroupDto.isUnifitScenario();
	}

	public boolean isScenarioGroupRelevant(ClientFactory clientFactory) {
		// The scenario group is shown only in development mode or with the simulator active.
		return clientFactory.getSession().isDevelopmentMode() || clientFactory.getSession().isSimulatorActive();
	}

	public PowerType getPowerType() {
		return powerType;
	}

	public void setPowerType(PowerType powerType) {
		this.powerType = powerType;
	}

	/**
	 * Calculates I10 based on capacity, which is the basis for current ratings
	 * @param capacity the batter pack capacity
	 * @return I10 rating
	 */
	public static double calculateI10(long capacity) {
		// Dividing by 10.0 keeps the fraction: a capacity of 125 gives 12.5, not 12.
		return capacity / 10.0;
	}

	/**
	 * Calculates current based on I10
	 * @param i10 the I10 readily calculated
	 * @param factor to multiple with
	 * @return current for relevant model
	 */
	public static double calculateCurrent(double i10, double factor) {
		// For example, an I10 of 20.0 with factor 0.5 gives a current of 10.0.
		return i10 * factor;
	}

	/**
	 * Updates the I10 currents of the charging, UVP and discharge groups from the total battery pack capacity
	 */
	public void updateAllI10Currents() {
		if (settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI)) {
			BatteryPackBaseGroupDto<?> baseBatteryPack = getBaseBatteryPack();
			// Only KIWI and later versions recalculate. A total capacity of 400 gives an I10 of
			// 40.0, which is pushed into the charging, UVP and discharge groups. All three groups
			// and the capacity value must be present.
			double i10Current = calculateI10(baseBatteryPack.getTotalCapacity().getValue());
			BatteryChargingKiwiGroupDto charging = getGroup(GroupType.BATTERY_CHARGING_KIWI);
			BatteryPackUVPGroupDto uvp = getGroup(GroupType.BATTERY_PACK_UVP);
			DischargeLimitsGroupDto discharge = getGroup(GroupType.DISCHARGE_LIMITS);
			charging.updateI10Current(i10Current);
			uvp.updateI10Current(i10Current);
			discharge.updateI10Current(i10Current);
		}
	}

	public static boolean isCustomChargerEnabled(Long customEnabled) {
		// Each custom flag is one bit of customEnabled: bit 0 charger, 1 discharge, 2 SOC current
		// limits, 3 temperature compensation, 4 UVP, 5 maintenance charge, 6 temperature
		// protection, 7 SOC levels. For example, 5 (binary 101) enables charger and SOC current
		// limits but not discharge. Bits above 7 are ignored, and a null Long throws on unboxing.
		return (customEnabled & (1L << 0)) == 1L;
	}
	
	public static boolean isCustomDischargeEnabled(Long customEnabled) {
		return (customEnabled & (1L << 1)) == 2L;
	}

	public static boolean isCustomSOCCurrentLimitsEnabled(Long customEnabled) {
		return (customEnabled & (1L << 2)) == 4L;
	}

	public static boolean isCustomTempCompensationEnabled(Long customEnabled) {
		return (customEnabled & (1L << 3)) == 8L;
	}

	public static boolean isCustomUVPEnabled(Long customEnabled) {
		return (customEnabled & (1L << 4)) == 16L;
	}

	public static boolean isCustomMaintenanceChargeEnabled(Long customEnabled) {
		return (customEnabled & (1L << 5)) == 32L;
	}

	public static boolean isCustomTempProtectionEnabled(Long customEnabled) {
		return (customEnabled & (1L << 6)) == 64L;
	}

	public static boolean isCustomSOCLevelsEnabled(Long customEnabled) {
		return (customEnabled & (1L << 7)) == 128L;
	}
}
