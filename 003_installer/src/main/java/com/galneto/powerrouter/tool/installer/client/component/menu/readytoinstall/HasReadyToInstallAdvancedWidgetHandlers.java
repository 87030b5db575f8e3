/*
 * Combines the base-install and base-wizard handler contracts into one type and adds no methods of
 * its own; ReadyToInstallAdvancedWidget implements it.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.readytoinstall;

import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.HasBaseInstallAdvancedWidgetHandlers;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.HasBaseWizardAdvancedWidgetHandlers;

public interface HasReadyToInstallAdvancedWidgetHandlers extends HasBaseInstallAdvancedWidgetHandlers, HasBaseWizardAdvancedWidgetHandlers {

}
