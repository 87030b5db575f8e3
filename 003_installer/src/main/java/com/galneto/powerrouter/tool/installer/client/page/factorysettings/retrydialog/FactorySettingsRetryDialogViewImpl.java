/*
 * Renders the retry dialog from a UiBinder template. At construction it fills the close button,
 * retry button, title and notification text with localized messages.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings.retrydialog;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentViewImpl;

public class FactorySettingsRetryDialogViewImpl extends
        ConfirmContentViewImpl<FactorySettingsRetryDialogPresenter> implements
        FactorySettingsRetryDialogView
{
    /**
     * GWT.create produces the generated binder for the template named on Binder.
     */
    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    HTML notificationText;

    public FactorySettingsRetryDialogViewImpl()
	{
		// This call must run before the lines below, because it fills the @UiField members such as
		// notificationText that they use.
		initWidget(BINDER.createAndBindUi(this));
		closeButton.setText(Installer.messages.close());
		confirmButton.setText(Installer.messages.retry());
		title.setText(Installer.messages.factorySettingsRestoringFailedTitle());
		// setHTML is used instead of setText, so markup inside the message is rendered rather than
		// shown as plain text.
		notificationText.setHTML(Installer.messages.factorySettingsRestoringFailedText());
	}

	@UiTemplate("FactorySettingsRetryDialog.ui.xml")
	interface Binder extends UiBinder<Widget, FactorySettingsRetryDialogViewImpl> {
	}

}
