/*
 * Bundles the four collaborators a firmware update state needs and hands them out through getters.
 * Only the state manager can be swapped with setStateManager, after which every later
 * getStateManager call returns the new one; the message sender, progress manager and timings stay
 * fixed from construction.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

public class FirmwareUpdateWorkerServices implements IFirmwareUpdateWorkerServices {

    private final IFirmwareUpdateMessageSender messageSender;
    /**
     * Not final, unlike the other three, so setStateManager can replace it.
     */
    private IFirmwareUpdateStateManager stateManager;
    private final IFirmwareUpdateProgressManager progressManager;
    private final IFirmwareUpdateTimings timings;

    public FirmwareUpdateWorkerServices(IFirmwareUpdateMessageSender messageSender, IFirmwareUpdateStateManager stateManager, IFirmwareUpdateProgressManager progressManager, IFirmwareUpdateTimings timings){
        this.messageSender = messageSender;
        this.stateManager = stateManager;
        this.progressManager = progressManager;
        this.timings = timings;
    }

    @Override
    public IFirmwareUpdateMessageSender getMessageSender(){
        return messageSender;
    }

    @Override
    public IFirmwareUpdateStateManager getStateManager() {
        return stateManager;
    }

    @Override
    public void setStateManager(IFirmwareUpdateStateManager stateManager) {
        this.stateManager = stateManager;
    }

    @Override
    public IFirmwareUpdateTimings getTimings() {
        return timings;
    }

    @Override
    public IFirmwareUpdateProgressManager getProgressManager() {
        return progressManager;
    }
}
