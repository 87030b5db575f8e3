/*
 * Renders the firmware installing popup from a UiBinder template: a header, a step indicator over
 * the modules and a progress bar for the module being updated. FirmwareInstalling calls set on
 * each ACTIVE poll reply, which updates both indicators and the notification text together.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentViewImpl;
import com.galneto.powerrouter.tool.installer.client.widget.progressbar.ProgressBar;
import com.galneto.powerrouter.tool.installer.client.widget.progresscircles.ProgressCircles;

public class FirmwareInstallingViewImpl extends SimpleContentViewImpl<FirmwareInstallingPresenter> implements
		FirmwareInstallingView {

	private static final Binder BINDER = GWT.create(Binder.class);

	@UiField
	Label headerText;
	@UiField
	ProgressCircles updateProgressIndicatior;
	@UiField
	ProgressBar moduleProgressIndicator;

	public FirmwareInstallingViewImpl() {
		initWidget(BINDER.createAndBindUi(this));
		// Hidden so the popup offers no close button while installation runs.
		closeButton.setVisible(false);
		moduleProgressIndicator.setup(0, 100);
		title.setText(Installer.messages.firmwareUpdatingTitle());
		headerText.setText(Installer.messages.firmwareUpdatingNotification());
	}

	@UiTemplate("FirmwareInstalling.ui.xml")
	interface Binder extends UiBinder<Widget, FirmwareInstallingViewImpl> {
	}

	/**
	 * @see com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.FirmwareInstallingView#set(int,
	 *      int, int, String)
	 */
	@Override
	public void set(int progress, int activeModule, int modules, String notificationMessage) {
		moduleProgressIndicator.setValue(progress);
		updateProgressIndicatior.setValue(activeModule, modules);
		setNotificationMessage(notificationMessage);
	}

	/**
	 * Set the notification message to show to the user
	 * 
	 * @param notificationMessage
	 */
	public void setNotificationMessage(String notificationMessage) {
		// A null message clears the notification text rather than passing null to the label.
		if (notificationMessage == null) {
			notificationText.setText("");
		} else {
			notificationText.setText(notificationMessage);
		}
	}

}
