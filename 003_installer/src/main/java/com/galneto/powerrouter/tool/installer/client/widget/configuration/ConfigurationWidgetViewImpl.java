/*
 * Drives the configuration widget's screen from a UiBinder template and reports user actions to
 * the presenter. Loading a configuration is a chain of steps. The load button opens a hidden file
 * input. Choosing a file submits a multipart form to the server. The form's response is passed
 * back to the presenter as a json string. Saving is handed straight to the presenter. Failures are
 * shown in one popup panel that is created once and then reused.
 */
package com.galneto.powerrouter.tool.installer.client.widget.configuration;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FileUpload;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.loadingconfiguration.loadingconfigurationfailed.LoadingConfigurationFailed;
import com.galneto.powerrouter.tool.installer.client.widget.FocusHTMLPanel;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;

public class ConfigurationWidgetViewImpl extends Composite implements
		ConfigurationWidgetView {

	/**
	 * Part of the GWT template creation.
	 * 
	 */
	@UiTemplate("ConfigurationWidget.ui.xml")
	interface ConfigurationWidgetUiBinder extends UiBinder<Widget, ConfigurationWidgetViewImpl> {
	}

	/**
	 * Part of the GWT template creation.
	 */
	private static ConfigurationWidgetUiBinder uiBinder = GWT
			.create(ConfigurationWidgetUiBinder.class);

	@UiField
	FocusHTMLPanel configurationButton;

	@UiField
	Label configurationText;

	@UiField
	Button loadConfigurationButton;

	@UiField
	Button saveConfigurationButton;
	
	@UiField
	HTMLPanel buttonContainer;
	
	@UiField
	FileUpload loadConfigurationUpload;
	
	@UiField
	FormPanel uploadForm;

	/**
	 * Style names for the popup box and its glass overlay; they are applied once, when the popup
	 * is first created.
	 */
	private final static String POPUP_CONTAINER_STYLE_NAME = "popup";
	private final static String GLASS_STYLE_NAME = "overlay";

	/***
	 * A class of GWT which serves us to show a message in the middle of the
	 * screen.
	 */
	private PopupPanel popupPanel;

	/**
	 * Set by setPresenter after construction; the click handlers check it for null before calling
	 * it.
	 */
	private Presenter presenter;

	/*****************/
	/***** SETUP *****/
	/*****************/

	public ConfigurationWidgetViewImpl() {
		initWidget(uiBinder.createAndBindUi(this));
		// The button container starts hidden, and the presenter toggles it through
		// setButtonContainerVisible.
		buttonContainer.setVisible(false);
		configurationText.setText(Installer.messages.configuraionText());
		loadConfigurationButton.setText(Installer.messages.loadConfiguration());
		saveConfigurationButton.setText(Installer.messages.saveConfiguration());
		// The form posts the chosen file as multipart data to a path under the host page base URL,
		// so the target follows wherever the page is served from.
		uploadForm.setAction(GWT.getHostPageBaseURL() + "upload/configuration");
		uploadForm.setEncoding("multipart/form-data");
		uploadForm.setMethod("post");
		// The non-greedy pattern removes each tag on its own; for example "<pre>{"a":1}</pre>"
		// becomes {"a":1}, which is then handed to the presenter as the json string.
		uploadForm.addSubmitCompleteHandler(new FormPanel.SubmitCompleteHandler() {
			@Override
			public void onSubmitComplete(FormPanel.SubmitCompleteEvent event) {
				// Strip the html tags the browser may wrap around the response
				presenter.onLoadConfigurationButton(event.getResults().replaceAll("\\<.*?\\>", ""));	
			}
		});
	}

	/*****************/
	/**** SETTERS ****/
	/*****************/
	@Override
	public void setPresenter(Presenter presenter) {
		this.presenter = presenter;
	}

	/*****************/
	/**** HANDLERS ****/
	/*****************/

	@UiHandler("configurationButton")
	void onConfigurationButtonClick(ClickEvent e) {
		if (this.presenter != null) {
			presenter.onConfigurationButtonClick();
		}

	}

	@UiHandler("loadConfigurationButton")
	void onLoadConfigurationButton(ClickEvent e) {
		// Clicking the hidden file input from code opens the browser's file chooser. The chain
		// then continues in loadConfiguration once a file is picked.
		loadConfigurationUpload.getElement().<InputElement> cast().click();
	}

	@UiHandler("saveConfigurationButton")
	void onSaveConfigurationButton(ClickEvent e) {
		if (this.presenter != null) {
			presenter.onSaveConfigurationButton();
		}
	}
	
	@UiHandler("loadConfigurationUpload")
	void loadConfiguration(ChangeEvent event) {
		// The change event fires after the user selects a file. The response to this submit
		// arrives in the submit-complete handler registered in the constructor.
		uploadForm.submit();
	}

	@Override
	public void setButtonContainerVisible(boolean visible) {
		this.buttonContainer.setVisible(visible);
	}

	@Override
	public void setVisible(boolean visible) {
		// Only the configuration button is hidden here; the button container keeps its own
		// visibility state.
		this.configurationButton.setVisible(visible);
	}

	/**
	 * Shows a popup that informs the user that loading the configuration file
	 * has failed
	 * 
	 * @param clientFactory
	 *            required by the popup content
	 */
	@Override
	public void showLoadingConfigurationFailedPopup(ClientFactory clientFactory) {
		// Confirm and close both hide the shared popup, so either one dismisses the message.
		LoadingConfigurationFailed loadingFailed = new LoadingConfigurationFailed(
				clientFactory, Installer.messages.processingConfigurationFileError());
		loadingFailed.addConfirmHandler(new ConfirmHandler() {
			@Override
			public void onConfirm(ConfirmEventArgs args) {
				hidePopup();
			}
		});

		loadingFailed.addCloseHandler(new CloseHandler() {
			@Override
			public void onClose() {
				hidePopup();
			}
		});

		createNewPopup(loadingFailed);
	}

	/**
	 * Hides created popup
	 */
	public void hidePopup() {
		// The popup exists only after the first createNewPopup call, so hiding before then does
		// nothing.
		if (popupPanel != null) {
			popupPanel.hide();
		}
	}

	/**
	 * Creates popup where you pass the IsWidget as parameter. The popup is
	 * shown at the center of the screen.
	 * 
	 * @param innerWidget
	 *            extends IsWidget that you'd like to see
	 */
	protected void createNewPopup(IsWidget innerWidget) {
		// The panel is created lazily once, and later calls reuse it and replace its content
		// widget.
		if (popupPanel == null) {
			popupPanel = new PopupPanel();
			popupPanel.setGlassStyleName(GLASS_STYLE_NAME);
			popupPanel.setGlassEnabled(true);
			popupPanel.setStyleName(POPUP_CONTAINER_STYLE_NAME);
		}

		popupPanel.setWidget(innerWidget);
		// center positions the panel in the middle of the window; show then makes sure it is
		// displayed.
		popupPanel.center();
		popupPanel.show();
	}

}
