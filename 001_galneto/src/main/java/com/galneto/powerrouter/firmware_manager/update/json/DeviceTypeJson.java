/*
 * Mutable holder for the release data of one device type: its latest version, a URL, descriptive
 * text, a power limit, battery and solar flags and a configuration string. Every getter/setter
 * pair reads or writes its field directly with no checks, so any field keeps its default until
 * set. toString renders every field on one bracketed line.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

public class DeviceTypeJson {

    /**
     * Version has no import, so it resolves to a type in this same package.
     */
    private Version latest_version;

    private String url;

    private String label;

    private String description;

    /**
     * Boxed Long, so an unset value stays null rather than 0, and unboxing it without a null check
     * throws.
     */
    private Long max_power;

    /**
     * Primitive booleans default to false, so "never set" and "explicitly false" cannot be told
     * apart.
     */
    private boolean has_battery;

    private boolean has_solar;

    private String configuration;

    public Version getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(Version latest_version) {
        this.latest_version = latest_version;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getMax_power() {
        return max_power;
    }

    public void setMax_power(Long max_power) {
        this.max_power = max_power;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHas_battery() {
        return has_battery;
    }

    public void setHas_battery(boolean has_battery) {
        this.has_battery = has_battery;
    }

    public boolean isHas_solar() {
        return has_solar;
    }

    public void setHas_solar(boolean has_solar) {
        this.has_solar = has_solar;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    /**
     * Null fields print as the word null instead of failing, and latest_version is rendered
     * through its own toString.
     */
    @Override
    public String toString() {
        return "DeviceTypeJson [latest_version=" + latest_version + ", url=" + url + ", label=" + label
                + ", description=" + description + ", max_power=" + max_power + ", has_battery="
                + has_battery + ", has_solar=" + has_solar + ", configuration=" + configuration
                + "]";
    }
}
