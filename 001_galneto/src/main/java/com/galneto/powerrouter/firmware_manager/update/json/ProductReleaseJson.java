/*
 * Holds only the url under which one release's details are read.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

/**
 * One entry of the release list: where the release's details are found.
 */
public class ProductReleaseJson {

    private String url;

    public String getUrl() {
        return url;
    }
}
