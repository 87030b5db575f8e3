/*
 * View contract for the retry dialog, typed to its presenter and adding no methods of its own.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings.retrydialog;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentView;

public interface FactorySettingsRetryDialogView extends
        ConfirmContentView<FactorySettingsRetryDialogPresenter>
{
}
