/*
 * Pairs each scenario with a numeric code and a lowercase name. Two linear lookups return null
 * when nothing matches. Codes run 0 to 5 in declaration order.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

/**
 * Operating scenario of a PowerRouter: the code the device uses and the name in the release
 * server's device type list.
 */
public enum ScenarioType {
    FEEDIN(0L, "feedin"),
    BACKUP(1L, "backup"),
    SELF_USE(2L, "selfuse"),
    OFF_GRID(3L, "offgrid"),
    REMOTE_CONTROL(4L, "remotecontrol"),
    UNIFIT(5L, "unifit");

    private final long code;
    private final String jsonName;

    private ScenarioType(long code, String jsonName) {
        this.code = code;
        this.jsonName = jsonName;
    }

    public long getCode() {
        return code;
    }

    public String getJsonName() {
        return jsonName;
    }

    /**
     * Returns null for an unknown or null name.
     */
    public static ScenarioType get(String jsonName) {
        for (ScenarioType scenarioType : values()) {
            // Equals is called on the constant's name, so a null argument simply yields null.
            // Matching is case-sensitive, so "Backup" finds nothing.
            if (scenarioType.jsonName.equals(jsonName)) {
                return scenarioType;
            }
        }
        return null;
    }

    /**
     * Returns null for an unknown or null code.
     */
    public static ScenarioType get(Long code) {
        for (ScenarioType scenarioType : values()) {
            // The null check sits inside the loop, so a null code still visits every constant
            // before returning null. Otherwise code is unboxed for the comparison, e.g. 2L gives
            // SELF_USE.
            if (code != null && scenarioType.code == code) {
                return scenarioType;
            }
        }
        return null;
    }
}
