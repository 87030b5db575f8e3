/*
 * Binds a TextBoxWithValidation to a numeric ValueDto, showing the model's value as text through a
 * NumberFormat and parsing typed text back. The parse type follows the runtime class of the
 * model's current value, so only Double, Integer and Long models work. Builder sets the hint mode
 * and the format before the private constructor renders the first value. The no-argument
 * constructor leaves the model to be set later.
 */
package com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel;

import com.google.gwt.i18n.client.NumberFormat;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class TextBoxWithModel<T extends Number> extends TextBoxWithValidation implements IWidgetWithModel<T> {

	public static class Builder {
		private boolean manuallyUpdateHint = false;
		/**
		 * Used unless numberFormat is called.
		 */
		private NumberFormat numberFormat = InstallerConstants.DOUBLE_2_POINT_FORMAT;

		public Builder() {
		}

		public Builder manuallyUpdateHint(boolean showHintOnFocus) {
			this.manuallyUpdateHint = showHintOnFocus;
			return this;
		}

		public Builder numberFormat(NumberFormat numberFormat) {
			this.numberFormat = numberFormat;
			return this;
		}

		public <T extends Number> TextBoxWithModel<T> build(ValueDto<T> model) {
			return new TextBoxWithModel<T>(this, model);
		}
	}

	private ValueDto<T> model;
	private NumberFormat numberFormat;
	
	private TextBoxWithModel(Builder builder, ValueDto<T> model) {
		super(builder.manuallyUpdateHint);
		this.model = model;
		this.numberFormat = builder.numberFormat;
		// The model must be non-null here, since its value is formatted at once.
		setValue(numberFormat.format(model.getValue()));
	}
	/**
	 * Leaves model null and uses DOUBLE_2_POINT_FORMAT for display; setModel sets only the model.
	 */
	public TextBoxWithModel() {
		super();
		this.numberFormat = InstallerConstants.DOUBLE_2_POINT_FORMAT;
	}
	
	@Override
	public void save() {
		// Text that does not parse as the model's type throws from here instead of being saved.
		model.setValue(parse(getTrimmedText()));
	}

	@Override
	public void revert() {
		if(model != null){
			// Only the text returns to the old value; the model itself is not changed.
			setValue(numberFormat.format(model.getOldValue()));
		}
	}

	@Override
	public void setWidgetValue(T value) {
		if(value != null) {
			// Unlike the checkbox widgets, this updates only the text and leaves the model as it
			// is.
			setValue(numberFormat.format(value));
		}
	}
	
	@Override
	public boolean isOldValueChanged() {
		// Empty text counts as unchanged. Example: with an Integer model whose old value is 5, the
		// text "7" parses to 7, which is not equal to 5, so a change is reported.
		if(model != null && 
				getTrimmedText() != null && 
				!getTrimmedText().equals("") &&
				!model.getOldValue().equals(parse(getTrimmedText()))) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isCurrentValueChanged() {
		if(model != null && 
				getTrimmedText() != null && 
				!getTrimmedText().equals("") &&
				!model.getValue().equals(parse(getTrimmedText()))) {
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private T parse(String trimmedText) {
		// A model with a null value matches no branch and reaches the IllegalStateException.
		if(model.getValue() instanceof Double) {
			return (T) CultureIndependentDouble.parse(trimmedText);
		}
		if(model.getValue() instanceof Integer) {
			return (T) Integer.valueOf(trimmedText);
		}
		if(model.getValue() instanceof Long) {
			return (T) Long.valueOf(trimmedText);
		}
		throw new IllegalStateException("Unknowns parsing type");
	}
	
	@Override
	public ValueDto<T> getModel() {
		return model;
	}
	
	public void setModel(ValueDto<T> model) {
		this.model = model;
	}
	
	@Override
	public void setEnabled(Boolean enabled) {
		super.setEnabled(enabled);
	}
	
	@Override
	public void refresh() {
		setValue(numberFormat.format(model.getValue()));
	}
	
	@Override
	public boolean validate() {
		if (isEnabled() && isVisible()){
			return super.validate();
		}
		return true;
	}
	
	/**
	 * The argument must be non-null, and the text is parsed with the model's type.
	 */
	public boolean isValueEqualTo(T value) {
		return value.equals(parse(getTrimmedText()));
	}

}
