/*
 * Ends an update after an error. onEntry reports its error code to the progress manager, then
 * moves to Idle and lets the state manager enter it, so a failure leaves the worker back in Idle.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.powerrouter.core.device.firmwareupdate.worker.ErrorCode;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;

public class Failed extends AbstractFirmwareUpdateState {

    private final ErrorCode errorCode;

    public Failed(IFirmwareUpdateWorkerServices services, ErrorCode errorCode) {
        super(services, FirmwareUpdateStateType.FAILED);
        this.errorCode = errorCode;
    }

    @Override
    public void onEntry() {
        this.services.getProgressManager().errorOccurred(this.errorCode);
        this.services.getStateManager().changeState(new Idle(this.services));
        this.services.getStateManager().onEntry();
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        // Idle is the only state allowed to follow.
        return validate(newState, FirmwareUpdateStateType.IDLE);
    }
}
