package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * Calls a popup content view makes into its presenter: close clicks, shutdown and localized help
 * lookup.
 */
public interface SimpleContentPresenter extends IsWidget {

  /**
   * comes from the click on the close button
   */
  void onCloseClicked();

  /**
   * stops the content
   */
  void stop();

  /**
   * Gets the help text for the given identifier
   *
   * @param helpIdentifier the identifier of the help
   * @return the help text
   */
  String getHelpText(String helpIdentifier);
}
