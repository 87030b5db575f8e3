/*
 * Base of the firmware-update worker states. Each state holds the shared services and its own
 * type, says which state types may follow it, and does its work in onEntry. A state usually ends
 * its onEntry by asking the state manager to change state and then calling the manager's onEntry,
 * so control passes from state to state along one call chain. Cancellation is a flag guarded by a
 * per-state lock object.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.powerrouter.core.device.firmwareupdate.worker.ErrorCode;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;

public abstract class AbstractFirmwareUpdateState {

    protected FirmwareUpdateStateType type;
    protected IFirmwareUpdateWorkerServices services;

    protected boolean cancelled;
    protected Object lock;

    public AbstractFirmwareUpdateState(IFirmwareUpdateWorkerServices services, FirmwareUpdateStateType stateType) {
        this.services = services;
        this.type = stateType;
        this.cancelled = false;
        this.lock = new Object();
    }

    public FirmwareUpdateStateType getType() {
        return this.type;
    }

    /**
     * Called on a transition to a new state. <br>
     * The changing or accessing of state specific data can occur here.
     */
    public void onTransition(AbstractFirmwareUpdateState newState) {}

    abstract public boolean isTransitionValid(AbstractFirmwareUpdateState newState);

    abstract public void onEntry();

    /**
     * A state calls this before moving on; if this state was cancelled, it diverts to Failed with
     * CANCELLED instead of letting the manager enter the next state.
     */
    void onEntryIfNotCancelled() {

        if (this.isCancelled()) {
            this.services.getStateManager().changeState(new Failed(this.services, ErrorCode.CANCELLED));
        } else {
            this.services.getStateManager().onEntry();
        }
    }

    public boolean isCancelled() {
        synchronized (this.lock) {
            return this.cancelled;
        }
    }

    public void cancel() {
        synchronized (this.lock) {
            this.cancelled = true;
        }
    }

    /**
     * Matches on type only and returns true on the first listed type equal to the new state's
     * type; with no types listed, every transition is refused.
     */
    protected boolean validate(AbstractFirmwareUpdateState newState, FirmwareUpdateStateType... validStates) {
        for (FirmwareUpdateStateType validState : validStates) {
            if (newState.getType() == validState) {
                return true;
            }
        }
        return false;
    }
}
