/*
 * Drives a firmware update of several device modules as a state machine run on one background
 * thread. start fills a priority queue with the updatable modules, resets the counters, switches
 * to PollDeviceStatus and hands this object to a single-thread executor, whose run enters the
 * current state. The states reach back through a FirmwareUpdateWorkerServices bundle in which this
 * same object acts as state manager, progress manager and timings. Progress fields are guarded by
 * a private lock, while start, cancel and getProgress synchronize on the worker itself.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import com.galneto.powerrouter.communication.IConnectionManager;
import com.galneto.powerrouter.communication.IDeviceControl;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.core.device.firmwareupdate.api.IFirmwareUpdateWorker;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.AvailableFirmwareUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.ModuleUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.state.AbstractFirmwareUpdateState;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.state.Idle;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.state.PollDeviceStatus;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Core of the firmware update process: runs the update states for the queued modules and keeps track of progress and errors
 */
public class FirmwareUpdateWorker implements IFirmwareUpdateWorker, IFirmwareUpdateProgressManager, IFirmwareUpdateStateManager, IFirmwareUpdateTimings, Runnable
{
    private static final Logger LOGGER = LoggerFactory.getLogger(FirmwareUpdateWorker.class);

    /**
     * Volatile so the executor thread and callers of start, cancel and getProgress see the
     * reference that changeState writes outside the lock.
     */
    private volatile AbstractFirmwareUpdateState state;
    /**
     * Modules still to be updated; pollNextModule takes from it and its remaining size drives
     * moduleIndex.
     */
    private Queue<ModuleUpdateInfo> queue;
    private ModuleUpdateInfo updatingModule;
    /**
     * Copy of the state's type kept under the lock, so collectProgressInfo reads it without
     * touching the state object.
     */
    private FirmwareUpdateStateType stateType;
    private DeviceStatusResponse lastStatusResponse;
    private List<FirmwareUpdateDeviceError> errors;
    private int moduleCount;
    private int moduleIndex;
    /**
     * Monitor for the progress fields; it is separate from the object monitor of the synchronized
     * methods, so holding one does not exclude the other.
     */
    private Object lock;
    private IFirmwareUpdateWorkerServices services;
    private final ExecutorService workerExecutor;
    private long pollingPeriod;
    private long distributionTimeout;
    private long startUploadTimeout;

    public FirmwareUpdateWorker(IPowerRouterMessageSender powerRouterMessageSender, IConnectionManager connectionManager, IDeviceControl deviceControl
        , long pollingPeriod, long distributionTimeout, long startUploadTimeout){
        state = new Idle(services);
        stateType = state.getType();
        // Modules with the lowest orderNr are polled first
        queue = new PriorityQueue<>(ModuleType.values().length, new Comparator<ModuleUpdateInfo>()
        {
            @Override
            public int compare(ModuleUpdateInfo o1, ModuleUpdateInfo o2)
            {
                // Ascending by update order number: order 1 is polled before order 3. The initial
                // capacity is the number of module types.
                return (int)(o1.getUpdateOrderNr() - o2.getUpdateOrderNr());
            }
        });
        this.moduleCount = 0;
        this.errors = new ArrayList<>();
        this.pollingPeriod = pollingPeriod;
        this.distributionTimeout = distributionTimeout;
        this.startUploadTimeout = startUploadTimeout;
        this.lock = new Object();
        // The worker passes itself for three roles and to the message sender, so every state works
        // against this one object.
        this.services = new FirmwareUpdateWorkerServices(new FirmwareUpdateMessageSender(powerRouterMessageSender, deviceControl, connectionManager, this), this, this, this);

        // One named thread runs every submitted task, so two runs of the state machine never
        // overlap on this executor.
        workerExecutor = Executors.newSingleThreadExecutor(
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "firmwareUpdateWorker");
                }
            });
    }

    /**
     * Start firmware update process
     */
    @Override
    public synchronized void start(AvailableFirmwareUpdateInfo availableUpdate) throws FirmwareUpdateException
    {
        LOGGER.info("starting firmware update process...");
        // A second start while an update is in progress fails instead of refilling the queue.
        if (state.getType().inProgress())
        {
            throw new FirmwareUpdateException("firmware update already in progress");
        }

        // If nothing needs to be updated, just return
        if (availableUpdate.getUpdateableModulesInfo().isEmpty()){
            LOGGER.info("firmware update not started: no updatable modules");
            return;
        }

        LOGGER.info("modules that will be updated: {}", availableUpdate.getUpdateableModulesInfo());

        // Counters and errors are cleared before the new count and queue are set, and the state
        // becomes PollDeviceStatus before the executor runs, because run enters whatever state is
        // current.
        resetProgressParameters();
        setModuleCount(availableUpdate.getUpdateableModulesInfo().size());
        setQueue(availableUpdate.getUpdateableModulesInfo());
        changeState(new PollDeviceStatus(services));
        workerExecutor.execute(this);
    }

    /**
     * If firmware update in progress, cancel the current state. If no update in progress, do nothing
     */
    @Override
    public synchronized void cancel(){
        if (state.getType().inProgress()){
            state.cancel();
        }
    }

    /**
     * Get firmware update progress
     */
    @Override
    public synchronized Progress getProgress(){
        return collectProgressInfo();
    }

    /**
     * Execute current state
     */
    @Override
    public void run()
    {
        // Called on the executor thread; it enters the state that is current at that moment,
        // normally the one start set.
        state.onEntry();
    }

    /**
     * Change to a new state
     * @param newState the new state
     */
    @Override
    public void changeState(AbstractFirmwareUpdateState newState) {
        // The outgoing state's onTransition runs and stateType is updated under the lock before
        // the state field is replaced, so the old state is notified while still current.
        LOGGER.info("changing state from {} to {}", state.getType(), newState.getType());
        synchronized (lock){
            state.onTransition(newState);
            setStateType(newState.getType());
        }
        state = newState;
    }

    @Override
    public FirmwareUpdateStateType getStateType() {
        synchronized (lock) {
            return state.getType();
        }
    }

    @Override
    public long getPollingPeriod() {
        return pollingPeriod;
    }

    @Override
    public long getDistributionTimeout() {
        return distributionTimeout;
    }

    @Override
    public long getStartUploadTimeout() {
        return startUploadTimeout;
    }

    @Override
    public ModuleUpdateInfo getUpdatingModuleInfo() {
        synchronized (lock){
            return updatingModule;
        }
    }

    @Override
    public boolean isUpdateCompleted() {
        // FINISHED with modules still queued does not count as completed.
        return FirmwareUpdateStateType.FINISHED == state.getType() && (queue.isEmpty());
    }

    /**
     * Set last received update status response
     * @param statusResponse last received status response
     */
    @Override
    public void setStatusResponse(DeviceStatusResponse statusResponse){
        synchronized (lock) {
            this.lastStatusResponse = statusResponse;
        }
    }

    @Override
    public void errorOccurred(ErrorCode errorCode){
        synchronized (lock){
            // The error records the last status response and the firmware version of the module
            // pollNextModule last returned.
            FirmwareUpdateDeviceError error = new FirmwareUpdateDeviceError(errorCode, lastStatusResponse, updatingModule.getModuleFirmwareVersion());
            LOGGER.error("error occurred: {}", error);
            errors.add(error);
        }

    }

    @Override
    public void setModuleCount(int moduleCount) {
        synchronized (lock) {
            this.moduleCount = moduleCount;
        }
    }

    /**
     * Set the modules queue to a given list of modules
     * @param modulesUpdateInfo queue to set
     */
    @Override
    public void setQueue(List<ModuleUpdateInfo> modulesUpdateInfo) {
        // Cleared first so modules from an earlier run never mix in; order comes from the
        // comparator, not from the list.
        queue.clear();
        queue.addAll(modulesUpdateInfo);
    }

    @Override
    public Progress collectProgressInfo() {
        synchronized (lock) {
            // The progress status is derived from the state type together with moduleIndex and
            // moduleCount; the parameter stays 0 until a status response has been set.
            FirmwareUpdateProgressStatus firmwareUpdateProgressStatus = stateType.toProgressType(moduleIndex, moduleCount);
            long parameter = (lastStatusResponse == null) ? 0L : lastStatusResponse.getParam();
            // The worker's own error list is handed over, so a returned Progress shows errors
            // added later and is emptied by the next reset.
            return new Progress(firmwareUpdateProgressStatus, parameter, moduleCount, moduleIndex, errors);
        }
    }

    /**
     * Set the firmware update process status
     * @param stateType firmware update process status
     */
    @Override
    public void setStateType(FirmwareUpdateStateType stateType) {
        synchronized (lock) {
            this.stateType = stateType;
        }
    }

    /**
     * Execute the current state
     */
    @Override
    public void onEntry() {
        state.onEntry();
    }

    /**
     * Set the current firmware process progress
     * @param moduleIndex current firmware process progress
     */
    @Override
    public void setModuleIndex(int moduleIndex){
        synchronized (lock) {
            this.moduleIndex = moduleIndex;
        }
    }

    /**
     * Poll next module from module queue
     */
    @Override
    public void pollNextModule(){
        synchronized (lock) {
            updatingModule = queue.poll();
            // With 3 modules the first poll leaves 2 queued and gives index 1, the third gives 3;
            // polling an empty queue sets updatingModule to null and index to moduleCount.
            moduleIndex = moduleCount - queue.size();
        }
    }

    /**
     * The queue, updatingModule and lastStatusResponse are left as they are; start refills the
     * queue afterwards.
     */
    private void resetProgressParameters(){
        synchronized (lock) {
            moduleCount = 0;
            moduleIndex = 0;
            errors.clear();
        }
    }

}
