/*
 * Immutable snapshot of download progress: how many firmwares are to be fetched, how many are
 * done, a version date and the current state.
 */
package com.galneto.powerrouter.firmware_manager.update;

import java.util.Date;

public class DownloadUpdateStatus {

	/**
	 * Both counts are stored as given; nothing ties the downloaded count to the total or rejects
	 * negative values.
	 */
	private final int firmwareToDownload;
	private final int firmwareDownloaded;
	private final Date version;
	private final DownloadUpdateState state;

	public DownloadUpdateStatus(int firmwareToDownload, int firmwareDownloaded, Date version, DownloadUpdateState state) {
		this.firmwareToDownload = firmwareToDownload;
		this.firmwareDownloaded = firmwareDownloaded;
		this.version = version;
		this.state = state;
	}

	/**
	 * @return the firmwareToDownload
	 */
	public int getFirmwareToDownload() {
		return firmwareToDownload;
	}

	/**
	 * @return the firmwareDownloaded
	 */
	public int getFirmwareDownloaded() {
		return firmwareDownloaded;
	}

	/**
	 * @return the version
	 */
	public Date getVersion() {
		return version;
	}

	/**
	 * @return the state
	 */
	public DownloadUpdateState getState() {
		return state;
	}
}
