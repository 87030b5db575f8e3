/*
 * Keeps asking the device to start an upload until it answers BUSY, then moves to the upload
 * state; a communication error, timeout, interruption or cancellation moves it to a failed state
 * instead. onEntry schedules the first poll on a private single-thread scheduler and waits on the
 * shared lock for up to the start-upload timeout. run sends each poll on that scheduler thread and
 * either records a result or reschedules itself. setPollingResult records the outcome, clears the
 * in-progress flag and can wake the waiting thread, so the first of poll, timeout or cancel to
 * record a result wins.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.DeviceStatusResponse;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.ErrorCode;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class StartUpload extends AbstractFirmwareUpdateState implements Runnable {

    /**
     * Set from the first poll's scheduling until an outcome is recorded, and guarded by lock; it
     * is checked before rescheduling and before cancel records a result.
     */
    private boolean pollingInProgress = false;
    private PollingResult pollingResult;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "startUpload");
        }
    });

    public StartUpload(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.START_UPLOAD);
    }
    

    @Override
    public void onEntry() {
        synchronized (lock) {
            executor.schedule(this, services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
            pollingInProgress = true;
            try {
                // The wait releases the lock so the polling thread and cancel can enter; if the
                // flag is still set when the wait returns, no outcome arrived in time.
                lock.wait(services.getTimings().getStartUploadTimeout());
                if (pollingInProgress) {
                    // timeout occurred
                    setPollingResult(PollingResult.TIMEOUT, false);
                }
            } catch (InterruptedException e) {
                setPollingResult(PollingResult.INTERRUPTED, false);
            }

            // Stops any scheduled or running poll before the result is acted on.
            executor.shutdownNow();
            pollingResult.process(services);
        }

        // Called outside the lock, after the next state has been set.
        services.getStateManager().onEntry();
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.UPLOAD, FirmwareUpdateStateType.FAILED);
    }


    @Override
    public void cancel() {
        synchronized (lock) {
            super.cancel();
            // Records CANCELLED only while polling, so a result already recorded is kept.
            if(pollingInProgress) {
                setPollingResult(PollingResult.CANCELLED, true);
            }
        }
    }

    @Override
    public void run() {
        try {
            // The request carries the total byte length of the module binary being updated.
            DeviceStatusResponse response = services.getMessageSender().sendStartUpload(services.getStateManager().getUpdatingModuleInfo().getBinary().length);
            switch (response.getStatus()) {
            case BUSY:
                setPollingResult(PollingResult.SUCCESSFUL, true);
                break;
            // Any other status means the device is not ready yet; the next poll is scheduled one
            // polling period later unless an outcome was recorded meanwhile.
            default:
                synchronized (lock) {
                    if (pollingInProgress) {
                        executor.schedule(this, services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
                    }
                }
                break;
            }
        } catch (CommunicatorException e) {
            setPollingResult(PollingResult.COMMUNICATION_FAILED, true);
        }

    }

    private void setPollingResult(PollingResult pollingResult, boolean notify) {
        synchronized (lock) {
            this.pollingResult = pollingResult;
            pollingInProgress = false;
            // The waiting thread passes false for its own timeout and interrupt results, because
            // it is not waiting at that point.
            if (notify) {
                lock.notify();
            }
        }
    }
    

    /**
     * Maps each polling outcome to the next state: Upload on success, otherwise Failed with a
     * matching error code.
     */
    private enum PollingResult {
        SUCCESSFUL {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Upload(services));
            }
        },
        COMMUNICATION_FAILED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.STARTING_UPLOAD_COMMUNICATION_FAILED));
            }
        },
        TIMEOUT {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.STARTING_UPLOAD_TIMEOUT));
            }
        },
        INTERRUPTED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.INTERNAL_ERR_INTERRUPTED));

            }
        },
        CANCELLED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CANCELLED));

            }
        };

        public abstract void process(IFirmwareUpdateWorkerServices services);
    }
}
