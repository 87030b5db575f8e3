/*
 * Battery step of the installer wizard as a GWT view: it shows battery type, block capacity, block
 * voltage, block count and a read-only total capacity, forwards each user edit to the presenter,
 * and then refreshes the count hint. The presenter drives it back through the select and set
 * methods and by switching modes, which show or hide the capacity container and rebuild the
 * validators on the capacity, total and count boxes. validate checks those boxes only while the
 * container is visible, so the mode chosen last decides what is required. Hints, totals and
 * default counts read sysInfo, so setup(sysInfo, ...) has to run before them.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack.BlockCapacityValidator;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack.TotalCountValidator;
import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageImplWithProgressIndicationImpl;
import com.galneto.powerrouter.tool.installer.client.widget.batterytypedropdown.BatteryTypeWidget;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

/**
 * T is the presenter type; this class builds no widget tree itself, so a subclass must bind its
 * own template and call initWidget.
 */
public class BatteryPageImpl<T extends BatteryPresenter> extends
	WizardPageImplWithProgressIndicationImpl<T> implements BatteryPage<T> {

    // Template Fields
    @UiField
    public BatteryTypeWidget batteryType;
    @UiField
    public TextBoxWithValidation capacity;
    @UiField
    public HTMLPanel capacityContainer;
    @UiField
    public DropDownLight<BatteryVoltage> batteryVoltage;
    @UiField
    public TextBoxWithValidation totalCapacity;
    /**
     * Provided to the template rather than created by it, so the binder uses this instance built
     * with the true flag.
     */
    @UiField(provided = true)
    public TextBoxWithValidation count = new TextBoxWithValidation(true);
    @UiField
    public HTML warningText;
    @UiField
    public HTMLPanel warning;

    /**
     * Stored by setup for the hint text, the default count and the total capacity; it is null
     * until setup(sysInfo, ...) runs.
     */
    protected PowerRouterSystemInformationDto sysInfo;

    public BatteryPageImpl() {
	batteryType = new BatteryTypeWidget();
    }

    @Override
    protected void setup() {
	super.setup();

	// The base setup runs first, then the page gets the localized battery title.
	title.setText(Installer.messages.battery());
    }

    /**
     * Loads the type widget from the system info and stored type, lists the voltages, locks the
     * total box and installs the count validators; each call appends the voltage items and
     * validators again.
     */
    @Override
    public void setup(PowerRouterSystemInformationDto sysInfo,
	    BatteryPackInfoDto batteryPackInfo,
	    SettingsVersionType settingsVersion,
	    ValueDto<BatteryTypeDto> batteryTypeModel) {
	this.sysInfo = sysInfo;
	batteryType.initialize(batteryPackInfo, batteryTypeModel, sysInfo,
		settingsVersion, true);
	// Each label is getVoltage() followed by a space and the localized volt unit; the leading ""
	// makes the + build a string.
	batteryVoltage.addItem(BatteryVoltage._2V, ""
		+ BatteryVoltage._2V.getVoltage() + " "
		+ Installer.messages.unit_volt());
	batteryVoltage.addItem(BatteryVoltage._6V, ""
		+ BatteryVoltage._6V.getVoltage() + " "
		+ Installer.messages.unit_volt());
	batteryVoltage.addItem(BatteryVoltage._12V, ""
		+ BatteryVoltage._12V.getVoltage() + " "
		+ Installer.messages.unit_volt());
	batteryVoltage.addItem(BatteryVoltage._24V, ""
		+ BatteryVoltage._24V.getVoltage() + " "
		+ Installer.messages.unit_volt());
	// The 48 V choice appears only when the system info reports it.
	if (sysInfo.contains48Battery()) {
	    batteryVoltage
		    .addItem(BatteryVoltage._48V, ""
			    + BatteryVoltage._48V.getVoltage() + " "
			    + Installer.messages.unit_volt());
	}
	// Total capacity is filled by fillTotalCapacity rather than typed.
	totalCapacity.setEnabled(false);

	// Count is checked against voltage, capacity and sysInfo on validate; the live regex allows
	// only an optional minus and digits while typing, and it also accepts an empty box.
	count.addValidator(new TotalCountValidator(batteryVoltage, capacity,
		sysInfo));
	count.addLiveValidator(new RegexValidator("-?[0-9]*"));
    }

    /**
     * display warning message
     */
    @UiHandler("batteryType")
    public void handleBatteryTypeChange(
	    ValueChangeEvent<BatteryTypeDto> event) {
	// The presenter updates the model first, so the warning and hint then read the new state.
	presenter.onBatteryTypeChange(event.getValue());
	showWarning();
	updateHints();
    }

    @UiHandler("capacity")
    public void handleCapacityValueChange(ValueChangeEvent<String> event) {
	presenter.onCapacityValueChange(event.getValue());
	updateHints();
    }

    @UiHandler("batteryVoltage")
    public void handleBatteryVoltageChange(ChangeEvent event) {
	// ChangeEvent carries no value, so the selection is read from the dropdown itself.
	presenter.onBatteryVoltageChange(batteryVoltage.getValue());
	updateHints();
    }

    @UiHandler("count")
    public void handleCountValueChange(ValueChangeEvent<String> event) {
	presenter.onCountValueChange(event.getValue());
	updateHints();
    }

    /**
     * The text is set again on every call; the panel is shown only for the not-configured type,
     * and a type must be selected because getValue() is dereferenced.
     */
    protected void showWarning() {
	warningText.setText(Installer.messages.batteryTypeWarning());
	if (batteryType.getValue().isBatteryNotConfigured()) {
	    warning.setVisible(true);
	} else {
	    warning.setVisible(false);
	}
    }

    /**
     * Appends the series count for the selected voltage to the count tooltip; with no voltage
     * selected, the earlier hint stays.
     */
    protected void updateHints() {
	if (batteryVoltage.getValue() != null) {
	    String countMessage = Installer.messages.countTooltip() + " "
		    + batteryVoltage.getValue().getSeries(sysInfo);
	    count.updateHintTextManually(countMessage);
	}
    }

    @Override
    public void selectType(BatteryTypeDto value, boolean fireEvent) {
	// Lithium-other and other types are replaced by an empty BatteryTypeDto, which is selected
	// with an event whatever fireEvent says; every other type is selected as given.
	if (value.isBatteryLithiumOther() || value.isBatteryOther()) {
	    BatteryTypeDto battery = new BatteryTypeDto();
	    batteryType.select(battery, true);
	} else {
	    batteryType.select(value, fireEvent);
	}
	showWarning();
	updateHints();
    }

    @Override
    public void setCapacity(String value, boolean fireEvent) {
	capacity.setValue(value, fireEvent);
	updateHints();
    }

    @Override
    public void selectVoltage(BatteryVoltage value, boolean fireEvent) {
	batteryVoltage.select(value, fireEvent);
	updateHints();
    }

    @Override
    public void setCount(String value, boolean fireEvent) {
	count.setValue(value, fireEvent);
	updateHints();
    }

    @Override
    public BatteryTypeDto getBatteryType() {
	return batteryType.getValue();
    }

    /**
     * The &= operator does not short-circuit, so all three boxes validate and show their errors
     * even after one fails; while the container is hidden this returns true.
     */
    @Override
    public boolean validate() {
	boolean retVal = true;

	if (capacityContainer.isVisible()) {
	    retVal &= capacity.validate();
	    retVal &= totalCapacity.validate();
	    retVal &= count.validate();
	}

	return retVal;
    }

    @Override
    public void setNextEnabled(boolean enabled) {
	cont.setEnabled(enabled);
    }

    /**
     * Runs only when both count and block capacity hold text; calculateParallel derives the
     * parallel value from voltage and count, and calculateTotalCapacity(blockCapacity, parallel)
     * goes into the disabled box.
     */
    @Override
    public void fillTotalCapacity() {
	if (!"".equals(count.getTrimmedText())
		&& !"".equals(capacity.getTrimmedText())) {
	    Long countValue = Long.valueOf(count.getTrimmedText());
	    Long blockCapacity = Long.valueOf(capacity.getTrimmedText());
	    if (countValue != null) {
		Long parallelValue = BatteryPackGroupDto.calculateParallel(
			batteryVoltage.getValue(), countValue, sysInfo);
		totalCapacity.setValue(String
			.valueOf(BatteryPackGroupDto.calculateTotalCapacity(
				blockCapacity, parallelValue)));
		// Passes the text just written, so the model matches what the box shows.
		presenter.onTotalCapacityChange(totalCapacity.getTrimmedText());
	    }
	}
    }

    @Override
    public void fillDefaultCount() {
	// Sets count to the series count for the selected voltage and fires a value change; a voltage
	// must already be selected.
	count.setValue(
		String.valueOf(batteryVoltage.getValue().getSeries(sysInfo)),
		true);
    }

    /**
     * Only capacity and total lose their validators; count keeps its own.
     */
    private void clearCapacityValidators() {
	capacity.clearValidators();
	capacity.clearLiveValidators();
	totalCapacity.clearValidators();
    }

    /**
     * Hiding the container also makes validate skip capacity, total and count.
     */
    @Override
    public void setNotConfiguredMode() {
	capacity.setEnabled(false);
	capacityContainer.setVisible(false);
	clearCapacityValidators();
    }

    @Override
    public void setBrandedBatteryMode() {
	capacity.setEnabled(false);
	capacityContainer.setVisible(false);
	clearCapacityValidators();
    }

    /**
     * The shared mode locks voltage and capacity, and only afterwards are both unlocked; reversing
     * the order would leave them disabled.
     */
    @Override
    public void setLeadAcidMode() {
	handleLeadAcidMode();
	batteryVoltage.setEnabled(true);
	capacity.setEnabled(true);
    }

    /**
     * Only count stays editable here; capacity and voltage stay locked.
     */
    @Override
    public void setPredefinedBatteryMode() {
	handleLeadAcidMode();
    }

    /**
     * Shows the capacity container and rebuilds every validator from scratch, so repeated mode
     * switches do not stack duplicates.
     */
    protected void handleLeadAcidMode() {
	capacity.setEnabled(false);
	batteryVoltage.setEnabled(false);
	count.setEnabled(true);

	capacityContainer.setVisible(true);

	capacity.clearLiveValidators();
	capacity.clearValidators();
	// Capacity gets a range check, a per-block check against voltage and count, and a digits-only
	// live check.
	capacity.addValidator(new LongValidator(
		BatteryPackGroupDto.MIN_CAPACITY,
		BatteryPackGroupDto.MAX_CAPACITY));
	capacity.addValidator(new BlockCapacityValidator(batteryVoltage, count,
		capacity, sysInfo));
	capacity.addLiveValidator(new RegexValidator("-?[0-9]*"));

	totalCapacity.clearValidators();
	totalCapacity.addValidator(new LongValidator(
		BatteryPackGroupDto.MIN_TOTAL_CAPACITY,
		BatteryPackGroupDto.MAX_TOTAL_CAPACITY));

	// Replaces the count validators added in setup with the same pair.
	count.clearLiveValidators();
	count.clearValidators();
	count.addValidator(new TotalCountValidator(batteryVoltage, capacity,
		sysInfo));
	count.addLiveValidator(new RegexValidator("-?[0-9]*"));
    }

    @Override
    public void clearErrors() {
	capacity.clearError();
	batteryVoltage.clearError();
	count.clearError();
    }
}
