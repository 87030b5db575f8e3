/*
 * Builds the advanced-settings page for the grid-limit group by binding a UiBinder layout to a
 * checkbox and numeric text boxes that are tied to fields of the session's
 * GridLimitsUKRegulationGroupDto. initUIFields creates the model-backed widgets and the
 * constructor binds the layout. createView then gives each numeric box three things: a submit
 * validator that checks it against neighbouring boxes and fixed bounds, a regex live validator,
 * and a change handler that revalidates, rewrites every range hint and updates the buttons. The
 * custom-enabled checkbox decides whether the limits are editable, and clearing it resets the
 * group to the reference values of the configured country. areCurrentValuesChanged compares the
 * boxes with those reference values, choosing the comparison by settings version.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationRefValueDto;

/**
 * Relies on state inherited from the superclass: groupValue, inputFields and enableEditing, plus
 * the shared isValid, handleButtons and checkAuthorization steps called throughout this page.
 */
public class GridLimitsUKRegulationPageContent extends AbstractGridLimitsPageContent<GridLimitsUKRegulationGroupDto> {
    /**
     * Key passed to setHelpText in the constructor to select the help text shown for this page.
     */
    private static final String HELP_IDENTIFIER = "gridLimitsPopup";

    interface GGLPCUiBinder extends UiBinder<Widget, GridLimitsUKRegulationPageContent> {
    }

    private static GGLPCUiBinder uiBinder = GWT.create(GGLPCUiBinder.class);
    /**
     * Outer bounds for the trip thresholds. The voltage trip maximum may not exceed VOLTAGE_MAX
     * and the voltage trip minimum may not fall below VOLTAGE_MIN, and the frequency pair works
     * the same way. They are doubles, so the hints print them as 180.0, 264.5, 44.0 and 55.0.
     */
    private static final double VOLTAGE_MAX = 264.5;
    private static final double VOLTAGE_MIN = 180;
    private static final double FREQUENCY_MAX = 55;
    private static final double FREQUENCY_MIN = 44;

    /**
     * With provided = true, UiBinder uses the instance already stored in the field instead of
     * creating one. initUIFields must therefore assign these widgets before createAndBindUi runs.
     */
    @UiField(provided = true)
    CheckBoxWithModel customEnabled;

    /**
     * Not provided, so UiBinder creates this box from the template. It has no model and only shows
     * the country name set in createView.
     */
    @UiField
    TextBox country;
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageValidRangeMin;
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageValidRangeMax;
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageInvalidRangeMin;
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageInvalidRangeMax;
    @UiField(provided = true)
    TextBoxWithModel<Double> max10MinAvg;
    @UiField(provided = true)
    TextBoxWithModel<Double> frequencyValidRangeMin;
    @UiField(provided = true)
    TextBoxWithModel<Double> frequencyValidRangeMax;
    @UiField(provided = true)
    TextBoxWithModel<Double> frequencyInvalidRangeMin;
    @UiField(provided = true)
    TextBoxWithModel<Double> frequencyInvalidRangeMax;

    public GridLimitsUKRegulationPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // Binding must precede createView, because createView writes to the country box, which
        // only exists once createAndBindUi has created it.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
    }

    /**
     * Handles ticking or clearing the custom checkbox. On clearing, the group model is reset to
     * the reference values of the country taken from the client factory, and every input field
     * refreshes to show the reset model, so edits made while custom was on are discarded. In both
     * cases the field enable state then follows the new value and validation runs again.
     */
    @UiHandler("customEnabled")
    public void onEnabledChanged(ValueChangeEvent<Boolean> event) {
        if (!customEnabled.getValue()) {
            groupValue.revertToRefvalues(getCountry(getClientFactory()).getCountryCode().getValue());
            for (IWidgetWithModel field : inputFields) {
                field.refresh();
            }
        }
        evaluateValues(event.getValue());
        isValid();
    }

    @Override
    protected void createView() {
        super.createView();

        // Shows the name for the configured country code, the same country whose reference values
        // onEnabledChanged restores.
        country.setValue(getCountryName(getCountry(getClientFactory()).getCountryCode().getValue()));

        // Voltage trip maximum. The text must parse, must be at least the valid-range maximum when
        // that box holds a number, and must be at most VOLTAGE_MAX. With a valid maximum of 253.0,
        // 250.0 fails, 260.0 passes, and 265.0 fails against 264.5.
        voltageInvalidRangeMax.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                String voltageValidRangeMaxTrimmedText = voltageValidRangeMax.getTrimmedText();

                Double voltageInvalidRangeMaxValue;
                try {
                    voltageInvalidRangeMaxValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                // An empty valid-range maximum skips the ordering check, so only the VOLTAGE_MAX
                // bound applies. An unparseable one returns true at once and is left to that box's
                // own validator, which rejects unparseable text.
                if (voltageValidRangeMaxTrimmedText != null && !voltageValidRangeMaxTrimmedText.equals("")) {
                    Double voltageValidRangeMaxValue;
                    try {
                        voltageValidRangeMaxValue = CultureIndependentDouble.parse(voltageValidRangeMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }
                    if (voltageInvalidRangeMaxValue < voltageValidRangeMaxValue) {
                        return false;
                    }
                }
                if (voltageInvalidRangeMaxValue > VOLTAGE_MAX) {
                    return false;
                }

                return true;
            }
        });
        // Live check on the typed text: an optional minus sign, digits, then optionally a dot or
        // comma followed by at most one digit. So 230,5 and 230. match but 230.55 does not, and an
        // empty box also matches.
        voltageInvalidRangeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        // Every numeric box gets this same handler. The hints of other boxes quote this box's
        // text, so a change must rerun validation, rewrite all hints and then update the buttons.
        voltageInvalidRangeMax.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Frequency trip maximum, checked like the voltage one: at least the valid-range frequency
        // maximum when present and parseable, and at most FREQUENCY_MAX. With a valid maximum of
        // 50.5, 50.2 fails, 52.0 passes and 55.5 fails.
        frequencyInvalidRangeMax.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                String frequencyValidRangeMaxTrimmedText = frequencyValidRangeMax.getTrimmedText();
                Double frequencyInvalidRangeMaxValue;
                try {
                    frequencyInvalidRangeMaxValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                if (frequencyValidRangeMaxTrimmedText != null && !frequencyValidRangeMaxTrimmedText.equals("")) {
                    Double frequencyValidRangeMaxValue;
                    try {
                        frequencyValidRangeMaxValue = CultureIndependentDouble.parse(frequencyValidRangeMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }
                    if (frequencyInvalidRangeMaxValue < frequencyValidRangeMaxValue) {
                        return false;
                    }
                }
                if (frequencyInvalidRangeMaxValue > FREQUENCY_MAX) {
                    return false;
                }

                return true;
            }
        });
        // Frequency boxes allow up to two decimals instead of one, so 50.25 matches here but would
        // not match in a voltage box.
        frequencyInvalidRangeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        frequencyInvalidRangeMax.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Voltage valid-range maximum. It must not exceed the trip maximum, though equal is
        // allowed, and must be strictly above the valid-range minimum. With a trip maximum of
        // 262.0 and a valid minimum of 200.0, 262.0 passes, 262.5 fails and 200.0 fails.
        voltageValidRangeMax.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                Double voltageValidRangeMaxValue;
                try {
                    voltageValidRangeMaxValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                // Both neighbouring texts are read up front, and each check below is skipped when
                // its box is empty.
                String voltageInvalidMaxTrimmedText = voltageInvalidRangeMax.getTrimmedText();
                String voltageValidMinTrimmedText = voltageValidRangeMin.getTrimmedText();
                if (voltageInvalidMaxTrimmedText != null && !voltageInvalidMaxTrimmedText.equals("")) {
                    Double voltageInvalidRangeMaxValue;
                    try {
                        voltageInvalidRangeMaxValue = CultureIndependentDouble.parse(voltageInvalidMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        // An unparseable trip maximum ends validation with true here, so the
                        // valid-minimum check below is not reached in that case.
                        return true;
                    }

                    if (voltageValidRangeMaxValue > voltageInvalidRangeMaxValue) {
                        return false;
                    }
                }

                if (voltageValidMinTrimmedText != null && !voltageValidMinTrimmedText.equals("")) {
                    Double voltageValidRangeMinValue;
                    try {
                        voltageValidRangeMinValue = CultureIndependentDouble.parse(voltageValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (voltageValidRangeMaxValue <= voltageValidRangeMinValue) {
                        return false;
                    }
                }
                return true;
            }
        });
        voltageValidRangeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        voltageValidRangeMax.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Frequency valid-range maximum, mirroring the voltage rule: at most the trip maximum and
        // strictly above frequencyValidRangeMin. With 51.5 and 47.0 in those boxes, 51.5 passes
        // while 51.6 and 47.0 fail.
        frequencyValidRangeMax.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                Double frequencyValidRangeMaxValue;
                try {
                    frequencyValidRangeMaxValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                // The first text read here is the trip maximum from frequencyInvalidRangeMax,
                // which is the upper neighbour of this box.
                String frequencyInvalidMinTrimmedText = frequencyInvalidRangeMax.getTrimmedText();
                String frequencyValidMinTrimmedText = frequencyValidRangeMin.getTrimmedText();
                if (frequencyInvalidMinTrimmedText != null && !frequencyInvalidMinTrimmedText.equals("")) {
                    Double frequencyInvalidRangeMaxValue;
                    try {
                        frequencyInvalidRangeMaxValue = CultureIndependentDouble.parse(frequencyInvalidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (frequencyValidRangeMaxValue > frequencyInvalidRangeMaxValue) {
                        return false;
                    }
                }

                if (frequencyValidMinTrimmedText != null && !frequencyValidMinTrimmedText.equals("")) {
                    Double frequencyValidRangeMinValue;
                    try {
                        frequencyValidRangeMinValue = CultureIndependentDouble.parse(frequencyValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (frequencyValidRangeMaxValue <= frequencyValidRangeMinValue) {
                        return false;
                    }
                }
                return true;
            }
        });
        frequencyValidRangeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        frequencyValidRangeMax.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Voltage valid-range minimum. It must be strictly below the valid-range maximum and at
        // least the trip minimum. With a valid maximum of 253.0 and a trip minimum of 184.0, 184.0
        // passes, 183.9 fails and 253.0 fails.
        voltageValidRangeMin.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                Double voltageValidRangeMinValue;
                try {
                    voltageValidRangeMinValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                String voltageValidMaxTrimmedText = voltageValidRangeMax.getTrimmedText();
                String voltageInvalidMinTrimmedText = voltageInvalidRangeMin.getTrimmedText();
                if (voltageValidMaxTrimmedText != null && !voltageValidMaxTrimmedText.equals("")) {
                    Double voltageValidRangeMaxValue;
                    try {
                        voltageValidRangeMaxValue = CultureIndependentDouble.parse(voltageValidMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (voltageValidRangeMinValue >= voltageValidRangeMaxValue) {
                        return false;
                    }
                }

                if (voltageInvalidMinTrimmedText != null && !voltageInvalidMinTrimmedText.equals("")) {
                    Double voltageInvalidRangeMinValue;
                    try {
                        voltageInvalidRangeMinValue = CultureIndependentDouble.parse(voltageInvalidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (voltageValidRangeMinValue < voltageInvalidRangeMinValue) {
                        return false;
                    }
                }
                return true;
            }
        });
        voltageValidRangeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        voltageValidRangeMin.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Frequency valid-range minimum, same rule: strictly below the valid-range frequency
        // maximum and not below the frequency trip minimum. With 50.5 and 47.0 there, 47.0 passes
        // and 50.5 fails.
        frequencyValidRangeMin.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                Double frequencyValidRangeMinValue;
                try {
                    frequencyValidRangeMinValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                String frequencyValidMaxTrimmedText = frequencyValidRangeMax.getTrimmedText();
                String frequencyInvalidMinTrimmedText = frequencyInvalidRangeMin.getTrimmedText();

                if (frequencyValidMaxTrimmedText != null && !frequencyValidMaxTrimmedText.equals("")) {
                    Double frequencyValidRangeMaxValue;
                    try {
                        frequencyValidRangeMaxValue = CultureIndependentDouble.parse(frequencyValidMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (frequencyValidRangeMinValue >= frequencyValidRangeMaxValue) {
                        return false;
                    }
                }

                if (frequencyInvalidMinTrimmedText != null && !frequencyInvalidMinTrimmedText.equals("")) {
                    Double frequencyInvalidRangeMinValue;
                    try {
                        frequencyInvalidRangeMinValue = CultureIndependentDouble.parse(frequencyInvalidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (frequencyValidRangeMinValue < frequencyInvalidRangeMinValue) {
                        return false;
                    }
                }
                return true;
            }
        });
        frequencyValidRangeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        frequencyValidRangeMin.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Voltage trip minimum. It must not be above the valid-range minimum and not below
        // VOLTAGE_MIN. With a valid minimum of 200.0, 180.0 and 200.0 pass, 200.1 fails, and 179.9
        // fails against the fixed floor.
        voltageInvalidRangeMin.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                Double voltageInvalidRangeMinValue;
                try {
                    voltageInvalidRangeMinValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                String voltageValidMinTrimmedText = voltageValidRangeMin.getTrimmedText();
                if (voltageValidMinTrimmedText != null && !voltageValidMinTrimmedText.equals("")) {
                    Double voltageValidRangeMinValue;
                    try {
                        voltageValidRangeMinValue = CultureIndependentDouble.parse(voltageValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (voltageInvalidRangeMinValue > voltageValidRangeMinValue) {
                        return false;
                    }
                }
                // The fixed floor is still checked when the valid-range minimum box is empty,
                // because only an unparseable neighbour returns early.
                if (voltageInvalidRangeMinValue < VOLTAGE_MIN) {
                    return false;
                }
                return true;
            }
        });
        voltageInvalidRangeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        voltageInvalidRangeMin.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Frequency trip minimum. It must not be above the valid-range frequency minimum and not
        // below FREQUENCY_MIN. With a valid minimum of 47.0, 44.0 passes, 47.5 fails and 43.9
        // fails.
        frequencyInvalidRangeMin.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                Double frequencyInvalidRangeMinValue;
                try {
                    frequencyInvalidRangeMinValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                String frequencyValidMinTrimmedText = frequencyValidRangeMin.getTrimmedText();
                if (frequencyValidMinTrimmedText != null && !frequencyValidMinTrimmedText.equals("")) {
                    Double frequencyValidRangeMinValue;
                    try {
                        frequencyValidRangeMinValue = CultureIndependentDouble.parse(frequencyValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (frequencyInvalidRangeMinValue > frequencyValidRangeMinValue) {
                        return false;
                    }
                }
                if (frequencyInvalidRangeMinValue < FREQUENCY_MIN) {
                    return false;
                }
                return true;
            }
        });
        frequencyInvalidRangeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        frequencyInvalidRangeMin.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // The ten-minute average box is checked against voltage boxes: at most the voltage trip
        // maximum and strictly above the voltage valid-range minimum. With a trip maximum of 262.0
        // and a valid minimum of 200.0, 255.0 and 262.0 pass, while 262.5 and 200.0 fail.
        max10MinAvg.addValidator(new Validator<String>() {
            @Override
            public boolean validate(String value) {
                if (value == null) {
                    return false;
                }

                Double max10MinAvgValue;
                try {
                    max10MinAvgValue = CultureIndependentDouble.parse(value.trim());
                } catch (NumberFormatException nfe) {
                    return false;
                }

                String voltageInvalidMaxTrimmedText = voltageInvalidRangeMax.getTrimmedText();
                String voltageValidMinTrimmedText = voltageValidRangeMin.getTrimmedText();
                if (voltageInvalidMaxTrimmedText != null && !voltageInvalidMaxTrimmedText.equals("")) {
                    Double voltageInvalidRangeMaxValue;
                    try {
                        voltageInvalidRangeMaxValue = CultureIndependentDouble.parse(voltageInvalidMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        // Here an unparseable trip maximum makes this box invalid, whereas an
                        // unparseable valid minimum below returns true.
                        return false;
                    }

                    if (max10MinAvgValue > voltageInvalidRangeMaxValue) {
                        return false;
                    }
                }

                if (voltageValidMinTrimmedText != null && !voltageValidMinTrimmedText.equals("")) {
                    Double voltageValidRangeMinValue;
                    try {
                        voltageValidRangeMinValue = CultureIndependentDouble.parse(voltageValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }

                    if (max10MinAvgValue <= voltageValidRangeMinValue) {
                        return false;
                    }
                }

                return true;
            }
        });
        max10MinAvg.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        max10MinAvg.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Final setup order. The authorization check runs first. Fields are then enabled only when
        // custom limits are on and editing is allowed. Only after that are validation, hints and
        // buttons computed for the initial values.
        checkAuthorization();
        evaluateValues(customEnabled.getValue() && enableEditing.getValue());
        isValid();
        updateHints();
        handleButtons();
    }

    /**
     * Rewrites each numeric box's hint as the interval its validator accepts, built from the
     * current texts of the neighbouring boxes and the fixed bounds. A square bracket marks an end
     * that may be equal, and a round one an end that must be strictly passed. With boxes showing
     * 184.0 and 253.0, the valid-minimum hint ends in [184.0 - 253.0), and an empty neighbour
     * leaves that end blank.
     */
    private void updateHints() {
        final String message = Installer.messages.validRange();

        voltageValidRangeMin.updateHintTextManually(message + " [" + voltageInvalidRangeMin.getTrimmedText() + " - "
                + voltageValidRangeMax.getTrimmedText() + ")");
        voltageValidRangeMax.updateHintTextManually(message + " (" + voltageValidRangeMin.getTrimmedText() + " - "
                + voltageInvalidRangeMax.getTrimmedText() + "]");
        voltageInvalidRangeMin.updateHintTextManually(message + " [" + VOLTAGE_MIN + " - "
                + voltageValidRangeMin.getTrimmedText() + "]");
        voltageInvalidRangeMax.updateHintTextManually(message + " [" + voltageValidRangeMax.getTrimmedText()
                + " - " + VOLTAGE_MAX + "]");

        max10MinAvg.updateHintTextManually(message + " (" + voltageValidRangeMin.getTrimmedText()
                + " - " + voltageInvalidRangeMax.getTrimmedText() + "]");
        frequencyValidRangeMin.updateHintTextManually(message + " [" + frequencyInvalidRangeMin.getTrimmedText() + " - "
                + frequencyValidRangeMax.getTrimmedText() + ")");
        frequencyValidRangeMax.updateHintTextManually(message + " (" + frequencyValidRangeMin.getTrimmedText() + " - "
                + frequencyInvalidRangeMax.getTrimmedText() + "]");
        frequencyInvalidRangeMin.updateHintTextManually(message + " [" + FREQUENCY_MIN + " - "
                + frequencyValidRangeMin.getTrimmedText() + "]");
        frequencyInvalidRangeMax.updateHintTextManually(message + " [" + frequencyValidRangeMax.getTrimmedText() + " - "
                + FREQUENCY_MAX + "]");
    }

    /**
     * Reads the grid-limit group from the session settings. The cast throws ClassCastException if
     * that group is not a GridLimitsUKRegulationGroupDto.
     */
    @Override
    protected GridLimitsUKRegulationGroupDto getGroupValue(ClientFactory clientFactory) {
        return (GridLimitsUKRegulationGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
    }

    /**
     * Enables fields from the checkbox value alone, without also requiring enableEditing as
     * createView and revert do, then updates the buttons.
     */
    @Override
    protected void enableAllFields() {
        evaluateValues(customEnabled.getValue());
        handleButtons();
    }

    /**
     * After the superclass handles the flag, the checkbox's own enabled state is set from
     * enableEditing only. The enabled argument therefore never locks the checkbox, so it can turn
     * custom limits back on whenever editing is allowed.
     */
    @Override
    protected void evaluateValues(Boolean enabled) {
        super.evaluateValues(enabled);
        customEnabled.setEnabled(enableEditing.getValue());
    }

    /**
     * After the superclass restores values, the enable state and validity are recomputed with the
     * same condition createView uses, since the checkbox value may have been restored as well.
     */
    @Override
    protected void revert() {
        super.revert();
        evaluateValues(customEnabled.getValue() && enableEditing.getValue());
        isValid();
    }

    /**
     * Reports whether the page differs from the reference state. For CARTMAN settings it uses the
     * superclass comparison. For the other listed versions it returns true if the checkbox differs
     * from its model or any box differs from the matching reference value for the country,
     * stopping at the first difference. Any other version throws.
     */
    @Override
    protected boolean areCurrentValuesChanged() {
        SettingsDto settingsDto = getClientFactory().getSession().getSettings();
        CountryGroupDto countryGroupDto = (CountryGroupDto) settingsDto.getGroup(GroupType.COUNTRY);

        Country countryType = countryGroupDto.getCountryCode().getValue();
        if (countryGroupDto.getCountryCode().getValue() == Country.DENMARK ||
                countryGroupDto.getCountryCode().getValue() == Country.POLAND) {
            // for Denmark and Poland check against settings with country others
            Country country = countryType;
            countryType = Country.OTHERS;
        }

        // For example, with the country group set to Poland, refValues below are looked up under
        // Country.OTHERS instead of POLAND.
        final SettingsVersionType settingsVersion = settingsDto.getSettingsVersion();
        switch (settingsVersion) {
            case CARTMAN:
                return super.areCurrentValuesChanged();
            case PRISCILLA:
            case KIWI:
            case UK_REGULATION:
            case UNIFIT:
            case CONFIG_VERSION_5: {
                GridLimitsUKRegulationGroupDto gridLimitsDto = (GridLimitsUKRegulationGroupDto) settingsDto
                        .getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
                // The boxes below are compared against these country reference values, not against
                // the values stored in the group.
                GridLimitsUKRegulationRefValueDto refValues = gridLimitsDto.getRefValues().get(countryType);

                // The checkbox is the only control compared with its own model value rather than
                // with a reference value.
                if (!customEnabled.getModel().getValue().equals(customEnabled.getValue())) {
                    return true;
                }

                if(!voltageValidRangeMin.isValueEqualTo(refValues.getMinConnectVoltage())) {
                    return true;
                }
                if(!voltageValidRangeMax.isValueEqualTo(refValues.getMaxConnectVoltage())) {
                    return true;
                }
                if(!voltageInvalidRangeMin.isValueEqualTo(refValues.getMinTripVoltage1Level())) {
                    return true;
                }
                if(!voltageInvalidRangeMax.isValueEqualTo(refValues.getMaxTripVoltage1Level())) {
                    return true;
                }
                if(!max10MinAvg.isValueEqualTo(refValues.getMaxTrip10MinAverageVoltageLevel())) {
                    return true;
                }
                if(!frequencyValidRangeMin.isValueEqualTo(refValues.getMinConnectFrequency())) {
                    return true;
                }
                if(!frequencyValidRangeMax.isValueEqualTo(refValues.getMaxConnectFrequency())) {
                    return true;
                }
                if(!frequencyInvalidRangeMin.isValueEqualTo(refValues.getMinTripFrequency1Level())) {
                    return true;
                }
                if(!frequencyInvalidRangeMax.isValueEqualTo(refValues.getMaxTripFrequency1Level())) {
                    return true;
                }

                return false;
            }
            default:
                // Versions not named above are rejected with IllegalStateException instead of
                // being reported as unchanged.
                throw new IllegalStateException("Unsupported device version");
        }
    }

    /**
     * Creates every model-backed widget from the group's fields. It must run before the layout is
     * bound, since these fields are provided to UiBinder. Voltage boxes and the ten-minute average
     * use DOUBLE_FORMAT, the two frequency valid-range boxes use DOUBLE_2_POINT_FORMAT, and both
     * builders leave hints to be set by hand through updateHints.
     */
    @Override
    protected void initUIFields() {
        TextBoxWithModel.Builder builderDoubleFormat = new TextBoxWithModel.Builder().manuallyUpdateHint(true)
                .numberFormat(InstallerConstants.DOUBLE_FORMAT);
        TextBoxWithModel.Builder builderDouble2PointFormat = new TextBoxWithModel.Builder().manuallyUpdateHint(true)
                .numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);

        customEnabled = createCheckBoxWithModel(groupValue.getCustomEnabled());

        voltageValidRangeMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinConnectVoltage());
        voltageValidRangeMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxConnectVoltage());
        frequencyValidRangeMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinConnectFrequency());
        frequencyValidRangeMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxConnectFrequency());

        max10MinAvg = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTrip10MinAverageVoltageLevel());
        voltageInvalidRangeMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinTripVoltage1Level());
        voltageInvalidRangeMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTripVoltage1Level());
        // The frequency trip boxes use the overload without a builder, so neither number format
        // nor the manual-hint setting built above is passed to them here.
        frequencyInvalidRangeMin = createTextBoxWithModel(groupValue.getMinTripFrequency1Level());
        frequencyInvalidRangeMax = createTextBoxWithModel(groupValue.getMaxTripFrequency1Level());

    }
}
