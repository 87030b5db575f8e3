/*
 * Callback for ConfirmEvent; eventArgs is null when the click came from the view.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event;

import com.google.gwt.event.shared.EventHandler;

public interface ConfirmHandler extends EventHandler {

  void onConfirm(ConfirmEventArgs eventArgs);

}
