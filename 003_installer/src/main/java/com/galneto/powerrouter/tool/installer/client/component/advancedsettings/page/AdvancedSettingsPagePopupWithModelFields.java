package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.DropDownWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.SimpleCheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * AdvancedSettingsPagePopup with model UI fields.
 * @param <T> the group dto type of the model in this page.
 */
public abstract class AdvancedSettingsPagePopupWithModelFields<T extends GroupDto<?>> extends AdvancedSettingsPagePopup<T> {

	/**
	 * Validation, change detection, save and revert act only on the fields registered here.
	 */
	protected final List<IWidgetWithModel<?>> inputFields = new ArrayList<IWidgetWithModel<?>>();

	/**
	 * Constructor.
	 * @param dashboard the dashboard to return to
	 * @param clientFactory Client factory.
	 */
	public AdvancedSettingsPagePopupWithModelFields(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		// Runs after the super constructor has set groupValue and after inputFields is
		// initialized, but before subclass field initializers. initUIFields must therefore not
		// rely on subclass fields.
		this.initUIFields();
	};

	/**
	 * Initialize the ui fields.
	 * Widgets must be added to the collection "inputFields".
	 */
	protected abstract void initUIFields();

	/**
	 * Clear all error messages in the fields on this page.
	 */
	protected void clearErrors() {
		for (IWidgetWithModel<?> field : inputFields) {
			field.clearError();
		}
	}

	@Override
	protected boolean isValid() {
		boolean valid = true;
		for (IWidgetWithModel<?> field : inputFields) {
			// Once a field fails, && skips validate() on the remaining fields.
			valid = valid && field.validate();
		}
		return valid;
	}

	@Override
	protected boolean areValuesChanged() {
		for (IWidgetWithModel<?> field : inputFields) {
			// One changed field is enough; the loop stops at the first.
			if (field.isOldValueChanged()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void save() {
		for (IWidgetWithModel<?> field : inputFields) {
			field.save();
		}
	}

	@Override
	protected void revert() {
		// Errors are cleared first so that messages about edited values are not left beside
		// restored ones.
		this.clearErrors();
		for (IWidgetWithModel<?> field : inputFields) {
			field.revert();
		}
	}

	/**
	 * Create a text box and register it as an input field.
	 * @param builder the text box builder
	 * @param model the number value model.
	 * @return the added text box with model
	 * @param <E> the extended number type.
	 */
	@SuppressWarnings("unchecked")
	protected <E extends Number> TextBoxWithModel<E> createTextBoxWithModel(TextBoxWithModel.Builder builder, ValueDto<E> model) {
		TextBoxWithModel<E> extendedTextBoxWithValidation = builder.build(model);
		// Registered for validation, save and revert only; the widget is not attached here, so the
		// caller places it in the layout.
		inputFields.add(extendedTextBoxWithValidation);
		return extendedTextBoxWithValidation;
	}

	/**
	 * Create a check box and register it as an input field.
	 * @param model the boolean value model.
	 * @return the added checkbox with model
	 */
	protected CheckBoxWithModel createCheckBoxWithModel(ValueDto<Boolean> model) {
		CheckBoxWithModel checkBox = new CheckBoxWithModel(model);
		inputFields.add(checkBox);
		return checkBox;
	}

	/**
	 * Create a simple check box and register it as an input field.
	 * @param model the boolean value model.
	 * @return the added simple checkbox with model
	 */
	protected SimpleCheckBoxWithModel createSimpleCheckBoxWithModel(ValueDto<Boolean> model) {
		SimpleCheckBoxWithModel checkBox = new SimpleCheckBoxWithModel(model);
		inputFields.add(checkBox);
		return checkBox;
	}

	/**
	 * Create a drop down and register it as an input field.
	 * @param model the item value model.
	 * @param values the selectable items with their display texts.
	 * @return the added drop down with model
	 * @param <X> the item type.
	 */
	protected <X> DropDownWithModel<X> createDropDownWithModel(ValueDto<X> model, Map<X, String> values) {
		DropDownWithModel<X> dropDown = new DropDownWithModel<X>(values);
		dropDown.setModel(model);
		inputFields.add(dropDown);
		return dropDown;
	}

}
