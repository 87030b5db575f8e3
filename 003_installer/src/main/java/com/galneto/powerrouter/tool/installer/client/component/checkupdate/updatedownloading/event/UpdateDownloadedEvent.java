/*
 * GWT event announcing that an update was downloaded, carrying the version string given at
 * construction. Handlers register under the shared static TYPE, and dispatch passes that version
 * to onUpdateDownloaded.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event;

import com.google.gwt.event.shared.GwtEvent;

public class UpdateDownloadedEvent extends GwtEvent<UpdateDownloadedHandler> {

    public static Type<UpdateDownloadedHandler> TYPE = new Type<UpdateDownloadedHandler>();

    private final String version;

    public UpdateDownloadedEvent(String version) {
        this.version = version;
    }

    @Override
    public GwtEvent.Type<UpdateDownloadedHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(UpdateDownloadedHandler handler) {
        handler.onUpdateDownloaded(version);
    }

}
