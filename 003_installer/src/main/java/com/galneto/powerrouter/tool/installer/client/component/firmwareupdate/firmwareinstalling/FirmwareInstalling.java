/*
 * Shows a popup that keeps the user waiting while firmware updates are installed on selected
 * modules, and reports the outcome as events on the event bus. startUpdate or retryFirmwareUpdate
 * asks the installer service to begin and, on success, makes one status request. Each ACTIVE or
 * IDLE reply re-arms a one-shot timer whose run makes the next request, so polling is a chain of
 * single requests. A SUCCESSFUL reply or a failed result fires an event and ends the chain, as
 * does stop() through the shared shutdownPoller flag.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Timer;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdateFailedEvent;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdateFailedHandler;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdatedEvent;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdatedHandler;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate.event.FirmwareInstallUpdateEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContent;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FailedProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessResult;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusType;
import com.galneto.powerrouter.tool.installer.shared.poll.install.ActiveModuleProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.install.FirmwareInstallErrorType;

import java.util.HashMap;
import java.util.List;

/**
 * A popup to prompt the user to wait for the installation of the selected firmware updates on the selected modules
 * 
 */
public class FirmwareInstalling extends SimpleContent<FirmwareInstallingPresenter, FirmwareInstallingView> implements
		HasFirmwareInstallingHandlers, FirmwareInstallingPresenter {

	private static final String HELP_IDENTIFIER = "firmwareInstallingPopup";
	/**
	 * One-shot timer built once in the constructor and reused for every poll; each schedule call
	 * arms it for a single run.
	 */
	private Timer poller;
	/**
	 * Read only after an ACTIVE or IDLE reply, just before rescheduling. Nothing here sets it back
	 * to false, so after stop() later polls on this instance don't chain.
	 */
	private boolean shutdownPoller;

	public FirmwareInstalling(ClientFactory clientFactory) {
		super(clientFactory);
		view = new FirmwareInstallingViewImpl();
		view.setPresenter(this);
		view.setHelpText(getHelpText(HELP_IDENTIFIER));
		initTimer();
		shutdownPoller = false;
	}

	@Override
	public HandlerRegistration addFirmwareUpdateFailedHandler(FirmwareUpdateFailedHandler handler) {
		return eventBus.addHandler(FirmwareUpdateFailedEvent.TYPE, handler);
	}

	@Override
	public HandlerRegistration addFirmwareUpdatedHandler(FirmwareUpdatedHandler handler) {
		return eventBus.addHandler(FirmwareUpdatedEvent.TYPE, handler);
	}

	@Override
	public void stop() {
		// Doesn't cancel an armed timer or a request in flight: that last reply is still handled
		// and shown, but it won't schedule another poll.
		shutdownPoller = true;
	}

	/**
	 * Start the firmware install update process, with customProductRelease and selectedModules as supplied by
	 * the firmwareInstallUpdateEventArgs
	 * 
	 * @param firmwareInstallUpdateEventArgs
	 */
	public void startUpdate(FirmwareInstallUpdateEventArgs firmwareInstallUpdateEventArgs) {
		// With null event args both values stay null and are passed to the service as they are.
		Boolean customProductRelease = null;
		List<ModuleFirmwareVersionDto> selectedModules = null;
		if (firmwareInstallUpdateEventArgs != null) {
			customProductRelease = firmwareInstallUpdateEventArgs.isCustomProductRelease();
			selectedModules = firmwareInstallUpdateEventArgs.getSelectedModules();
		}
		getClientFactory().getInstallerService().startInstallUpdate(customProductRelease, selectedModules,
				new AbstractAsyncCallback<Void>() {

					@Override
					public void onSuccess(Void result) {
						// Only the success path is handled here; the first status request runs at
						// once, not after the poll delay.
						pollUpdateStatus();
					}
				});
	}

	public void retryFirmwareUpdate() {
		getClientFactory().getInstallerService().retryFirmwareUpdate(new AbstractAsyncCallback<Void>() {

			@Override
			public void onSuccess(Void result) {
				// if no exception was thrown, continue the polling
				pollUpdateStatus();
			}
		});
	}

	/**
	 * Initialise the Polling Timer
	 */
	private void initTimer() {
		poller = new Timer() {

			@Override
			public void run() {
				pollUpdateStatus();
			}
		};

	}

	/**
	 * Poll server for the current update status
	 */
	private void pollUpdateStatus() {
		getClientFactory().getInstallerService().getInstallUpdateStatus(
				new AbstractAsyncCallback<ProcessResult<ProcessStatusDto, FirmwareInstallErrorType>>() {

					@Override
					public void onSuccess(ProcessResult<ProcessStatusDto, FirmwareInstallErrorType> result) {

						// Within a successful result, a status type other than ACTIVE, IDLE or
						// SUCCESSFUL matches no branch, so nothing is shown and no poll is
						// scheduled.
						if (result.isSuccessful()) { // No exception
							// a module is currently be updated
							if (result.getResult().getType() == ProcessStatusType.ACTIVE) {
								// An ACTIVE reply is cast to ActiveModuleProcessStatusDto, so the
								// server must send that subtype with this type.
								ActiveModuleProcessStatusDto progressResult = (ActiveModuleProcessStatusDto) result
										.getResult();

								String message;
								switch (progressResult.getState()) {
									case DISTRIBUTING:
										message = Installer.messages.firmwareUpdatingDistributing();
										break;
									case UPLOADING_FIRMWARE:
										message = Installer.messages.firmwareUpdatingUploadingFirmware();
										break;
									case PERFORMING_CRC_CHECK:
										message = Installer.messages.firmwareUpdatingPerformingCrcCheck();
										break;
									// A state without its own case shows an empty message, while
									// progress is still updated.
									default:
										message = "";
								}

								// For example, progress 40 while module 2 of 3 is active calls
								// set(40, 2, 3, message).
								view.set(progressResult.getProgress(),
										progressResult.getActiveModule(), progressResult.getModules(), message);

								if (!shutdownPoller) {
									pollSchedule();
								}
							}
							// currently not active and not yet done; we'll poll again later.
							else if (result.getResult().getType() == ProcessStatusType.IDLE) {
								if (!shutdownPoller) {
									pollSchedule();
								}
							}
							// the entire process is finished (either successfully or partially unsuccessful)
							else if (result.getResult().getType() == ProcessStatusType.SUCCESSFUL) {
								// Errors for single modules reach listeners through the map inside
								// FirmwareUpdatedEvent rather than through the failure event.
								HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap = result.getResult()
										.getFirmwareUpdateErrorMap();
								fireEvent(new FirmwareUpdatedEvent(firmwareUpdateErrorMap));
							}
						} else {
							// An unsuccessful result is cast to FailedProcessStatusDto; its error
							// map goes out as FirmwareUpdateFailedEvent and no further poll is
							// scheduled.
							FailedProcessStatusDto failedProcessStatusDto = (FailedProcessStatusDto) result.getResult();
							fireEvent(new FirmwareUpdateFailedEvent(failedProcessStatusDto.getFirmwareUpdateErrorMap()));
						}
					}
				});
	}

	private void pollSchedule() {
		// Arms the timer for one run after UPDATE_POLL_DELAY milliseconds; that run calls
		// pollUpdateStatus again.
		poller.schedule(InstallerConstants.UPDATE_POLL_DELAY);
	}


}
