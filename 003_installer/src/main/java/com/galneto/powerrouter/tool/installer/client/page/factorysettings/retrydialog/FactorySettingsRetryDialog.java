/*
 * Builds the retry prompt that offers to try restoring factory settings again. It pairs this
 * presenter with its own view. The base confirm-content class supplies the dialog behaviour.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings.retrydialog;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContent;

public class FactorySettingsRetryDialog extends
        ConfirmContent<FactorySettingsRetryDialogPresenter, FactorySettingsRetryDialogViewImpl> implements
        FactorySettingsRetryDialogPresenter
{
    public FactorySettingsRetryDialog(ClientFactory clientFactory)
    {
        super(clientFactory);
        // The view is created only after the base constructor has run, and is then given this
        // object as its presenter.
        view = new FactorySettingsRetryDialogViewImpl();
        view.setPresenter(this);
    }
}
