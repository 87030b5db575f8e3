/*
 * Base page for editing one maintenance-charge settings group. initUIFields builds four widgets
 * bound to the group's enable, period, charge-from-grid and after-X-hours values. createView then
 * adds change handlers and validators, and evaluateFields recomputes which widgets can be edited
 * and whether the development-only wrappers show. Subclasses supply the group value and the
 * UiBinder template, and must call createView after binding, because evaluateFields touches
 * template-created panels.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.maintenancecharge;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeBaseGroupDto;

/**
 * User interface for editing battery settings
 */
public abstract class AbstractMaintenanceChargePageContent <T extends MaintenanceChargeBaseGroupDto<?>> extends AdvancedSettingsPagePopupWithModelFields<T> {

	/**
	 * Reset values. DEFAULT_PERIOD and DEFAULT_CHARGE_FROM_GRID are applied when maintenance
	 * charge is switched off; DEFAULT_AFTER_X_HOURS is applied whenever charge-from-grid is
	 * toggled.
	 */
	public static final int DEFAULT_PERIOD = 2;
	public static final boolean DEFAULT_CHARGE_FROM_GRID = true;
	public static final int DEFAULT_AFTER_X_HOURS = 72;

	/**
	 * Range handed to IntegerValidator for the period box.
	 */
	private static final int PERIOD_MIN = 1;
	private static final int PERIOD_MAX = 8;

	/**
	 * Range for the after-X-hours box; the default of 72 sits on its upper bound.
	 */
	private static final int AFTER_X_HOURS_MIN = 0;
	private static final int AFTER_X_HOURS_MAX = 72;

	/**
	 * provided=true means these widgets are created in initUIFields before the template binds
	 * them, not instantiated by UiBinder.
	 */
	@UiField(provided = true)
	protected CheckBoxWithModel enabled;

	@UiField(provided = true)
	protected TextBoxWithModel<Integer> period;

	@UiField(provided = true)
	protected CheckBoxWithModel chargeFromGrid;

	@UiField(provided = true)
	protected TextBoxWithModel<Integer> afterXHours;

	/**
	 * Both wrappers are shown only in development mode; see evaluateFields.
	 */
	@UiField
	protected HTMLPanel afterXHoursWrapper;

	@UiField
	protected HTMLPanel chargeFromGridWrapper;

	@Override
	protected void disableAllFields() {
		// Every registered input is locked, without regard to the dependencies evaluateFields
		// applies.
		for (IWidgetWithModel<?> field : inputFields) {
			field.setEnabled(false);
		}
	}

	@Override
	protected void enableAllFields() {
		// Enabling goes through evaluateFields, so dependent fields stay locked while their
		// controlling checkbox is off.
		evaluateFields();
	}

	public AbstractMaintenanceChargePageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);
	}

	@Override
	protected void initUIFields() {
		// One builder serves both integer boxes, so they share INTEGER_FORMAT.
		final TextBoxWithModel.Builder integerBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.INTEGER_FORMAT);
		enabled = createCheckBoxWithModel(groupValue.getEnable());
		period = createTextBoxWithModel(integerBuilder, groupValue.getPeriod());
		chargeFromGrid = createCheckBoxWithModel(groupValue.getChargeFromGrid());
		afterXHours = createTextBoxWithModel(integerBuilder, groupValue.getAfterXHours());
	}

	@Override
	protected void createView() {
		super.createView();

		enabled.addValueChangeHandler(new ValueChangeHandler<Boolean>() {
			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				// Evaluating first locks or unlocks the dependent fields at once. When the box is
				// unticked, the other values are reset to defaults, re-evaluated because
				// chargeFromGrid may have changed, and revalidated.
				evaluateFields();
				if(!event.getValue()) {
					clearErrors();
					chargeFromGrid.setValue(DEFAULT_CHARGE_FROM_GRID);
					period.setValue(String.valueOf(DEFAULT_PERIOD));
					afterXHours.setValue(String.valueOf(groupValue.getDefaultAfterXHours()));
					evaluateFields();
					isValid();
				}
			}
		});

		chargeFromGrid.addValueChangeHandler(new ValueChangeHandler<Boolean>() {
			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				// Toggling in either direction resets after-X-hours to the constant 72, not to the
				// group's own default.
				afterXHours.setValue(String.valueOf(DEFAULT_AFTER_X_HOURS));
				evaluateFields();
				isValid();
			}
		});

		// The live pattern accepts an optional minus followed by digits, including empty input.
		// Range limits are left to IntegerValidator, so for example "-3" or "9" for period matches
		// the pattern but falls outside the range.
		period.addValidator(new IntegerValidator(PERIOD_MIN, PERIOD_MAX));
		period.addLiveValidator(new RegexValidator("-?[0-9]*"));
		afterXHours.addValidator(new IntegerValidator(AFTER_X_HOURS_MIN, AFTER_X_HOURS_MAX));
		afterXHours.addLiveValidator(new RegexValidator("-?[0-9]*"));

		evaluateFields();
	}

	protected void evaluateFields() {
		// Editability cascades from enableEditing. Example: editing on, enabled ticked,
		// chargeFromGrid unticked leaves enabled, chargeFromGrid and period editable and
		// afterXHours locked.
		afterXHoursWrapper.setVisible(getClientFactory().getSession().isDevelopmentMode());
		chargeFromGridWrapper.setVisible(getClientFactory().getSession().isDevelopmentMode());
		enabled.setEnabled(enableEditing.getValue());
		chargeFromGrid.setEnabled(enableEditing.getValue() && enabled.getValue());
		period.setEnabled(enableEditing.getValue() && enabled.getValue());
		afterXHours.setEnabled(enableEditing.getValue() && enabled.getValue() && chargeFromGrid.getValue());
	}

	@Override
	protected String getCategoryName() {
		return Installer.messages.battery();
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.maintenance();
	}

	@Override
	protected void revert() {
		super.revert();
		evaluateFields();
	}
}
