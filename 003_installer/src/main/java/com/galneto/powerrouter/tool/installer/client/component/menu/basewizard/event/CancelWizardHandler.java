/*
 * Callback invoked when a CancelWizardEvent fires.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event;

import com.google.gwt.event.shared.EventHandler;

public interface CancelWizardHandler extends EventHandler {

    public void onCancelWizard(CancelWizardEvent e);

}
