package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * View side of popup content; T is the presenter type that receives the close-button callback once
 * setPresenter has been called.
 */
public interface SimpleContentView<T extends SimpleContentPresenter> extends IsWidget {

  /**
   * set the presenter
   *
   * @param presenter
   */
  void setPresenter(T presenter);

  /**
   * set the enabled state of the close button
   *
   * @param enabled the enabled state
   */
  void setCloseEnabled(boolean enabled);

  /**
   * set the visible state of the close button
   *
   * @param visible the visible state
   */
  void setCloseVisible(boolean visible);

  /**
   * Set the help text.
   *
   * @param helpText The help text.
   */
  void setHelpText(String helpText);
}
