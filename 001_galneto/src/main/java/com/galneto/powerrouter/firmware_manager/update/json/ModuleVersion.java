/*
 * Module firmware version with getters only; its third part is named revision, while Version names
 * it patch, so values move between the two field by field.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

/**
 * A module firmware version as the release server writes it.
 */
public class ModuleVersion {

    private int major;

    private int minor;

    private int revision;

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getRevision() {
        return revision;
    }
}
