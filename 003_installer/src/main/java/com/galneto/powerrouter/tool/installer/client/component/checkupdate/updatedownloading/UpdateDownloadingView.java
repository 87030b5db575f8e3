package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentView;

/**
 * View contract for the popup shown while an update downloads.
 */
public interface UpdateDownloadingView extends SimpleContentView<UpdateDownloadingPresenter> {

    /**
     * Set up the progress bar.
     */
    void setup();

    /**
     * Set the current download progress.
     *
     * @param progress
     *            number between 0 and 100 indicating the percentage of the download.
     */
    void setProgress(int progress);

    /**
     * Set the version date of the update download.
     *
     * @param version
     *            the formatted version date.
     */
    void setVersionDate(String version);
}
