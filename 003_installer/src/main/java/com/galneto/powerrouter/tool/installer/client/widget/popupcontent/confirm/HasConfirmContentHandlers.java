/*
 * Lets callers register for confirm events on top of the simple content handlers; the returned
 * HandlerRegistration removes the handler again.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.HasSimpleContentHandlers;

public interface HasConfirmContentHandlers extends HasSimpleContentHandlers {

  HandlerRegistration addConfirmHandler(ConfirmHandler handler);

}
