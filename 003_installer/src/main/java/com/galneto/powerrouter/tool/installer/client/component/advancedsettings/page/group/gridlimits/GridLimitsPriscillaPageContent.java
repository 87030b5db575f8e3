/*
 * Builds the grid limits settings page for voltage and frequency. A custom-values check box and
 * nine numeric boxes are created from the group that getGroupValue returns, then bound to the
 * UiBinder template. Each numeric box gets three things: a validator that compares it with other
 * boxes, a live validator that checks the characters typed, and a change handler. Where the other
 * boxes hold numbers, the validators check invalid min ≤ valid min < valid max ≤ invalid max for
 * both quantities. They keep voltage trip limits within 180 to 264.5 and frequency trip limits
 * within 44 to 55, and require the 10-minute average to be above the valid voltage minimum and at
 * most the invalid voltage maximum. Clearing the check box restores the country's reference
 * values, and areCurrentValuesChanged measures the boxes against those same reference values.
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
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.AbstractGridLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaRefValueDto;

/**
 * Page that contains the settings for {@link GridLimitsPriscillaGroupDto}. The
 * buttons functionality this widget relies on is
 * provided by the superclass {@link AbstractGridLimitsPageContent}.
 */
public class GridLimitsPriscillaPageContent extends AbstractGridLimitsPageContent<AbstractGridLimitsGroupDto<?>> {

    /** The help identifier. */
    private static final String HELP_IDENTIFIER = "gridLimitsPopup";

    /** Link to the corresponding ui binder xml file. */
    private static GGLPCUiBinder uiBinder = GWT.create(GGLPCUiBinder.class);
    /** ui binder interface. */
    interface GGLPCUiBinder extends UiBinder<Widget, GridLimitsPriscillaPageContent> {
    }

    /** The valid max limitation for the voltage setting. */
    private static final double VOLTAGE_MAX = 264.5d;
    /** The valid min limitation for the voltage setting. */
    private static final double VOLTAGE_MIN = 180d;
    /** The valid max limitation for the frequency setting. */
    private static final double FREQUENCY_MAX = 55d;
    /** The valid min limitation for the frequency setting. */
    private static final double FREQUENCY_MIN = 44d;

    /** Model objects that are necessary for UiBinder should be marked as @UiField. */
    @UiField(provided = true)
    CheckBoxWithModel customEnabled;

    /**
     * Not provided by this class, so UiBinder creates this box itself; createView fills it with
     * the name of the configured country.
     */
    @UiField
    TextBox country;

    /** Binded values for the text-controls which accept double-values. */
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageValidRangeMin;
    /**
     * Every provided field must already be assigned when createAndBindUi runs; initUIFields
     * creates each one and binds it to its model value.
     */
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageValidRangeMax;
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageInvalidRangeMin;
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageInvalidRangeMax;
    /**
     * Entered as a voltage: its validator and hint use the voltage valid minimum and voltage
     * invalid maximum as bounds.
     */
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

    /**
     * Creates the page and binds it to the corresponding ui.xml file.
     *
     * @param dashboard the dashboard
     * @param clientFactory the client factory
     */
    public GridLimitsPriscillaPageContent(AdvancedSettingsDashboardPopup dashboard,
            ClientFactory clientFactory) {
        // The superclass is set up first; the provided UiFields must be non-null by the time the
        // next line binds the template.
        super(dashboard, clientFactory);

        // UiBinder uses the provided widgets as they are, so initUIFields must have run before
        // this point or the template would be bound to null fields.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        // Runs after binding because it attaches validators and handlers to the bound widgets and
        // writes into the country box.
        createView();
    }

    /**
     * Method, which will be called if a value of ~customEnabled changes.
     *
     * @param event the event that contains the new value
     */
    @UiHandler("customEnabled")
    public void onEnabledChanged(ValueChangeEvent<Boolean> event) {
        // Model values are replaced only when custom values are switched off; switching them on
        // keeps whatever the boxes hold now.
        if (!customEnabled.getValue()) {
            // restore defaultvalues
            groupValue.revertToRefvalues(getCountry(getClientFactory()).getCountryCode().getValue());
            // The revert changes only the model, so each input field is refreshed from its model;
            // without this the boxes would go on showing the old custom numbers.
            for (IWidgetWithModel<?> field : inputFields) {
                field.refresh();
            }
        }
        // The enabled state follows the new check box value, and validation runs afterwards
        // because the boxes may now hold different numbers.
        evaluateValues(event.getValue());
        isValid();
    }

    @Override
    protected void createView() {
        super.createView();

        // The displayed name is looked up from the country code stored in the session's country
        // group.
        country.setValue(getCountryName(getCountry(getClientFactory()).getCountryCode().getValue()));

        // extended validator for invalid voltage max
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
                // With an empty valid maximum box, only the VOLTAGE_MAX limit below is applied.
                if (voltageValidRangeMaxTrimmedText == null || voltageValidRangeMaxTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double voltageValidRangeMaxValue;
                    try {
                        voltageValidRangeMaxValue = CultureIndependentDouble.parse(voltageValidRangeMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        // If the valid maximum text does not parse, the method returns true at
                        // once, before the VOLTAGE_MAX check is reached.
                        return true;
                    }
                    // Equality is allowed, so the trip maximum may equal the valid maximum.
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

        // Limits typing to an optional minus sign, digits, and at most one decimal digit after a
        // dot or comma. For example, 230,5 and 230.5 pass and 230.55 does not.
        voltageInvalidRangeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

        // Each cross-field validator reads the current text of neighbouring boxes, and the range
        // hints quote this box's text, so every change re-runs isValid, rebuilds the hints and
        // updates the buttons.
        voltageInvalidRangeMax.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // extended validator for invalid Frequency max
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
                if (frequencyValidRangeMaxTrimmedText == null || frequencyValidRangeMaxTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double frequencyValidRangeMaxValue;
                    try {
                        frequencyValidRangeMaxValue = CultureIndependentDouble.parse(frequencyValidRangeMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        // An unparseable valid maximum makes the method accept at once, skipping
                        // the FREQUENCY_MAX bound.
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

        // Frequency boxes allow up to two decimal digits. For example, 50.25 and 50,25 pass and
        // 50.255 does not.
        frequencyInvalidRangeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

        frequencyInvalidRangeMax.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // extended validator for valid voltage max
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

                String voltageInvalidMaxTrimmedText = voltageInvalidRangeMax.getTrimmedText();
                String voltageValidMinTrimmedText = voltageValidRangeMin.getTrimmedText();
                if (voltageInvalidMaxTrimmedText == null || voltageInvalidMaxTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double voltageInvalidRangeMaxValue;
                    try {
                        voltageInvalidRangeMaxValue = CultureIndependentDouble.parse(voltageInvalidMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }
                    // Equal to the invalid maximum is allowed; anything above it fails.
                    if (voltageValidRangeMaxValue > voltageInvalidRangeMaxValue) {
                        return false;
                    }
                }
                if (voltageValidMinTrimmedText == null || voltageValidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double voltageValidRangeMinValue;
                    try {
                        voltageValidRangeMinValue = CultureIndependentDouble.parse(voltageValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }
                    // The comparison is strict: a valid maximum equal to the valid minimum fails,
                    // so the valid range cannot shrink to a single value.
                    if (voltageValidRangeMaxValue <= voltageValidRangeMinValue) {
                        return false;
                    }
                }
                return true;
            }
        });

        // Same one-decimal pattern as the other voltage boxes.
        voltageValidRangeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

        voltageValidRangeMax.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // extended validator for Valid Frequency max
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

                // The text read into this variable comes from frequencyInvalidRangeMax, so the
                // first comparison below is against the invalid maximum.
                String frequencyInvalidMinTrimmedText = frequencyInvalidRangeMax.getTrimmedText();
                String frequencyValidMinTrimmedText = frequencyValidRangeMin.getTrimmedText();
                if (frequencyInvalidMinTrimmedText == null || frequencyInvalidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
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
                if (frequencyValidMinTrimmedText == null || frequencyValidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double frequencyValidRangeMinValue;
                    try {
                        frequencyValidRangeMinValue = CultureIndependentDouble.parse(frequencyValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }
                    // Strict, as for voltage: equal to the valid minimum fails.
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

        // extended validator for valid VoltageMin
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
                if (voltageValidMaxTrimmedText == null || voltageValidMaxTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double voltageValidRangeMaxValue;
                    try {
                        voltageValidRangeMaxValue = CultureIndependentDouble.parse(voltageValidMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }
                    // A minimum equal to or above the valid maximum fails, which mirrors the
                    // strict check in the valid maximum validator.
                    if (voltageValidRangeMinValue >= voltageValidRangeMaxValue) {
                        return false;
                    }
                }
                if (voltageInvalidMinTrimmedText == null || voltageInvalidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double voltageInvalidRangeMinValue;
                    try {
                        voltageInvalidRangeMinValue = CultureIndependentDouble.parse(voltageInvalidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        return true;
                    }
                    // Equal to the invalid minimum is allowed; only a value below it fails.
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

        // extended validator for Valid Frequency min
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
                if (frequencyValidMaxTrimmedText == null || frequencyValidMaxTrimmedText.equals("")) {
                    //can not compare
                } else {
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
                if (frequencyInvalidMinTrimmedText == null || frequencyInvalidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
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

        // extended validator for invalid VoltageMin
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
                if (voltageValidMinTrimmedText == null || voltageValidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double voltageValidRangeMinValue;
                    try {
                        voltageValidRangeMinValue = CultureIndependentDouble.parse(voltageValidMinTrimmedText);
                    } catch (NumberFormatException nfe) {
                        // An unparseable valid minimum makes the method accept at once, before the
                        // VOLTAGE_MIN check.
                        return true;
                    }
                    if (voltageInvalidRangeMinValue > voltageValidRangeMinValue) {
                        return false;
                    }
                }

                // Applied whether or not the valid minimum box was empty, so the absolute floor
                // always holds once the comparison above passes.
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

        // extended validator for invalid Frequency min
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
                if (frequencyValidMinTrimmedText == null || frequencyValidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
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

                // This is the absolute floor for frequency, checked after the comparison with the
                // valid minimum.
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

        // extended validator for Max10MinAvg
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
                if (voltageInvalidMaxTrimmedText == null || voltageInvalidMaxTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
                    Double voltageInvalidRangeMaxValue;
                    try {
                        voltageInvalidRangeMaxValue = CultureIndependentDouble.parse(voltageInvalidMaxTrimmedText);
                    } catch (NumberFormatException nfe) {
                        // Here an unparseable invalid maximum rejects the average, whereas an
                        // unparseable valid minimum further down accepts it.
                        return false;
                    }
                    if (max10MinAvgValue > voltageInvalidRangeMaxValue) {
                        return false;
                    }
                }
                if (voltageValidMinTrimmedText == null || voltageValidMinTrimmedText.equals("")) {
                    //can not compare numbers
                } else {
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

        // Uses the same one-decimal voltage pattern.
        max10MinAvg.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

        max10MinAvg.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                isValid();
                updateHints();
                handleButtons();
            }
        });

        // Runs before the enabled state is derived below from customEnabled and enableEditing.
        checkAuthorization();

        // Fields are only editable when custom values and editing are both enabled
        evaluateValues(customEnabled.getValue() && enableEditing.getValue());
        // Gives the page validation marks, hints built from the loaded values and the right button
        // state before the user changes anything.
        isValid();
        updateHints();

        handleButtons();
    }

    /**
     * The range hints depend on values which can also be changed locally.
     *
     */
    private void updateHints() {

        // Square brackets mark inclusive bounds and round brackets exclusive ones, matching the
        // validators. Each bound is the other box's current trimmed text, so an empty box leaves
        // that side of the hint blank.
        String message = Installer.messages.validRange();

        // With invalid min 184 and valid max 253, this yields the message followed by [184 - 253),
        // since 184 is allowed and 253 is not.
        voltageValidRangeMin.updateHintTextManually(message + " [" + voltageInvalidRangeMin.getTrimmedText() + " - " + voltageValidRangeMax.getTrimmedText() + ")");

        voltageValidRangeMax.updateHintTextManually(message + " (" + voltageValidRangeMin.getTrimmedText() + " - " + voltageInvalidRangeMax.getTrimmedText() + "]");

        // The fixed limits are joined in as double values, while the other side comes from the
        // valid minimum box.
        voltageInvalidRangeMin.updateHintTextManually(message + " [" + VOLTAGE_MIN + " - " + voltageValidRangeMin.getTrimmedText() + "]");

        voltageInvalidRangeMax.updateHintTextManually(message + " [" + voltageValidRangeMax.getTrimmedText() + " - " + VOLTAGE_MAX + "]");

        // special case for max10mintavg
        max10MinAvg.updateHintTextManually(message + " (" + voltageValidRangeMin.getTrimmedText() + " - " + voltageInvalidRangeMax.getTrimmedText() + "]");

        frequencyValidRangeMin.updateHintTextManually(message + " [" + frequencyInvalidRangeMin.getTrimmedText() + " - " + frequencyValidRangeMax.getTrimmedText() + ")");

        frequencyValidRangeMax.updateHintTextManually(message + " (" + frequencyValidRangeMin.getTrimmedText() + " - " + frequencyInvalidRangeMax.getTrimmedText() + "]");

        frequencyInvalidRangeMin.updateHintTextManually(message + " [" + FREQUENCY_MIN + " - " + frequencyValidRangeMin.getTrimmedText() + "]");

        frequencyInvalidRangeMax.updateHintTextManually(message + " [" + frequencyValidRangeMax.getTrimmedText() + " - " + FREQUENCY_MAX + "]");
    }

    @Override
    protected AbstractGridLimitsGroupDto<?> getGroupValue(ClientFactory clientFactory) {
        // Chooses which stored group backs this page according to the settings version of the
        // session.
        switch (clientFactory.getSession().getSettings().getSettingsVersion()) {
        case CARTMAN:
            return (AbstractGridLimitsGroupDto<?>) clientFactory.getSession().getSettings().getGroup(GroupType.GRID_LIMITS_CARTMAN);

        case KIWI:
        // KIWI and PRISCILLA settings both read the PRISCILLA grid limits group.
        case PRISCILLA:
            return (AbstractGridLimitsGroupDto<?>) clientFactory.getSession().getSettings().getGroup(GroupType.GRID_LIMITS_PRISCILLA);

        default:
            // Any other settings version has no grid limits group here, and the page fails with an
            // IllegalStateException.
            throw new IllegalStateException("unsupported configuration version");
        }
    }

    @Override
    protected void enableAllFields() {
        // Unlike createView and revert, this enables fields on the check box value alone, without
        // taking enableEditing into account.
        evaluateValues(customEnabled.getValue());
        handleButtons();
    }

    @Override
    protected void evaluateValues(Boolean enabled) {
        super.evaluateValues(enabled);
        // The check box's own enabled state depends only on enableEditing, not on the argument. It
        // can therefore still be ticked after evaluateValues was called with false, which is how
        // custom values are switched back on.
        customEnabled.setEnabled(enableEditing.getValue());
    }

    @Override
    protected void revert() {
        // The superclass revert may change the check box value, so the enabled state and
        // validation are worked out again afterwards.
        super.revert();
        // Fields are only editable when custom values and editing are both enabled
        evaluateValues(customEnabled.getValue() && enableEditing.getValue());
        isValid();
    }

    @Override
    protected boolean areCurrentValuesChanged() {
        // The country decides which reference values the boxes are compared with.
        CountryGroupDto countryGroupDto = (CountryGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.COUNTRY);
        Country countryType = countryGroupDto.getCountryCode().getValue();
        if (countryGroupDto.getCountryCode().getValue() == Country.DENMARK) {
            Country country = countryType;
            // Denmark is compared against the reference values of OTHERS
            countryType = Country.OTHERS;
        }

        switch (getClientFactory().getSession().getSettings().getSettingsVersion()) {
        case CARTMAN:
            // CARTMAN settings use the superclass comparison.
            return super.areCurrentValuesChanged();

        case KIWI:
        case PRISCILLA:
            GridLimitsPriscillaGroupDto gridLimitsDto = (GridLimitsPriscillaGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.GRID_LIMITS_PRISCILLA);
            // This looks up the reference values for the country, with Denmark already mapped to
            // OTHERS above.
            GridLimitsPriscillaRefValueDto refValues = gridLimitsDto.getRefValues().get(countryType);

            // A check box value that differs from its model counts as a change, whatever the
            // numbers are.
            if (!customEnabled.getModel().getValue().equals(customEnabled.getValue())) {
                return true;
            }

            // Voltage ranges
            if (!voltageValidRangeMin.isValueEqualTo(refValues.getMinConnectVoltage())) {
                return true;
            }

            if (!voltageValidRangeMax.isValueEqualTo(refValues.getMaxConnectVoltage())) {
                return true;
            }

            if (!voltageInvalidRangeMin.isValueEqualTo(refValues.getMinTripVoltageLevel1())) {
                return true;
            }

            if (!voltageInvalidRangeMax.isValueEqualTo(refValues.getMaxTripVoltageLevel1())) {
                return true;
            }

            if (!max10MinAvg.isValueEqualTo(refValues.getMaxTrip10MinuteAverage())) {
                return true;
            }

            // Frequency ranges
            if (!frequencyValidRangeMin.isValueEqualTo(refValues.getMinConnectFrequency())) {
                return true;
            }

            if (!frequencyValidRangeMax.isValueEqualTo(refValues.getMaxConnectFrequency())) {
                return true;
            }

            if (!frequencyInvalidRangeMin.isValueEqualTo(refValues.getMinTripFrequencyLevel1())) {
                return true;
            }

            if (!frequencyInvalidRangeMax.isValueEqualTo(refValues.getMaxTripFrequencyLevel1())) {
                return true;
            }
            // Reached only when the check box matches its model and all nine boxes equal their
            // reference values.
            return false;

        default:
            // Versions without a supported grid limits group are refused here, as in
            // getGroupValue.
            throw new IllegalStateException("Unsupported device version");
        }
    }

    @Override
    protected void initUIFields() {
        //Binding Double Fields
        TextBoxWithModel.Builder builderDoubleFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);

        // Each widget is created from the matching value in groupValue, so groupValue must already
        // be set when this method runs.
        customEnabled          = createCheckBoxWithModel(groupValue.getCustomEnabled());
        voltageValidRangeMin   = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinConnectVoltage());
        voltageValidRangeMax   = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxConnectVoltage());
        voltageInvalidRangeMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinTripVoltageLevel1());
        voltageInvalidRangeMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTripVoltageLevel1());
        max10MinAvg            = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTrip10MinuteAverage());
        // The frequency boxes use the createTextBoxWithModel variant that takes only the model
        // value.
        frequencyValidRangeMin   = createTextBoxWithModel(groupValue.getMinConnectFrequency());
        frequencyValidRangeMax   = createTextBoxWithModel(groupValue.getMaxConnectFrequency());
        frequencyInvalidRangeMin = createTextBoxWithModel(groupValue.getMinTripFrequencyLevel1());
        frequencyInvalidRangeMax = createTextBoxWithModel(groupValue.getMaxTripFrequencyLevel1());
    }
}
