package com.galneto.powerrouter.core.simulator;
import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_EEG2012;
import com.galneto.powerrouter.communication.model.message.CONFIG_VDE4105_REACTIVE_POWER;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.EEG2012Group;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The simulator for the power router device
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {

    /**
     * The power type of the simulator device.
     */
    private DevicePowerType powerType;

    /**
     * This is the configuration state a power device would be in at any point in time.
     */
    private AbstractConfiguration workingCopyConfig;

    /**
     * Its version number selects the USB configuration version, which decides which groups the
     * custom active power regulation handlers read and write.
     */
    private ModuleInfo platform;

    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);

    /**
     * Answers with the EEG2012 values held in the working copy. If the group is absent, the error
     * is logged and null is returned instead of a response.
     */
    @Override
    public CONFIG_EEG2012.Response on_CONFIG_EEG2012_Request(CONFIG_EEG2012.Request request) {

        // The group is cast before the null check. A group of another class stored under this type
        // would throw ClassCastException rather than reach the missing-group path.
        final EEG2012Group group = (EEG2012Group) workingCopyConfig.getGroup(EGroupType.EEG2012);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.EEG2012, request);
            return null;
        }

        return new CONFIG_EEG2012.Response(
                group.getEnable(),
                group.getMaxFeedPercentage(),
                group.getInstalledSolarPower()
        );
    }

    /**
     * Writes enable, maximum feed percentage and installed solar power into the working copy
     * without validation, so later requests return them exactly as sent. A missing group means
     * nothing is changed and null is returned.
     */
    @Override
    public CONFIG_EEG2012.Acknowledge on_CONFIG_EEG2012_Change(CONFIG_EEG2012.Change change) {

        final EEG2012Group group = (EEG2012Group) workingCopyConfig.getGroup(EGroupType.EEG2012);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.EEG2012, change);
            return null;
        }

        group.setEnable(change.getEnable());
        group.setMaxFeedPercentage(change.getPercentage());
        group.setInstalledSolarPower(change.getInstalledSolarPower());

        return new CONFIG_EEG2012.Acknowledge();
    }

    /**
     * The VDE 4105 reactive power messages are served from the ACTIVE_POWER_REGULATION_CARTMAN
     * group. The change handler writes to the same group type, so the two must stay in step for a
     * change to be read back.
     */
    @Override
    public CONFIG_VDE4105_REACTIVE_POWER.Response on_CONFIG_VDE4105_REACTIVE_POWER_Request(CONFIG_VDE4105_REACTIVE_POWER.Request request) {

        final ActivePowerRegulationCartmanGroup group = (ActivePowerRegulationCartmanGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_CARTMAN);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_CARTMAN, request);
            return null;
        }

        return new CONFIG_VDE4105_REACTIVE_POWER.Response(
                group.getEnable(),
                group.getPoint0Factor(),
                group.getPoint0CosPhi(),
                group.getPoint1Factor(),
                group.getPoint1CosPhi(),
                group.getPoint2Factor(),
                group.getPoint2CosPhi(),
                group.getPoint3Factor(),
                group.getPoint3CosPhi()
        );
    }

    /**
     * Writes the enable flag and all four factor and cos phi points into the Cartman group as
     * given, with no range or ordering check. A missing group leaves the configuration untouched
     * and returns null.
     */
    @Override
    public CONFIG_VDE4105_REACTIVE_POWER.Acknowledge on_CONFIG_VDE4105_REACTIVE_POWER_Change(CONFIG_VDE4105_REACTIVE_POWER.Change change) {

        final ActivePowerRegulationCartmanGroup group = (ActivePowerRegulationCartmanGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_CARTMAN);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ACTIVE_POWER_REGULATION_CARTMAN, change);
            return null;
        }

        group.setEnable(change.getEnable());
        group.setPoint0Factor(change.getPoint0Factor());
        group.setPoint0CosPhi(change.getPoint0CosPhi());
        group.setPoint1Factor(change.getPoint1Factor());
        group.setPoint1CosPhi(change.getPoint1CosPhi());
        group.setPoint2Factor(change.getPoint2Factor());
        group.setPoint2CosPhi(change.getPoint2CosPhi());
        group.setPoint3Factor(change.getPoint3Factor());
        group.setPoint3CosPhi(change.getPoint3CosPhi());

        return new CONFIG_VDE4105_REACTIVE_POWER.Acknowledge();
    }

    /**
     * Builds the custom active power regulation response for the platform's configuration version.
     * Each missing group, an unknown country, or a reference value lookup failure is logged and
     * gives a null response.
     */
    @Override
    public CONFIG_AI_CUSTOM_APR.Response on_CONFIG_AI_CUSTOM_APR_Request(CONFIG_AI_CUSTOM_APR.Request request) {

        // The platform must be set before this message arrives, because its version number decides
        // which grid limits and regulation groups are read.
        USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(this.platform.getVersionNumber());

        final CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
        if (null==countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
            return null;
        }

        final DeviceCountry country;

        // These three versions keep the custom country code in the UK regulation grid limits
        // group. Any other result of the version lookup, null included, reads it from the
        // Priscilla grid limits group instead.
        if (configurationVersion == USBConfigurationVersion.UK_REGULATION
                || configurationVersion == USBConfigurationVersion.UNIFIT
                || configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            final GridLimitsUKRegulationGroup gridLimits = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
                return null;
            }
            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(),gridLimits.getCustomCountryCode());
        } else {
            final GridLimitsPriscillaGroup gridLimits = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null==gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request);
                return null;
            }

            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(),gridLimits.getCustomCountryCode());
        }
        // A code pair that DeviceCountry does not know gives no country and therefore no response,
        // even when all the other groups are present.
        if (null==country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
            return null;
        }

        // Only CFG_VERSION5 reads the extended group, whose shown getters hold no over-frequency
        // values. Its two branches send the nine over-frequency fields as 0L so that the response
        // keeps the same field count and order as in the other versions.
        if (configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            ActivePowerRegulationPriscillaExtGroup activePowerRegulation = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
            if (null == activePowerRegulation) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, request);
                return null;
            }

            // Stored group values are answered only for a custom country, or when custom
            // regulation is enabled in the group. Otherwise the reference values for the country
            // and power type are returned. This means values written by a change message are not
            // seen by a later request until one of these two holds.
            if (DeviceCountry.isCustomCountry(country) || getEnabled(activePowerRegulation.getCustomActivePowerRegulationEnabled()) ) {
                return new CONFIG_AI_CUSTOM_APR.Response(
                        // active power regulation
                        activePowerRegulation.getNormalConnectGradient(),
                        activePowerRegulation.getTrippedConnectGradient(),
                        activePowerRegulation.getShortTrippedConnectGradient(),
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        // reactive power
                        activePowerRegulation.getReactivePowerPoint0Factor(),
                        activePowerRegulation.getReactivePowerPoint0CosPhi(),
                        activePowerRegulation.getReactivePowerPoint1Factor(),
                        activePowerRegulation.getReactivePowerPoint1CosPhi(),
                        activePowerRegulation.getReactivePowerPoint2Factor(),
                        activePowerRegulation.getReactivePowerPoint2CosPhi(),
                        activePowerRegulation.getReactivePowerPoint3Factor(),
                        activePowerRegulation.getReactivePowerPoint3CosPhi(),
                        activePowerRegulation.getReactivePowerActivateLevel(),
                        activePowerRegulation.getReactivePowerDeactivateLevel(),
                        activePowerRegulation.getReactivePowerActivateMethod(),
                        activePowerRegulation.getReactivePowerMaxVa()
                );
            } else {
                try {
                    // When getRefValues throws, the handler answers null. The stored group values
                    // are not used as a fallback.
                    ActivePowerRegulationPriscillaRefValues refValues = ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, this.powerType);

                    return new CONFIG_AI_CUSTOM_APR.Response(
                            // active power regulation
                            refValues.getNormalConnectGradient(),
                            refValues.getTrippedConnectGradient(),
                            refValues.getShortTrippedConnectGradient(),
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            // reactive power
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
                    LOGGER.error("Failed to get reference values for custom country");
                    return null;
                }
            }
        } else {
            ActivePowerRegulationPriscillaGroup activePowerRegulation = (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
            if (null == activePowerRegulation) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, request);
                return null;
            }
            // This is the same rule as for CFG_VERSION5: stored values apply only for a custom
            // country or enabled custom regulation, and the reference values apply otherwise. Here
            // the over-frequency fields are filled from the group or from the reference values.
            if (DeviceCountry.isCustomCountry(country) || getEnabled(activePowerRegulation.getCustomActivePowerRegulationEnabled()) ) {
                return new CONFIG_AI_CUSTOM_APR.Response(
                        // active power regulation
                        activePowerRegulation.getNormalConnectGradient(),
                        activePowerRegulation.getTrippedConnectGradient(),
                        activePowerRegulation.getShortTrippedConnectGradient(),
                        // over-frequency
                        activePowerRegulation.getOverFrequencyActivateLevel(),
                        activePowerRegulation.getOverFrequencyMethod(),
                        activePowerRegulation.getOverFrequencyReductionSlope(),
                        activePowerRegulation.getOverFrequencyMaxValidFrequency(),
                        activePowerRegulation.getOverFrequencyMinValidFrequency(),
                        activePowerRegulation.getOverFrequencyValidPeriod(),
                        activePowerRegulation.getOverFrequencyRecoverPercentageA(),
                        activePowerRegulation.getOverFrequencyRecoverSlopeA(),
                        activePowerRegulation.getOverFrequencyRecoverSlopeB(),
                        // reactive power
                        activePowerRegulation.getReactivePowerPoint0Factor(),
                        activePowerRegulation.getReactivePowerPoint0CosPhi(),
                        activePowerRegulation.getReactivePowerPoint1Factor(),
                        activePowerRegulation.getReactivePowerPoint1CosPhi(),
                        activePowerRegulation.getReactivePowerPoint2Factor(),
                        activePowerRegulation.getReactivePowerPoint2CosPhi(),
                        activePowerRegulation.getReactivePowerPoint3Factor(),
                        activePowerRegulation.getReactivePowerPoint3CosPhi(),
                        activePowerRegulation.getReactivePowerActivateLevel(),
                        activePowerRegulation.getReactivePowerDeactivateLevel(),
                        activePowerRegulation.getReactivePowerActivateMethod(),
                        activePowerRegulation.getReactivePowerMaxVa()
                );
            } else {
                try {
                    // When getRefValues throws, the handler answers null instead of falling back
                    // to the stored group values.
                    ActivePowerRegulationPriscillaRefValues refValues = ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, this.powerType);

                    return new CONFIG_AI_CUSTOM_APR.Response(
                            // active power regulation
                            refValues.getNormalConnectGradient(),
                            refValues.getTrippedConnectGradient(),
                            refValues.getShortTrippedConnectGradient(),
                            // over-frequency
                            refValues.getOverFrequencyActivateLevel(),
                            refValues.getOverFrequencyMethod(),
                            refValues.getOverFrequencyReductionSlope(),
                            refValues.getOverFrequencyMaxValidFrequency(),
                            refValues.getOverFrequencyMinValidFrequency(),
                            refValues.getOverFrequencyValidPeriod(),
                            refValues.getOverFrequencyRecoverPercentageA(),
                            refValues.getOverFrequencyRecoverSlopeA(),
                            refValues.getOverFrequencyRecoverSlopeB(),
                            // reactive power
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
                    LOGGER.error("Failed to get reference values for custom country");
                    return null;
                }
            }
        }

    }

    /**
     * Copies a custom active power regulation change into the group that matches the configuration
     * version. If that group is missing, nothing is written and null is returned.
     */
    @Override
    public CONFIG_AI_CUSTOM_APR.Acknowledge on_CONFIG_AI_CUSTOM_APR_Change(CONFIG_AI_CUSTOM_APR.Change change) {

        USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(this.platform.getVersionNumber());
        // This version split must match the one in the request handler. CFG_VERSION5 stores into
        // the extended group and drops the over-frequency fields of the change; every other
        // version stores all of them. Neither branch touches the custom-regulation enable flag or
        // the country, so these writes are only read back under the rule used by the request
        // handler.
        if (configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            final ActivePowerRegulationPriscillaExtGroup group = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, change);
                return null;
            }

            group.setNormalConnectGradient(change.getNormalConnectGradient());
            group.setTrippedConnectGradient(change.getTrippedConnectGradient());
            group.setShortTrippedConnectGradient(change.getShortTrippedConnectGradient());
            group.setReactivePowerPoint0Factor(change.getReactivePowerPoint0Factor());
            group.setReactivePowerPoint0CosPhi(change.getReactivePowerPoint0CosPhi());
            group.setReactivePowerPoint1Factor(change.getReactivePowerPoint1Factor());
            group.setReactivePowerPoint1CosPhi(change.getReactivePowerPoint1CosPhi());
            group.setReactivePowerPoint2Factor(change.getReactivePowerPoint2Factor());
            group.setReactivePowerPoint2CosPhi(change.getReactivePowerPoint2CosPhi());
            group.setReactivePowerPoint3Factor(change.getReactivePowerPoint3Factor());
            group.setReactivePowerPoint3CosPhi(change.getReactivePowerPoint3CosPhi());
            group.setReactivePowerActivateLevel(change.getReactivePowerActivateLevel());
            group.setReactivePowerDeactivateLevel(change.getReactivePowerDeactivateLevel());
            group.setReactivePowerActivateMethod(change.getReactivePowerActivateMethod());
            group.setReactivePowerMaxVa(change.getReactivePowerMaxVa());
        } else {
            final ActivePowerRegulationPriscillaGroup group = (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, change);
                return null;
            }
            group.setNormalConnectGradient(change.getNormalConnectGradient());
            group.setTrippedConnectGradient(change.getTrippedConnectGradient());
            group.setShortTrippedConnectGradient(change.getShortTrippedConnectGradient());
            group.setOverFrequencyActivateLevel(change.getOverFrequencyActivateLevel());
            group.setOverFrequencyMethod(change.getOverFrequencyMethod());
            group.setOverFrequencyReductionSlope(change.getOverFrequencyReductionSlope());
            group.setOverFrequencyMaxValidFrequency(change.getOverFrequencyMaxValidFrequency());
            group.setOverFrequencyMinValidFrequency(change.getOverFrequencyMinValidFrequency());
            group.setOverFrequencyValidPeriod(change.getOverFrequencyValidPeriod());
            group.setOverFrequencyRecoverPercentageA(change.getOverFrequencyRecoverPercentageA());
            group.setOverFrequencyRecoverSlopeA(change.getOverFrequencyRecoverSlopeA());
            group.setOverFrequencyRecoverSlopeB(change.getOverFrequencyRecoverSlopeB());
            group.setReactivePowerPoint0Factor(change.getReactivePowerPoint0Factor());
            group.setReactivePowerPoint0CosPhi(change.getReactivePowerPoint0CosPhi());
            group.setReactivePowerPoint1Factor(change.getReactivePowerPoint1Factor());
            group.setReactivePowerPoint1CosPhi(change.getReactivePowerPoint1CosPhi());
            group.setReactivePowerPoint2Factor(change.getReactivePowerPoint2Factor());
            group.setReactivePowerPoint2CosPhi(change.getReactivePowerPoint2CosPhi());
            group.setReactivePowerPoint3Factor(change.getReactivePowerPoint3Factor());
            group.setReactivePowerPoint3CosPhi(change.getReactivePowerPoint3CosPhi());
            group.setReactivePowerActivateLevel(change.getReactivePowerActivateLevel());
            group.setReactivePowerDeactivateLevel(change.getReactivePowerDeactivateLevel());
            group.setReactivePowerActivateMethod(change.getReactivePowerActivateMethod());
            group.setReactivePowerMaxVa(change.getReactivePowerMaxVa());
        }

        return new CONFIG_AI_CUSTOM_APR.Acknowledge();
    }

}
