/*
 * Error popup view built from the ErrorPopup.ui.xml template; it reuses its parent's confirm
 * button handling and fills its labels and message through setData.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentViewImpl;

public class ErrorPopupViewImpl extends ConfirmContentViewImpl<ErrorPopupPresenter> implements ErrorPopupView {

  @UiTemplate("ErrorPopup.ui.xml")
  interface Binder extends UiBinder<Widget, ErrorPopupViewImpl> {
  }

  private static final Binder BINDER = GWT.create(Binder.class);

  public ErrorPopupViewImpl() {
    initWidget(BINDER.createAndBindUi(this));
  }

  @Override
  public void setData(String confirm, String close, String title, String error) {
    confirmButton.setText(confirm);
    closeButton.setText(close);
    this.title.setText(title);
    // The error is set as HTML, while the title and the button labels are plain text.
    notificationText.setHTML(error);
  }

  @Override
  public void setHelpText(String helpIdentifier) {
    // The argument is treated as an identifier: the presenter resolves it to text before the
    // parent view shows it, so presenter must be set first.
    super.setHelpText(presenter.getHelpText(helpIdentifier));
  }
}
