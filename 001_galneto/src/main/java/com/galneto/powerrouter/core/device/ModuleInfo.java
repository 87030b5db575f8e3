/*
 * Holds one module's firmware entry (type plus version) together with an optional bootloader
 * version and hardware revision, and offers static helpers that search, project and filter lists
 * of such entries. Type and version are both read through the wrapped ModuleFirmware, so every
 * accessor except the bootloader and hardware revision getters depends on it being non-null.
 * Equality and hashing cover all three fields, while toString shows only the type and version.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information container class about connected or disconnected module. Disconnected modules should
 * have version number set to 0.
 */
public class ModuleInfo {
    private ModuleFirmware version;
    /**
     * Both this and the hardware revision are null when the object is built by the one- or
     * two-argument constructors.
     */
    private VersionNumber bootloaderVersion;
    private String hwrevVersion;

    public ModuleInfo(ModuleFirmware version) {
        this.version = version;
        this.bootloaderVersion = null;
        this.hwrevVersion = null;
    }
    
    public ModuleInfo(VersionNumber version, ModuleType module) {
        this.version = new ModuleFirmware(version, module);
        this.bootloaderVersion = null;
        this.hwrevVersion = null;
    }

    public ModuleInfo(ModuleFirmware version, VersionNumber bootloaderVersion, String hwrevVersion) {
        this.version = version;
        this.bootloaderVersion = bootloaderVersion;
        this.hwrevVersion = hwrevVersion;
    }

    /**
     * Search given module list for module with given type.
     * 
     * @param modulesInfo
     *            Modules information list.
     * @param moduleType
     *            Type of searched module.
     * @return Module information object, or null if none matches.
     */
    public static ModuleInfo findModule(List<ModuleInfo> modulesInfo, ModuleType moduleType) {
        // Returns the first entry whose type matches by reference (==); an empty list yields null,
        // and any later entry of the same type is never reached.
        for (ModuleInfo moduleInfo : modulesInfo) {
            if (moduleInfo.getModuleType() == moduleType) {
                return moduleInfo;
            }
        }
        return null;
    }

    /**
     * Get modules version list.
     * 
     * @param modulesInfo
     *            Modules information list.
     * @return Modules version list.
     */
    public static List<ModuleFirmware> getModuleFirmwareVersions(List<ModuleInfo> modulesInfo) {
        // One firmware entry per input entry, in the same order and with no filtering, so
        // disconnected entries are included too.
        List<ModuleFirmware> result = new ArrayList<ModuleFirmware>();
        for (ModuleInfo moduleInfo : modulesInfo) {
            result.add(moduleInfo.getFirmwareVersion());
        }
        return result;
    }

    /**
     * Get platform module version.
     * 
     * @param modulesInfo
     *            Modules information list.
     * @return Platform version.
     */
    public static VersionNumber getPlatformVersion(List<ModuleInfo> modulesInfo) {
        // Assumes a PLATFORM entry exists: when findModule returns null, calling getVersionNumber
        // on it throws NullPointerException.
        return findModule(modulesInfo, ModuleType.PLATFORM).getVersionNumber();
    }

    /**
     * Retrieve connected modules from modules list.
     * 
     * @param modulesInfo
     *            Modules information list.
     * @return Connected modules.
     */
    public static List<ModuleInfo> getConnectedModules(List<ModuleInfo> modulesInfo) {
        List<ModuleInfo> connected = new ArrayList<ModuleInfo>();
        for (ModuleInfo moduleInfo : modulesInfo) {
            // Keeps an entry only if its version is above zero and its component id differs from
            // BATTERY_EXTERN's. Because ids are compared rather than types, any other type sharing
            // that id is dropped as well. For example, a PLATFORM entry with version 0 is left out
            // as disconnected.
            if (moduleInfo.getVersionNumber().greaterThenZero()
                    && moduleInfo.getModuleType().getComponentId() != ModuleType.BATTERY_EXTERN.getComponentId()) {
                connected.add(moduleInfo);
            }
        }
        return connected;
    }

    public ModuleFirmware getFirmwareVersion() {
        return version;
    }

    public VersionNumber getVersionNumber() {
        return version.getVersion();
    }

    public void setVersion(ModuleFirmware version) {
        this.version = version;
    }

    public VersionNumber getBootloaderVersion() {
        return bootloaderVersion;
    }

    public String getHwrevVersion() {
        return hwrevVersion;
    }

    public ModuleType getModuleType() {
        return version.getModuleType();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.append(version).append(bootloaderVersion).append(hwrevVersion).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals a ModuleInfo, even with
        // equal fields.
        if (obj.getClass() != getClass()) {
            return false;
        }
        ModuleInfo rhs = (ModuleInfo) obj;
        // Bootloader version and hardware revision take part, so two entries with the same type
        // and version but different bootloader versions are unequal, matching the fields used by
        // hashCode.
        return new EqualsBuilder().append(this.version, rhs.version).append(this.bootloaderVersion, rhs.bootloaderVersion)
                .append(this.hwrevVersion, rhs.hwrevVersion).isEquals();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Module type: ").append(getModuleType()).append(", ").append("Module version: ").append(getVersionNumber());
        return sb.toString();
    }
}
