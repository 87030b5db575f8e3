/*
 * Binds a DropDownLight selector to a ValueDto, so a selection can be compared with, saved to and
 * restored from the model. setModel and refresh push the model value into the selection, while
 * save pulls the selection back. The change checks and setWidgetValue need a model to be set
 * first.
 */
package com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel;

import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

import java.util.Map;

public class DropDownWithModel<T> extends DropDownLight<T>  implements IWidgetWithModel<T>{
	ValueDto<T> model;
	
	public DropDownWithModel() {
		super();
	}
	
	public DropDownWithModel(Map<T,String> values) {
		super();
		// Items are added in the map's iteration order.
		for (Map.Entry<T,String> e : values.entrySet()){
			addItem(e.getKey(), e.getValue());
		}
	}

	@Override
	public void setModel(ValueDto<T> model) {
		this.model = model;
		select(model.getValue());
	}

	@Override
	public ValueDto<T> getModel() {
		return model;
	}

	@Override
	public boolean isCurrentValueChanged() {
		// When nothing is selected, the value counts as unchanged.
		if (getValue()!= null && !getValue().equals(model.getValue())){
			return true;
		}
		return false;
	}

	@Override
	public boolean isOldValueChanged() {
		
		if (getValue()!= null && !getValue().equals(model.getOldValue())){
			return true;
		}
		return false;
	}

	@Override
	public void setWidgetValue(T value) {
		// Only the model changes; the shown selection stays the same until refresh is called.
		model.setValue(value);
	}

	@Override
	public void revert() {
		// The model is reverted first, and then refresh makes the selection show the restored
		// value.
		model.revert();
		refresh();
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
	public void refresh() {
		select(model.getValue());
	}
	
	@Override
	public boolean validate() {
		// hidden or disabled widgets always pass validation
		if (isEnabled() && isVisible()){
			return super.validate();
		}
		return true;
	}
}
