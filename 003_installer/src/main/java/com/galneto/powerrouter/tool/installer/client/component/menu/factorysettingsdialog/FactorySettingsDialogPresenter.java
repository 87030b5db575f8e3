/*
 * Adds nothing to ConfirmContentPresenter; it gives this dialog's view and presenter a distinct
 * shared type.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.factorysettingsdialog;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentPresenter;

public interface FactorySettingsDialogPresenter extends ConfirmContentPresenter {

}
