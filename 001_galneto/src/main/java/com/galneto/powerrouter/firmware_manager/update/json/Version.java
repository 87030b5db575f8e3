/*
 * Release or tool version with three int parts, printed in dotted form.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

/**
 * A release or tool version as the release server writes it.
 */
public class Version {

    private int major;

    private int minor;

    private int patch;

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    @Override
    public String toString() {
        // For example, major 4, minor 2 and patch 2 print as 4.2.2.
        return major + "." + minor + "." + patch;
    }
}
