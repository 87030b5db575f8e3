/*
 * Declares the hook for registering close listeners on a popup content; the returned registration
 * lets the caller remove its listener again.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;

public interface HasSimpleContentHandlers extends HasHandlers {
  /**
   * add close handler
   *
   * @param handler
   */
  public HandlerRegistration addCloseHandler(CloseHandler handler);
}
