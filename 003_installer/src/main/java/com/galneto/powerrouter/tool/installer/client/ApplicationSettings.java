/*
 * Holds one settings DTO in a static field so any client code can read the same application
 * settings after they have been set.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;

/**
 * Singleton containing the application settings.
 * 
 */
public final class ApplicationSettings {

    /**
     * Created lazily by getInstance but holds no state, since the settings live in the static
     * field below.
     */
    private static ApplicationSettings instance = null;
    /**
     * Stays null until set is called, so get returns null before then.
     */
    private static ApplicationSettingsDto applicationSettings;

    private ApplicationSettings() {
        // Explicit private constructor
    }

    private static ApplicationSettings getInstance() {
        if (instance == null) {
            instance = new ApplicationSettings();
        }
        return instance;
    }

    /**
     * Returns the last value passed to set, or null if set has not been called yet.
     */
    public static ApplicationSettingsDto get() {
        getInstance();
        return applicationSettings;
    }

    /**
     * Replaces the stored settings for all callers; a later set overwrites an earlier one.
     */
    public static void set(ApplicationSettingsDto applicationSettings) {
        getInstance();
        ApplicationSettings.applicationSettings = applicationSettings;
    }

}
