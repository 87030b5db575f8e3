/*
 * Base presenter for popup content that passes a close-button click from its view on to listeners
 * as a close event. The view calls onCloseClicked, which fires a CloseEvent that reaches every
 * handler added through addCloseHandler. Help text comes from the session's help map for the
 * current locale.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple;

import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.i18n.client.LocaleInfo;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseEvent;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;

import java.util.HashMap;

public class SimpleContent<R extends SimpleContentPresenter, T extends SimpleContentView<R>> implements HasSimpleContentHandlers, SimpleContentPresenter {

  /**
   * Not assigned here; a subclass must set it before setCloseEnabled or asWidget is called,
   * because both dereference it.
   */
  protected T view;
  protected final HandlerManager eventBus;
  private final ClientFactory clientFactory;

  public SimpleContent(ClientFactory clientFactory) {
    this.clientFactory = clientFactory;
    // One manager per instance, so close handlers registered on one content do not receive another
    // content's events.
    this.eventBus = new HandlerManager(null);
  }

  public ClientFactory getClientFactory() {
    return clientFactory;
  }

  /**
   * set the close button enabled
   *
   * @param closeEnabled
   */
  public void setCloseEnabled(boolean closeEnabled) {
    this.view.setCloseEnabled(closeEnabled);
  }

  @Override
  public HandlerRegistration addCloseHandler(CloseHandler handler) {
    return eventBus.addHandler(CloseEvent.TYPE, handler);
  }

  @Override
  public void onCloseClicked() {
    this.fireEvent(new CloseEvent());
  }

  @Override
  public void fireEvent(GwtEvent<?> event) {
    eventBus.fireEvent(event);
  }

  @Override
  public Widget asWidget() {
    return this.view.asWidget();
  }

  @Override
  public void stop() {
    // override in subclasses
  }

  @Override
  public String getHelpText(String helpIdentifier) {
    // Help is a nested map taken from the session; the lookup by identifier and locale name is
    // left to Util.
    final HashMap<String, HashMap<String, String>> help = getClientFactory().getSession().getHelp();
    final String locale = LocaleInfo.getCurrentLocale().getLocaleName();
    return Util.getHelpText(help, helpIdentifier, locale);
  }
}
