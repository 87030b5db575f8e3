/*
 * Declares how listeners subscribe to the cancel action of a wizard's menu.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.basewizard;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.component.menu.HasAdvancedWidgetHandlers;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event.CancelWizardHandler;

public interface HasBaseWizardAdvancedWidgetHandlers extends HasAdvancedWidgetHandlers {

    public HandlerRegistration addCancelWizardHandler(final CancelWizardHandler handler);

}
