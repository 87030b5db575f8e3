/*
 * Read-only holder of one release's details; getModule_releases hands out the list field itself,
 * so changes to it show in this object, and it is null when never set.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

import java.util.ArrayList;

/**
 * Details of one product release: its version, the install tool version it needs and its module
 * firmwares.
 */
public class ProductReleaseInformation {

    private Version version;

    private Version installtool_version;

    private ArrayList<ModuleReleaseInformation> module_releases;

    public Version getVersion() {
        return version;
    }

    public Version getInstalltool_version() {
        return installtool_version;
    }

    public ArrayList<ModuleReleaseInformation> getModule_releases() {
        return module_releases;
    }
}
