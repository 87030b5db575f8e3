/*
 * A download status that also carries the error category behind a failure; the state passed in is
 * stored unchanged, so the caller chooses it.
 */
package com.galneto.powerrouter.firmware_manager.update;

import java.util.Date;

public class FailedDownloadUpdateStatus extends DownloadUpdateStatus {

	private final DownloadUpdateErrorType errorType;

	public FailedDownloadUpdateStatus(int firmwareToDownload, int firmwareDownloaded, Date version,
			DownloadUpdateState state, DownloadUpdateErrorType errorType) {
		super(firmwareToDownload, firmwareDownloaded, version, state);
		this.errorType = errorType;
	}

	/**
	 * @return the errorType
	 */
	public DownloadUpdateErrorType getErrorType() {
		return errorType;
	}
}
