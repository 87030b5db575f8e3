/*
 * Gives firmware update states the message sender, state manager, progress manager and timings,
 * with the state manager replaceable at runtime.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

public interface IFirmwareUpdateWorkerServices {

    public IFirmwareUpdateMessageSender getMessageSender();
    public IFirmwareUpdateStateManager getStateManager();
    public void setStateManager(IFirmwareUpdateStateManager stateManager);
    public IFirmwareUpdateProgressManager getProgressManager();
    public IFirmwareUpdateTimings getTimings();
}
