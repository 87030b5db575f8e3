package com.galneto.powerrouter.tool.installer.client.widget.configuration;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.configuration.event.ConfigurationLoadedEvent;
import com.galneto.powerrouter.tool.installer.client.widget.configuration.event.ConfigurationLoadedEventHandler;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;

/**
 * Presenter for the configuration menu. It owns a private HandlerManager, so ConfigurationLoaded
 * handlers registered here only receive events fired by this widget.
 */
public class ConfigurationWidget implements IsWidget, ConfigurationWidgetView.Presenter,
		HasConfigurationLoadedHandlers {

	/**
	 * A general view, containing html elements that are relevant to this gui
	 * component
	 */
	private final ConfigurationWidgetView view;

	/**
	 * The state of the button container visibility that has just changed
	 */
	private boolean buttonContainerVisible;

	/**
	 * To be able to do something with the json string after it is
	 * successfully parsed
	 */
	private ClientFactory clientFactory;

	/***** EVENTS *****/

	protected final HandlerManager eventBus;

	/**
	 * Constructor
	 */
	public ConfigurationWidget() {
		this.view = new ConfigurationWidgetViewImpl();
		this.view.setPresenter(this);
		this.buttonContainerVisible = false;
		// The event bus has a null source, so handlers should not rely on the event's source.
		this.eventBus = new HandlerManager(null);
	}

	/*************************************************************************/
	/************************** CONFIGURATION BUTTON *************************/
	/*************************************************************************/
	@Override
	public void onConfigurationButtonClick() {
		// Each click toggles the container. The flag starts false to match the container that the
		// view hides in its constructor.
		this.buttonContainerVisible = !this.buttonContainerVisible;
		this.view.setButtonContainerVisible(this.buttonContainerVisible);
	}

	/***
	 * When one of the buttons in configuration button got clicked Pass the json
	 * string to a server side, which will parse it.
	 * 
	 * @param json
	 *            the json string in a file that had been uploaded to the server
	 */
	@Override
	public void onLoadConfigurationButton(String json) {
		// setClientFactory must have been called before any button is used, because every path
		// here goes through getClientFactory().
		getClientFactory().getInstallerService().parseJsonToConfigurationDto(
				json, new AsyncCallback<SettingsDto>() {

					@Override
					public void onSuccess(SettingsDto result) {
						// Load the new data
						SettingsDto loadedConfiguration = getClientFactory().getSession()
								.getSettings();
						// The parsed values are applied onto the session's existing settings
						// object, which is then stored back in the session.
						loadedConfiguration.setValues(result);

						// Save the new data in session after parsing
						// successfully
						getClientFactory().getSession().setSettings(loadedConfiguration);

						// Fired only after the session holds the new settings, so handlers read
						// the loaded values.
						fireEvent(new ConfigurationLoadedEvent());
					}

					@Override
					public void onFailure(Throwable caught) {
						// A failed parse leaves the session settings untouched and only shows the
						// error popup.
						view.showLoadingConfigurationFailedPopup(getClientFactory());
					}
				});
	}

	/**
	 * When the save configuration button gets clicked parse the
	 * ConfigurationDto to json and a file to download in the browser.
	 */
	@Override
	public void onSaveConfigurationButton() {
		SettingsDto configurationDto = getClientFactory().getSession()
				.getSettings();
		// Nothing is sent or downloaded while the session has no settings.
		if (configurationDto != null) {
			getClientFactory().getInstallerService().parseConfigurationDtoToJson(
					configurationDto, new AsyncCallback<Void>() {

						@Override
						public void onSuccess(Void result) {
							// The browser navigates to the download address only after the server
							// call succeeds. replace() swaps the current history entry instead of
							// adding one.
							Window.Location.replace(GWT.getHostPageBaseURL()
									+ "download/configuration");
						}

						@Override
						public void onFailure(Throwable caught) {
						}
					});
		}
	}

	@Override
	public Widget asWidget() {
		return view.asWidget();
	}

	public ClientFactory getClientFactory() {
		return clientFactory;
	}

	public void setClientFactory(ClientFactory clientFactory) {
		this.clientFactory = clientFactory;
	}

	@Override
	public HandlerRegistration addConfigurationLoadedHandler(
			ConfigurationLoadedEventHandler handler) {
		return eventBus.addHandler(ConfigurationLoadedEvent.TYPE, handler);
	}

	public void fireEvent(GwtEvent<?> event) {
		eventBus.fireEvent(event);
	}

	@Override
	public void setVisible(boolean visible) {
		this.view.setVisible(visible);
		
	}

}
