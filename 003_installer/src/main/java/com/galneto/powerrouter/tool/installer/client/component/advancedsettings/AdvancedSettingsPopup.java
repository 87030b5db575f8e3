/*
 * Base for the advanced settings popups, shown over a styled glass overlay with a close button,
 * title, footer and help widget. Subclasses bind their UI, call createView to apply the shared
 * labels, and implement onClose for the close button. They can also call setHelpText to show help
 * matched to the current locale.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.i18n.client.LocaleInfo;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.client.widget.help.HelpWidget;

import java.util.HashMap;

public abstract class AdvancedSettingsPopup extends PopupPanel {

	private static final String POPUP_CONTAINER_STYLE_NAME = "popup";
	private static final String GLASS_STYLE_NAME = "overlay";
	/**
	 * Marked as provided, so a subclass's UiBinder reuses the instance made in the constructor
	 * rather than creating its own; it stays hidden until setHelpText runs.
	 */
	@UiField(provided=true) public HelpWidget help;
	@UiField public Button closeButton;
	@UiField public Label title;
	@UiField public HTMLPanel footer;
	private final ClientFactory clientFactory;

	public AdvancedSettingsPopup(final ClientFactory clientFactory) {
		this.clientFactory = clientFactory;
		setGlassStyleName(GLASS_STYLE_NAME);
		setGlassEnabled(true);
		setStyleName(POPUP_CONTAINER_STYLE_NAME);
		help = new HelpWidget();
		help.setVisible(false);
	}

	@UiHandler("closeButton")
	public void onCloseButtonClicked(ClickEvent event) {
		onClose();
	}


	protected void createView() {
		setGlassStyleName(GLASS_STYLE_NAME);
		setGlassEnabled(true);
		setStyleName(POPUP_CONTAINER_STYLE_NAME);
		closeButton.setText(Installer.messages.cancel());
	}

	protected abstract void onClose();

	public ClientFactory getClientFactory() {
		return clientFactory;
	}

	/**
	 * Swaps popups: this one is hidden first, then the given one is centered.
	 */
	protected void center(AdvancedSettingsPopup popup) {
		hide();
		popup.center();
	}

	/**
	 * Needs the session help map to be set. Because the lookup uses the current locale name, the
	 * same identifier can give different text per language.
	 */
	protected void setHelpText(String helpIdentifier) {
		HashMap<String, HashMap<String, String>> helpMap = clientFactory
				.getSession().getHelp();
		String locale = LocaleInfo.getCurrentLocale().getLocaleName();
		final String helpText = Util.getHelpText(helpMap, helpIdentifier,
				locale);
		help.setHelpText(helpText);
		help.setVisible(true);
	}



}
