/*
 * Version number type of the firmware manager; every constructor hands its arguments unchanged to
 * InterfaceVersionNumber.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

import com.galneto.powerrouter.communication.InterfaceVersionNumber;

/**
 * Version number of a product release, a module firmware or a tool.
 */
public class VersionNumber extends InterfaceVersionNumber {

    public VersionNumber() {
        super();
    }

    public VersionNumber(int major, int minor, int bugfix) {
        super(major, minor, bugfix);
    }

    public VersionNumber(String version) {
        super(version);
    }

    public VersionNumber(long version) {
        super(version);
    }

    /**
     * Each call builds a new -1.-1.-1 instance, so code that uses it as a map key, as
     * ConfigurationServiceTest does with custom binaries, relies on value equality.
     */
    public static VersionNumber getUnknown() {
        return new VersionNumber(-1, -1, -1);
    }
}
