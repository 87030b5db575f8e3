package com.galneto.powerrouter.tool.installer.client.page.base;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;

/**
 * The base interface of all dashboard pages.
 *
 */
public interface BaseDashboardPage extends InstallerPage {

    /**
     * Called before most popups show, on stop and on navigation, so it must cope with no popup
     * being open.
     */
    void hidePopup();

    /**
     * Tells the base page that a new setup is present and that existing popups
     * are no longer relevant. (e.g. the installation has become inoperative
     * while a popup shows the install progression)
     */
    void stopPopup();

    /**
     * date is already formatted with InstallerConstants.DATE_FORMAT by the caller.
     */
    void showPopupCFUUpdateUpToDate(ClientFactory clientFactory, String date);

    void showPopupNewInstallToolVersionAvailable(ClientFactory clientFactory, String url);

    /**
     * version is a date string formatted with InstallerConstants.DATE_FORMAT.
     */
    void showPopupUpdateDownload(ClientFactory clientFactory, String version);

    void showPopupUpdateDownloading(ClientFactory clientFactory);

    void showPopupUpdateDownloaded(ClientFactory clientFactory, String version);

    void showPopupUpdateFailed(ClientFactory clientFactory);

    void showPopupCFUFailed(ClientFactory clientFactory);

}
