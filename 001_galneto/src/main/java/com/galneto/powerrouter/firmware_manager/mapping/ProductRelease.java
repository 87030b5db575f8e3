/*
 * Bundles a release version, the tool version and the list of module firmwares in that release.
 * Ordering uses only the version, while equals and hashCode also compare the module list. So a
 * TreeSet keeps one release per version, whereas a HashSet keeps two releases of the same version
 * whose modules differ. Module lookups delegate to ModuleFirmware.findByModuleType.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A released set of module firmwares. Releases are ordered by their version number.
 */
public class ProductRelease implements Comparable<ProductRelease> {

    private VersionNumber version;
    private ToolVersion toolVersion;
    /**
     * Stored as passed, without a copy, so later changes to the caller's list show here and alter
     * equals and hashCode.
     */
    private List<ModuleFirmware> moduleVersions;

    public ProductRelease(VersionNumber version, ToolVersion toolVersion, List<ModuleFirmware> moduleVersions) {
        this.version = version;
        this.toolVersion = toolVersion;
        this.moduleVersions = moduleVersions;
    }

    public VersionNumber getVersion() {
        return version;
    }

    public List<ModuleFirmware> getModuleVersions() {
        return moduleVersions;
    }

    /**
     * Returns null when the release has no platform firmware.
     */
    public ModuleFirmware getPlatformModuleVersion() {
        // Returns the first PLATFORM entry in list order if the list holds several.
        return ModuleFirmware.findByModuleType(ModuleType.PLATFORM, moduleVersions);
    }

    /**
     * Returns null when the release has no firmware for the module type.
     */
    public VersionNumber getModuleFwVersion(ModuleType moduleType) {
        ModuleFirmware moduleFirmware = ModuleFirmware.findByModuleType(moduleType, moduleVersions);
        // Also yields null when the matching entry itself holds a null version.
        return moduleFirmware == null ? null : moduleFirmware.getVersion();
    }

    /**
     * True for the same or a newer version. For example, two releases with equal versions but
     * different modules still count as greater or equal.
     */
    public boolean greaterOrEqual(ProductRelease productRelease) {
        return compareTo(productRelease) >= 0;
    }

    @Override
    public int compareTo(ProductRelease productRelease) {
        // A null version on this release throws NullPointerException.
        return version.compareTo(productRelease.version);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(version).append(moduleVersions).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        ProductRelease rhs = (ProductRelease) obj;
        return new EqualsBuilder().append(version, rhs.version).append(moduleVersions, rhs.moduleVersions).isEquals();
    }

    @Override
    public String toString() {
        // Tool version appears only here; it plays no part in ordering, equals or hashCode.
        return "product release " + version + ", tool version " + toolVersion + ", modules " + moduleVersions;
    }
}
