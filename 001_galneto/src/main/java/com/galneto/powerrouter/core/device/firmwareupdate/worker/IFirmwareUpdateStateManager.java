/*
 * Lets firmware update states switch the current state, read or record its type, enter the current
 * state and find the module being updated; FirmwareUpdateWorker implements it.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import com.galneto.powerrouter.core.device.firmwareupdate.manager.ModuleUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.state.AbstractFirmwareUpdateState;

public interface IFirmwareUpdateStateManager {

    public void changeState(AbstractFirmwareUpdateState newState);
    public FirmwareUpdateStateType getStateType();
    public void setStateType(FirmwareUpdateStateType stateType);
    public void onEntry();
    public ModuleUpdateInfo getUpdatingModuleInfo();
}
