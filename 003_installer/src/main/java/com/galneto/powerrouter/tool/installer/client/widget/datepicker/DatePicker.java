package com.galneto.powerrouter.tool.installer.client.widget.datepicker;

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
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.InputWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.shared.model.type.Month;

/**
 * This is a {@link Composite} control and not a {@link Widget} because we want
 * the datepicker to be a custom control with specific needs. These specific
 * needs are any additional parameters needed to make it work other then what the
 * {@link TextBoxWithValidation} has to offer out of the box. In this case we
 * need a couple of values to set the {@link IntegerValidator} for the
 * textbox
 */
public class DatePicker extends Composite implements InputWithValidation,
		HasValueChangeHandlers<Void> {

	/**
	 * Part of the GWT template creation.
	 * 
	 */
	@UiTemplate("DatePicker.ui.xml")
	interface DatePickerUiBinder extends UiBinder<Widget, DatePicker> {
	}

	/**
	 * Part of the GWT template creation.
	 */
	private static DatePickerUiBinder uiBinder = GWT
			.create(DatePickerUiBinder.class);

	/**
	 * The {@link TextBoxWithValidation} for the day
	 */
	@UiField
	protected TextBoxWithValidation day;

	/**
	 * The {@link DropDownLight} for the month
	 */
	@UiField
	protected DropDownLight<Month> month;

	/**
	 * Flag that indicates if the control is required to be filled
	 */
	private boolean required = true;

	/**
	 * Constructor
	 */
	public DatePicker() {
		initControl();
	}

	/**
	 * Initialize the control
	 */
	private void initControl() {
		// The template must be bound before day and month are used below, because UiBinder fills
		// those fields.
		initWidget(uiBinder.createAndBindUi(this));

		// Notify listeners when the day changes
		day.addChangeHandler(new ChangeHandler() {
			@Override
			public void onChange(ChangeEvent event) {
				fireChangeEvent();
			}
		});

		// load the months
		month.addItem(Month.JANUARY, Installer.messages.january());
		month.addItem(Month.FEBRUARY, Installer.messages.february());
		month.addItem(Month.MARCH, Installer.messages.march());
		month.addItem(Month.APRIL, Installer.messages.april());
		month.addItem(Month.MAY, Installer.messages.may());
		month.addItem(Month.JUNE, Installer.messages.june());
		month.addItem(Month.JULY, Installer.messages.july());
		month.addItem(Month.AUGUST, Installer.messages.august());
		month.addItem(Month.SEPTEMBER, Installer.messages.september());
		month.addItem(Month.OCTOBER, Installer.messages.october());
		month.addItem(Month.NOVEMBER, Installer.messages.november());
		month.addItem(Month.DECEMBER, Installer.messages.december());

		// To make sure the correct amount of days are used
		month.addChangeHandler(new ChangeHandler() {
			@Override
			public void onChange(ChangeEvent event) {
				// 1 to 30 covers April, June, September and November. Switching on a null month
				// throws a NullPointerException.
				int from = 1;
				int to = 30;
				switch (month.getValue()) {
				case JANUARY:
				case MARCH:
				case MAY:
				case JULY:
				case AUGUST:
				case OCTOBER:
				case DECEMBER:
					to = 31;
					break;
				case FEBRUARY:
					to = 28; // leap years are not taken into account
					break;
				default:
					break;
				}
				
				// Clear the validators and add a proper integer validator for
				// the amount of days in the selected month
				day.clearValidators();
				day.clearLiveValidators();
				// Both validator lists are cleared first so ranges from earlier months do not pile
				// up. Switching from January to February leaves only 1 to 28, so 31 then fails
				// both live and on validate.
				day.addValidator(new IntegerValidator(from, to));
				day.addLiveValidator(new IntegerValidator(from, to));

				// Fired after the validators change, so listeners that validate see the new range.
				fireChangeEvent();
			}
		});
	}

	@Override
	public boolean validate() {
		// Only the day text box is validated. Its allowed range follows the selected month.
		return day.validate();
	}

	@Override
	public boolean validate(boolean showError) {
		return day.validate(showError);
	}


	@Override
	public void setRequired(boolean required) {
		this.required = required;
	}

	@Override
	public boolean isRequired() {
		return required;
	}

	@Override
	public boolean isEmpty() {
		// Empty only when the day text is blank and no month is selected.
		return day.getTrimmedText().trim().isEmpty()
				&& month.getValue() == null;
	}

	@Override
	public void setValidate(boolean doValidation) {
		this.day.setValidate(doValidation);
	}

	/**
	 * Sets the day value
	 * 
	 * @param days
	 */
	public void setDay(int days) {
		this.day.setValue("" + days, true);
		// The picker's own change event is fired explicitly, so listeners hear about programmatic
		// changes too.
		fireChangeEvent();
	}
	
	/**
	 * Sets the month
	 * 
	 * @param month
	 */
	public void setMonth(Month month) {
		this.month.select(month, true);
		fireChangeEvent();
	}
	
	/**
	 * Sets the month on month of january being 1 as integer
	 * 
	 * @param month
	 */
	public void setMonth(int month) {
		// Months are counted from 1. For example, 3 selects index 2, which is MARCH given the add
		// order.
		this.month.select(month - 1, true);
		fireChangeEvent();
	}

	/**
	 * Gets the day
	 * 
	 * @return Integer of the day
	 */
	public Integer getDay() {
		Integer retVal;
		try {
			// Blank or non-numeric text gives null: "12" yields 12, "" yields null. The range is
			// not checked here.
			retVal = Integer.parseInt(day.getTrimmedText());
		} catch (NumberFormatException nfe) {
			retVal = null;
		}

		return retVal;
	}
	
	/**
	 * Gets the month
	 * 
	 * @return Month of the month
	 */
	public Month getMonth() {
		return month.getValue();
	}
	
	public void setError() {
		this.day.setStyleName("invalid", true);
		this.month.setStyleName("invalid", true);		
	}
	
	public void clearError() {
		day.removeStyleName("invalid");
		month.removeStyleName("invalid");
	}

	public void setEnabled(boolean enabled) {
		day.setEnabled(enabled);
		month.setEnabled(enabled);
	}

	private void fireChangeEvent() {
		// The value type is Void, so the event carries null. Listeners read getDay and getMonth
		// instead.
		ValueChangeEvent.fire(this, null);
	}

	@Override
	public HandlerRegistration addValueChangeHandler(
			ValueChangeHandler<Void> handler) {

		return addHandler(handler, ValueChangeEvent.getType());
	}
}
