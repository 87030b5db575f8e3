/*
 * Resting state of the worker. Entering it resumes the heartbeat that PollDeviceStatus paused, and
 * it accepts only a move to the CHECK_DEVICE_STATUS type that PollDeviceStatus uses.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Idle extends AbstractFirmwareUpdateState {

    private static final Logger LOGGER = LoggerFactory.getLogger(Idle.class);

    public Idle(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.IDLE);
    }

    @Override
    public void onEntry() {
        LOGGER.info("entering {} state", FirmwareUpdateStateType.IDLE);
        // Unlike the other states, onEntry here does not call the state manager's onEntry, so the
        // chain of entries stops at Idle.
        this.services.getMessageSender().resumeHeartBeat();
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.CHECK_DEVICE_STATUS);
    }
}
