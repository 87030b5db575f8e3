package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox;

/**
 * Shared by single text boxes and by composites such as TimePicker, which require every part to
 * pass. In the shown implementations, setValidate(false) makes any text count as valid, empty text
 * included, even when required is set.
 */
public interface InputWithValidation {

	/**
	 * Runs all the stored validators.<br>
	 * <br>
	 * For this function to do something useful, some validators should be
	 * added, e.g. using {@link InputWithManualValidators}.
	 * 
	 * @see #validate(boolean)
	 * @return boolean that tells you if the value in the textbox was valid
	 */
	boolean validate();

	/**
	 * Runs the validate-function with the possibility to show an invalid marking
	 * in the textbox or not
	 * 
	 * @param showErrorOnField
	 *            a flag to enable showing the invalid markings
	 * @return boolean that tells you if the value in the textbox was valid
	 */
	boolean validate(boolean showErrorOnField);

	/**
	 * Sets whether an empty value is considered valid or not. <br>
	 * 
	 * @param required
	 *            true make an empty value invalid, false makes an empty input
	 *            valid
	 */
	void setRequired(boolean required);

	/**
	 * Returns true if a not-empty value is required.
	 * 
	 * @return boolean whether an empty input is considered valid
	 */
	boolean isRequired();

	/**
	 * Checks if the input is trimmed-empty.
	 * 
	 * @return true if the input is empty after trimming.
	 */
	boolean isEmpty();

	/**
	 * Sets the control to not validate anym more.
	 * 
	 * @param doValidation
	 *            set to true to validate, false sets the control validating
	 *            false positives.
	 */
	void setValidate(boolean doValidation);
}
