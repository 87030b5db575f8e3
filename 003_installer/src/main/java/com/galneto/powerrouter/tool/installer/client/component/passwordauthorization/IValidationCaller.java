package com.galneto.powerrouter.tool.installer.client.component.passwordauthorization;

/**
 * interface for calling the field validation from the presenter of the {@link PasswordAuthorizationPresenter} .
 * 
 * @category Presentation
 */

public interface IValidationCaller {
    /**
     * Handle the result of the password validation.
     * 
     * @param validationResult
     */
    public void validateFields(boolean validationResult);
}
