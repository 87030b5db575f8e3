package com.galneto.powerrouter.tool.installer.client.widget.validationtextbox;

import com.google.gwt.event.dom.client.KeyPressEvent;
import com.google.gwt.event.dom.client.KeyPressHandler;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.ui.TextBox;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.NumberRangeValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.NumberValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks its trimmed text on validate and on every value change. After a key is released, it
 * restores the earlier text when the live validators reject the new input.
 */
public class TextBoxWithValidation extends TextBox implements
		InputWithManualValidators {

	private final List<Validator<String>> validators = new ArrayList<Validator<String>>();
	private final List<Validator<String>> liveValidators = new ArrayList<Validator<String>>();
	private boolean required = true;
	private boolean validate = true;
	private boolean manuallyUpdateHint = false;

	/**
	 * Holds the text and cursor from before the first key press. keyPressed keeps later presses,
	 * such as key repeat, from replacing that snapshot before key up.
	 */
	private String pressedText = "";
	private boolean keyPressed = false;
	private int cursorPosition = 0;

	public TextBoxWithValidation() {
		super();
		addLiveHandler();
		addValueChangeHandler();
	}

	public TextBoxWithValidation(boolean manuallyUpdateHint) {
		super();
		addLiveHandler();
		addValueChangeHandler();
		this.manuallyUpdateHint = manuallyUpdateHint;
	}

	public TextBoxWithValidation(boolean manuallyUpdateHint, boolean required) {
		super();
		addLiveHandler();
		addValueChangeHandler();
		this.manuallyUpdateHint = manuallyUpdateHint;
		this.required = required;
	}

	/**
	 * Adds a custom validator which is run when the validate-method is called.
	 * 
	 * @see #validate()
	 * 
	 * @param validator
	 *            the {@link Validator} to add
	 */
	@Override
	public void addValidator(Validator<String> validator) {
		validators.add(validator);
		// Every add recomputes the title hint, which is taken from the first validator only.
		this.updateHintText();
	}

	/**
	 * Clears all the registered validators.
	 * 
	 */
	public void clearValidators() {
		// The title hint is not changed by clearing.
		validators.clear();
	}

	/**
	 * Clears all the registered live validators.
	 * 
	 */
	public void clearLiveValidators() {
		liveValidators.clear();
	}

	/**
	 * Registers a live validator that is called when the user enters a key into
	 * the TextBox.
	 * 
	 * @param validator
	 *            the {@link Validator} to be run on the input
	 */
	public void addLiveValidator(Validator<String> validator) {
		liveValidators.add(validator);
		this.updateHintText();
	}

	/**
	 * Runs all the stored validators.<br>
	 * <br>
	 * For this function to do something useful, you should add some validators
	 * using {@link #addValidator(Validator)}.
	 * 
	 * @see #addValidator(Validator)
	 * @see #validate(boolean)
	 * @return boolean that tells you if the value in the textbox was valid
	 */
	@Override
	public boolean validate() {
		this.updateHintText();
		// Always shows or clears the invalid marking. validate(false) only reports the result.
		return validate(true);
	}

	/**
	 * Sets whether an empty value is considered valid or not. Note that this
	 * value is true by default.
	 * 
	 * @param required
	 *            true make an empty value invalid, false makes an empty input
	 *            valid
	 */
	@Override
	public void setRequired(boolean required) {
		this.required = required;
	}

	/**
	 * Checks if the input is empty
	 * 
	 * @return true if the input is empty after trimming, false otherwise
	 */
	@Override
	public boolean isEmpty() {
		return getTrimmedText().isEmpty();
	}

	/**
	 * Returns the text of the textbox with surrounding whitespace removed.
	 * 
	 * @return the trimmed text
	 */
	public String getTrimmedText() {
		return getText().trim();
	}

	/**
	 * Returns true if a not-empty value is required.
	 * 
	 * @return boolean whether an empty input is considered valid
	 */
	@Override
	public boolean isRequired() {
		return required;
	}

	/**
	 * Runs the validate-function with the possibility to show an invalid marking
	 * in the textbox or not
	 * 
	 * @param showErrorOnField
	 *            a flag to enable showing the invalid markings
	 * @return boolean that tells you if the value in the textbox was valid
	 * 
	 * @see #validate()
	 */
	@Override
	public boolean validate(boolean showErrorOnField) {
		boolean valid = isValid(getTrimmedText(), validators);
		if (showErrorOnField)
			doValidationAction(valid);
		return valid;
	}

	/**
	 * Sets the control to not validate anym more.
	 * 
	 * @param doValidation
	 *            set to true to validate, false sets the control validating
	 *            false positives.
	 */
	@Override
	public void setValidate(boolean doValidation) {
		validate = doValidation;

	}

	/**
	 * Called to ensure that the input String is valid. If a String is invalid,
	 * the function returns false, otherwise returns true.
	 * 
	 * @param inputString
	 *            the String to validate
	 * @param validators
	 *            the list of validaots to execute
	 * @see Validator
	 * @return whether the String is considered valid
	 */
	public boolean isValid(String inputString, List<Validator<String>> validators) {
		// Only the empty check trims. validate passes trimmed text, but the live check passes the
		// raw text to the validators.
		boolean isEmpty = inputString.trim().isEmpty();

		// Turning validation off wins over required, so empty text counts as valid.
		if (!validate) {
			return true;
		} else if (required && (isEmpty)) {
			return false;

		} else if (isEmpty) {
			return true;
		}

		// Stops at the first failing validator. Empty text that is not required is valid without
		// running the validators.
		for (Validator<String> validator : validators) {
			if (!validator.validate(inputString)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * If validation failed, displays an 'invalid' mark in CSS.
	 * 
	 * @param isValid
	 *            if valid, clears the error marking, otherwise adds the error
	 *            marking
	 */
	protected void doValidationAction(boolean isValid) {
		// Adds "invalid" when the input is invalid and removes it otherwise.
		setStyleName("invalid", !isValid);
	}

	/**
	 * Adds key handlers that run the live validators when input is entered and
	 * restore the previous text if it is rejected.
	 * 
	 * @see #addLiveValidator(Validator)
	 */
	private void addLiveHandler() {
		addKeyPressHandler(new KeyPressHandler() {
			public void onKeyPress(KeyPressEvent event) {
				// Only the first press since the last key up records the snapshot.
				if (!keyPressed) {
					pressedText = getText();
					keyPressed = true;
					cursorPosition = getCursorPos();
				}
			}
		});

		addKeyUpHandler(new KeyUpHandler() {

			@Override
			public void onKeyUp(KeyUpEvent event) {
				int keyCode = event.getNativeEvent().getKeyCode();
				// delete and backspace are not live-validated
				// Every key up ends the snapshot, so the next press records the current text.
				keyPressed = false;
				if (keyCode!=46 && keyCode!=8) {
					if (liveValidators.size() > 0) {
						String text = getText();
						// With required set, typing a space into an empty box leaves blank text,
						// which fails here and is undone.
						boolean valid = isValid(text, liveValidators);
						if (!valid) {
							setText(pressedText);
							// The cursor returns to where it was at the snapshot's first press.
							setCursorPos(cursorPosition);
						}
					}
				}
			}
		});

	}

	/**
	 * Sets a value change handler for this textbox, which will call
	 * validate() if the {@link ValueChangeEvent} is fired.
	 */
	private void addValueChangeHandler() {
		this.addValueChangeHandler(new ValueChangeHandler<String>() {
			public void onValueChange(ValueChangeEvent<String> event) {
				// Every value change also refreshes the hint and sets or clears the invalid
				// marking.
				validate();
			}
		});
	}

	/**
	 * Helper function for clearing the error state on this value.
	 * 
	 * @see #isValid(String, List)
	 * @see #validate(boolean)
	 */
	public void clearError() {
		removeStyleName("invalid");
	}

	/**
	 * Gives the textbox an invalid styling. Only marks the the textbox invalid,
	 * does not change the validity status.
	 * 
	 * @see #isValid(String, List)
	 * @see #validate()
	 * @see #validate(boolean)
	 */
	public void setError() {
		addStyleName("invalid");
	}

	/**
	 * Updates the hint text to the given value.<br>
	 * <br>
	 * If it is set to manually update, the automatic updating of the hint text is not
	 * automatically executed.
	 */
	public void updateHintTextManually(String hintText) {
		// Needed when manuallyUpdateHint is set, because automatic updates then return early and
		// never overwrite this title.
		setTitle(hintText);
	}
	
	/**
	 * Updates the title text to the value provided by the text box.<br>
	 * 
	 * <br>
	 * 
	 * The function executes only if the validators are set and the hint text setting
	 * is set to be done automatically (manually set to disabled).
	 */
	private void updateHintText() {
		if(manuallyUpdateHint)
			return;
		Number min = 0;
		Number max = 0;
		Validator<String> firstValidator = null;
		
		// Takes the range from the first stored validator, or else the first live one. With
		// neither, the title stays unchanged.
		if(validators != null && validators.size() > 0) {
			firstValidator = validators.get(0);
		} else if (liveValidators != null && liveValidators.size() > 0) {
			firstValidator = liveValidators.get(0);
		} else
			return;
		
		// Any other validator type leaves both bounds at 0 and shows "[0 - 0]".
		if(firstValidator instanceof NumberValidator) {
			min = ((NumberValidator)firstValidator).getFrom();
			max = ((NumberValidator)firstValidator).getTo();
		} else if (firstValidator instanceof NumberRangeValidator) {
			// Only the first range of a NumberRangeValidator appears in the hint.
			min = ((NumberRangeValidator.Range)((NumberRangeValidator)firstValidator).getRanges().get(0)).getFrom();
			max = ((NumberRangeValidator.Range)((NumberRangeValidator)firstValidator).getRanges().get(0)).getTo();
		}
		
		for (Validator<String> validator : validators) {
			if(validator instanceof NumberRangeValidator) {
				
			} 
			if(validator instanceof NumberValidator) {
				
			} else {

			}
		}
		
		for (Validator<String> validator : liveValidators) {
			if(validator instanceof NumberRangeValidator) {
				
			} 
			if(validator instanceof NumberValidator) {
				
			} else {

			}
		}
		// For example, a NumberValidator from 0 to 23 gives the range message followed by " [0 -
		// 23]".
		String text = Installer.messages.validRange() + " [" + min + " - " + max + "]";
		
		this.setTitle(text);
	}
}
