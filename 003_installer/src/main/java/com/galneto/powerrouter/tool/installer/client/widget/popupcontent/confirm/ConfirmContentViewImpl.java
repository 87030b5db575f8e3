/*
 * Base view that binds a confirm button from a subclass's UiBinder template and forwards its
 * clicks to the presenter. Subclasses call initWidget with a template that declares a
 * confirmButton field.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentViewImpl;

public class ConfirmContentViewImpl<T extends ConfirmContentPresenter> extends SimpleContentViewImpl<T> implements ConfirmContentView<T> {
  private static final String DISABLED_CLASS_NAME = "disabled";

  public @UiField
  Button confirmButton;
  
  @UiHandler("confirmButton")
  public void onConfirmButtonClicked(ClickEvent event){
    if(presenter != null) {
      // The view has no data of its own, so it passes null arguments; the click is dropped if no
      // presenter has been set.
      presenter.onConfirmClicked(null);
    }
  }

  @Override
  public void setConfirmButtonEnabled(boolean enabled) {
    confirmButton.setEnabled(enabled);

    if (!enabled) {
      // The disabled style class follows the enabled state, so the stylesheet can style the
      // disabled button.
      confirmButton.addStyleName(DISABLED_CLASS_NAME);
    } else {
      confirmButton.removeStyleName(DISABLED_CLASS_NAME);
    }
  }

  @Override
  public void setConfirmButtonVisible(boolean visible) {
    confirmButton.setVisible(visible);
	
  }
}
