package com.galneto.powerrouter.tool.installer.client.page.base;

/**
 * Callbacks for the check-for-update flow. BaseDashboardPageImpl wires popup events to them: most
 * closes go to onPopupClose, confirming a failed download goes to onRetryDownload, and confirming
 * a failed check calls onCheckForUpdatesClicked again.
 */
public interface BaseDashboardPresenter extends InstallerPresenter {
	/**
	 * Handles the event that the check for updates button is clicked.
	 */
	void onCheckForUpdatesClicked();
	
	/**
	 * Handles the event that a popup wants to close.
	 */
	void onPopupClose();
	
	/**
	 * Handles the event that the check for updates found a new version.
	 * 
	 * @param latestVersion
	 *            The new version.
	 */
	void onCheckForUpdateFoundNewVersion(String latestVersion);

	/**
	 * Handles the event that the check for updates found the version to be up to date.
	 * 
	 * @param latestVersion
	 *            The latest version.
	 */
	void onCheckForUpdateVersionUpToDate(String latestVersion);
	
	/**
	 * Starts the software update download.
	 */
	void onInitUpdateDownload();
	
	/**
	 * Called when the update is downloaded.
	 * 
	 * @param version The version of the update.
	 */
	void onUpdateDownloaded(String version);
		
	/**
	 * Handles the event after the newly downloaded update has been closed.
	 */
	void onUpdateDownloadedClose();
	
	/**
	 * Called when the user retries a failed download.
	 */
	void onRetryDownload();

	/**
	 * Called when downloading an update has failed.
	 */
	void onDownloadUpdateFailed();
	
	/**
	 * Handles the event that the check for updates failed.
	 */
	void onCheckForUpdateFailed();
	
	/**
	 * Called when a new version of the tool is found.
	 * 
	 * @param downloadUrl
	 *            The location to download the new version from.
	 */
	void onNewToolVersionFound(String downloadUrl);
	
	/**
	 * User clicked on the language button.
	 */
	void onLanguageClicked();
	
	/**
	 * Creates a new cfg
	 */
	void onCreateConfigurationClicked();
}
