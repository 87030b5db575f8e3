/*
 * Lists the application's pages, each paired with a fixed history token string. Places, activities
 * and navigation refer to pages by these constants.
 */
package com.galneto.powerrouter.tool.installer.client.page;

/**
 * Defines the pages in the application
 *
 */
public enum Page {
    LOGIN("login"),
    DASHBOARD("dashboard"),
    LANGUAGE("language"),
    NO_POWER_ROUTER("noPowerRouter"),
    W_START_INSTALLATION("wStartInstallation"),
    W_LOAD_CONFIGURATION("wLoadConfiguration"),
    W_COUNTRY("wCountry"),
    W_EEG2012("wEEG2012"),
    W_DISPLAY_SETTINGS("wDisplaySettings"),
    W_BATTERY("wBattery"),
    W_BATTERY_KIWI("wBatteryKiwi"),
    W_READY_TO_INSTALL("wReadyToInstall"),
    W_INSTALL("wInstall"),
    ERROR("error"),
    INSTALLATION_ERROR("invalidInstallation"),
    DISCLAIMER("disclaimer"),
    FACTORY_SETTINGS("factorySettings"),
    LOADER_PAGE("loaderPage");

    /**
     * The token can differ from the constant name. For example, INSTALLATION_ERROR uses
     * invalidInstallation.
     */
    private String historyToken;

    Page(String historyToken) {
        this.historyToken = historyToken;
    }

    public String getHistoryToken() {
        return historyToken;
    }
}
