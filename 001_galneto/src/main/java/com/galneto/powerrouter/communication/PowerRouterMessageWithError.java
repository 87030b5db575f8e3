/*
 * Adds an optional error message of type E to a power router message. A null error means success,
 * so isSuccessful turns false once setErrorMessage stores a non-null value and turns true again if
 * null is stored.
 */
package com.galneto.powerrouter.communication;

public class PowerRouterMessageWithError<E extends PowerRouterMessage> extends PowerRouterMessage {

    private E errorMessage;

    public PowerRouterMessageWithError(MessageDef messageDef) {
        super(messageDef);

    }

    public PowerRouterMessageWithError(InterfaceVersionNumber version, MessageDef messageDef) {
        super(version, messageDef);
    }

    /**
     *
     * @return true when the message has no errors
     */
    public boolean isSuccessful() {
        return errorMessage == null;
    }

    public void setErrorMessage(E errorMessage) {
        this.errorMessage = errorMessage;
    }

    public E getErrorMessage() {
        return errorMessage;
    }
}
