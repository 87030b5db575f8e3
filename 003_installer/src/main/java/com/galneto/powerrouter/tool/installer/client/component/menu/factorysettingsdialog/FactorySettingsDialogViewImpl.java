/*
 * Renders the dialog from a UiBinder template and fills its buttons, title and message from the
 * Installer message bundle. The dialog's constructor then attaches the presenter and the help
 * text.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.factorysettingsdialog;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentViewImpl;

public class FactorySettingsDialogViewImpl extends ConfirmContentViewImpl<FactorySettingsDialogPresenter> implements FactorySettingsDialogView {

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiTemplate("FactorySettingsDialog.ui.xml")
    interface Binder extends UiBinder<Widget, FactorySettingsDialogViewImpl> {
    }

    @UiField
    HTML notificationText;

    public FactorySettingsDialogViewImpl() {
        // createAndBindUi builds the template widgets and injects @UiField fields such as
        // notificationText, so every text setter below must come after it.
        initWidget(BINDER.createAndBindUi(this));

        closeButton.setText(Installer.messages.noOption());
        confirmButton.setText(Installer.messages.yesOption());
        title.setText(Installer.messages.factorySettingsDialogTitle());
        // setHTML renders the message as markup rather than as plain text.
        notificationText.setHTML(Installer.messages.factorySettingsDialogMessage());
    }

}
