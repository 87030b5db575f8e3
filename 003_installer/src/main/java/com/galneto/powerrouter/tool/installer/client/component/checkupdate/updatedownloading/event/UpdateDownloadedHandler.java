/*
 * Callback for download-success events; receives the version carried by UpdateDownloadedEvent.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event;

import com.google.gwt.event.shared.EventHandler;

public interface UpdateDownloadedHandler extends EventHandler {

    void onUpdateDownloaded(String version);
}
