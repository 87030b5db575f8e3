/*
 * Callback for download-failure events; DownloadUpdateFailedEvent.dispatch invokes its single
 * no-argument method.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event;

import com.google.gwt.event.shared.EventHandler;

public interface DownloadUpdateFailedHandler extends EventHandler {

    void onUpdateDownloadFailed();
}
