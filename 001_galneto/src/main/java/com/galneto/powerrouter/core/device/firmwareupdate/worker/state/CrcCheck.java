/*
 * Waits for a device to finish its CRC check after an upload by polling its status on one
 * background thread. onEntry schedules the first poll and blocks on the lock. run reschedules
 * itself while the device stays in CRC_CHECK, and every ending case stores a CrcCheckResult and
 * wakes the waiter. The stored result then picks the next state, Distribute or Failed, before the
 * state manager's onEntry is called. cancel and onTransition end the wait or drop pending polls.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.DeviceStatusResponse;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.ErrorCode;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class CrcCheck extends AbstractFirmwareUpdateState implements Runnable {

    private boolean crcCheckInProgress = false;
    private CrcCheckResult crcCheckResult;

    /**
     * Hides the inherited lock field; onEntry, cancel and setPollingResult in this class all
     * synchronize on this object, so wait and notify pair up on it.
     */
    private Object lock = new Object();

    /**
     * One thread named checkCRC runs every poll, so two polls never overlap.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "checkCRC");
        }
    });

    public CrcCheck(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.CRCCHECK);
    }

    @Override
    public void onEntry() {
        synchronized (this.lock) {
            this.crcCheckInProgress = true;
            // The first poll runs one polling period after entry, not at once.
            this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
            try {
                // wait releases the lock so the poll thread can store a result; it returns on
                // notify or after one distribution timeout, and unlike the other polling states
                // there is no retry loop here.
                this.lock.wait(this.services.getTimings().getDistributionTimeout());
                // A flag still set means no result arrived in time, so TIMEOUT is stored; notify
                // is false because this thread is the waiter itself.
                if (this.crcCheckInProgress) {
                    this.setPollingResult(CrcCheckResult.TIMEOUT, false);
                }
            } catch (InterruptedException e) {
                this.setPollingResult(CrcCheckResult.INTERRUPTED, false);
            }
            // The stored result chooses the next state; the state manager's onEntry then runs
            // while this thread still holds the lock.
            this.crcCheckResult.process(this.services);
            this.services.getStateManager().onEntry();
        }
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.DISTRIBUTE, FirmwareUpdateStateType.FAILED);
    }

    @Override
    public void onTransition(AbstractFirmwareUpdateState newState) {
        // shutdownNow drops any scheduled poll so no run() sets a result on this state after it
        // has been left.
        this.executor.shutdownNow();
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            super.cancel();
            // CANCELLED is stored only while the check is running; once a result is set, a later
            // cancel leaves it in place.
            if (this.crcCheckInProgress) {
                this.setPollingResult(CrcCheckResult.CANCELLED, true);
            }
        }
    }

    @Override
    public void run() {
        try {
            DeviceStatusResponse statusResponse;
            // Platform modules are matched by component id. For them a missing reply ends the
            // check as successful; for other modules only the outer CommunicatorException handler
            // applies.
            if (ModuleType.PLATFORM.getComponentId() == this.services.getStateManager().getUpdatingModuleInfo().getModuleFirmwareVersion().getModuleType().getComponentId()) {
                try {
                    statusResponse = this.services.getMessageSender().sendStatus();
                    this.processStatusResponse(statusResponse);
                } catch (NoResponseException e) {
                    // No response from a platform module is treated as a successful CRC check
                    this.setPollingResult(CrcCheckResult.SUCCESSFUL, true);
                }
            } else {
                statusResponse = this.services.getMessageSender().sendStatus();
                this.processStatusResponse(statusResponse);
            }
        } catch (CommunicatorException e) {
            // Any communication error ends polling, and notify wakes onEntry at once instead of
            // leaving it to wait out the timeout.
            this.setPollingResult(CrcCheckResult.COMMUNICATION_FAILED, true);
        }
    }

    private void processStatusResponse(DeviceStatusResponse statusResponse) {
        // CRC_CHECK means the device is still checking, so another poll is scheduled; DISTRIBUTE
        // means the check passed; every other status ends as UNEXPECTED_STATUS.
        switch (statusResponse.getStatus()) {
            case CRC_CHECK:
                this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
                break;
            case DISTRIBUTE:
                this.setPollingResult(CrcCheckResult.SUCCESSFUL, true);
                break;
            default:
                this.setPollingResult(CrcCheckResult.UNEXPECTED_STATUS, true);
        }
    }

    /**
     * onEntry and cancel read the cleared in-progress flag to know a result is set. notify is true
     * when called from the poll thread or cancel, and false from onEntry, which is the waiter.
     */
    private void setPollingResult(CrcCheckResult crcCheckResult, boolean notify) {
        synchronized (this.lock) {
            this.crcCheckResult = crcCheckResult;
            this.crcCheckInProgress = false;
            if (notify) {
                this.lock.notify();
            }
        }
    }

    /**
     * Only SUCCESSFUL moves on: it first tells the device to force distribution and then enters
     * Distribute. All other results enter Failed with their own error code.
     */
    private enum CrcCheckResult {
        SUCCESSFUL {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getMessageSender().forceDistribution();
                services.getStateManager().changeState(new Distribute(services));
            }
        },
        COMMUNICATION_FAILED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CHECKING_CRC_COMMUNICATION_FAILED));
            }
        },
        UNEXPECTED_STATUS {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CHECKING_CRC_UNEXPECTED_STATUS));
            }
        },
        TIMEOUT {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CHECKING_CRC_TIMEOUT));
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
