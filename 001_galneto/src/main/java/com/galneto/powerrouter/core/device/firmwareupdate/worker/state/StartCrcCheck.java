/*
 * Asks the device to start its CRC check, then moves the update to the CRC check state, or to a
 * failed state on a communication error; those two are the only successor states it accepts.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.ErrorCode;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;

public class StartCrcCheck extends AbstractFirmwareUpdateState {

    public StartCrcCheck(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.START_CRCCHECK);
    }

    @Override
    public void onEntry() {
        try {
            services.getMessageSender().sendStartCheck();
            services.getStateManager().changeState(new CrcCheck(services));
        } catch (NoResponseException e) {
            services.getStateManager().changeState(new CrcCheck(services));
        } catch (CommunicatorException e) {
            services.getStateManager().changeState(new Failed(services, ErrorCode.STARTING_CRC_CHECK_COMMUNICATION_FAILED));
        }

        // Runs after one of the three branches above has requested a successor state.
        onEntryIfNotCancelled();
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.CRCCHECK, FirmwareUpdateStateType.FAILED);
    }

}
