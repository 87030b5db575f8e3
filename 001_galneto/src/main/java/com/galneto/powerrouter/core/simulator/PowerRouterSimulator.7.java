package com.galneto.powerrouter.core.simulator;
import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_PACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_CHARGE_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_CURRENT_LIMITER;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_POWER_LIMITER;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.ChargeFromGridGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentLimiterGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.PowerLimitGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.APRVersion5RefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.APRVersion5RefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The simulator answers configuration messages from an in-memory working copy. Request handlers
 * read a group, and Change handlers write into that same group. A Change is therefore visible to
 * every later Request. Each handler logs and returns null instead of a response when its group is
 * missing.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {

    /**
     * Its version number selects which grid-limits group supplies the custom country code.
     */
    private ModuleInfo platform;
    /**
     * The power type is the second key, after the country, for every reference value lookup.
     */
    private DevicePowerType powerType;
    /**
     * Groups are fetched by type and mutated in place. Each cast assumes the group stored under
     * that type has the matching class.
     */
    private AbstractConfiguration workingCopyConfig;

    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);

    @Override
    public CONFIG_AI_CUSTOM_APR_EXT.Response on_CONFIG_AI_CUSTOM_APR_EXT_Request(CONFIG_AI_CUSTOM_APR_EXT.Request message) {
        // The version is taken from the platform's version number, so platform must be set before
        // any request arrives, or this dereference throws.
        USBConfigurationVersion cfgVersion =
                USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
        // Without the country group no country can be resolved, so no response is built.
        if (null == countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, message);
            return null;
        }

        DeviceCountry country;
        // The platform version decides which grid-limits group holds the custom country code.
        // UK_REGULATION, UNIFIT and CFG_VERSION5 read it from GRID_LIMITS_UK_REGULATION. Every
        // other version reads it from GRID_LIMITS_PRISCILLA.
        if (cfgVersion == USBConfigurationVersion.UK_REGULATION
                || cfgVersion == USBConfigurationVersion.UNIFIT
                || cfgVersion == USBConfigurationVersion.CFG_VERSION5) {
            GridLimitsUKRegulationGroup gridLimits = (GridLimitsUKRegulationGroup) workingCopyConfig
                    .getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, message);
                return null;
            }
            // Both codes feed the lookup, so the same country code can resolve to a different
            // country when the custom code differs.
            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimits.getCustomCountryCode());
        } else {
            GridLimitsPriscillaGroup gridLimits = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null == gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, message);
                return null;
            }
            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimits.getCustomCountryCode());
        }

        // A null country means the code pair is not known. The log shows only the country code,
        // not the custom code that took part in the lookup.
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}",
                    countryGroup.getCountryCode(), message);
            return null;
        }

        // This group is needed before the custom/reference decision is made. So a missing group
        // fails the request even when the answer would come from the reference values.
        ActivePowerRegulationPriscillaExtGroup activePowerRegulation = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig
                .getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
        if (null == activePowerRegulation) {
            LOGGER.error("Group {} is missing, unable to respond to {}",
                    EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, message);
            return null;
        }

        //custom settings come from the working copy, otherwise the country's reference values are used
        if (DeviceCountry.isCustomCountry(country)
                || getEnabled(activePowerRegulation.getCustomActivePowerRegulationEnabled())) {
            // The arguments are positional and follow the Response constructor's parameter order.
            // Keep this list, the reference-value list below and the setters in the Change handler
            // in the same order. Swapped same-typed fields would compile but report wrong values.
            return new CONFIG_AI_CUSTOM_APR_EXT.Response(
                    activePowerRegulation.getFrequencyConfig(),
                    activePowerRegulation.getFrequencyValidMin(),
                    activePowerRegulation.getFrequencyValidMax(),
                    activePowerRegulation.getFrequencyValidPeriod(),
                    activePowerRegulation.getOverFrequencyRecoverPercentageA(),
                    activePowerRegulation.getOverFrequencyRecoverSlopeA(),
                    activePowerRegulation.getOverFrequencyRecoverSlopeB(),
                    activePowerRegulation.getOverFrequencyFActivate(),
                    activePowerRegulation.getOverFrequencyFEndpoint(),
                    activePowerRegulation.getOverFrequencyPEndpoint(),
                    activePowerRegulation.getOverFrequencyActivationDelay(),
                    activePowerRegulation.getOverFrequencyReductionSlope(),
                    activePowerRegulation.getUnderFrequencyRecoverPercentageA(),
                    activePowerRegulation.getUnderFrequencyRecoverSlopeA(),
                    activePowerRegulation.getUnderFrequencyRecoverSlopeB(),
                    activePowerRegulation.getUnderFrequencyFActivate(),
                    activePowerRegulation.getUnderFrequencyFEndpoint(),
                    activePowerRegulation.getUnderFrequencyPEndpoint(),
                    activePowerRegulation.getUnderFrequencyActivationDelay()
            );
        } else {
            // Only the table lookup can throw DeviceConfigurationException here. Building the
            // response does not.
            try {
            // The reference values depend on both the resolved country and the simulator's power
            // type. A pair missing from the table ends up in the catch below.
            APRVersion5RefValues refValues
                    = APRVersion5RefValuesConstsMap.getRefValues(country, powerType);
                return new CONFIG_AI_CUSTOM_APR_EXT.Response(
                        refValues.getFrequencyConfig(),
                        refValues.getFrequencyValidMin(),
                        refValues.getFrequencyValidMax(),
                        refValues.getFrequencyValidPeriod(),
                        refValues.getOverFrequencyRecoverPercentageA(),
                        refValues.getOverFrequencyRecoverSlopeA(),
                        refValues.getOverFrequencyRecoverSlopeB(),
                        refValues.getOverFrequencyFActivate(),
                        refValues.getOverFrequencyFEndpoint(),
                        refValues.getOverFrequencyPEndpoint(),
                        refValues.getOverFrequencyActivationDelay(),
                        refValues.getOverFrequencyReductionSlope(),
                        refValues.getUnderFrequencyRecoverPercentageA(),
                        refValues.getUnderFrequencyRecoverSlopeA(),
                        refValues.getUnderFrequencyRecoverSlopeB(),
                        refValues.getUnderFrequencyFActivate(),
                        refValues.getUnderFrequencyFEndpoint(),
                        refValues.getUnderFrequencyPEndpoint(),
                        refValues.getUnderFrequencyActivationDelay()
                );
            } catch (DeviceConfigurationException e) {
                LOGGER.error("Failed to get reference values for custom country");
                return null;
            }
        }
    }

    /**
     * The Change handler overwrites all nineteen fields of the working copy without checking any
     * of them. A later Request only echoes these values back when the country is custom or custom
     * active power regulation is enabled. Otherwise the Request answers from the reference table,
     * and values written here stay hidden.
     */
    @Override
    public CONFIG_AI_CUSTOM_APR_EXT.Acknowledge on_CONFIG_AI_CUSTOM_APR_EXT_Change(CONFIG_AI_CUSTOM_APR_EXT.Change message) {
        ActivePowerRegulationPriscillaExtGroup group = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig
                .getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}",
                    EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, message);
            return null;
        }

        group.setFrequencyConfig(message.getFrequencyConfig());
        group.setFrequencyValidMin(message.getFrequencyValidMin());
        group.setFrequencyValidMax(message.getFrequencyValidMax());
        group.setFrequencyValidPeriod(message.getFrequencyValidPeriod());
        group.setOverFrequencyRecoverPercentageA(message.getOverFrequencyRecoverPercentageA());
        group.setOverFrequencyRecoverSlopeA(message.getOverFrequencyRecoverSlopeA());
        group.setOverFrequencyRecoverSlopeB(message.getOverFrequencyRecoverSlopeB());
        group.setOverFrequencyFActivate(message.getOverFrequencyFActivate());
        group.setOverFrequencyFEndpoint(message.getOverFrequencyFEndpoint());
        group.setOverFrequencyPEndpoint(message.getOverFrequencyPEndpoint());
        group.setOverFrequencyActivationDelay(message.getOverFrequencyActivationDelay());
        group.setOverFrequencyReductionSlope(message.getOverFrequencyReductionSlope());
        group.setUnderFrequencyRecoverPercentageA(message.getUnderFrequencyRecoverPercentageA());
        group.setUnderFrequencyRecoverSlopeA(message.getUnderFrequencyRecoverSlopeA());
        group.setUnderFrequencyRecoverSlopeB(message.getUnderFrequencyRecoverSlopeB());
        group.setUnderFrequencyFActivate(message.getUnderFrequencyFActivate());
        group.setUnderFrequencyFEndpoint(message.getUnderFrequencyFEndpoint());
        group.setUnderFrequencyPEndpoint(message.getUnderFrequencyPEndpoint());
        group.setUnderFrequencyActivationDelay(message.getUnderFrequencyActivationDelay());
        // The acknowledge carries no data. The new values are only observable through a later
        // Request, and only on the custom path.
        return new CONFIG_AI_CUSTOM_APR_EXT.Acknowledge();
    }

    @Override
    public com.galneto.powerrouter.communication.model.message
    .CONFIG_AI_COUNTRY_REFVALUES_APR.Response on_CONFIG_AI_COUNTRY_REFVALUES_APR_Request(
            com.galneto.powerrouter.communication.model.message
            .CONFIG_AI_COUNTRY_REFVALUES_APR.Request message) {
        // The request carries only a country code, so the custom code is passed as 0L. This
        // handler never resolves a country through a custom code.
        DeviceCountry country = DeviceCountry.getByCodes(message.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}",
                    message.getCountryCode(), message);
            return null;
        }
        try {
            // This message uses the older reference table. It includes reactive power points and
            // gradients that the APR_EXT responses do not carry.
            ActivePowerRegulationPriscillaRefValues refValues =
                    ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, powerType);
            return new com.galneto.powerrouter.communication.model.message
                    .CONFIG_AI_COUNTRY_REFVALUES_APR.Response(
                    refValues.getNormalConnectGradient(),
                    refValues.getTrippedConnectGradient(),
                    refValues.getShortTrippedConnectGradient(),
                    refValues.getOverFrequencyActivateLevel(),
                    refValues.getOverFrequencyMethod(),
                    refValues.getOverFrequencyReductionSlope(),
                    refValues.getOverFrequencyMaxValidFrequency(),
                    refValues.getOverFrequencyMinValidFrequency(),
                    refValues.getOverFrequencyValidPeriod(),
                    refValues.getOverFrequencyRecoverPercentageA(),
                    refValues.getOverFrequencyRecoverSlopeA(),
                    refValues.getOverFrequencyRecoverSlopeB(),
                    refValues.getReactivePowerPoint0Factor(),
                    refValues.getReactivePowerPoint0CosPhi(),
                    refValues.getReactivePowerPoint1Factor(),
                    refValues.getReactivePowerPoint1CosPhi(),
                    refValues.getReactivePowerPoint2Factor(),
                    refValues.getReactivePowerPoint2CosPhi(),
                    refValues.getReactivePowerPoint3Factor(),
                    refValues.getReactivePowerPoint3CosPhi(),
                    refValues.getReactivePowerActivateLevel(),
                    refValues.getReactivePowerDeactivateLevel(),
                    refValues.getReactivePowerActivateMethod(),
                    refValues.getReactivePowerMaxVa()
            );
        } catch (DeviceConfigurationException e) {
            LOGGER.error("***************** Failed to get reference values for custom country");
            return null;
        }
    }

    @Override
    public com.galneto.powerrouter.communication.model.message
    .CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Request(
            com.galneto.powerrouter.communication.model.message
            .CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request message) {
        // Same table and field order as the reference branch of
        // on_CONFIG_AI_CUSTOM_APR_EXT_Request. The country comes from the message, though, not
        // from the working copy.
        DeviceCountry country = DeviceCountry.getByCodes(message.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}",
                    message.getCountryCode(), message);
            return null;
        }
        try {
            APRVersion5RefValues refValues = APRVersion5RefValuesConstsMap.getRefValues(country, powerType);
            return new com.galneto.powerrouter.communication.model.message
                    .CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response(
                        refValues.getFrequencyConfig(),
                        refValues.getFrequencyValidMin(),
                        refValues.getFrequencyValidMax(),
                        refValues.getFrequencyValidPeriod(),
                        refValues.getOverFrequencyRecoverPercentageA(),
                        refValues.getOverFrequencyRecoverSlopeA(),
                        refValues.getOverFrequencyRecoverSlopeB(),
                        refValues.getOverFrequencyFActivate(),
                        refValues.getOverFrequencyFEndpoint(),
                        refValues.getOverFrequencyPEndpoint(),
                        refValues.getOverFrequencyActivationDelay(),
                        refValues.getOverFrequencyReductionSlope(),
                        refValues.getUnderFrequencyRecoverPercentageA(),
                        refValues.getUnderFrequencyRecoverSlopeA(),
                        refValues.getUnderFrequencyRecoverSlopeB(),
                        refValues.getUnderFrequencyFActivate(),
                        refValues.getUnderFrequencyFEndpoint(),
                        refValues.getUnderFrequencyPEndpoint(),
                        refValues.getUnderFrequencyActivationDelay()
                    );
        } catch (DeviceConfigurationException e) {
            LOGGER.error("***************** Failed to get reference values for custom country");
            return null;
        }
    }

    @Override
    public CONFIG_GRID_POWER_LIMITER.Response on_CONFIG_GRID_POWER_LIMITER_Request(CONFIG_GRID_POWER_LIMITER.Request request) {
        PowerLimitGroup group = (PowerLimitGroup) workingCopyConfig.getGroup(EGroupType.POWER_LIMIT);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.POWER_LIMIT, request);
            return null;
        }
        // The enable flag and the maximum feed-in power are returned exactly as stored, with no
        // derivation.
        return new CONFIG_GRID_POWER_LIMITER.Response(group.getEnable(), group.getMaxFeedInPower());
    }

    @Override
    public CONFIG_GRID_POWER_LIMITER.Acknowledge on_CONFIG_GRID_POWER_LIMITER_Change(CONFIG_GRID_POWER_LIMITER.Change change) {
        PowerLimitGroup group = (PowerLimitGroup) workingCopyConfig.getGroup(EGroupType.POWER_LIMIT);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.POWER_LIMIT, change);
            return null;
        }
        group.setEnable(change.getEnable());
        // The change getter is spelled getMaxFeedinPower while the group setter is
        // setMaxFeedInPower. Both refer to the same field.
        group.setMaxFeedInPower(change.getMaxFeedinPower());
        return new CONFIG_GRID_POWER_LIMITER.Acknowledge();
    }

    @Override
    public CONFIG_GRID_CURRENT_LIMITER.Response on_CONFIG_GRID_CURRENT_LIMITER_Request(CONFIG_GRID_CURRENT_LIMITER.Request request) {
        GridCurrentLimiterGroup group = (GridCurrentLimiterGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_LIMITER);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_CURRENT_LIMITER, request);
            return null;
        }
        return new CONFIG_GRID_CURRENT_LIMITER.Response(group.getMaxToGridCurrent(), group.getMaxFromGridCurrent());
    }

    @Override
    public CONFIG_GRID_CURRENT_LIMITER.Acknowledge on_CONFIG_GRID_CURRENT_LIMITER_Change(CONFIG_GRID_CURRENT_LIMITER.Change change) {
        GridCurrentLimiterGroup group = (GridCurrentLimiterGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_LIMITER);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_CURRENT_LIMITER, change);
            return null;
        }

        // The to-grid and from-grid limits are stored independently. Neither is checked against
        // the other.
        group.setMaxToGridCurrent(change.getMaxToGridCurrent());
        group.setMaxFromGridCurrent(change.getMaxFromGridCurrent());
        return new CONFIG_GRID_CURRENT_LIMITER.Acknowledge();
    }

    /**
     * CONFIG_BATTERY_PACK maps to the BATTERY_PACK group, which is separate from the one behind
     * CONFIG_BATTERYPACK.
     */
    @Override
    public CONFIG_BATTERY_PACK.Response on_CONFIG_BATTERY_PACK_Request(CONFIG_BATTERY_PACK.Request request) {
        BatteryPackGroup group = (BatteryPackGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_PACK, request);
            return null;
        }
        // The type, capacity and DoD maximum are returned in the Response constructor's order.
        return new CONFIG_BATTERY_PACK.Response(group.getType(), group.getCapacity(), group.getDodMax());
    }

    @Override
    public CONFIG_BATTERY_PACK.Acknowledge on_CONFIG_BATTERY_PACK_Change(CONFIG_BATTERY_PACK.Change change) {
        BatteryPackGroup group = (BatteryPackGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_PACK, change);
            return null;
        }

        group.setType(change.getType());
        group.setCapacity(change.getCapacity());
        // The change getter is getDodmax while the setter is setDodMax. Both refer to the same
        // field.
        group.setDodMax(change.getDodmax());
        return new CONFIG_BATTERY_PACK.Acknowledge();
    }

    /**
     * A missing group is reported by returning null, not by throwing ErrorResponseException.
     */
    @Override
    public CONFIG_CHARGE_FROM_GRID.Response on_CONFIG_CHARGE_FROM_GRID_Request(CONFIG_CHARGE_FROM_GRID.Request message) throws ErrorResponseException {
        ChargeFromGridGroup group = (ChargeFromGridGroup) workingCopyConfig.getGroup(EGroupType.CHARGE_FROM_GRID);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.CHARGE_FROM_GRID, message);
            return null;
        }
        return new CONFIG_CHARGE_FROM_GRID.Response(group.getChargeFromGridAllowed());
    }

    @Override
    public CONFIG_CHARGE_FROM_GRID.Acknowledge on_CONFIG_CHARGE_FROM_GRID_Change(CONFIG_CHARGE_FROM_GRID.Change message) throws ErrorResponseException {
        ChargeFromGridGroup group = (ChargeFromGridGroup) workingCopyConfig.getGroup(EGroupType.CHARGE_FROM_GRID);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.CHARGE_FROM_GRID, message);
            return null;
        }

        // Only the single allowed flag is stored, and nothing else in the working copy changes.
        group.setChargeFromGridAllowed(message.getChargeFromGridAllowed());
        return new CONFIG_CHARGE_FROM_GRID.Acknowledge();
    }

    /**
     * CONFIG_BATTERYPACK (no underscore) maps to the BATTERY_PACK_KIWI group. CONFIG_BATTERY_PACK
     * maps to BATTERY_PACK. The two message types never share state.
     */
    @Override
    public CONFIG_BATTERYPACK.Response on_CONFIG_BATTERYPACK_Request(CONFIG_BATTERYPACK.Request message) throws ErrorResponseException {
        BatteryPackKiwiGroup group = (BatteryPackKiwiGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK_KIWI);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_PACK_KIWI, message);
            return null;
        }

        // Positional arguments: type, capacity, block voltage, block capacity, block count,
        // matching the Response constructor.
        return new CONFIG_BATTERYPACK.Response(
                group.getType(),
                group.getCapacity(),
                group.getBlockVoltage(),
                group.getBlockCapacity(),
                group.getBlockCount());
    }

    @Override
    public CONFIG_BATTERYPACK.Acknowledge on_CONFIG_BATTERYPACK_Change(CONFIG_BATTERYPACK.Change message) throws ErrorResponseException {
        BatteryPackKiwiGroup group = (BatteryPackKiwiGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK_KIWI);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_PACK_KIWI, message);
            return null;
        }

        // Every field is overwritten from the message, so a change cannot leave part of the old
        // pack description in place.
        group.setType(message.getType());
        group.setCapacity(message.getCapacity());
        group.setBlockCapacity(message.getBlockCapacity());
        group.setBlockCount(message.getBlockCount());
        group.setBlockVoltage(message.getBlockVoltage());
        return new CONFIG_BATTERYPACK.Acknowledge();
    }
}
