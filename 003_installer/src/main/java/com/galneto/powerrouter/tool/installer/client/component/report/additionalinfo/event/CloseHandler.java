/*
 * Handler for a close notification that carries no data.
 */
package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event;

import com.google.gwt.event.shared.EventHandler;

public interface CloseHandler extends EventHandler {
    void onClose();
}
