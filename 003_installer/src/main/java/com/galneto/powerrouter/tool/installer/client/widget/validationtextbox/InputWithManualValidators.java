package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox;

import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;

/**
 * Live validators can be cleared through this interface, but they are added only on the
 * implementing class.
 */
public interface InputWithManualValidators extends InputWithValidation{

	/**
	 * Adds a custom validator which is run when the validate-method is called.
	 * 
	 * @see InputWithValidation#validate()
	 * 
	 * @param validator
	 *            the input-String validator to add
	 * @see com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator
	 */
	void addValidator(Validator<String> validator);

	/**
	 * Clears all the registered validators.
	 * 
	 */
	void clearValidators();

	/**
	 * Clears all the registered live validators.
	 * 
	 */
	void clearLiveValidators();

}
