/*
 * Builds a yes/no confirmation popup by pairing a ConfirmContent presenter with its own view, then
 * loading help text for this dialog's identifier. The presenter role is this same object, so view
 * callbacks come back here.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.factorysettingsdialog;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContent;

public class FactorySettingsDialog extends ConfirmContent<FactorySettingsDialogPresenter, FactorySettingsDialogView> implements FactorySettingsDialogPresenter {

    private static final String HELP_IDENTIFIER = "factorySettingsDialog";

    public FactorySettingsDialog(final ClientFactory clientFactory) {
        super(clientFactory);

        // The inherited view field is assigned first, because the next two calls go through it.
        view = new FactorySettingsDialogViewImpl();
        view.setPresenter(this);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }

}
