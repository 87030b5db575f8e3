/*
 * Read-only holder for one module firmware entry of a release; no constructor or setter assigns
 * the fields, so an absent value leaves version and url null and order and component_id 0.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

/**
 * One module firmware of a release: version, update order, module component id and download URL.
 */
public class ModuleReleaseInformation {

    private ModuleVersion version;

    private long order;

    private long component_id;

    private String url;

    public ModuleVersion getVersion() {
        return version;
    }

    public long getOrder() {
        return order;
    }

    public long getComponent_id() {
        return component_id;
    }

    public String getUrl() {
        return url;
    }
}
