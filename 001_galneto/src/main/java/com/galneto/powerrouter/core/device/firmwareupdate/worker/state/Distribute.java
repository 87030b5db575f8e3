/*
 * Waits for the device to finish distributing new firmware, polling its status on one background
 * thread while onEntry blocks on the lock. run reschedules itself while the device still reports
 * DISTRIBUTE, and for platform modules also while it reports CRC_CHECK or gives no reply. It reads
 * the IDLE parameter to decide the outcome. onEntry allows one timeout retry that forces
 * distribution again before giving up. The stored DistributeResult then changes to Finished or
 * Failed and hands control to the state manager's onEntry.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.DeviceStatusResponse;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.ErrorCode;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateDeviceStatus;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Polls the device for the status of the firmware distribution, once every polling period (in milliseconds) of the
 * configured timings.
 *
 */
public class Distribute extends AbstractFirmwareUpdateState implements Runnable {

    private static final int FIRMWAREUPDATE_PARAM_NOT_AVAILABLE = 0;
    private static final int FIRMWAREUPDATE_UPDATE_SUCCESS = 37;
    private static final int FIRMWAREUPDATE_BOOTLOADER_ERROR = 54;

    /**
     * With 1, the first timeout forces distribution again (timeouts 0 < 1) and the second stores
     * TIMEOUT (1 < 1 is false), so onEntry waits at most two distribution timeouts.
     */
    public static final int TIMEOUT_RETRY_LIMIT = 1;
    /**
     * Number of extra polls allowed after an IDLE reply whose param is
     * FIRMWAREUPDATE_PARAM_NOT_AVAILABLE.
     */
    public static final int NOPARAM_RETRY_LIMIT = 1;

    private final Object lock = new Object();

    private final ScheduledExecutorService executor;

    private boolean distributeInProgress = false;
    private DistributeResult distributeResult;
    /**
     * Read and changed only on the poll thread, under lock, in processStatusResponse; it is never
     * reset, so it counts across the whole life of this instance.
     */
    private int noParamCount = 0;

    public Distribute(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.DISTRIBUTE);
        // Each Distribute object gets its own executor; onTransition shuts it down, so an instance
        // cannot poll after it has been left.
        this.executor =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "distribute");
                }
            });
    }

    @Override
    public void onEntry() {
        // Local to one onEntry call; counts the waits that ended with no result stored.
        int timeouts = 0;
        synchronized (this.lock) {
            this.distributeInProgress = true;
            this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
            // A loop rather than a single wait lets a forced-distribution retry wait another full
            // timeout. It ends only when a result is stored by the poll thread, by cancel, by a
            // second timeout or by an interrupt. The forced distribution does not restart polling;
            // the existing poll chain keeps running on its own.
            while (this.distributeInProgress) {
                try {
                    // Wait until a distribution result is set or the distribution timeout elapses
                    this.lock.wait(this.services.getTimings().getDistributionTimeout());
                    if (this.distributeInProgress) {
                        if (timeouts++ < TIMEOUT_RETRY_LIMIT) {
                            // Retry by forcing the distribution again
                            this.services.getMessageSender().forceDistribution();
                        } else {
                            this.setDistributingResult(DistributeResult.TIMEOUT, false);
                        }
                    }
                } catch (InterruptedException e) {
                    // Stores INTERRUPTED without notify because this thread is the waiter;
                    // clearing the flag ends the loop.
                    this.setDistributingResult(DistributeResult.INTERRUPTED, false);
                }
            }

            // process runs while the lock is still held, and the state manager's onEntry then
            // carries on with the new state on this same thread.
            this.distributeResult.process(this.services);
            this.services.getStateManager().onEntry();
        }
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.FINISHED, FirmwareUpdateStateType.FAILED);
    }

    @Override
    public void onTransition(AbstractFirmwareUpdateState newState) {
        // shutdownNow cancels any pending poll so no late run() sets a result on this state.
        this.executor.shutdownNow();
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            super.cancel();
            // Only a running distribution is marked CANCELLED; notify wakes onEntry, which then
            // goes to Failed with CANCELLED.
            if (this.distributeInProgress) {
                this.setDistributingResult(DistributeResult.CANCELLED, true);
            }
        }
    }

    @Override
    public void run() {
        try {
            DeviceStatusResponse statusResponse;
            // Platform modules are matched by enum identity. For them a CRC_CHECK status or no
            // reply means distribution has not started yet, so the poll is repeated; other
            // statuses go through processStatusResponse.
            if (ModuleType.PLATFORM == this.services.getStateManager().getUpdatingModuleInfo()
                .getModuleFirmwareVersion().getModuleType()) {
                try {
                    statusResponse = this.services.getMessageSender().sendStatus();
                    if (FirmwareUpdateDeviceStatus.CRC_CHECK == statusResponse.getStatus()) {
                        this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
                    } else {
                        this.processStatusResponse(statusResponse);
                    }
                } catch (NoResponseException e) {
                    this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
                }
            } else {
                statusResponse = this.services.getMessageSender().sendStatus();
                this.processStatusResponse(statusResponse);
            }
        } catch (CommunicatorException e) {
            // Any other communication error ends the wait at once through notify.
            this.setDistributingResult(DistributeResult.COMMUNICATION_FAILED, true);
        }
    }

    private void processStatusResponse(DeviceStatusResponse statusResponse) {
        // DISTRIBUTE keeps polling, IDLE ends polling with an outcome taken from the parameter,
        // and any other status is UNEXPECTED_STATUS.
        switch (statusResponse.getStatus()) {
            case DISTRIBUTE:
                this.executor.schedule(this, this.services.getTimings().getPollingPeriod(), TimeUnit.MILLISECONDS);
                break;
            case IDLE:
                // The param is cast to int so it can be matched against the named constants; any
                // value other than those three is UNEXPECTED_PARAM.
                int param = (int) statusResponse.getParam();
                switch (param) {
                    case FIRMWAREUPDATE_UPDATE_SUCCESS:
                        this.setDistributingResult(DistributeResult.SUCCESSFUL, true);
                        break;
                    case FIRMWAREUPDATE_BOOTLOADER_ERROR:
                        this.setDistributingResult(DistributeResult.BOOTLOADER_ERROR, true);
                        break;
                    case FIRMWAREUPDATE_PARAM_NOT_AVAILABLE:
                        // Guards noParamCount against cancel and onEntry. With limit 1, the first
                        // zero param raises the count to 1 and polls again; the second finds 1 < 1
                        // false and stores ZERO_PARAM.
                        synchronized (this.lock) {
                            if (this.noParamCount < NOPARAM_RETRY_LIMIT) {
                                this.noParamCount++;
                                this.executor.schedule(this, this.services.getTimings().getPollingPeriod(),
                                    TimeUnit.MILLISECONDS);
                            } else {
                                this.setDistributingResult(DistributeResult.ZERO_PARAM, true);
                            }
                        }
                        break;
                    default:
                        this.setDistributingResult(DistributeResult.UNEXPECTED_PARAM, true);
                }
                break;
            default:
                this.setDistributingResult(DistributeResult.UNEXPECTED_STATUS, true);
        }
    }

    /**
     * Clearing the flag is what ends onEntry's loop. notify is true from the poll thread and
     * cancel, and false from onEntry, which is the waiter.
     */
    private void setDistributingResult(DistributeResult distributeResult, boolean notify) {
        synchronized (this.lock) {
            this.distributeResult = distributeResult;
            this.distributeInProgress = false;
            if (notify) {
                this.lock.notify();
            }
        }
    }

    /**
     * SUCCESSFUL and BOOTLOADER_ERROR both go to Finished, the latter after reporting
     * DIST_BOOTLOADER_ERROR; every other result goes to Failed with its own error code.
     */
    private enum DistributeResult {
        SUCCESSFUL {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Finished(services));
            }
        },
        BOOTLOADER_ERROR {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                // Report an error, but continue with updating the rest of the modules
                services.getProgressManager().errorOccurred(ErrorCode.DIST_BOOTLOADER_ERROR);
                services.getStateManager().changeState(new Finished(services));
            }
        },
        UNEXPECTED_STATUS {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.DISTRIBUTION_RECEIVED_ERROR_STATUS));
            }
        },
        UNEXPECTED_PARAM {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.DIST_UNEXPECTED_PARAM));
            }
        },
        ZERO_PARAM {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.DIST_ZERO_PARAM));
            }
        },
        COMMUNICATION_FAILED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.DISTRIBUTION_COMMUNICATION_FAILED));
            }
        },
        TIMEOUT {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.DISTRIBUTION_TIMEOUT));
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
