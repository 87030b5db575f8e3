/*
 * Before an upload, pauses the heartbeat and polls the device until it reports IDLE. onEntry
 * schedules the first poll on one background thread and waits on the inherited lock, allowing one
 * timeout retry that forces distribution. run reschedules itself while the device reports
 * DISTRIBUTE and stores a PollingResult otherwise. The result then changes to StartUpload or
 * Failed. Leaving the state moves the progress manager to the next module and stops polling.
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

/**
 * Polls a device to see if the device is free to receive an update. If the device is in state DISTRIBUTE, the device is
 * polled again after the polling period. If the device is in state IDLE, the state changes to {@link StartUpload}.
 * 
 */
public class PollDeviceStatus extends AbstractFirmwareUpdateState implements Runnable {
    
    /**
     * With 1, the first timeout forces distribution and waits again, and the second stores
     * TIMEOUT, so onEntry waits at most two distribution timeouts.
     */
    public static final int TIMEOUT_RETRY_LIMIT = 1;
    private boolean pollingInProgress;
    private PollingResult result;
    
    private ScheduledExecutorService executor;
    
    public PollDeviceStatus(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.CHECK_DEVICE_STATUS);
        // Set here rather than in onEntry, so a cancel before entry already stores CANCELLED;
        // onEntry then skips the wait loop and goes straight to Failed.
        this.pollingInProgress = true;
        this.executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "pollDeviceStatus");
            }
        });
    }
    
    @Override
    public void onEntry() {
        // This is the lock inherited from the base class, the same object cancel and
        // setPollingResult lock on, so wait and notify pair up.
        synchronized (this.lock) {
            int timeouts = 0;
            // Idle's onEntry is what resumes the heartbeat.
            this.services.getMessageSender().pauseHeartBeat();
            this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
            // The loop ends only once a result is stored by the poll thread, by cancel, by a
            // second timeout or by an interrupt; wait releases the lock so the poll thread can get
            // in.
            while (this.pollingInProgress) {
                try {
                    this.lock.wait(this.services.getTimings().getDistributionTimeout());
                    if (this.pollingInProgress) {
                        if (timeouts++ < TIMEOUT_RETRY_LIMIT) {
                            // Retry by forcing the distribution again
                            this.services.getMessageSender().forceDistribution();
                        } else {
                            this.setPollingResult(PollingResult.TIMEOUT, false);
                        }
                    }
                } catch (InterruptedException e) {
                    this.setPollingResult(PollingResult.INTERRUPTED, false);
                }
            }
            // process runs with the lock still held, then the state manager's onEntry continues
            // with the new state on this thread.
            this.result.process(this.services);
            this.services.getStateManager().onEntry();
        }
    }
    
    @Override
    public void run() {
        try {
            DeviceStatusResponse response = this.services.getMessageSender().sendStatus();
            // DISTRIBUTE means the device is still busy, so another poll follows; IDLE means it is
            // free for an upload; every other status is UNEXPECTED_STATUS.
            switch (response.getStatus()) {
                case DISTRIBUTE:
                    this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
                    break;
                case IDLE:
                    this.setPollingResult(PollingResult.SUCCESSFUL, true);
                    break;
                default:
                    this.setPollingResult(PollingResult.UNEXPECTED_STATUS, true);
            }
        } catch (CommunicatorException e) {
            // notify wakes onEntry at once instead of leaving it to wait out the timeout.
            this.setPollingResult(PollingResult.COMMUNICATION_FAILED, true);
        }
    }
    
    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.START_UPLOAD, FirmwareUpdateStateType.FAILED);
    }
    
    @Override
    public void onTransition(AbstractFirmwareUpdateState newState) {
        // Move on to the next module, also when the update fails here, so the module index is not
        // left at 0, which reads as COMPLETED once Idle is reached.
        this.services.getProgressManager().pollNextModule();
        // Dropping pending polls keeps a late run() from setting a result on this state after it
        // has been left.
        this.executor.shutdownNow();
    }
    
    @Override
    public void cancel() {
        synchronized (this.lock) {
            super.cancel();
            // Only marks CANCELLED while polling is still in progress; a stored result is kept.
            if (this.pollingInProgress) {
                this.setPollingResult(PollingResult.CANCELLED, true);
            }
        }
    }
    
    /**
     * notify is true from the poll thread and cancel, and false from onEntry, which is itself the
     * waiter.
     */
    private void setPollingResult(PollingResult result, boolean notify) {
        synchronized (this.lock) {
            this.result = result;
            this.pollingInProgress = false;
            if (notify) {
                this.lock.notify();
            }
        }
    }
    
    /**
     * SUCCESSFUL enters StartUpload; every other result enters Failed with its own error code.
     */
    private enum PollingResult {
        SUCCESSFUL {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new StartUpload(services));
            }
        },
        UNEXPECTED_STATUS {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CHECK_DEVICE_STATUS_UNEXPECTED_STATUS_ERROR));
            }
        },
        COMMUNICATION_FAILED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CHECK_DEVICE_STATUS_COMMUNICATION_ERROR));
            }
        },
        TIMEOUT {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CHECK_DEVICE_STATUS_TIMEOUT));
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
