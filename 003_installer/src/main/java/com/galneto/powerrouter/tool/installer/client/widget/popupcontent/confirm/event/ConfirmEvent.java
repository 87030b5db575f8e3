/*
 * GWT event fired on a confirm click, carrying optional ConfirmEventArgs to each registered
 * ConfirmHandler.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event;

import com.google.gwt.event.shared.GwtEvent;

public class ConfirmEvent extends GwtEvent<ConfirmHandler> {
  public static final Type<ConfirmHandler> TYPE = new Type<ConfirmHandler>();

  private ConfirmEventArgs eventArgs;
  
  public ConfirmEvent() {
  }
  
  public ConfirmEvent(ConfirmEventArgs args) {
    this.eventArgs = args;
  }

  @Override
  public Type<ConfirmHandler> getAssociatedType() {
    return TYPE;
  }

  @Override
  protected void dispatch(ConfirmHandler handler) {
    // Handlers receive the arguments directly; they get null after the no-argument constructor or
    // when the view passes null.
    handler.onConfirm(this.eventArgs);
  }
  
  public ConfirmEventArgs getEventArgs() {
	return this.eventArgs;
  }
}
