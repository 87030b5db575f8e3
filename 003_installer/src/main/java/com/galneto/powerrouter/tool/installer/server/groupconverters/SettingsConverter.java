/*
 * Converts between a device's core configuration and the client settings DTO, and between that DTO
 * and JSON. toClient maps the configuration version and the power type, then turns each core group
 * into a group DTO through the shared group factory, skipping the custom battery, charge-from-grid
 * and AI custom groups. toCore works on a copy of the original configuration: for the newer
 * versions it can first merge several battery DTOs into the custom core groups, then it converts
 * each successfully fetched group DTO back and decides which groups count as changed. One group
 * factory instance serves every call, so the state set by its last init stays in effect. For JSON,
 * nested adapters store each group's concrete class name and write each value as a bare JSON
 * value.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.ChargeFromGridGroup;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.ChargeFromGridConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack.BatteryPackCustomConverter;
import com.galneto.powerrouter.tool.installer.server.groupfactory.GroupFactory;
import com.galneto.powerrouter.tool.installer.server.groupfactory.IGroupFactory;
import com.galneto.powerrouter.tool.installer.server.groupfactory.NotConfigurationGroupException;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.UnsupportedPowerTypeException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempCompensationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackTempProtectionGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsCartmanGroupDto;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingsConverter implements ISettingsConverter {

    private final Logger logger = LoggerFactory.getLogger(SettingsConverter.class);

    /**
     * Holds the power type, system information and battery pack info from the most recent init
     * call; both the four-argument toClient and toCore call init before converting.
     */
    private final IGroupFactory groupFactory = new GroupFactory();

    private final PowerTypeConverter powerTypeConverter = new PowerTypeConverter();

    /**
     * This overload never calls groupFactory.init, so its group conversions use whatever state the
     * last init call left in the shared factory.
     */
    @Override
    public SettingsDto toClient(AbstractConfiguration powerRouterConfiguration, BatteryPackInfoDto batteryPackInfo)
            throws NotConfigurationGroupException, NotSupportedConfigurationVersionException,
            UnsupportedPowerTypeException {
        // A null configuration returns null before any version or power type check can throw.
        if (powerRouterConfiguration == null) {
            return null;
        }

        SettingsVersionType settingsVersionType = null;
        // map settings version type
        switch (powerRouterConfiguration.getConfigurationVersion()) {
            case CARTMAN:
                settingsVersionType = SettingsVersionType.CARTMAN;
                break;
            case PRISCILLA:
                settingsVersionType = SettingsVersionType.PRISCILLA;
                break;
            case KIWI:
                settingsVersionType = SettingsVersionType.KIWI;
                break;
            case UK_REGULATION:
                settingsVersionType = SettingsVersionType.UK_REGULATION;
                break;
            case UNIFIT:
                settingsVersionType = SettingsVersionType.UNIFIT;
                break;
            case CFG_VERSION5:
                settingsVersionType = SettingsVersionType.CONFIG_VERSION_5;
                break;
            // Any configuration version other than the six mapped above is rejected, and no DTO is
            // built.
            default:
                throw new NotSupportedConfigurationVersionException();
        }

        SettingsDto settingsDto = new SettingsDto();
        settingsDto.setBatteryPackInfo(batteryPackInfo);
        settingsDto.setSettingsVersion(settingsVersionType);
        // Throws UnsupportedPowerTypeException for any device power type other than PR50, PR37 or
        // PR30.
        settingsDto.setPowerType(powerTypeConverter.toClient(powerRouterConfiguration.getPowerType()));

        Collection<AbstractConfigurationGroup<?>> powerRouterConfigurationGroups = powerRouterConfiguration.getGroups();
        for (AbstractConfigurationGroup<?> group : powerRouterConfigurationGroups) {
            // exclude custom settings groups
            switch (group.getGroupType()) {
                // These groups are never sent to the client; in toCore, BATTERY_PACK_CUSTOM and
                // CHARGE_FROM_GRID are rebuilt from other battery DTOs by
                // addKiwiBatteryGroupsToConfiguration.
                case BATTERY_PACK_CUSTOM:
                case CHARGE_FROM_GRID:
                case AI_CUSTOM_SETTINGS:
                    break;
                default:
                    GroupDto<?> groupDto = groupFactory.convert(group, powerRouterConfiguration);
                    // Groups the factory cannot convert come back as null and are left out of the
                    // settings.
                    if (groupDto != null) {
                        settingsDto.addGroup(groupDto);
                    }
            }
        }

        return settingsDto;
    }

    @Override
    public SettingsDto toClient(AbstractConfiguration powerRouterConfiguration, long maxPnom,
                                PowerRouterSystemInformationDto sysInfo, BatteryPackInfoDto batteryPackInfo)
            throws NotConfigurationGroupException, NotSupportedConfigurationVersionException,
            UnsupportedPowerTypeException {

        // Init runs before delegating so that every group conversion in the simplified toClient
        // sees this device's power type, system information and battery pack info.
        groupFactory.init(powerTypeConverter.toClient(powerRouterConfiguration.getPowerType()), sysInfo, batteryPackInfo);

        return toClient(powerRouterConfiguration, batteryPackInfo);
    }

    @Override
    public AbstractConfiguration toCore(SettingsDto settingsDto, AbstractConfiguration originalConfiguration,
                                        PowerRouterSystemInformationDto sysInfo)
            throws DeviceConfigurationException, NotConfigurationGroupException,
            NotSupportedConfigurationVersionException, UnsupportedPowerTypeException {
        // Every later addGroup call changes this copy, not the caller's originalConfiguration.
        AbstractConfiguration powerRouterConfiguration = originalConfiguration.copy();

        // CARTMAN and PRISCILLA settings add no extra groups, the four newer versions may add the
        // custom battery groups, and any other version is rejected before anything is converted.
        switch (settingsDto.getSettingsVersion()) {
            case CARTMAN:
                break;
            case PRISCILLA:
                break;
            case KIWI:
            case UK_REGULATION:
            case UNIFIT:
            case CONFIG_VERSION_5:
                // The custom battery groups are built only when the settings report the battery
                // category as relevant for this system.
                if (settingsDto.isBatteryCategoryRelevant(sysInfo)) {
                    // Add additional groups
                    addKiwiBatteryGroupsToConfiguration(powerRouterConfiguration, settingsDto);
                }
                break;
            default:
                throw new NotSupportedConfigurationVersionException();
        }

        // add all successfully fetched groups
        groupFactory.init(settingsDto.getPowerType(), sysInfo, settingsDto.getBatteryPackInfo());

        // Groups that were not fetched successfully are skipped, so the copy keeps its existing
        // core group for them.
        for (GroupDto groupDto : settingsDto.getGroups()) {
            if (groupDto.isFetchedSuccessfully()) {
                AbstractConfigurationGroup<?> group = groupFactory.convert(groupDto, settingsDto);
                // The group of the same type currently in the copy, which for the newer versions
                // may already be one just added by addKiwiBatteryGroupsToConfiguration.
                AbstractConfigurationGroup<?> originalGroup = powerRouterConfiguration.getGroup(group.getGroupType());

                // Change detection: the current core group is converted back to a DTO and the
                // incoming values are applied onto it with setValues. The new group counts as
                // changed if it was already flagged or if that DTO then reports a change.
                GroupDto originalDto = groupFactory.convert(originalGroup, powerRouterConfiguration);
                originalDto.setValues(groupDto);
                group.setChanged(group.isChanged() || originalDto.isChanged());

                // A country group is flagged as changed whenever its incoming DTO reports a
                // change, whatever the comparison above found.
                if (group.getGroupType() == EGroupType.COUNTRY && groupDto.isChanged()) {
                    group.setChanged(true);

                }

                // Looked up on each pass; when a battery pack group is present and its type value
                // has changed, every battery pack group type listed below is flagged as changed,
                // even if its own values are the same, so the whole battery setup is written
                // together.
                BatteryPackKiwiGroupDto batteryPackKiwiGroupDto = (BatteryPackKiwiGroupDto) settingsDto.getGroup(GroupType.BATTERY_PACK_KIWI);
                if (batteryPackKiwiGroupDto != null && batteryPackKiwiGroupDto.getType().isChanged() && (
                        group.getGroupType() == EGroupType.BATTERY_PACK_KIWI ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_DISCHARGE ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_CUSTOM ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_CHARGE ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_SOC_CURRENT_LIMITS ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_MAINTENANCE_CHARGE ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_PEUKERT ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_UVP ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_TEMP_PROTECTION ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_TEMP_COMPENSATION ||
                                group.getGroupType() == EGroupType.BATTERY_PACK_SOC_LEVELS)) {
                    group.setChanged(true);
                }

                logger.debug("Adding group {} to the configuration. Changed: {}", group.getGroupType(), group.isChanged());
                // Added only after its changed flag is final, and it takes the place of the copy's
                // group of the same type.
                powerRouterConfiguration.addGroup(group);

            }
        }

        return powerRouterConfiguration;
    }

    /**
     * Converts the Kiwi specific battery dtos to core groups
     */
    private void addKiwiBatteryGroupsToConfiguration(AbstractConfiguration configuration, SettingsDto settingsDto)
    {
        // Each of these eight group DTOs must be present in the settings with the expected class:
        // a missing group gives null and fails the fetched check below, and a group of another
        // class fails the cast.
        BatteryPackKiwiGroupDto batteryPackKiwiDto = (BatteryPackKiwiGroupDto)
                settingsDto.getGroup(GroupType.BATTERY_PACK_KIWI);

        BatteryChargingKiwiGroupDto batteryChargingDto = (BatteryChargingKiwiGroupDto)
                settingsDto.getGroup(GroupType.BATTERY_CHARGING_KIWI);

        DischargeLimitsGroupDto dischargeLimitsDto = (DischargeLimitsGroupDto)
                settingsDto.getGroup(GroupType.DISCHARGE_LIMITS);

        BatteryPackSOCChargeLimitsDto batteryPackSOCChargeLimitsDto = (BatteryPackSOCChargeLimitsDto)
                settingsDto.getGroup(GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS);

        // Required for custom group
        BatteryPackTempCompensationGroupDto tempCompensationDto = (BatteryPackTempCompensationGroupDto)
                settingsDto.getGroup(GroupType.BATTERY_PACK_TEMP_COMPENSATION);

        BatteryPackUVPGroupDto uvpDto = (BatteryPackUVPGroupDto) settingsDto.getGroup(GroupType.BATTERY_PACK_UVP);


        BatteryPackMaintenanceChargeGroupDto maintenanceChargeDto = (BatteryPackMaintenanceChargeGroupDto)
                settingsDto.getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);

        BatteryPackTempProtectionGroupDto tempProtectionDto = (BatteryPackTempProtectionGroupDto)
                settingsDto.getGroup(GroupType.BATTERY_PACK_TEMP_PROTECTION);

        // Only convert when all dtos were fetched successfully
        if (batteryPackKiwiDto.isFetchedSuccessfully() &&
                batteryChargingDto.isFetchedSuccessfully() &&
                dischargeLimitsDto.isFetchedSuccessfully() &&
                batteryPackSOCChargeLimitsDto.isFetchedSuccessfully() &&
                tempCompensationDto.isFetchedSuccessfully() &&
                uvpDto.isFetchedSuccessfully() &&
                maintenanceChargeDto.isFetchedSuccessfully() &&
                tempProtectionDto.isFetchedSuccessfully())

        {
            // Reached only when all eight DTOs were fetched successfully, because the custom group
            // is built from all of them at once.
            BatteryPackCustomConverter batteryPackCustomConverter = new BatteryPackCustomConverter();

            // Merge dtos to get one custom group
            BatteryPackCustomGroup batteryPackCustomGroup = batteryPackCustomConverter.toCore(batteryPackKiwiDto, batteryChargingDto,
					dischargeLimitsDto, batteryPackSOCChargeLimitsDto, tempCompensationDto, uvpDto,
					maintenanceChargeDto, tempProtectionDto);

            // Mark the group as changed when it differs from the original one
            AbstractConfigurationGroup<?> originalCustomGroup = configuration.getGroup(EGroupType.BATTERY_PACK_CUSTOM);
            // Flagged as changed unless it equals the copy's current custom group; when the copy
            // has no such group, the comparison is with null, which counts as a change.
            batteryPackCustomGroup.setChanged(!batteryPackCustomGroup.equals(originalCustomGroup));
            configuration.addGroup(batteryPackCustomGroup);
        }

        // Regardless of the custom group -> convert the maintenance charge dto to the charge from grid group
        if (maintenanceChargeDto.isFetchedSuccessfully()) {
            // Built from the maintenance charge DTO alone, so it is added even when the custom
            // group above was skipped.
            ChargeFromGridConverter chargeFromGridConverter = new ChargeFromGridConverter();
            ChargeFromGridGroup chargeFromGridGroup = chargeFromGridConverter.toCore(maintenanceChargeDto);

            AbstractConfigurationGroup<?> originalChargeFromGridGroup = configuration.getGroup(EGroupType.CHARGE_FROM_GRID);
            chargeFromGridGroup.setChanged(!chargeFromGridGroup.equals(originalChargeFromGridGroup));
            configuration.addGroup(chargeFromGridGroup);
        }
    }

    @Override
    public SettingsDto fromJson(String json) {
        // A new Gson is built on each call with the same group and value adapters that toJson
        // uses, so any JSON written by toJson can be read back here.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ValueDto.class, new ValueDtoSerializer());
        gsonBuilder.registerTypeAdapter(GroupDto.class, new GroupDtoSerializer());
        // GWT RPC sends the result to the client, so maps are read as HashMaps.
        gsonBuilder.registerTypeAdapter(Map.class, (InstanceCreator<Map<?, ?>>) type -> new HashMap<>());
        Gson gson = gsonBuilder.create();
        // Gson returns null for empty input, so callers can receive null here.
        SettingsDto retVal = gson.fromJson(json, SettingsDto.class);
        return retVal;
    }

    @Override
    public String toJson(SettingsDto dto) {
        // leave the grid limits reference values out of the json
        GridLimitsCartmanGroupDto gridLimits = (GridLimitsCartmanGroupDto) dto
                .getGroup(GroupType.GRID_LIMITS_CARTMAN);
        // Changes the passed-in dto, so the reference values stay null after this call. Only
        // CARTMAN settings hold this group.
        if (gridLimits != null) {
            gridLimits.setRefValues(null);
        }

        // No Map instance creator is registered here because this Gson only writes JSON.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ValueDto.class, new ValueDtoSerializer());
        gsonBuilder.registerTypeAdapter(GroupDto.class, new GroupDtoSerializer());
        Gson gson = gsonBuilder.create();
        return gson.toJson(dto);
    }

    /**
     * Serializes a group with the fields of its own class and its class name, and reads it back as
     * that class
     */
    public class GroupDtoSerializer implements JsonSerializer<GroupDto<?>>, JsonDeserializer<GroupDto<?>> {

        /**
         * Name of the extra property that records the concrete group class for deserialize.
         */
        private static final String CLASS_NAME = "className";

        @Override
        public JsonElement serialize(GroupDto<?> src, Type typeOfSrc, JsonSerializationContext context) {
            // Serializing with the concrete runtime class writes that subclass's own fields. The
            // adapter is registered for GroupDto.class only, so this call uses Gson's default
            // handling and does not call this method again.
            JsonObject retVal = context.serialize(src, src.getClass()).getAsJsonObject();
            retVal.addProperty(CLASS_NAME, src.getClass().getName());
            return retVal;
        }

        @Override
        public GroupDto<?> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            try {
                // The stored class name picks the concrete class to build. A JSON object without
                // the className property makes get return null and throws. A name that does not
                // resolve to a class is logged, and the group is returned as null.
                return context.deserialize(json, Class.forName(json.getAsJsonObject().get(CLASS_NAME).getAsString()));
            } catch (ClassNotFoundException e) {
                logger.error(e.getMessage());
                return null;
            }
        }
    }

    /**
     * Serializes a ValueDto as its plain value and restores value and old value when deserializing
     */
    public class ValueDtoSerializer implements JsonSerializer<ValueDto<?>>, JsonDeserializer<ValueDto<?>> {

        @Override
        public JsonElement serialize(ValueDto<?> src, Type typeOfSrc, JsonSerializationContext context) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // Only getValue is written, through a plain Gson without these adapters, so the old
            // value is dropped; for example a ValueDto holding 5 with old value 3 is written just
            // as 5.
            return gson.toJsonTree(src.getValue());
        }

        @Override
        public ValueDto<Object> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            ValueDto<Object> retVal = new ValueDto<>();
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            // The element class is taken from the declared field type's string form, for example
            // "...ValueDto<java.lang.Integer>" gives "java.lang.Integer". A raw ValueDto has no
            // "<" and makes the index throw, and a nested argument such as List<String> yields
            // only "java.util.List".
            String parameterType = type.toString().split("<")[1].split(">")[0];
            try {
                Object value = gson.fromJson(json, Class.forName(parameterType));
                // Value and old value are set to the same parsed value, so a ValueDto read back
                // from JSON starts with its loaded value as its own baseline.
                retVal.setValue(value);
                retVal.setOldValue(value);
            } catch (ClassNotFoundException e) {
                // If the class cannot be found, the error is logged and an empty ValueDto with
                // neither value set is returned instead of failing the whole read.
                logger.error(e.getMessage());
            }

            return retVal;
        }

    }
}
