/*
 * Page view contract: a widget that can display help text.
 */
package com.galneto.powerrouter.tool.installer.client.page.base;

import com.google.gwt.user.client.ui.IsWidget;

public interface InstallerPage extends IsWidget {
	void setHelpText(String helpText);
}
