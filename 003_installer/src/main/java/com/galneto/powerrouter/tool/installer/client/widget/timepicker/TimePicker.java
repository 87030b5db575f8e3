/*
 * Combines validating hours and minutes text boxes into one time input. initControl binds the
 * template, gives each box its range validators, and wires change events so minutes are
 * zero-padded and the picker fires its own value-change event. Validation, enabling, error styling
 * and the validate switch go to both boxes, while the getters parse the box texts and return null
 * when parsing fails.
 */
package com.galneto.powerrouter.tool.installer.client.widget.timepicker;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.HasValueChangeHandlers;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.InputWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.shared.model.type.Time;

public class TimePicker extends Composite implements InputWithValidation,
		HasValueChangeHandlers<Long> {

	@UiTemplate("TimePicker.ui.xml")
	interface TimePickerUiBinder extends UiBinder<Widget, TimePicker> {
	}

	private static TimePickerUiBinder uiBinder = GWT
			.create(TimePickerUiBinder.class);

	@UiField
	protected TextBoxWithValidation hours;
	@UiField
	protected TextBoxWithValidation minutes;

	private boolean required = true;

	public TimePicker() {
		initControl();
	}

	private void initControl() {
		initWidget(uiBinder.createAndBindUi(this));
		// These are validators with bounds 0 and 23. The first set runs on validate. The live set
		// runs on each key up except delete and backspace, and a failing text is replaced by the
		// text from before the key press.
		hours.addValidator(new IntegerValidator(0, 23));
		hours.addLiveValidator(new IntegerValidator(0, 23));

		minutes.addValidator(new IntegerValidator(0, 59));
		minutes.addLiveValidator(new IntegerValidator(0, 59));

		hours.addChangeHandler(new ChangeHandler() {
			public void onChange(ChangeEvent event) {
				fireValueChangeEvent();
			}
		});
		minutes.addChangeHandler(new ChangeHandler() {

			@Override
			public void onChange(ChangeEvent event) {
				// Padding first lets the box show, for example, "05" before any listener runs.
				formatMinutes();
				fireValueChangeEvent();
			}
		});
		// Besides the DOM change event, value-change events also come from setValue(..., true), as
		// in setMinutes.
		minutes.addValueChangeHandler(new ValueChangeHandler<String>() {

			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				formatMinutes();
				fireValueChangeEvent();

			}
		});
	}

	/**
	 * A single-digit value gets a leading zero, so "7" becomes "07". Text that is not an integer,
	 * including empty text, becomes "00", and two-digit text is left as it is.
	 */
	private void formatMinutes() {
		try {
			int mins = Integer.parseInt(minutes.getValue());
			if (mins < 10) {
				minutes.setText("0" + mins);
			}
		} catch (NumberFormatException nfe) {
			minutes.setText("00");
		}
	}

	public boolean validate() {
		// && short-circuits: when hours fail, minutes are not validated, so their marking stays
		// unchanged.
		return (hours.validate() && minutes.validate());
	}

	public boolean validate(boolean showError) {
		return (hours.validate(showError) && minutes.validate(showError));
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public boolean isRequired() {
		return required;
	}

	public boolean isEmpty() {
		return (hours.getTrimmedText().isEmpty() && minutes.getTrimmedText()
				.isEmpty());
	}

	public void setValidate(boolean doValidation) {
		hours.setValidate(doValidation);
		minutes.setValidate(doValidation);
	}

	public void setHours(int hours) {
		// Passing true fires the box's own value-change event, which makes the box run its
		// validation.
		this.hours.setValue("" + hours, true);
		fireValueChangeEvent();
	}

	public void setMinutes(int minutes) {
		// Here the event also reaches the minutes handler from initControl, which formats and
		// fires once before the explicit calls below.
		this.minutes.setValue("" + minutes, true);
		formatMinutes();
		fireValueChangeEvent();
	}

	public void setTime(Time time) {
		// setText fires no value-change event, so formatting and firing are done explicitly below.
		hours.setText("" + time.getHour());
		minutes.setText("" + time.getMinute());
		formatMinutes();
		fireValueChangeEvent();
	}

	/**
	 * Returns null if the value is not parsable as an integer.
	 */
	public Integer getHours() {
		Integer retVal;
		try {
			retVal = Integer.parseInt(hours.getTrimmedText());
		} catch (NumberFormatException nfe) {
			retVal = null;
		}
		return retVal;
	}

	/**
	 * Returns null if the value is not parsable as an integer.
	 */
	public Long getMinutes() {
		Long retVal;
		try {
			retVal = Long.parseLong(minutes.getTrimmedText());
		} catch (NumberFormatException nfe) {
			retVal = null;
		}
		return retVal;
	}

	/**
	 * Returns null if either box does not parse, for example when hours are empty. Parsed numbers
	 * are passed to Time without any range check here.
	 */
	public Time getTime() {
		Time retVal;
		try {
			retVal = new Time(Integer.parseInt(hours.getValue().trim()),
					Integer.parseInt(minutes.getValue().trim()));
		} catch (NumberFormatException nfe) {
			retVal = null;
		}
		return retVal;
	}

	public void setEnabled(boolean enabled) {
		hours.setEnabled(enabled);
		minutes.setEnabled(enabled);
	}

	/**
	 * Marks both text boxes as invalid.<br>
	 * <br>
	 * Only marks both contained inputs invalid, does not change the validity
	 * status.<br>
	 * 
	 * @see TextBoxWithValidation
	 */
	public void setError() {
		hours.setStyleName("invalid", true);
		minutes.setStyleName("invalid", true);
	}

	/**
	 * Clears invalid marking from both text boxes.<br>
	 * <br>
	 * Only marks both contained inputs valid, does not change the validity
	 * status.<br>
	 * 
	 * @see TextBoxWithValidation
	 */
	public void clearError() {
		hours.removeStyleName("invalid");
		minutes.removeStyleName("invalid");
	}

	private void fireValueChangeEvent() {
		// The payload is the parsed minutes only, or null when the minutes text does not parse.
		// Hours are not included.
		ValueChangeEvent.fire(this, getMinutes());
	}

	public HandlerRegistration addValueChangeHandler(
			ValueChangeHandler<Long> handler) {
		return addHandler(handler, ValueChangeEvent.getType());
	}
}
