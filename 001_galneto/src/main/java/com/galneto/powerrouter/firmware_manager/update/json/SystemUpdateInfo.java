/*
 * Mutable snapshot of update data: a timestamp string, versions for two tools and a list of
 * product releases. Every field stays null until its setter is called.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

import java.util.ArrayList;

public class SystemUpdateInfo {

    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String updated_at;

    private ToolVersion installtool_version;

    private ToolVersion updatetool_version;

    private ArrayList<ProductReleaseJson> releases;

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public ToolVersion getInstalltool_version() {
        return installtool_version;
    }

    public void setInstalltool_version(ToolVersion installtool_version) {
        this.installtool_version = installtool_version;
    }

    public ToolVersion getUpdatetool_version() {
        return updatetool_version;
    }

    public void setUpdatetool_version(ToolVersion updatetool_version) {
        this.updatetool_version = updatetool_version;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference change this
     * object, and the setter keeps the caller's list the same way.
     */
    public ArrayList<ProductReleaseJson> getReleases() {
        return releases;
    }

    public void setReleases(ArrayList<ProductReleaseJson> releases) {
        this.releases = releases;
    }

}
