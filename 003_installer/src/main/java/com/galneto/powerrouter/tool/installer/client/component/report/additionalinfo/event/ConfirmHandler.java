/*
 * Receives a ConfirmEvent's arguments, which are null for an event built without them.
 */
package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event;

import com.google.gwt.event.shared.EventHandler;

public interface ConfirmHandler extends EventHandler {
    void onConfirm(AdditionalInfoEventArgs eventArgs);
}
