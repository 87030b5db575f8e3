/*
 * View contract for content with a confirm button; it adds control over that button's enabled
 * state and visibility to the simple content view.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentView;

public interface ConfirmContentView<T extends ConfirmContentPresenter> extends SimpleContentView<T>  {

  void setConfirmButtonEnabled(boolean enabled);
  
  void setConfirmButtonVisible(boolean visible);

}
