/*
 * Error popup presenter built on ConfirmContent. Its constructor creates the view and links it
 * back, so view is ready once construction finishes.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContent;

public class ErrorPopup extends ConfirmContent<ErrorPopupPresenter, ErrorPopupView> implements ErrorPopupPresenter{

  public ErrorPopup(ClientFactory clientFactory) {
    super(clientFactory);
    view = new ErrorPopupViewImpl();
    view.setPresenter(this);
  }
}
