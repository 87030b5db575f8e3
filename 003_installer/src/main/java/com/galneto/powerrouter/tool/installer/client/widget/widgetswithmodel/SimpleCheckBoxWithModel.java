/*
 * Binds a GWT SimpleCheckBox to a ValueDto<Boolean> with the same rules as CheckBoxWithModel: the
 * constructor and refresh copy the model into the box, save copies the box back, and
 * setWidgetValue and revert update both sides.
 */
package com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel;

import com.google.gwt.user.client.ui.SimpleCheckBox;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class SimpleCheckBoxWithModel extends SimpleCheckBox implements IWidgetWithModel<Boolean> {

	private ValueDto<Boolean> model;
	
	public SimpleCheckBoxWithModel(ValueDto<Boolean> model) {
		super();
		this.model = model;
		setValue(model.getValue());
	}

	@Override
	public void setModel(ValueDto<Boolean> model) {
		// Does not update the box, so call refresh after swapping the model.
		this.model = model;	
	}

	@Override
	public ValueDto<Boolean> getModel() {
		return model;
	}

	@Override
	public boolean isCurrentValueChanged() {
		// A missing model or box value counts as unchanged.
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
		if(value != null){
			setValue(value);
			model.setValue(value);
		}
	}

	@Override
	public void revert() {
		// Writes the old value into both the box and the model; a null old value changes nothing.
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
