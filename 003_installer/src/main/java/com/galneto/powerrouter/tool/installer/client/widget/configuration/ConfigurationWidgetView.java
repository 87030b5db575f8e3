package com.galneto.powerrouter.tool.installer.client.widget.configuration;

import com.google.gwt.user.client.ui.IsWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;

/**
 * The view only forwards user actions to its Presenter. The presenter keeps the state and tells
 * the view what to show.
 */
public interface ConfigurationWidgetView extends IsWidget {
	/*******************/
	/**** PRESENTER ****/
	/*******************/
	interface Presenter {
		void onConfigurationButtonClick();

		/**
		 * json is the uploaded file's content as returned by the upload form, with HTML tags
		 * removed.
		 */
		void onLoadConfigurationButton(String json);

		void onSaveConfigurationButton();

		void setVisible(boolean visible);
	}

	/****************/
	/**** SETTERS ****/
	/****************/
	/**
	 * Sets the presenter that handles all the control access
	 * 
	 * @param presenter
	 */
	void setPresenter(Presenter presenter);

	/**
	 * Sets the visibility to a configurationContainer
	 * 
	 * @param visible
	 */
	void setButtonContainerVisible(boolean visible);

	void setVisible(boolean visible);
	
	/**
	 * The client factory is passed through to the popup content.
	 */
	void showLoadingConfigurationFailedPopup(ClientFactory clientFactory);

}
