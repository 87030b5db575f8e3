/*
 * Builds and drives a GWT dialog that collects report details: customer, PV strings, battery, grid
 * and generation sensors, installer, and extra generation plants. It then hands them to a
 * presenter wrapped in AdditionalInfoEventArgs. The constructor reads the PowerRouter state from
 * the session to decide which tabs stay. Without solar, the solar tab is dropped, the grid sensor
 * is locked to three-phase and a generator grid is built. With solar, the generation tab is
 * dropped, and without a battery the battery tab is dropped. Every text change funnels into
 * handleOkButton, which enables confirm only while every fixed box and every generator row pass
 * their validators. Generator rows exist only as widgets in the grid, so their handlers and the
 * final report read them back by row and column.
 */
package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TabLayoutPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.AdditionalInfoEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.AdditionalInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.GeneratorInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.SolarInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GenerationPlantPhase;
import com.galneto.powerrouter.tool.installer.shared.model.type.GenerationPlantType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GenerationSensorType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorType;
import com.galneto.powerrouter.tool.installer.shared.model.type.SolarInverterBrand;

/**
 * The widget tree comes from the UiBinder template. Fields marked provided are built here, and the
 * template places these exact instances instead of creating its own.
 */
public class AdditionalInfoViewImpl extends Composite implements AdditionalInfoView
{
    /**
     * Accepts zero to 33 characters other than line terminators. It is used for every fixed text
     * box, including the battery count and capacity boxes, so no digit check applies to them.
     */
    private static final String TEXT_FIELD_REGEX_VALIDATOR = ".{0,33}";
    /**
     * Length limit for the free-text brand of a generator row. The hint in addGeneratorValidators
     * spells out 10 by hand, so change both together.
     */
    private static final String BRAND_FIELD_REGEX_VALIDATOR = ".{0,10}";
    /**
     * Length limit for a generator row's type box. Its hint in addGeneratorValidators repeats the
     * 12, so keep the two in step.
     */
    private static final String TYPE_FIELD_REGEX_VALIDATOR = ".{0,12}";
    /**
     * Length limit for a generator row's power box. It is combined there with a digits-only
     * pattern, and its hint repeats the 5.
     */
    private static final String POWER_FIELD_REGEX_VALIDATOR = ".{0,5}";
    /**
     * CSS class that handleOkButton adds to or removes from the confirm button alongside its
     * enabled flag.
     */
    private static final String DISABLED_CLASS_NAME = "disabled";

    @UiTemplate("AdditionalInfoView.ui.xml")
    interface Binder extends UiBinder<Widget, AdditionalInfoViewImpl> { } 
    private static final Binder BINDER = GWT.create(Binder.class);

    /**
     * Null until setPresenter is called. Confirm and close clicks are ignored while it is null.
     */
    private AdditionalInfoPresenter presenter;
    /**
     * Session snapshot taken in the constructor. hasSolar decides which tabs stay, which grid
     * sensor options show, and the three-phase lock in onCbThreePhaseSensor.
     */
    private PowerRouterSystemInformationDto system;
    @UiField Button closeButton;
    @UiField Label title;
    @UiField Button confirmButton;
    @UiField Button addGenerationPlantButton;

    /**
     * Provided fields must be created before createAndBindUi runs, so they are initialised here at
     * declaration and not in the constructor.
     */
    @UiField(provided = true) TextBoxWithValidation tbClientName = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbClientLocation = new TextBoxWithValidation(true, false);

    /**
     * Removed from tabPanel when the system has no solar.
     */
    @UiField HTMLPanel solarContainer;
    // PV string 1
    @UiField(provided = true) TextBoxWithValidation tbPvModuleBrandString1 = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbPvModuleTypeString1 = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbOutputPerString1 = new TextBoxWithValidation(true, false);
    // PV string 2
    @UiField(provided = true) TextBoxWithValidation tbPvModuleBrandString2 = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbPvModuleTypeString2 = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbOutputPerString2 = new TextBoxWithValidation(true, false);

    @UiField TabLayoutPanel tabPanel;

    /**
     * Removed from tabPanel when the system has no battery.
     */
    @UiField HTMLPanel batteryContainer;
    // Battery
    @UiField(provided = true) TextBoxWithValidation tbBatteryBrand = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbBatteryType = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbNoOfBatteries = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbTotalCapacity = new TextBoxWithValidation(true, false);

    @UiField HTMLPanel sensorContainer;
    @UiField HTMLPanel selfUseSensorContainer;
    /**
     * Hidden when there is no solar, leaving three-phase as the only visible grid sensor choice.
     */
    @UiField HTMLPanel onePhaseSensor;
    @UiField HTMLPanel noSensor;
    @UiField CheckBox cbOnePhaseSensor;
    @UiField CheckBox cbThreePhaseSensor;
    @UiField CheckBox cbNone;

    /**
     * Made visible only for systems without solar, where it replaces the PV string inputs.
     */
    @UiField HTMLPanel generationSensorContainer;
    @UiField CheckBox cbThreePhaseGenerationSensor;
    @UiField CheckBox cbNoGenerationSensor;

    @UiField(provided = true) TextBoxWithValidation tbInstallationCompany = new TextBoxWithValidation(true, false);
    @UiField(provided = true) TextBoxWithValidation tbInstaller = new TextBoxWithValidation(true, false);

    /**
     * Removed from the tabs when the system has solar; otherwise it hosts generatorGrid.
     */
    @UiField HTMLPanel generationContainer;
    /**
     * Row 0 holds headers, and each row below is one generation plant. Its columns are generator
     * type, brand panel, type, power, unit label and phase.
     */
    @UiField Grid generatorGrid;

    public AdditionalInfoViewImpl(String installerName, String installationCompany, ClientFactory clientFactory)
    {
        // Must run first, because every @UiField is still null until the template is bound.
        initWidget(BINDER.createAndBindUi(this));

        title.setText(Installer.messages.additionalInfoDialogTitle());
        confirmButton.setText(Installer.messages.ok());
        closeButton.setText(Installer.messages.cancel());
        addGenerationPlantButton.setText("+");
        // Starts disabled. enableAddGenerationPlant turns it on once the last generator row has a
        // type other than None.
        addGenerationPlantButton.setEnabled(false);

        this.system= clientFactory.getSession().getPowerRouterState();

        // Without solar, only a three-phase grid sensor is offered: the one-phase and none
        // wrappers are hidden and three-phase is pre-checked. The generation sensor section and
        // the generator grid, a header plus one empty row, take the place of the solar tab.
        if(!system.hasSolar())
        {
            onePhaseSensor.setVisible(false);
            noSensor.setVisible(false);
            cbThreePhaseSensor.setValue(true);

            generationSensorContainer.setVisible(true);
            tabPanel.remove(solarContainer);

            // The header must exist before the first row, since addGeneratorSelection appends at
            // index getRowCount().
            initGeneratorSelection(generatorGrid);
            addGeneratorSelection(generatorGrid);
        }
        else
        {
            onePhaseSensor.setVisible(true);
            noSensor.setVisible(true);

            generationSensorContainer.setVisible(false);
            tabPanel.remove(generationContainer);
        }

        // Battery boxes are prefilled only for a configured type. Brand and type come from the
        // pack info only for a non-zero custom id. Count and capacity are filled only for packs
        // that are not lithium-ion, written as decimal strings, so 4 blocks gives "4".
        if (this.system.hasBattery())
        {
            BatteryTypeDto batteryType = clientFactory.getSession()
                    .getSettings().getBaseBatteryPack().getType().getValue();

            if(!batteryType.isBatteryNotConfigured())
            {
                if (batteryType.getCustomId() != 0)
                {
                    String batteryBrand = clientFactory.getSession().getSettings().getBatteryPackInfo().
							getBatteryBrand(batteryType);
                    tbBatteryBrand.setValue(batteryBrand);
                    String type = clientFactory.getSession().getSettings().getBatteryPackInfo().
							getBatteryType(batteryType);
                    tbBatteryType.setValue(type);
                }

                if (!clientFactory.getSession().getSettings().getBatteryPackInfo().isBatteryLithiumIon(batteryType))
                {
                    long blockCount = clientFactory.getSession().getSettings().getBaseBatteryPack().
							getCount().getValue();
                    tbNoOfBatteries.setValue(String.valueOf(blockCount));

                    long totalCapacity = clientFactory.getSession().getSettings().getBaseBatteryPack().
							getTotalCapacity().getValue();
                    tbTotalCapacity.setValue(String.valueOf(totalCapacity));
                }
            }
        }
        else
        {
            tabPanel.remove(batteryContainer);
        }

        // Order matters here. Validators and hints are in place before initValues, which passes
        // true to setValue so value-change events fire. The matching handlers then run
        // handleOkButton and set the confirm button's first state.
        addValidators();

        updateHints(Installer.messages.additionalInfoFieldHint());
        initValues(installerName, installationCompany);
    }

    /**
     * Each value-change handler below only re-evaluates the confirm button. None of them stores
     * the value; every box is read back when confirm is clicked.
     */
    @UiHandler("tbClientName")
    public void onClientNameChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbClientLocation")
    public void onClientLocationChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbPvModuleBrandString1")
    public void onPvModuleBrandString1Change(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbPvModuleTypeString1")
    public void onPvModuleTypeString1Change(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbOutputPerString1")
    public void onOutputPerString1Change(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbPvModuleBrandString2")
    public void onPvModuleBrandChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbPvModuleTypeString2")
    public void onPvModuleTypeString2Change(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbOutputPerString2")
    public void onOutputPerString2Change(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbBatteryBrand")
    public void onBatteryBrandChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbBatteryType")
    public void onBatteryTypeChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbNoOfBatteries")
    public void onNoOfBatteriesChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbTotalCapacity")
    public void onTotalCapacityChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbInstallationCompany")
    public void onInstallationCompanyChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    @UiHandler("tbInstaller")
    public void onInstallerChange(ValueChangeEvent<String> event)
    {
        handleOkButton();
    }

    /**
     * New rows start at NONE, which keeps the row's other inputs disabled and the add button off
     * until a real type is chosen. The labels, not the enum values, reach the report through
     * getText.
     */
    private void fillGenerationDropDown(DropDownLight<GenerationPlantType> dropdown) 
    {
        dropdown.addItem(GenerationPlantType.NONE, Installer.messages.none());
        dropdown.addItem(GenerationPlantType.SOLAR_INVERTER, Installer.messages.solarInverter());
        dropdown.addItem(GenerationPlantType.MICRO_CHP, Installer.messages.microCHP());
        dropdown.addItem(GenerationPlantType.WIND_INVERTER, Installer.messages.windInverter());
        dropdown.addItem(GenerationPlantType.FUEL_CELL, Installer.messages.fuelCell());
        dropdown.addItem(GenerationPlantType.OTHER, Installer.messages.other());

        // Set default selection
        dropdown.select(GenerationPlantType.NONE);
    }

    /**
     * NONE must stay the first item, because onGeneratorChange and onCancelBrandInput reset this
     * list with select(0, true). As with the generator list, the displayed label is what the
     * report stores.
     */
    private void fillBrandDropDown(DropDownLight<SolarInverterBrand> dropdown)
    {
        dropdown.addItem(SolarInverterBrand.NONE, Installer.messages.none());
        dropdown.addItem(SolarInverterBrand.AE_CONVERSION, "AE Conversion");
        dropdown.addItem(SolarInverterBrand.AEG, "AEG");
        dropdown.addItem(SolarInverterBrand.ABB, "ABB (Power-One)");
        dropdown.addItem(SolarInverterBrand.DELTA, "Delta");
        dropdown.addItem(SolarInverterBrand.KACO, "Kaco");
        dropdown.addItem(SolarInverterBrand.KOSTAL, "Kostal");
        dropdown.addItem(SolarInverterBrand.POWER_ONE, "Power One");
        dropdown.addItem(SolarInverterBrand.SAMIL_POWER, "Samil Power");
        dropdown.addItem(SolarInverterBrand.SMA, "SMA");
        dropdown.addItem(SolarInverterBrand.SOLAREDGE, "Solaredge");
        dropdown.addItem(SolarInverterBrand.SOLAR_FRONTIER, "Solar Frontier");
        dropdown.addItem(SolarInverterBrand.SOLAX_POWER, "Solax Power");
        dropdown.addItem(SolarInverterBrand.SUNGROW, "Sungrow");
        dropdown.addItem(SolarInverterBrand.TMEIC, "TMEIC");
        dropdown.addItem(SolarInverterBrand.OTHER, Installer.messages.other());

        // Set default selection
        dropdown.select(SolarInverterBrand.NONE);
    }

    /**
     * ONE_PHASE must stay first, because resetting a row to None calls select(0) on this list. The
     * report stores the label "1" or "3".
     */
    private void fill1or3PhaseDropDown(DropDownLight<GenerationPlantPhase> dropdown)
    {
        dropdown.addItem(GenerationPlantPhase.ONE_PHASE, "1");
        dropdown.addItem(GenerationPlantPhase.THREE_PHASE, "3");

        // Set default selection
        dropdown.select(GenerationPlantPhase.ONE_PHASE);
    }

    /**
     * The enabled flag and the disabled style follow the same test: every fixed box is valid and
     * every generator row is valid. Each evaluation runs all the validators again.
     */
    private void handleOkButton()
    {
        confirmButton.setEnabled(isValid() && isGeneratorInputValid(generatorGrid));

        if (isValid() && isGeneratorInputValid(generatorGrid))
        {
            confirmButton.removeStyleName(DISABLED_CLASS_NAME);
        }
        else
        {
            confirmButton.addStyleName(DISABLED_CLASS_NAME);
        }
    }

    /**
     * Gives the same hint to all fourteen fixed boxes. The boxes in generator rows get their own
     * length hints in addGeneratorValidators.
     */
    private void updateHints(String hintText)
    {
        tbClientName.updateHintTextManually(hintText);
        tbClientLocation.updateHintTextManually(hintText);
        tbPvModuleBrandString1.updateHintTextManually(hintText);
        tbPvModuleTypeString1.updateHintTextManually(hintText);
        tbOutputPerString1.updateHintTextManually(hintText);
        tbPvModuleBrandString2.updateHintTextManually(hintText);
        tbPvModuleTypeString2.updateHintTextManually(hintText);
        tbOutputPerString2.updateHintTextManually(hintText);
        tbBatteryBrand.updateHintTextManually(hintText);
        tbBatteryType.updateHintTextManually(hintText);
        tbNoOfBatteries.updateHintTextManually(hintText);
        tbTotalCapacity.updateHintTextManually(hintText);
        tbInstallationCompany.updateHintTextManually(hintText);
        tbInstaller.updateHintTextManually(hintText);
	}

    private boolean isValid()
    {
        // Uses the non-short-circuit & so every box's validate runs even after one fails. Boxes on
        // removed tabs are still checked.
        return tbClientName.validate(true) & tbClientLocation.validate(true)
                & tbPvModuleBrandString1.validate(true) & tbPvModuleTypeString1.validate(true)
                & tbOutputPerString1.validate(true) & tbPvModuleBrandString2.validate(true)
                & tbPvModuleTypeString2.validate(true) & tbOutputPerString2.validate(true)
                & tbBatteryBrand.validate(true) & tbBatteryType.validate(true)
                & tbNoOfBatteries.validate(true) & tbTotalCapacity.validate(true)
                & tbInstallationCompany.validate(true) & tbInstaller.validate(true);
    }

    private void addValidators()
    {
        tbClientName.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbClientLocation.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbPvModuleBrandString1.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbPvModuleTypeString1.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbOutputPerString1.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbPvModuleBrandString2.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbPvModuleTypeString2.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbOutputPerString2.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbBatteryBrand.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbBatteryType.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbNoOfBatteries.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbTotalCapacity.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbInstallationCompany.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
        tbInstaller.addValidator(new RegexValidator(TEXT_FIELD_REGEX_VALIDATOR));
	}

    private void initValues(String installerName, String installationCompany)
    {
        tbInstaller.setValue(installerName, true);
        tbInstallationCompany.setValue(installationCompany, true);
    }

    /**
     * The three grid sensor boxes act as one radio group, because clicking one clears the other
     * two. The clicked box itself toggles, so clicking a checked box leaves none checked, and
     * getGridSensorType then returns null.
     */
    @UiHandler("cbOnePhaseSensor")
    public void onCbOnePhaseSensorClick(ClickEvent event)
    {
        cbThreePhaseSensor.setValue(false);
        cbNone.setValue(false);
    }

    @UiHandler("cbThreePhaseSensor")
    public void onCbThreePhaseSensor(ClickEvent event)
    {
        cbOnePhaseSensor.setValue(false);
        cbNone.setValue(false);

        // Without solar, three-phase is the only visible option, so it is forced back on. The user
        // cannot end up with no grid sensor there.
        if (!this.system.hasSolar())
        {
            cbThreePhaseSensor.setValue(true);
        }
    }

    @UiHandler("cbNone")
    public void onCbNone(ClickEvent event)
    {
        cbOnePhaseSensor.setValue(false);
        cbThreePhaseSensor.setValue(false);
    }

    /**
     * The two generation sensor boxes exclude each other the same way. Unchecking the checked one
     * makes getGenerationSensorType return null.
     */
    @UiHandler("cbThreePhaseGenerationSensor")
    public void onCbThreePhaseGenerationSensor(ClickEvent event)
    {
        cbNoGenerationSensor.setValue(false);
    }

    @UiHandler("cbNoGenerationSensor")
    public void onCbNoGenerationSensor(ClickEvent event)
    {
        cbThreePhaseGenerationSensor.setValue(false);
    }

    /**
     * All fixed text is trimmed. Both PV strings and the battery fields are always sent, even when
     * their tab was removed, carrying whatever those boxes hold.
     */
    private AdditionalInfoEventArgs getAdditionalInfoEventArgs()
    {
        AdditionalInfoEventArgs retVal = new AdditionalInfoEventArgs();
        AdditionalInfoDto additionalInfo = new AdditionalInfoDto();
        additionalInfo.setBatteryBrand(tbBatteryBrand.getTrimmedText());
        additionalInfo.setBatteryType(tbBatteryType.getTrimmedText());
        additionalInfo.setClientLocation(tbClientLocation.getTrimmedText());
        additionalInfo.setClientName(tbClientName.getTrimmedText());
        additionalInfo.setGridSensorType(getGridSensorType());
        additionalInfo.setGenerationSensorType(getGenerationSensorType());
        additionalInfo.setInstallationCompany(tbInstallationCompany.getTrimmedText());
        additionalInfo.setInstaller(tbInstaller.getTrimmedText());
        additionalInfo.setNoOfBatteries(tbNoOfBatteries.getTrimmedText());
        additionalInfo.setTotalCapacity(tbTotalCapacity.getTrimmedText());

        SolarInfoDto string1 = new SolarInfoDto();
        string1.setOutputPerString(tbOutputPerString1.getTrimmedText());
        string1.setPvModuleBrand(tbPvModuleBrandString1.getTrimmedText());
        string1.setPvModuleType(tbPvModuleTypeString1.getTrimmedText());
        additionalInfo.setString1(string1);

        SolarInfoDto string2 = new SolarInfoDto();
        string2.setOutputPerString(tbOutputPerString2.getTrimmedText());
        string2.setPvModuleBrand(tbPvModuleBrandString2.getTrimmedText());
        string2.setPvModuleType(tbPvModuleTypeString2.getTrimmedText());
        additionalInfo.setString2(string2);

        addAdditionalGeneratorInfo(additionalInfo);

        retVal.setAdditionalInfo(additionalInfo);

        return retVal;
    }

    /**
     * Checks in fixed precedence: one-phase, then three-phase, then none. The click handlers keep
     * at most one box checked, so null means none is checked.
     */
    private GridSensorType getGridSensorType()
    {
        GridSensorType retVal = null;

        if (cbOnePhaseSensor.getValue())
        {
            retVal = GridSensorType.ONE_PHASE_SENSOR;
        }
        else if (cbThreePhaseSensor.getValue())
        {
            retVal = GridSensorType.THREE_PHASE_SENSOR;
        }
        else if (cbNone.getValue())
        {
            retVal = GridSensorType.NO_SENSOR;
        }

        return retVal;
    }

    /**
     * Null when neither generation sensor box is checked, for example after the user unchecks the
     * checked one.
     */
    private GenerationSensorType getGenerationSensorType()
    {
        GenerationSensorType retVal = null;

        if (cbThreePhaseGenerationSensor.getValue())
        {
            retVal = GenerationSensorType.THREE_PHASE_SENSOR;
        }
        else if (cbNoGenerationSensor.getValue())
        {
            retVal = GenerationSensorType.NO_SENSOR;
        }

        return retVal;
    }

    /**
     * The event args are built at click time from the current widgets and grid rows, so nothing is
     * cached between edits.
     */
    @UiHandler("confirmButton")
    public void onConfirmButtonClicked(ClickEvent event)
    {
        if (presenter != null)
        {
            presenter.onConfirmClicked(getAdditionalInfoEventArgs());
        }
    }

    @UiHandler("closeButton")
    public void onCloseButtonClicked(ClickEvent event) {
        if (presenter != null) {
            presenter.onCloseClicked();
        }
    }

    @UiHandler("addGenerationPlantButton")
    public void onAddGenerationPlantButtonClicked(ClickEvent event)
    {
        // Worked example: after the constructor the grid has 2 rows, and three clicks bring it to
        // 3, 4, then 5. The third click hides the button, so at most four plants can exist. Each
        // new row starts at None, which also disables the button until its type is set.
        addGeneratorSelection(generatorGrid);

        // Hide the button once the header row plus four generator rows exist
        if(generatorGrid.getRowCount() > 4)
        {
            addGenerationPlantButton.setVisible(false);
        }
    }

    @Override
    public void setPresenter(AdditionalInfoPresenter presenter) {
        this.presenter = presenter;
	}

    /**
     * Sizes the grid to one header row of six columns. Column 4, which holds the unit label, gets
     * no header text.
     */
    private void initGeneratorSelection(Grid generatorGrid)
    {
        generatorGrid.resize(1, 6);
        generatorGrid.setText(0, 0, Installer.messages.generator());
        generatorGrid.setText(0, 1, Installer.messages.brand());
        generatorGrid.setText(0, 2, Installer.messages.type());
        generatorGrid.setText(0, 3, Installer.messages.power());
        generatorGrid.setText(0, 5, Installer.messages.phases());
    }

    /**
     * Appends one plant row at index getRowCount() and wires its handlers with that index. Every
     * input except the generator dropdown stays disabled, and the brand text box and cancel button
     * stay hidden, until a type is chosen.
     */
    private void addGeneratorSelection(final Grid generatorGrid)
    {
        //create elements
        final DropDownLight<GenerationPlantType> generatorDropDown = new DropDownLight<GenerationPlantType>();
        final DropDownLight<SolarInverterBrand> brandDropDown = new DropDownLight<SolarInverterBrand>();
        final DropDownLight<GenerationPlantPhase> phaseDropDown = new DropDownLight<GenerationPlantPhase>();
        final TextBoxWithValidation typeTextBox = new TextBoxWithValidation(true, false);
        final TextBoxWithValidation brandTextBox = new TextBoxWithValidation(true, false);
        final TextBoxWithValidation powerTextBox = new TextBoxWithValidation(true, false);
        Button cancelBrandInput = new Button();
        Label powerType = new Label();

        // Add style names
        generatorDropDown.addStyleName("dropDownGenerator");
        brandDropDown.addStyleName("dropDownBrand");
        brandTextBox.addStyleName("textBoxBrand");
        typeTextBox.addStyleName("textBoxGenerationType");
        powerTextBox.addStyleName("textBoxGenerationPower");
        phaseDropDown.addStyleName("dropDown1or3phase");
        cancelBrandInput.addStyleName("cancelTextBoxButton");

        //setting DropDowns for generator/brand/phase
        fillGenerationDropDown(generatorDropDown);
        fillBrandDropDown(brandDropDown);
        fill1or3PhaseDropDown(phaseDropDown);

        powerType.setText(Installer.messages.unit_watt());

        //custom-disable all other entries than generator dropdown
        brandDropDown.setEnabled(false);
        phaseDropDown.setEnabled(false);
        typeTextBox.setEnabled(false);
        powerTextBox.setEnabled(false);
        brandTextBox.setVisible(false);
        cancelBrandInput.setVisible(false);

        //brand panel holds brand dropDown, brand textbox and cancel button
        FlowPanel brandPanel = new FlowPanel();
        brandPanel.add(brandDropDown);
        brandPanel.add(brandTextBox);
        brandPanel.add(cancelBrandInput);

        //get current line
        final int line = generatorGrid.getRowCount();

        //add one line to the grid for the new selection group
        int added_line = line+1;

        generatorGrid.resizeRows(added_line);


        // Other methods read this column layout back by index and cast the results. Moving a
        // widget to another column breaks those casts with a ClassCastException.
        generatorGrid.setWidget(line, 0, generatorDropDown);
        generatorGrid.setWidget(line, 1, brandPanel);
        generatorGrid.setWidget(line, 2, typeTextBox);
        generatorGrid.setWidget(line, 3, powerTextBox);
        generatorGrid.setWidget(line, 4, powerType);
        generatorGrid.setWidget(line, 5, phaseDropDown);

        generationContainer.add(generatorGrid);
        // Must follow the setWidget calls, because it fetches the row's boxes from the grid
        // instead of taking them as arguments.
        addGeneratorValidators(generatorGrid, line);

        //adding validation on change for generation input validation
        typeTextBox.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent changeEvent) {
                handleOkButton();
            }
        });

        powerTextBox.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent changeEvent) {
                handleOkButton();
            }
        });

        brandTextBox.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent changeEvent) {
                handleOkButton();
            }
        });

        //defining event handler
        generatorDropDown.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                onGeneratorChange(generatorGrid, line);
            }
        });

        brandDropDown.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                onBrandChange(generatorGrid, line);
            }
        });

        cancelBrandInput.addClickHandler(new ClickHandler() {
            @Override
            public void onClick(ClickEvent clickEvent) {
                onCancelBrandInput(generatorGrid, line);
            }
        });
    }

    /**
     * Power gets two patterns: at most five characters, and an optional minus followed by digits.
     * For example, "1500" and "-200" fit both, "123456" breaks the length, and "12kW" breaks the
     * digit pattern. The method ends by re-evaluating the add button, which the new None row turns
     * off.
     */
    private void addGeneratorValidators(Grid generatorGrid, int line)
    {
        FlowPanel brandPanel = (FlowPanel) generatorGrid.getWidget(line,1);
        TextBoxWithValidation typeTextBox = (TextBoxWithValidation) generatorGrid.getWidget(line,2);
        TextBoxWithValidation brandTextBox = (TextBoxWithValidation) brandPanel.getWidget(1);
        TextBoxWithValidation powerTextBox = (TextBoxWithValidation) generatorGrid.getWidget(line,3);

        typeTextBox.addValidator(new RegexValidator(TYPE_FIELD_REGEX_VALIDATOR));
        brandTextBox.addValidator(new RegexValidator(BRAND_FIELD_REGEX_VALIDATOR));
        powerTextBox.addValidator(new RegexValidator(POWER_FIELD_REGEX_VALIDATOR));
        powerTextBox.addValidator(new RegexValidator("-?[0-9]*"));

        typeTextBox.updateHintTextManually(Installer.messages.maxLength()+ " 12 " + Installer.messages.characters());
        brandTextBox.updateHintTextManually(Installer.messages.maxLength()+ " 10 " + Installer.messages.characters());
        powerTextBox.updateHintTextManually(Installer.messages.maxLength() + " 5 "+ Installer.messages.characters());

        enableAddGenerationPlant(generatorGrid);
    }

    /**
     * Skips header row 0, so with only the header the loop does nothing and the result is true.
     * The & validates all three boxes of a row even after one fails.
     */
    private boolean isGeneratorInputValid(Grid generatorGrid)
    {
        boolean result = true;

        for(int i=1; i<generatorGrid.getRowCount(); i++)
        {
            FlowPanel brandPanel = (FlowPanel) generatorGrid.getWidget(i,1);
            TextBoxWithValidation typeTextBox = (TextBoxWithValidation) generatorGrid.getWidget(i,2);
            TextBoxWithValidation brandTextBox = (TextBoxWithValidation) brandPanel.getWidget(1);
            TextBoxWithValidation powerTextBox = (TextBoxWithValidation) generatorGrid.getWidget(i,3);

            if(!(typeTextBox.validate(true) & brandTextBox.validate(true) & powerTextBox.validate(true)))
                result = false;
        }
        return result;
    }

    /**
     * Any type other than None unlocks type, power and phase. Solar inverter shows the brand list
     * reset to its first entry, with the unit_wattP label. Other types show a cleared free-text
     * brand box with unit_watt. None restores the row's defaults: brand list shown but locked,
     * type and power cleared, and phase back to its first entry.
     */
    private void onGeneratorChange(final Grid generatorGrid, int line)
    {
        FlowPanel brandPanel = (FlowPanel) generatorGrid.getWidget(line, 1);
        DropDownLight<GenerationPlantType> generatorDropDown = (DropDownLight<GenerationPlantType>) generatorGrid.getWidget(line, 0);
        DropDownLight<GenerationPlantPhase> phaseDropDown = (DropDownLight<GenerationPlantPhase>) generatorGrid.getWidget(line, 5);
        DropDownLight<SolarInverterBrand> brandDropDown = (DropDownLight<SolarInverterBrand>) brandPanel.getWidget(0);
        TextBoxWithValidation typeTextBox = (TextBoxWithValidation) generatorGrid.getWidget(line,2);
        TextBoxWithValidation brandTextBox = (TextBoxWithValidation) brandPanel.getWidget(1);
        TextBoxWithValidation powerTextBox = (TextBoxWithValidation) generatorGrid.getWidget(line,3);
        Label powerType = (Label) generatorGrid.getWidget(line, 4);

        //if none is selected, other input fields should have pre-set values and be disabled
        if(generatorDropDown.getValue() != GenerationPlantType.NONE)
        {
            typeTextBox.setEnabled(true);
            powerTextBox.setEnabled(true);
            phaseDropDown.setEnabled(true);

            if (generatorDropDown.getValue() == GenerationPlantType.SOLAR_INVERTER)
            {
                brandTextBox.setVisible(false);
                brandDropDown.setVisible(true);
                brandDropDown.select(0,true);
                brandDropDown.setEnabled(true);
                powerType.setText(Installer.messages.unit_wattP());
            }
            else
            {
                brandDropDown.setVisible(false);
                brandTextBox.setVisible(true);
                brandTextBox.setText("");
                powerType.setText(Installer.messages.unit_watt());
            }
        }
        else
        {
            brandTextBox.setVisible(false);
            brandDropDown.setVisible(true);
            brandDropDown.select(0,true);
            brandDropDown.setEnabled(false);
            typeTextBox.setEnabled(false);
            typeTextBox.setText("");
            powerTextBox.setEnabled(false);
            powerTextBox.setText("");
            powerType.setText(Installer.messages.unit_watt());
            phaseDropDown.setEnabled(false);
            phaseDropDown.select(0);
        }

        // Only the last row decides the add button, so changing an earlier row's type has no
        // effect on it.
        enableAddGenerationPlant(generatorGrid);
    }

    /**
     * Choosing Other swaps the brand list for the free-text box and its cancel button, and any
     * other brand swaps back. The typed text is kept across these swaps; only onCancelBrandInput
     * or switching to a non-solar type clears it.
     */
    private void onBrandChange(Grid generatorGrid, int line)
    {
        FlowPanel brandPanel = (FlowPanel) generatorGrid.getWidget(line, 1);
        DropDownLight<SolarInverterBrand> brandDropDown = (DropDownLight<SolarInverterBrand>) brandPanel.getWidget(0);
        Button cancelBrandInput = (Button) brandPanel.getWidget(2);
        TextBoxWithValidation brandTextBox = (TextBoxWithValidation) brandPanel.getWidget(1);

        if (brandDropDown.getValue() == SolarInverterBrand.OTHER)
        {
            brandDropDown.setVisible(false);
            brandTextBox.setVisible(true);
            cancelBrandInput.setVisible(true);
        }
        else
        {
            brandDropDown.setVisible(true);
            brandTextBox.setVisible(false);
            cancelBrandInput.setVisible(false);
        }
    }
    /**
     * Returns the row to list mode with the first brand selected, which is None as filled, and
     * discards the typed brand.
     */
    private void onCancelBrandInput(Grid generatorGrid, int line)
    {
        FlowPanel brandPanel = (FlowPanel) generatorGrid.getWidget(line, 1);
        DropDownLight<SolarInverterBrand> brandDropDown = (DropDownLight<SolarInverterBrand>) brandPanel.getWidget(0);
        TextBoxWithValidation brandTextBox = (TextBoxWithValidation) brandPanel.getWidget(1);
        Button cancelBrandInput = (Button) brandPanel.getWidget(2);

        brandDropDown.setVisible(true);
        brandDropDown.select(0, true);
        brandTextBox.setVisible(false);
        brandTextBox.setText("");
        cancelBrandInput.setVisible(false);
    }

    /**
     * Enables the button only when the last row has a type other than None. A new row can
     * therefore be added only after the previous one has a type.
     */
    private void enableAddGenerationPlant(Grid generatorGrid)
    {
        int position = generatorGrid.getRowCount()-1;
        DropDownLight<GenerationPlantType> generatorDropDown = (DropDownLight<GenerationPlantType>) generatorGrid.getWidget(position,0);

        if(generatorDropDown.getValue() != GenerationPlantType.NONE)
        {
            addGenerationPlantButton.setEnabled(true);
        }
        else
        {
            addGenerationPlantButton.setEnabled(false);
        }
    }

    /**
     * Size is the number of plant rows, rowCount minus the header, so a 4-row grid gives 3. Grid
     * row i is stored at report index i - 1.
     */
    private void addAdditionalGeneratorInfo(AdditionalInfoDto additionalInfo)
    {
        GeneratorInfoDto generator = new GeneratorInfoDto();
        generator.setSize(generatorGrid.getRowCount()-1);

        for(int i=1; i<generatorGrid.getRowCount(); i++)
        {
            FlowPanel brandPanel = (FlowPanel) generatorGrid.getWidget(i,1);
            DropDownLight<GenerationPlantType> generatorDropDown = (DropDownLight<GenerationPlantType>) generatorGrid.getWidget(i,0);
            DropDownLight<GenerationPlantPhase> phaseDropDown = (DropDownLight<GenerationPlantPhase>) generatorGrid.getWidget(i,5);
            DropDownLight<SolarInverterBrand> brandDropDown = (DropDownLight<SolarInverterBrand>) brandPanel.getWidget(0);
            TextBoxWithValidation typeTextBox = (TextBoxWithValidation) generatorGrid.getWidget(i,2);
            TextBoxWithValidation brandTextBox = (TextBoxWithValidation) brandPanel.getWidget(1);
            TextBoxWithValidation powerTextBox = (TextBoxWithValidation) generatorGrid.getWidget(i,3);

            // Stores the dropdown's displayed label, not the enum value, so the report carries the
            // labels set in fillGenerationDropDown.
            generator.setGenerator(generatorDropDown.getText(),(i-1));

            //If Other is chosen for solar inverter, get input from the textbox
            if (generatorDropDown.getValue() == GenerationPlantType.SOLAR_INVERTER && brandDropDown.getValue() != SolarInverterBrand.OTHER)
            {
                generator.setGeneratorBrand(brandDropDown.getText(), (i-1));
            }
            else
            {
                // The free-text brand is used for non-solar types and for a solar inverter set to
                // Other. A row left at None also lands here and takes whatever its hidden box
                // holds.
                generator.setGeneratorBrand(brandTextBox.getText(), (i-1));
            }
            // Brand and type are copied with getText, without trimming; only power goes through
            // getTrimmedText.
            generator.setGeneratorType(typeTextBox.getText(), (i-1));

            String generationPower = null;

            //only add unit of power, when there's a number given
            StringBuilder strBuilder = new StringBuilder();

            // matches("") is true only for an empty string, so an empty power gives an empty value
            // with no unit. Otherwise the unit follows a space: "1500" on a solar inverter becomes
            // "1500 " plus the unit_wattP text, and on any other type "1500 " plus unit_watt.
            if (powerTextBox.getTrimmedText().matches(""))
            {
                generationPower = "";
            }
            else if (generatorDropDown.getValue() == GenerationPlantType.SOLAR_INVERTER)
            {
                generationPower = strBuilder.append(powerTextBox.getTrimmedText()).append(" ").
						append(Installer.messages.unit_wattP()).toString();
            }
            else
            {
                generationPower = strBuilder.append(powerTextBox.getTrimmedText()).append(" ").
						append(Installer.messages.unit_watt()).toString();
            }

            generator.setGeneratorPower(generationPower, (i-1));
            // The phase is stored as its dropdown label, "1" or "3".
            generator.setGeneratorPhase(phaseDropDown.getText(), (i-1));
        }

        additionalInfo.setGenerator(generator);
    }
}
