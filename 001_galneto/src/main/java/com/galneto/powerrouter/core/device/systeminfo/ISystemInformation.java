/*
 * Describes the system information of a power router that callers can read: router id, serial and
 * part number, the firmware, platform and BMS versions, the module list, the connected modules and
 * the module firmwares. It also covers user configuration support, the power type, the
 * install-complete flag and the router type. Modules, components and module firmware can be looked
 * up by ModuleType. ISystemInformationRetriever returns it.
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

import java.util.List;

public interface ISystemInformation {

    String getPowerRouterId();

    String getSerialNumber();

    long getPartNumber();

    ProductRelease getFirmwareVersion();

    VersionNumber getFirmwareVersionNumber();

    VersionNumber getPlatformVersion();

    boolean isDevelopment();

    List<ModuleInfo> getModuleInfoList();

    List<ModuleInfo> getConnectedModulesInfo();

    boolean hasModule(ModuleType moduleType);

    VersionNumber getBmsVersion();

    ModuleFirmware getModuleFirmwareVersion(ModuleType moduleType);

    List<ModuleFirmware> getModulesFirmwareVersions();

    boolean hasComponent(ModuleType moduleType);

    boolean isUserConfigurationSupported();

    USBConfigurationVersion getUserConfigurationType();

    DevicePowerType getDevicePowerType();

    boolean isDevicePowerTypeKnown();

    /**
     * Get the install complete flag of the Powerrouter.
     *
     * @return true if configuration was previously completed successfully.
     */
    boolean getInstallCompleteFlag();

    PowerRouterType getType();

    boolean isBoomerangPatchApplied();
}
