/*
 * Restores or reads a device's factory settings through the message sender.
 * applyFactoryConfiguration checks the connection and reads the device type from the system
 * information manager. createFactorySettingsConfiguration then turns that type into a complete
 * FactorySettingsConfiguration, mapping power through pickPowerType and the solar and battery
 * flags through pickSystemType to static value lookups on the model classes. Change messages then
 * go out per group in a fixed order, each waiting for its reply, followed by both save commands
 * and a device reset. readFactoryConfiguration sends six Request messages and assembles their
 * replies into the same model.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IConnectionManager;
import com.galneto.powerrouter.communication.IDeviceControl;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.exceptions.SerialCommunicationException;
import com.galneto.powerrouter.communication.model.message.CONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SYSTEM;
import com.galneto.powerrouter.core.device.api.ISystemInformationManager;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.BatteryPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.DCACPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.FactorySettingsConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.PlatformPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.PowerRouterPowerType;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.PowerRouterSystemType;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.ScenarioConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.SolarPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.SystemConfiguration;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link IFactoryConfigurationService} implementation.
 * 
 */
public class FactoryConfigurationService implements IFactoryConfigurationService {

    public static final long RESET_DELAY = 4000L;

    /**
     * The only power values pickPowerType accepts; they are compared for exact equality with
     * PowerRouterType.getPower(), so a device reporting e.g. 3600 is rejected rather than rounded
     * to the nearest value.
     */
    private static final long POWER_5000_KW = 5000L;

    private static final long POWER_3700_KW = 3700L;

    private static final long POWER_3000_KW = 3000L;

    /**
     * Collaborators set once in the constructor and shared by both public operations;
     * messageSender also supplies the protocol version passed into every message.
     */
    private final IPowerRouterMessageSender messageSender;

    private final ISystemInformationManager systemInformationManager;

    private final VersionsMapping versionsMapping;

    private final IConnectionManager connectionManager;

    private final IDeviceControl deviceControl;

    private final Logger logger = LoggerFactory.getLogger(FactoryConfigurationService.class);

    /**
     * Stores the references as given and calls none of them, so construction does not require a
     * connected device.
     */
    public FactoryConfigurationService(IPowerRouterMessageSender messageSender, ISystemInformationManager systemInformationManager, VersionsMapping versionsMapping, IConnectionManager connectionManager, IDeviceControl deviceControl) {
        this.messageSender = messageSender;
        this.systemInformationManager = systemInformationManager;
        this.versionsMapping = versionsMapping;
        this.connectionManager = connectionManager;
        this.deviceControl = deviceControl;
    }

    /**
     * The configuration is built in full before the first message, so an unsupported power or
     * system type fails without changing the device. Platform, DC/AC, optional solar, optional
     * battery, system and scenario values follow, then the two saves, then the reset.
     */
    @Override
    public void applyFactoryConfiguration() throws FactoryConfigurationException {

        // Checked before anything else, so no type lookup or message is attempted on a
        // disconnected device; this exception is thrown directly, not wrapped.
        if (!connectionManager.isConnected()) {
            String message = "Failed to restore factory configuration: device not connected.";
            logger.error("Failed to restore factory configuration: device not connected.");
            throw new FactoryConfigurationException("Failed to restore factory configuration: device not connected.");
        }

        try {
            // May throw SystemInformationNotAvailableException, which the last catch wraps with
            // the original as cause.
            PowerRouterType powerRouterType = this.systemInformationManager.getSystemInformation().getType();
            FactorySettingsConfiguration factoryConfig = createFactorySettingsConfiguration(powerRouterType,
                    versionsMapping.getAvailablePowerRouterTypes());

            // Each sendMessageAndWaitResponse call blocks until the device answers, so a message
            // goes out only after the previous one was answered, and the log line after it records
            // the group as applied.
            this.messageSender.sendMessageAndWaitResponse(new FCONFIG_PLATFORM_POWER.Change(messageSender.getVersion(),
                    factoryConfig.getPlatformPowerConfiguration().getSystemPower(), factoryConfig
                            .getPlatformPowerConfiguration().getGridPowerLimit()));
            logger.info("Successfully applied - {}", factoryConfig.getPlatformPowerConfiguration().toString());

            this.messageSender.sendMessageAndWaitResponse(new FCONFIG_DCAC_POWER.Change(messageSender.getVersion(),
                    factoryConfig.getDcacPowerConfiguration().getSystemPower(), factoryConfig
                            .getDcacPowerConfiguration().getPowerFromBusLimit(), factoryConfig
                            .getDcacPowerConfiguration().getPowerToBusLimit(), factoryConfig
                            .getDcacPowerConfiguration().getPowerInverterLimit(), factoryConfig
                            .getDcacPowerConfiguration().getPowerGridLimit()));
            logger.info("Successfully applied - {}", factoryConfig.getDcacPowerConfiguration().toString());

            // Solar limits are sent only for types with solar; for a battery-only type the solar
            // values are computed but never sent.
            if (powerRouterType.isHasSolar()) {
                this.messageSender.sendMessageAndWaitResponse(new FCONFIG_SOLAR_POWER.Change(messageSender
                        .getVersion(), factoryConfig.getSolarPowerConfiguration().getSystemPower(), factoryConfig
                        .getSolarPowerConfiguration().getStringPowerLimit()));
                logger.info("Successfully applied - {}", factoryConfig.getSolarPowerConfiguration().toString());
            }

            // Battery limits are sent only when the platform version compares lessThen 5.2.0;
            // otherwise the branch only logs that the battery command was skipped. The system
            // information is fetched again inside this check, so it can throw the same exception
            // as the first lookup.
            VersionNumber expansionSupportedFirmware = new VersionNumber("5.2.0");

            if (powerRouterType.isHasBattery()) {
              if(systemInformationManager.getSystemInformation().getPlatformVersion().lessThen(expansionSupportedFirmware)) {
                  this.messageSender.sendMessageAndWaitResponse(new FCONFIG_BATTERY_POWER.Change(messageSender
                    .getVersion(), factoryConfig.getBatteryPowerConfiguration().getSystemPower(), factoryConfig
                    .getBatteryPowerConfiguration().getPowerLimit()));
                    logger.info("Successfully applied - {}", factoryConfig.getBatteryPowerConfiguration().toString());
              } else {
                  logger.info("Battery command not applied {} - Obsolete as of version 5.2.0",factoryConfig.getBatteryPowerConfiguration().toString());
              }
            }

            // Modules and features come from the system type picked from the solar and battery
            // flags.
            this.messageSender.sendMessageAndWaitResponse(new FCONFIG_SYSTEM.Change(messageSender.getVersion(), factoryConfig
                    .getSystemConfiguration().getModules(), factoryConfig.getSystemConfiguration().getFeatures()));
            logger.info("Successfully applied - {}", factoryConfig.getSystemConfiguration().toString());

            this.messageSender.sendMessageAndWaitResponse(new CONFIG_SCENARIO.Change(messageSender.getVersion(),
                    factoryConfig.getScenarioConfiguration().getScenario()));
            logger.info("Successfully applied - {}", factoryConfig.getScenarioConfiguration().toString());

            // Both save commands go out only after every Change was answered and before the reset,
            // CONFIG_SAVE first and then FCONFIG_SAVE.
            this.messageSender.sendMessageAndWaitResponse(new CONFIG_SAVE.Change(messageSender.getVersion()));
            this.messageSender.sendMessageAndWaitResponse(new FCONFIG_SAVE.Change(messageSender.getVersion()));
            logger.info("Restoring factory configuration - successfully saved to device EEPROM");

            // The reset is the last step, so it runs only when every earlier message succeeded.
            deviceControl.reset();

        } catch (CommunicatorException e) {
            // If a send fails midway, Change messages already answered are not undone, and neither
            // save nor reset is sent. Communicator and serial failures are logged and rethrown
            // with the same text as COMMUNICATION_FAILED.
            logger.error("Communication failed while restoring factory settings configuration", e);
            throw new FactoryConfigurationException("Communication failed while restoring factory settings configuration", e);
        } catch (SerialCommunicationException e) {
            logger.error("Communication failed while restoring factory settings configuration", e);
            throw new FactoryConfigurationException("Communication failed while restoring factory settings configuration", e);
        } catch (SystemInformationNotAvailableException e) {
            // Wrapped without logging; the cause keeps the original message.
            throw new FactoryConfigurationException(e);
        }
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public FactorySettingsConfiguration readFactoryConfiguration() throws FactoryConfigurationException {
        // Reads without a connection check or type lookup and requests solar and battery values on
        // every device, whatever its hardware. The six requests go out one after another, each
        // waiting for its reply, and the model is assembled only after all have been answered, so
        // a failure returns nothing partial.
        try {
            FCONFIG_PLATFORM_POWER.Response fconfigPlatform = this.messageSender.sendMessageAndWaitResponse(new FCONFIG_PLATFORM_POWER.Request(messageSender
                    .getVersion()));

            FCONFIG_DCAC_POWER.Response fconfigDcac = this.messageSender.sendMessageAndWaitResponse(new FCONFIG_DCAC_POWER.Request(messageSender
                    .getVersion()));

            FCONFIG_SOLAR_POWER.Response fconfigSolar = this.messageSender.sendMessageAndWaitResponse(new FCONFIG_SOLAR_POWER.Request(messageSender
                    .getVersion()));

            FCONFIG_BATTERY_POWER.Response fconfigBattery = this.messageSender.sendMessageAndWaitResponse(new FCONFIG_BATTERY_POWER.Request(messageSender
                    .getVersion()));

            FCONFIG_SYSTEM.Response fconfigSystem = this.messageSender.sendMessageAndWaitResponse(new FCONFIG_SYSTEM.Request(messageSender
                    .getVersion()));

            CONFIG_SCENARIO.Response scenario = this.messageSender.sendMessageAndWaitResponse(new CONFIG_SCENARIO.Request(messageSender
                    .getVersion()));

            // Each reply is copied into its matching model class; the FactorySettingsConfiguration
            // constructor below takes the groups in battery, DC/AC, platform, solar, system,
            // scenario order, not in request order.
            PlatformPowerConfiguration platformConfiguration = new PlatformPowerConfiguration(fconfigPlatform
                    .getSystemPower(), fconfigPlatform.getGridPowerLimit());

            DCACPowerConfiguration dcacConfiguration = new DCACPowerConfiguration(fconfigDcac.getSystemPower(),
                    fconfigDcac.getPowerFromBusLimit(), fconfigDcac.getPowerToBusLimit(), fconfigDcac
                            .getPowerInverterLimit(), fconfigDcac.getPowerGridLimit());

            SolarPowerConfiguration solarConfiguration = new SolarPowerConfiguration(fconfigSolar.getSystemPower(),
                    fconfigSolar.getStringPowerLimit());

            BatteryPowerConfiguration batteryConfiguration = new BatteryPowerConfiguration(fconfigBattery.getSystemPower(), fconfigBattery.getPowerLimit());

            SystemConfiguration systemConfiguration = new SystemConfiguration(fconfigSystem.getModules(), fconfigSystem.getFeatures());

            ScenarioConfiguration scenarioConfiguration = new ScenarioConfiguration(scenario.getScenario());

            return new FactorySettingsConfiguration(batteryConfiguration, dcacConfiguration, platformConfiguration, solarConfiguration,
                    systemConfiguration, scenarioConfiguration);

        } catch (CommunicatorException e) {
            // Only CommunicatorException is caught here; it is logged and then wrapped with the
            // original as cause.
            logger.error("Failed to read factory settings", e);
            throw new FactoryConfigurationException(e);
        }
    }

    /**
     * For the given connected PowerRouter and set of supported types method collects all values in the
     * {@link FactorySettingsConfiguration} object.
     * 
     * @param powerRouterType type of connected PowerRouter
     * @param availablePowerRouterTypes complete set of supported PowerRouters 
     * @return collected factory configuration
     * @throws FactoryConfigurationException if one of the factory settings configurations could not be collected or when a combination
     * of hardware (type of PowerRouter) could not be identified correctly.
     */
    protected final FactorySettingsConfiguration createFactorySettingsConfiguration(PowerRouterType powerRouterType, Set<PowerRouterType> availablePowerRouterTypes) throws FactoryConfigurationException {
        // power and the two flags are boxed values; passing them into pickPowerType and
        // pickSystemType unboxes them, so a null would end in NullPointerException rather than
        // FactoryConfigurationException.
        Long power = powerRouterType.getPower();
        Boolean hasBattery = powerRouterType.isHasBattery();
        Boolean hasSolar = powerRouterType.isHasSolar();

        // dynamically choose power type
        PowerRouterPowerType powerType = pickPowerType(power);
        logger.debug("Creating factory configuration - power type: " + powerType.name());

        // dynamically choose system type
        PowerRouterSystemType systemType = pickSystemType(hasSolar, hasBattery);
        logger.debug("Creating factory configuration - system type: " + systemType.name());

        // Every power group is derived from the power type alone, whether or not the device has
        // solar or battery; applyFactoryConfiguration decides later which groups to send.
        BatteryPowerConfiguration batteryPowerConfig = new BatteryPowerConfiguration(BatteryPowerConfiguration.getSystemPower(powerType),
                BatteryPowerConfiguration.getPowerLimit(powerType));

        DCACPowerConfiguration dcacPowerConfig = new DCACPowerConfiguration(DCACPowerConfiguration
            .getSystemPower(powerType), DCACPowerConfiguration.getPowerFromBusLimit(powerType),
                    DCACPowerConfiguration.getPowerToBusLimit(powerType), DCACPowerConfiguration
                         .getPowerInverterLimit(powerType), DCACPowerConfiguration.getPowerGridLimit(powerType));

        PlatformPowerConfiguration platformPowerConfig = new PlatformPowerConfiguration(PlatformPowerConfiguration
            .getSystemPower(powerType), PlatformPowerConfiguration.getGridPowerLimit(powerType));

        SolarPowerConfiguration solarPowerConfig = new SolarPowerConfiguration(SolarPowerConfiguration
            .getSystemPower(powerType), SolarPowerConfiguration.getStringPowerLimit(powerType));

        SystemConfiguration systemConfig = new SystemConfiguration(SystemConfiguration.getModules(systemType),
                SystemConfiguration.getFeatures(systemType));

        
        // The scenario is the one lookup that uses the full type and the set of supported types
        // from VersionsMapping rather than the picked power or system type.
        ScenarioConfiguration scenarioConfig = new ScenarioConfiguration(ScenarioConfiguration.fetchScenario(powerRouterType,
                availablePowerRouterTypes));

        return new FactorySettingsConfiguration(batteryPowerConfig, dcacPowerConfig, platformPowerConfig, solarPowerConfig, systemConfig, scenarioConfig);
    }

    /**
     * Maps a reported power to its enum by exact match, e.g. 3700 gives
     * THREE_POINT_SEVEN_KW_SYSTEM, while 4000 matches none and throws with the message "Connected
     * device is of unknown PowerRouter type: power value = 4000".
     */
    protected final PowerRouterPowerType pickPowerType(long power) throws FactoryConfigurationException {
        if (power == POWER_5000_KW) {
            return PowerRouterPowerType.FIVE_KW_SYSTEM;
        } else if (power == POWER_3700_KW) {
            return PowerRouterPowerType.THREE_POINT_SEVEN_KW_SYSTEM;
        } else if (power == POWER_3000_KW) {
            return PowerRouterPowerType.THREE_KW_SYSTEM;
        } else {
            throw new FactoryConfigurationException(
                    FactoryConfigurationException.UNSUPPORTED_POWER_TYPE + ": power value = " + power);
        }
    }

    /**
     * Solar and battery gives SB, solar only S, battery only B; the last branch is reached only
     * when both are false and throws with text ending "hasBattery = false, hasSolar = false".
     */
    protected final PowerRouterSystemType pickSystemType(boolean hasSolar, boolean hasBattery) throws FactoryConfigurationException {
        if (hasSolar && hasBattery) {
            return PowerRouterSystemType.SB;
        } else if (hasSolar && !hasBattery) {
            return PowerRouterSystemType.S;
        } else if (!hasSolar && hasBattery) {
            return PowerRouterSystemType.B;
        } else {
            throw new FactoryConfigurationException(
                    FactoryConfigurationException.UNSUPPORTED_SYSTEM_TYPE + ": hasBattery = " + hasBattery + ", hasSolar = " + hasSolar);
        }
    }
}
