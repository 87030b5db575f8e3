/*
 * View contract for this dialog: the confirm-content view typed to the dialog's presenter, with no
 * extra methods.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.factorysettingsdialog;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentView;

public interface FactorySettingsDialogView extends ConfirmContentView<FactorySettingsDialogPresenter> {
}
