/*
 * Defines widgets bound to a ValueDto, so a form can compare edits with the model's current and
 * old values, save or revert them, refresh the display and validate the input.
 */
package com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public interface IWidgetWithModel<T> {
	
	public void setModel(ValueDto<T> model);
	public ValueDto<T> getModel();
	
	public boolean isCurrentValueChanged();
	public boolean isOldValueChanged();
	public void setWidgetValue(T t);
	
	public void revert();
	public void save();
	
	public void setEnabled(Boolean enabled);
	public void clearError();
	/**
	 * Triggers validation on the widget
	 * @return			validation passed true/false
	 */
	public boolean validate();
	public void refresh();
	
}
