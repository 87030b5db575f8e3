/*
 * Latest version of a tool and its download url.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

/**
 * Latest version of a tool and where to download it.
 */
public class ToolVersion {

    private Version version;

    private String download_url;

    /**
     * Builds a fresh VersionNumber from major, minor and patch, e.g. 1.0.0; an unset version field
     * throws NullPointerException here.
     */
    public VersionNumber getVersionNumber() {
        return new VersionNumber(version.getMajor(), version.getMinor(), version.getPatch());
    }

    public String getDownload_url() {
        return download_url;
    }
}
