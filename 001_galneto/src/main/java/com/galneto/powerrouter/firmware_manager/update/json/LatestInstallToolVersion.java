/*
 * Mutable pair of an install tool version number and its download URL, both null until their
 * setters are called.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

public class LatestInstallToolVersion {

    /**
     * Uses VersionNumber from the mapping package, while SystemUpdateInfo uses ToolVersion for a
     * field of the same name.
     */
    private VersionNumber installtool_version;

    private String download_url;

    public VersionNumber getInstalltool_version() {
        return installtool_version;
    }

    public void setInstalltool_version(VersionNumber installtool_version) {
        this.installtool_version = installtool_version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
