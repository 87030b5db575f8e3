/*
 * Reads a power router's system information through the message sender and assembles it into a
 * SystemInformation. One retrieval sends an id request and a single version-info request, whose
 * response feeds both module info and the BMS version. It also sends an install-complete request
 * and a platform-power request, then uses the supplied versions mapping to pick the router type
 * and installed release. The helper objects are created once in the constructor and share the same
 * message sender.
 */
package com.galneto.powerrouter.core.device.systeminfo;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationFactory;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.device.powertype.UnsupportedDevicePowerTypeException;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemInformationRetriever implements ISystemInformationRetriever {

    private final static Logger LOGGER = LoggerFactory.getLogger(SystemInformationRetriever.class);

    private final IPowerRouterMessageSender messageSender;
    private final IConfigurationFactory userConfigurationFactory;
    private final InstalledProductReleaseFinder productReleaseFinder;
    private final ModuleInfoFetcher moduleInfoFetcher;
    private final InstallCompleteFlagFetcher installCompleteFetcher;
    private final StringConverter stringConverter;

    public SystemInformationRetriever(IPowerRouterMessageSender messageSender,
            IConfigurationFactory userConfigurationFactory) {
        super();
        this.messageSender = messageSender;
        this.userConfigurationFactory = userConfigurationFactory;
        this.productReleaseFinder = new InstalledProductReleaseFinder();
        this.moduleInfoFetcher = new ModuleInfoFetcher(messageSender);
        this.installCompleteFetcher = new InstallCompleteFlagFetcher(messageSender);
        this.stringConverter = new StringConverter();
    }

    /**
     * Failures from the id and version-info requests propagate to the caller as
     * CommunicatorException or ConversionException. A failed power-type read is absorbed instead
     * and yields UNKNOWN.
     */
    @Override
    public ISystemInformation retrieveSystemInformation(VersionsMapping versionsMapping) throws CommunicatorException,
            ConversionException {
        String powerRouterId = fetchPowerRouterId();
        // Requested once and passed to both extractModuleInfo and getBmsVersion, so module data
        // and BMS version come from the same response.
        VERSION_INFO_MAIN.Response versionInfoResponse = moduleInfoFetcher.getVersionInfoResponse();
        List<ModuleInfo> modulesInfo = moduleInfoFetcher.extractModuleInfo(versionInfoResponse);
        List<ModuleInfo> connectedModulesInfo = ModuleInfo.getConnectedModules(modulesInfo);
        VersionNumber platformVersion = ModuleInfo.getPlatformVersion(modulesInfo);
        // The router type is looked up among the mapping's available types using the part number
        // parsed from the id fetched above.
        PowerRouterType powerRouterType = PowerRouterType.findDeviceType(versionsMapping.getAvailablePowerRouterTypes(),
                SystemInformation.extractPartNumber(powerRouterId));

        // Only connected modules are used to find which product release is installed.
        InstalledProductRelease installedProductRelease = productReleaseFinder.findInstalledProductRelease(
                connectedModulesInfo, versionsMapping.getAvailableProductReleases());
        
        // Arguments are evaluated left to right, so the install-complete request is sent before
        // the platform-power request. The configuration version depends only on the platform
        // version read earlier.
        return new SystemInformation(powerRouterType, powerRouterId, installedProductRelease, platformVersion,
                modulesInfo, connectedModulesInfo, installCompleteFetcher.fetchInstallCompletedFlag(),
                fetchDevicePowerType(), 
                userConfigurationFactory.determineConfigurationVersion(platformVersion),
                moduleInfoFetcher.getBmsVersion(versionInfoResponse));
    }

    /**
     * Sends POWERROUTER_ID and converts the name field, read as UINT8_T values, into a Java
     * string. SystemInformation parses its part number and serial from this string, so it must be
     * at least 16 characters long.
     */
    private String fetchPowerRouterId() throws CommunicatorException, ConversionException {
        return stringConverter.toJavaValue(
                messageSender.sendMessageAndWaitResponse(new POWERROUTER_ID.Request()).getNameOfThePowerrouter(),
                ValueType.UINT8_T);
    }

    /**
     * Starts from UNKNOWN and keeps it when the request fails or the reported system power maps to
     * no DevicePowerType, logging only the exception message. The request is built with
     * messageSender.getVersion().
     */
    private DevicePowerType fetchDevicePowerType() {
        DevicePowerType powerType = DevicePowerType.UNKNOWN;
        try {
            powerType = DevicePowerType.getBySystemPower(messageSender.sendMessageAndWaitResponse(
                    new FCONFIG_PLATFORM_POWER.Request(messageSender.getVersion())).getSystemPower());
        } catch (CommunicatorException e) {
            LOGGER.error("failed to fetch system power: {}", e.getMessage());
        } catch (UnsupportedDevicePowerTypeException e) {
            LOGGER.error("failed to convert system power: {}", e.getMessage());
        }
        return powerType;
    }
}
