/*
 * Edits the grid current sensor settings group in an advanced-settings page: checkboxes for
 * enabling the sensor and automatic detection, plus drop-downs for sensor type, phase and
 * direction. The constructor binds the layout, then createView fills the drop-downs, registers
 * change handlers and loads current values from the session's group. evaluateFields keeps
 * visibility and enabled state in line with the checkboxes and the selected type. Each entry of
 * groupValue holds a current value and an old value: areValuesChanged and revert read the old one,
 * and save writes the current one.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentSensorGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorDirectionType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorPhaseType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorType;

public class GridCurrentSensorPageContent extends AdvancedSettingsPagePopup<GridCurrentSensorGroupDto> {
	private static final String HELP_IDENTIFIER = "gridCurrentSensorPopup";

	private static GCSPCUiBinder uiBinder = GWT.create(GCSPCUiBinder.class);

	@UiField	CheckBox enableSensor;
	@UiField	CheckBox enableSensorDetection;

	@UiField	DropDownLight<GridSensorType> sensorType;
	@UiField	DropDownLight<GridSensorPhaseType> sensorPhase;
	@UiField	DropDownLight<GridSensorDirectionType> sensorDirection;

	@UiField	HTMLPanel enableSensorWrapper;
	@UiField	HTMLPanel sensorDetectionWrapper;
	@UiField	HTMLPanel sensorTypeWrapper;
	@UiField	HTMLPanel sensorPhaseWrapper;
	@UiField	HTMLPanel sensorDirectionWrapper;

	public GridCurrentSensorPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);

		// The @UiField widgets are only assigned by createAndBindUi, so this must run before
		// createView, which uses every one of them.
		setWidget(uiBinder.createAndBindUi(this));

		setHelpText(HELP_IDENTIFIER);
		createView();
		checkAuthorization();
	}

	@Override
	protected boolean isValid() {
		// The previous error mark is cleared first, so a fixed field does not stay flagged after a
		// later check passes.
		sensorType.clearError();
		// With detection off, the type must be chosen by hand. A drop-down still showing the
		// no-sensor label means nothing was chosen, so the field is flagged and the check fails.
		// With detection on, any type passes.
		if (!enableSensorDetection.getValue()) {
			if (sensorType.getText().equals(Installer.messages.gridSensorNoSensor())) {
				sensorType.setError();
				return false;
			}
		}

		return true;
	}

	@Override
	protected boolean areValuesChanged() {
		
		// Each field is compared with the stored old value, and the first difference returns true.
		// A missing group entry or a null widget value is skipped rather than counted as a change.
		if (groupValue.getEnableSensor() != null && enableSensor.getValue() != null && !enableSensor.getValue().equals(groupValue.getEnableSensor().getOldValue())) {
			return true;
		}

		if (groupValue.getEnableDetection() != null && enableSensorDetection.getValue() != null && !enableSensorDetection.getValue().equals(groupValue.getEnableDetection().getOldValue())) {
			return true;
		}

		if (groupValue.getSensorDirection() != null && sensorDirection.getValue() != null && !sensorDirection.getValue().equals(groupValue.getSensorDirection().getOldValue())) {
			return true;
		}

		if (groupValue.getSensorPhase() != null && sensorPhase.getValue() != null && !sensorPhase.getValue().equals(groupValue.getSensorPhase().getOldValue())) {
			return true;
		}

		if (groupValue.getSensorType() != null && sensorType.getValue() != null && !sensorType.getValue().equals(groupValue.getSensorType().getOldValue())) {
			return true;
		}
		
		return false;
	}

	@Override
	protected void save() {
		// Unlike areValuesChanged, there are no null checks here, so every entry of the group has
		// to be present.
		groupValue.getEnableDetection().setValue(enableSensorDetection.getValue());
		groupValue.getEnableSensor().setValue(enableSensor.getValue());
		groupValue.getSensorDirection().setValue(sensorDirection.getValue());
		groupValue.getSensorPhase().setValue(sensorPhase.getValue());
		// An empty type selection is stored as NO_SENSOR. For example, with detection on and no
		// type picked, NO_SENSOR is saved.
		if (sensorType.getValue() != null) {
			groupValue.getSensorType().setValue(sensorType.getValue());
		} else {
			groupValue.getSensorType().setValue(GridSensorType.NO_SENSOR);
		}
	}

	@Override
	protected void revert() {
		GridSensorType oldValueSensorType = groupValue.getSensorType().getOldValue();
		// NO_SENSOR is not an item of the drop-down, so its label is written as the text and the
		// selection is cleared before select is tried with the old value.
		if (oldValueSensorType == GridSensorType.NO_SENSOR) {
			sensorType.setText(Installer.messages.gridSensorNoSensor());
			sensorType.deselect();
		}

		sensorType.select(oldValueSensorType, true);
		enableSensorDetection.setValue(groupValue.getEnableDetection().getOldValue(), true);
		enableSensor.setValue(groupValue.getEnableSensor().getOldValue(), true);
		sensorDirection.select(groupValue.getSensorDirection().getOldValue(), true);
		sensorPhase.select(groupValue.getSensorPhase().getOldValue(), true);

		// The explicit call makes visibility match the restored values, whichever of the setters
		// above fire change events.
		evaluateFields();
	}

	@Override
	protected GridCurrentSensorGroupDto getGroupValue(ClientFactory clientFactory) {
		return clientFactory.getSession().getSettings().getGroup(GroupType.GRID_CURRENT_SENSOR);
	}

	@Override
	protected String getCategoryName() {
		return Installer.messages.grid();
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.gridCurrentSensor();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void createView() {
		super.createView();

		// The scenario group decides below whether the one-phase option is offered and whether the
		// stored type is overridden.
		ScenarioGroupDto scenario = (ScenarioGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.SCENARIO);

		sensorDirection.addItem(GridSensorDirectionType.INVERTED, Installer.messages.gridSensorInverted());
		sensorDirection.addItem(GridSensorDirectionType.NORMAL, Installer.messages.gridSensorNormal());
		sensorPhase.addItem(GridSensorPhaseType.PHASE_1, Installer.messages.gridSensorPhase1());
		sensorPhase.addItem(GridSensorPhaseType.PHASE_2, Installer.messages.gridSensorPhase2());
		sensorPhase.addItem(GridSensorPhaseType.PHASE_3, Installer.messages.gridSensorPhase3());
		
		// In a unifit scenario, the one-phase option is left out unless the session is in
		// development mode. Three-phase is added in every case.
		if (scenario.isUnifitScenario() == false || getClientFactory().getSession().isDevelopmentMode()) {
			sensorType.addItem(GridSensorType.ONE_PHASE_SENSOR, Installer.messages.gridSensorOnePhase());
		}
		sensorType.addItem(GridSensorType.THREE_PHASE_SENSOR, Installer.messages.gridSensorThreePhase());

		// Handlers are registered before the stored values are loaded, so the setValue(..., true)
		// calls below already re-run evaluateFields.
		enableSensor.addValueChangeHandler(new ValueChangeHandler<Boolean>() {
			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				evaluateFields();
			}
		});

		sensorType.addChangeHandler(new ChangeHandler() {
			@Override
			public void onChange(ChangeEvent event) {
				evaluateFields();
			}
		});

		enableSensorDetection.addValueChangeHandler(new ValueChangeHandler<Boolean>() {
			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				evaluateFields();
			}
		});

		// Each entry is null-checked, and a missing entry leaves its widget at its default.
		if (groupValue != null) {
			if (groupValue.getEnableDetection() != null) {
				enableSensorDetection.setValue(groupValue.getEnableDetection().getValue(), true);
			}

			if (groupValue.getEnableSensor() != null) {
				enableSensor.setValue(groupValue.getEnableSensor().getValue(), true);
			}

			if (groupValue.getSensorDirection() != null) {
				sensorDirection.select(groupValue.getSensorDirection().getValue(), true);
			}

			if (groupValue.getSensorPhase() != null) {
				sensorPhase.select(groupValue.getSensorPhase().getValue(), true);
			}

			if (groupValue.getSensorType() != null) {
				// In a unifit scenario outside development mode, the type is forced to three-phase
				// whatever is stored, matching the list built above. This select passes no event
				// flag.
				if (scenario.isUnifitScenario() && !getClientFactory().getSession().isDevelopmentMode()) {
					sensorType.select(GridSensorType.THREE_PHASE_SENSOR);
				} else {
					sensorType.select(groupValue.getSensorType().getValue(), true);
				}

				// A stored NO_SENSOR has no item, so its label becomes the drop-down text, which
				// isValid then treats as "nothing chosen".
				if (groupValue.getSensorType().getValue() == GridSensorType.NO_SENSOR) {
					sensorType.setText(Installer.messages.gridSensorNoSensor());
				}
			}
		}

		// In the same scenario, the sensor switch is locked.
		if (scenario.isUnifitScenario() && !getClientFactory().getSession().isDevelopmentMode()) {
			enableSensor.setEnabled(false);
		}

		// This final call is needed because the forced three-phase select above fires no change
		// event.
		evaluateFields();
	}

	private void evaluateFields() {
		// With the sensor off, all four dependent wrappers are hidden. Otherwise detection, type
		// and phase are shown, and direction is shown only for a one-phase sensor.
		// enableSensorWrapper is never touched here.
		if (!enableSensor.getValue()) {
			sensorDetectionWrapper.setVisible(false);
			sensorTypeWrapper.setVisible(false);
			sensorPhaseWrapper.setVisible(false);
			sensorDirectionWrapper.setVisible(false);
		} else {
			sensorDetectionWrapper.setVisible(true);
			sensorTypeWrapper.setVisible(true);
			sensorPhaseWrapper.setVisible(true);

			if (sensorType.getValue() == GridSensorType.ONE_PHASE_SENSOR) {
				sensorDirectionWrapper.setVisible(true);
			} else {
				sensorDirectionWrapper.setVisible(false);
			}
		}

		// Enabled state depends only on the detection checkbox, whatever is visible: with
		// detection on, type, phase and direction are locked.
		sensorType.setEnabled(!enableSensorDetection.getValue());
		sensorPhase.setEnabled(!enableSensorDetection.getValue());
		sensorDirection.setEnabled(!enableSensorDetection.getValue());
	}

	interface GCSPCUiBinder extends UiBinder<Widget, GridCurrentSensorPageContent> {}
}
