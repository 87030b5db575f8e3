/*
 * GWT event fired to signal that an update download failed; it carries no data, and dispatch calls
 * onUpdateDownloadFailed on each handler registered under TYPE.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event;

import com.google.gwt.event.shared.GwtEvent;

public class DownloadUpdateFailedEvent extends GwtEvent<DownloadUpdateFailedHandler> {

    public static Type<DownloadUpdateFailedHandler> TYPE = new Type<DownloadUpdateFailedHandler>();

    @Override
    public GwtEvent.Type<DownloadUpdateFailedHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(DownloadUpdateFailedHandler handler) {
        handler.onUpdateDownloadFailed();
    }

}
