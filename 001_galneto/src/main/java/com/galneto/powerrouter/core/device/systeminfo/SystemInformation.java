/*
 * Holds one read of a power router's identity, versions and modules in final fields that the
 * constructor sets once. The constructor parses the part number and serial out of the id string
 * and builds the firmware list from modulesInfo, so the getters only return stored or derived
 * values. Module queries use two lists: hasModule and hasComponent search connectedModulesInfo,
 * while getModuleFirmwareVersion searches the full modulesInfo. The feature checks combine fields:
 * user configuration needs both a supported configuration version and a known power type, and the
 * patch check compares the platform version with a fixed threshold.
 */
package com.galneto.powerrouter.core.device.systeminfo;

import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SystemInformation implements ISystemInformation {

    /**
     * Id layout: characters 0 to 6 are the part number and 7 to 15 are the serial. The end indexes
     * are exclusive, as in String.substring, so an id needs at least 16 characters.
     */
    private static final int PARTNUMBER_START_INDEX = 0;
    private static final int PARTNUMBER_END_INDEX = 7;
    private static final int SERIAL_START_INDEX = 7;
    private static final int SERIAL_END_INDEX = 16;
    
    /**
     * Lowest platform version at which isBoomerangPatchApplied reports true for a non-development
     * platform.
     */
    private static final String BOOMERANG_PATCH_VERSION = "4.2.0";
    
    private final String powerRouterId;
    private final long partNumber;
    private final String serialNumber;
    private final PowerRouterType type;
    private final DevicePowerType devicePowerType;
    private final Boolean installCompleteFlag;
    private final InstalledProductRelease installedProductRelease;
    private final VersionNumber platformVersion;
    private final USBConfigurationVersion userConfigurationVersion;
    private final VersionNumber bmsVersion;
    /**
     * Every module the device reported. connectedModulesInfo is the list the retriever derives
     * from it with ModuleInfo.getConnectedModules, and modulesFirmwareVersions holds each entry's
     * firmware in the same order.
     */
    private final List<ModuleInfo> modulesInfo;
    private final List<ModuleFirmware> modulesFirmwareVersions;
    private final List<ModuleInfo> connectedModulesInfo;
    private static final Logger LOGGER = LoggerFactory.getLogger(SystemInformation.class);

    /**
     * The lists are stored as passed. modulesInfo must be non-null because the firmware list is
     * built from it at once, and powerRouterId must pass extractPartNumber and extractSerial or
     * construction throws.
     */
    public SystemInformation(PowerRouterType type, String powerRouterId, InstalledProductRelease installedProductRelease,
            VersionNumber platformVersion, List<ModuleInfo> modulesInfo, List<ModuleInfo> connectedModulesInfo,
            Boolean installCompleteFlag, DevicePowerType devicePowerType, USBConfigurationVersion userConfigurationVersion,
            VersionNumber bmsVersion) {
        this.type = type;
        this.powerRouterId = powerRouterId;
        this.partNumber = extractPartNumber(powerRouterId);
        this.serialNumber = extractSerial(powerRouterId);
        this.devicePowerType = devicePowerType;
        this.installCompleteFlag = installCompleteFlag;
        this.platformVersion = platformVersion;
        this.userConfigurationVersion = userConfigurationVersion;
        this.bmsVersion = bmsVersion;
        this.modulesInfo = modulesInfo;
        this.connectedModulesInfo = connectedModulesInfo;
        this.installedProductRelease = installedProductRelease;
        this.modulesFirmwareVersions = getModuleFirmwareVersions(modulesInfo);
    }
    
    /**
     * Parses the first seven characters as a decimal long, so "1234567ABCDEFGHI" gives 1234567. A
     * shorter id throws StringIndexOutOfBoundsException and non-digits throw
     * NumberFormatException. It is static so the retriever can resolve the router type before this
     * object exists.
     */
    public static long extractPartNumber(String powerRouterId) {
        return Long.valueOf(powerRouterId.substring(PARTNUMBER_START_INDEX, PARTNUMBER_END_INDEX));
    }

    /**
     * Returns characters 7 to 15, nine in all, so "1234567ABCDEFGHI" gives "ABCDEFGHI". Characters
     * after index 15 are ignored.
     */
    public static String extractSerial(String powerRouterId) {
        return powerRouterId.substring(SERIAL_START_INDEX, SERIAL_END_INDEX);
    }

    @Override
    public boolean isDevicePowerTypeKnown() {
        return this.devicePowerType != DevicePowerType.UNKNOWN;
    }
    
    @Override
    public boolean hasModule(ModuleType moduleType) {
        for (ModuleInfo info : connectedModulesInfo) {
            if (info.getModuleType().getModuleId() == moduleType.getModuleId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ModuleFirmware getModuleFirmwareVersion(ModuleType moduleType) {
        for (ModuleInfo moduleVersion : modulesInfo) {
            if (moduleVersion.getModuleType() == moduleType) {
                return moduleVersion.getFirmwareVersion();
            }
        }
        return null;
    }

    @Override
    public boolean hasComponent(ModuleType moduleType) {
        for (ModuleInfo info : connectedModulesInfo) {
            if (info.getModuleType().getComponentId() == moduleType.getComponentId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public VersionNumber getPlatformVersion() {
        return platformVersion;
    }

    @Override
    public PowerRouterType getType() {
        return type;
    }

    @Override
    public long getPartNumber() {
        return partNumber;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }
    
    @Override
    public DevicePowerType getDevicePowerType() {
        return devicePowerType;
    }

    @Override
    public boolean isDevelopment() {
        // platformVersion must be non-null here, and isBoomerangPatchApplied depends on this call
        // as well.
        return platformVersion.isDevelopment();
    }

    @Override
    public String getPowerRouterId() {
        return powerRouterId;
    }

    @Override
    public VersionNumber getFirmwareVersionNumber() {
        return installedProductRelease.getVersion();
    }

    @Override
    public ProductRelease getFirmwareVersion() {
        return installedProductRelease.getProductRelease();
    }

    @Override
    public VersionNumber getBmsVersion() {
        return bmsVersion;
    }

    @Override
    public List<ModuleInfo> getModuleInfoList() {
        return modulesInfo;
    }

    @Override
    public List<ModuleInfo> getConnectedModulesInfo() {
        return connectedModulesInfo;
    }

    @Override
    public boolean getInstallCompleteFlag() {
        return installCompleteFlag;
    }

    @Override
    public boolean isUserConfigurationSupported() {
        return (USBConfigurationVersion.UNSUPPORTED != userConfigurationVersion) && 
                (DevicePowerType.UNKNOWN != devicePowerType);
    }

    @Override
    public USBConfigurationVersion getUserConfigurationType() {
        return userConfigurationVersion;
    }

    @Override
    public List<ModuleFirmware> getModulesFirmwareVersions() {
        return modulesFirmwareVersions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        SystemInformation systemInfo = (SystemInformation) obj;
        return new EqualsBuilder().append(type, systemInfo.type).append(powerRouterId, systemInfo.powerRouterId)
                .append(installedProductRelease, systemInfo.installedProductRelease)
                .append(platformVersion, systemInfo.platformVersion).append(modulesInfo, systemInfo.modulesInfo).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(type).append(powerRouterId).append(installedProductRelease).append(modulesInfo)
                .toHashCode();
    }

    /**
     * Builds a new list in modulesInfo order with one entry per module. Whatever
     * getFirmwareVersion returns, null included, is added as it is.
     */
    private List<ModuleFirmware> getModuleFirmwareVersions(List<ModuleInfo> moduleInfoList) {
        List<ModuleFirmware> modulesVersions = new ArrayList<>();
        for (ModuleInfo moduleInfo : moduleInfoList) {
            LOGGER.debug("Adding module info: {}", moduleInfo);
            modulesVersions.add(moduleInfo.getFirmwareVersion());

        }
        return modulesVersions;
    }

    @Override
    public boolean isBoomerangPatchApplied() {
        return platformVersion.greaterOrEqual(new VersionNumber(BOOMERANG_PATCH_VERSION)) || isDevelopment();
    }
}
