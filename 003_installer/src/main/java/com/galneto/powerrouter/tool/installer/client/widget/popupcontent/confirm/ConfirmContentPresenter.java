/*
 * Contract the confirm view calls back into: onConfirmClicked when the confirm button is pressed,
 * and setConfirmButtonEnabled to toggle that button from presenter code.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentPresenter;

public interface ConfirmContentPresenter extends SimpleContentPresenter {
  
  void onConfirmClicked(ConfirmEventArgs eventArgs);
  
  void setConfirmButtonEnabled(boolean enabled);
}
