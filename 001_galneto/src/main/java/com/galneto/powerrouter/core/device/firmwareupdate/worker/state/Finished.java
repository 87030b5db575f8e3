package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;

/**
 * Ends one module. It goes to Idle when the whole update is completed, and otherwise to
 * StartUpload for the next module.
 */
public class Finished extends AbstractFirmwareUpdateState {

    public Finished(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.FINISHED);
    }

    @Override
    public void onEntry() {

        if (this.services.getProgressManager().isUpdateCompleted()) {
            this.services.getStateManager().changeState(new Idle(this.services));
            this.services.getStateManager().onEntry();
        } else {
            this.services.getStateManager().changeState(new StartUpload(this.services));
            // If this state was cancelled, StartUpload is not entered and the update fails with
            // CANCELLED.
            this.onEntryIfNotCancelled();
        }

    }

    @Override
    public void onTransition(AbstractFirmwareUpdateState newState) {
        // Set the module index and poll next module when necessary.
        if (FirmwareUpdateStateType.IDLE == newState.getType()) {
            // The update is completed, so the module index is reset
            this.services.getProgressManager().setModuleIndex(0);
        } else if (FirmwareUpdateStateType.START_UPLOAD == newState.getType()) {
            // There are still modules to be updated, so move on to the next module
            this.services.getProgressManager().pollNextModule();
        }
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.IDLE, FirmwareUpdateStateType.START_UPLOAD);
    }
}
