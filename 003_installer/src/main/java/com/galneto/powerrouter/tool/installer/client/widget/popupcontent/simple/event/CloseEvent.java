/*
 * Carries no data; dispatching it calls onClose on every handler registered under the shared TYPE.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event;

import com.google.gwt.event.shared.GwtEvent;

public class CloseEvent extends GwtEvent<CloseHandler> {
  /**
   * Static, so every instance and every registration share the same key.
   */
  public static final Type<CloseHandler> TYPE = new Type<CloseHandler>();

  @Override
  public Type<CloseHandler> getAssociatedType() {
    return TYPE;
  }

  @Override
  protected void dispatch(CloseHandler handler) {
    handler.onClose();
  }
}
