/*
 * Declares registration for the two outcome events of the downloading component, on top of the
 * simple-content handlers it inherits. Each returned registration can later remove its handler.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.DownloadUpdateFailedHandler;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.UpdateDownloadedHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.HasSimpleContentHandlers;

/**
 * Event bus handler interface for events thrown by the UpdateDownloading component
 */
public interface HasUpdateDownloadingHandlers extends HasSimpleContentHandlers {
    HandlerRegistration addUpdateDownloadedHandler(UpdateDownloadedHandler handler);

    HandlerRegistration addDownloadUpdateFailedHandler(DownloadUpdateFailedHandler handler);
}
