/*
 * Describes one module's firmware: its version and module type, plus an order id and download URL.
 * These last two default to 0 and null when only a version and type are known. findByModuleType
 * scans a list in order, and isModuleMissing relies on VersionNumber's own presence check. equals
 * and hashCode agree on the same two fields, so instances behave consistently in hash sets and as
 * map keys.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Firmware version of one module. Equality uses the version and the module type only, so a
 * module read from the device equals the same module of a release.
 */
public class ModuleFirmware {

    private VersionNumber version;
    private long orderId;
    private ModuleType moduleType;
    private String downloadURL;

    public ModuleFirmware(VersionNumber version, long orderId, ModuleType moduleType, String downloadURL) {
        this.version = version;
        this.orderId = orderId;
        this.moduleType = moduleType;
        this.downloadURL = downloadURL;
    }

    public ModuleFirmware(VersionNumber version, ModuleType moduleType) {
        this(version, 0, moduleType, null);
    }

    /**
     * Takes the version in the device's packed format.
     */
    public ModuleFirmware(long version, ModuleType moduleType) {
        // Wraps the packed long in a VersionNumber, then delegates to the two-argument
        // constructor, so orderId becomes 0 and downloadURL null.
        this(new VersionNumber(version), moduleType);
    }

    /**
     * Returns the first match in list order, or null when none matches. A null list throws
     * NullPointerException. Identity comparison is enough because enum constants are singletons.
     */
    public static ModuleFirmware findByModuleType(ModuleType moduleType, List<ModuleFirmware> moduleFirmwares) {
        for (ModuleFirmware moduleFirmware : moduleFirmwares) {
            if (moduleFirmware.getModuleType() == moduleType) {
                return moduleFirmware;
            }
        }
        return null;
    }

    public VersionNumber getVersion() {
        return version;
    }

    public long getOrderId() {
        return orderId;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    /**
     * A module that is not connected reports version 0.0.0.
     */
    public boolean isModuleMissing() {
        // A null version makes this throw NullPointerException.
        return !version.isModulePresent();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(version).append(moduleType).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Comparing exact classes instead of using instanceof keeps equals symmetric if a subclass
        // ever appears.
        if (obj.getClass() != getClass()) {
            return false;
        }
        ModuleFirmware rhs = (ModuleFirmware) obj;
        // orderId and downloadURL are ignored, so two entries that differ only in URL or order id
        // are equal.
        return new EqualsBuilder().append(version, rhs.version).append(moduleType, rhs.moduleType).isEquals();
    }

    @Override
    public String toString() {
        // Prints the enum constant name followed by the version's own text, e.g. SOLAR and then
        // its version.
        return moduleType + " " + version;
    }
}
