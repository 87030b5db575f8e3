package com.galneto.powerrouter.tool.installer.client.component.passwordauthorization;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentPresenter;

/**
 * Interface for a PasswordAuthorization popup. This popup asks the user to enter a password.
 * 
 * @category MVP
 */
public interface PasswordAuthorizationPresenter extends ConfirmContentPresenter {

    /**
     * Validate the given password.
     * 
     * @param password
     *            the password under test.
     * @param validationCaller
     *            receives the validation result.
     */
    void validatePassword(final String password, final IValidationCaller validationCaller);

    /**
     * focus on the password field
     */
    void focus();

}
