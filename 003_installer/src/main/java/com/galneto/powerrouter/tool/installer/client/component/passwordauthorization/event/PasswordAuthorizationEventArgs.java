package com.galneto.powerrouter.tool.installer.client.component.passwordauthorization.event;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;

/**
 * The class that holds the event args with the result of a password authorization.
 * 
 * @category Presentation
 */
public class PasswordAuthorizationEventArgs extends ConfirmEventArgs {
    /**
     * Fixed at construction; the view passes the presenter's validation result through unchanged.
     */
    private final boolean authorizationSuccessful;

    /**
     * Create a new PasswordAuthorizationEventArgs with the given parameters.
     * 
     * @param authorizationSuccessful
     */
    public PasswordAuthorizationEventArgs(boolean authorizationSuccessful) {
	this.authorizationSuccessful = authorizationSuccessful;
    }

    /** @return boolean indicating whether authorization was succesfull. */
    public boolean isAuthorizationSuccessful() {
	// False means the entered password was rejected.
	return authorizationSuccessful;
    }
}
