/*
 * A modal popup that shows an HTML message with an OK button that hides it. While it is shown, the
 * enabled glass overlay covers the page behind it. The button label comes from getOkText, which
 * subclasses can override.
 */
package com.galneto.powerrouter.tool.installer.client.widget.notfication;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;

public class BasicNotification extends PopupPanel {
  interface BasicNotificationUiBinder extends UiBinder<Widget, BasicNotification> { }

  private static final String STYLE_NAME = "notification";

  private static final String GLASS_STYLE_NAME = "overlay";

  private static BasicNotificationUiBinder uiBinder = GWT.create(BasicNotificationUiBinder.class);

  @UiField
  HTML message;

  @UiField
  Button okButton;

  public BasicNotification(String htmlMessage) {
    // PopupPanel holds a single child, so the bound widget goes in through setWidget; this call
    // fills message and okButton, so it must run before they are used.
    setWidget(uiBinder.createAndBindUi(this));

    // set styles
    this.setGlassStyleName(GLASS_STYLE_NAME);
    this.setGlassEnabled(true);
    this.setStyleName(STYLE_NAME);

    message.setHTML(htmlMessage);
    
    // apply labels
    okButton.setText(getOkText());
  }

  protected String getOkText() {
    // Default label, taken from the installer's localized messages.
    return Installer.messages.ok();
  }

  @UiHandler("okButton")
  void onOk(ClickEvent event) {
    hide();
  }
}
