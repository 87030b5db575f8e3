/*
 * Base presenter for popup contents that have a confirm button. addConfirmHandler registers
 * handlers on the inherited eventBus under ConfirmEvent.TYPE, the type that ConfirmEvent reports.
 * The view calls onConfirmClicked, which fires a ConfirmEvent carrying the given arguments.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEvent;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContent;

public abstract class ConfirmContent<R extends ConfirmContentPresenter, T extends ConfirmContentView<R>> extends SimpleContent<R, T> implements HasConfirmContentHandlers, ConfirmContentPresenter {

  public ConfirmContent(ClientFactory clientFactory) {
    super(clientFactory);
  }

  @Override
  public HandlerRegistration addConfirmHandler(ConfirmHandler handler) {
    return eventBus.addHandler(ConfirmEvent.TYPE, handler);
  }
  
  @Override
  public void setConfirmButtonEnabled(boolean enabled) {
    // Relies on view, which a subclass such as ErrorPopup assigns in its own constructor after
    // super returns.
    view.setConfirmButtonEnabled(enabled);
  }
  
  @Override
  public void onConfirmClicked(ConfirmEventArgs eventArgs) {
    fireEvent(new ConfirmEvent(eventArgs));
  }
}
