/*
 * Presenter type for the factory settings retry dialog; it adds nothing to the confirm-content
 * presenter contract.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings.retrydialog;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentPresenter;

public interface FactorySettingsRetryDialogPresenter extends ConfirmContentPresenter
{

}
