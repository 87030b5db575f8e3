/*
 * Wraps the install tool version a product release needs; toString prints the wrapped
 * VersionNumber, or "null" when none was given.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

/**
 * Install tool version a product release needs.
 */
public class ToolVersion {

    private VersionNumber version;

    public ToolVersion(VersionNumber version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return String.valueOf(version);
    }
}
