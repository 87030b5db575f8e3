/*
 * Drives a firmware download on the server and reports its outcome as events. The constructor asks
 * the installer service to start the download; once that succeeds, the progress bar is set up and
 * the download progress is polled. Each reply updates the view and, while the component is not
 * stopped, schedules the next poll through a timer. A successful final status fires
 * UpdateDownloadedEvent with the formatted version date, and a failure fires
 * DownloadUpdateFailedEvent. Closing stops polling and asks the server to stop the download before
 * firing CloseEvent.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Timer;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.DownloadUpdateFailedEvent;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.DownloadUpdateFailedHandler;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.UpdateDownloadedEvent;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.UpdateDownloadedHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContent;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseEvent;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessResult;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusType;
import com.galneto.powerrouter.tool.installer.shared.poll.update.ActiveUpdateProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.update.UpdateErrorType;

/**
 * The presenter for the UpdateDownloading component. This component is shown while an update is downloaded.
 */
public class UpdateDownloading extends SimpleContent<UpdateDownloadingPresenter, UpdateDownloadingView> implements
        UpdateDownloadingPresenter, HasUpdateDownloadingHandlers {

    private final ClientFactory clientFactory;
    /**
     * A single timer is reused for every poll; each schedule call arms it for one run, so it fires
     * one poll per reply.
     */
    private Timer poller;
    /**
     * Set by stop and checked only before rescheduling, so a poll already requested or scheduled
     * still runs.
     */
    private boolean shutdownPoller;
    /**
     * Formatted version date, filled from the first ACTIVE status and then kept. It stays null if
     * the download finishes before any ACTIVE status arrives, and that null is what
     * UpdateDownloadedEvent receives.
     */
    private String version;

    public UpdateDownloading(ClientFactory clientFactory) {
        super(clientFactory);
        this.clientFactory = clientFactory;
        // The view is created before startDownload because its reply calls view.setup, and the
        // timer is created before any poll reply can schedule it.
        view = new UpdateDownloadingViewImpl();
        view.setPresenter(this);
        initTimer();
        shutdownPoller = false;
        startDownload();
    }

    @Override
    public HandlerRegistration addUpdateDownloadedHandler(UpdateDownloadedHandler handler) {
        return eventBus.addHandler(UpdateDownloadedEvent.TYPE, handler);
    }

    @Override
    public HandlerRegistration addDownloadUpdateFailedHandler(DownloadUpdateFailedHandler handler) {
        return eventBus.addHandler(DownloadUpdateFailedEvent.TYPE, handler);
    }

    @Override
    public void stop() {
        // Does not cancel the timer; it only keeps pollDownloadStatus from scheduling another
        // poll.
        shutdownPoller = true;
    }

    @Override
    public void onCloseClicked() {
        stop();
        // Polling stops first so no further request is queued while the server stops the download;
        // CloseEvent is fired only from the success callback.
        clientFactory.getInstallerService().stopDownloadFirmware(new AbstractAsyncCallback<Void>() {
            @Override
            public void onSuccess(Void arg) {
                fireEvent(new CloseEvent());
            }
        });
    }

    /**
     * Initialize the poller timer.
     */
    private void initTimer() {
        // Each timer run issues one status request. The next run is scheduled from that request's
        // reply rather than on a fixed interval, so polls do not overlap.
        poller = new Timer() {
            public void run() {
                pollDownloadStatus();
            }
        };
    }

    /**
     * Initiate the download on server.
     */
    private void startDownload() {
        clientFactory.getInstallerService().startDownloadFirmware(new AbstractAsyncCallback<Result<Void, UpdateErrorType>>() {
            @Override
            public void onSuccess(Result<Void, UpdateErrorType> result) {
                // A null error means the server accepted the start. The progress bar is then
                // prepared and the first poll runs at once instead of waiting for the timer.
                if (result.getError() == null) {
                    view.setup();
                    pollDownloadStatus();
                } else {
                    fireEvent(new DownloadUpdateFailedEvent());
                }
            }
        });
    }

    /**
     * Fetch latest update information from server.
     */
    private void pollDownloadStatus() {
        clientFactory.getInstallerService().getDownloadFirmwareProgress(new AbstractAsyncCallback<ProcessResult<ProcessStatusDto, UpdateErrorType>>() {
            @Override
            public void onSuccess(ProcessResult<ProcessStatusDto, UpdateErrorType> result) {
                if (result.isSuccessful()) {
                    // An ACTIVE status shows the progress, sets the version date once and keeps
                    // polling unless stopped. A SUCCESSFUL status ends polling with the downloaded
                    // event, and any other successful type ends polling without an event.
                    if (result.getResult().getType() == ProcessStatusType.ACTIVE) {
                        ActiveUpdateProcessStatusDto active = (ActiveUpdateProcessStatusDto) result.getResult();
                        view.setProgress(active.getProgress());
                        if (version == null) {
                            version = InstallerConstants.DATE_FORMAT.format(active.getVersion());
                            view.setVersionDate(version);
                        }
                        if (!shutdownPoller) {
                            pollSchedule();
                        }
                    } else if (result.getResult().getType() == ProcessStatusType.SUCCESSFUL) {
                        fireEvent(new UpdateDownloadedEvent(version));
                    }
                } else {
                    // On an unsuccessful reply, only a FAILED status fires the failure event;
                    // other statuses end polling without an event.
                    if (result.getResult().getType() == ProcessStatusType.FAILED) {
                        fireEvent(new DownloadUpdateFailedEvent());
                    }
                }
            }
        });
    }

    private void pollSchedule() {
        // Timer.schedule takes a delay in milliseconds and replaces any pending run of the same
        // timer.
        poller.schedule(InstallerConstants.UPDATE_DOWNLOAD_POLL_DELAY);
    }
}
