/*
 * Binds a GWT CheckBox to a ValueDto<Boolean> that holds a current and an old value. The
 * constructor and refresh copy the model into the box, and save copies the box back.
 * setWidgetValue and revert write both sides at once.
 */
package com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel;

import com.google.gwt.user.client.ui.CheckBox;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class CheckBoxWithModel extends CheckBox implements IWidgetWithModel<Boolean> {

	private ValueDto<Boolean> model;
	
	public CheckBoxWithModel(ValueDto<Boolean> model) {
		super();
		this.model = model;
		// The model must not be null here, since its value is read at once.
		setValue(model.getValue());
	}

	@Override
	public void setModel(ValueDto<Boolean> model) {
		// Only swaps the model; the box keeps showing its previous value until refresh is called.
		this.model = model;	
	}

	@Override
	public ValueDto<Boolean> getModel() {
		return model;
	}

	@Override
	public boolean isCurrentValueChanged() {
		if(model != null && 
				getValue() != null &&
				model.getValue() != getValue()) {
			return true;
		}		
		return false;
	}

	@Override
	public boolean isOldValueChanged() {
		if(model != null && 
				getValue() != null &&
				model.getOldValue() != getValue()) {
			return true;
		}		
		return false;
	}

	@Override
	public void setWidgetValue(Boolean value) {
		// A null value is ignored, so revert leaves both sides unchanged when the model has no old
		// value.
		if(value != null){
			setValue(value);
			model.setValue(value);
		}
	}

	@Override
	public void revert() {
		setWidgetValue(model.getOldValue());
	}

	@Override
	public void save() {
		model.setValue(getValue());		
	}
	
	@Override
	public void setEnabled(Boolean enabled) {
		super.setEnabled(enabled);
	}

	@Override
	public void clearError() {
		//do nothing
		
	}

	@Override
	public boolean validate() {
		//do nothing
		return true;
	}
	
	@Override
	public void refresh() {
		setValue(model.getValue());
	}
	
}
