/*
 * Drives the battery pack settings page: a battery type selector, block capacity, battery voltage,
 * series count and a read-only total capacity. initUIFields builds the code-provided widgets, and
 * createView then wires change handlers so that editing capacity, voltage or count recomputes the
 * total, refreshes the count hint and re-validates. Picking a battery type swaps which fields are
 * shown, editable and validated (handleDisplay) and, for lead-acid types, pushes defaults from the
 * session's battery pack info. save disables battery-type alarms where needed and applies type
 * defaults and the selfuse maximum DOD before the base save runs.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.client.widget.batterytypedropdown.BatteryTypeWidget;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.DropDownWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;

/**
 * Generic over the battery pack group DTO, so each subclass supplies its own group and UiBinder
 * template while sharing this field logic.
 */
public abstract class AbstractBatteryPackPageContent<T extends BatteryPackBaseGroupDto<?>> extends
		AdvancedSettingsPagePopupWithModelFields<T> {

	/**
	 * provided=true fields are created in initUIFields, not by UiBinder, so they must exist before
	 * the template is bound.
	 */
	@UiField(provided=true)
	BatteryTypeWidget batteryType;
	
	@UiField(provided=true)
	TextBoxWithValidation capacity;
	
	/**
	 * Its visibility doubles as the gate in isValid: while hidden, no field is validated.
	 */
	@UiField
	HTMLPanel capacityContainer;
	
	@UiField(provided=true)
	DropDownWithModel<BatteryVoltage> batteryVoltage;
	
	/**
	 * Derived from count and block capacity in fillTotalCapacity; createView disables it so it is
	 * never edited directly.
	 */
	@UiField (provided = true)
    TextBoxWithModel<Long> totalCapacity;
		
	@UiField(provided=true)
	TextBoxWithValidation count;
	
	@Override
	protected void disableAllFields() {
		for (IWidgetWithModel<?> field: inputFields) {
			field.setEnabled(false);
		}
	}

	/**
	 * Only the type selector is forced on; every other field gets whatever state handleDisplay
	 * sets for the selected type.
	 */
	@Override
	protected void enableAllFields() {
		batteryType.setEnabled(true);
		handleDisplay(batteryType.getValue());
	}

	public AbstractBatteryPackPageContent(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
		super(dashboard,clientFactory);
		
	}
	
	@Override
	protected void initUIFields() {
		// One builder is reused for all three integer boxes; the count box alone asks for a
		// manually set hint, which updateHints supplies.
		TextBoxWithModel.Builder integerBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.INTEGER_FORMAT);
	    
		batteryType = createBatteryTypeWidget();
		capacity = createTextBoxWithModel(integerBuilder, groupValue.getBlockCapacity());
		batteryVoltage = createBatteryVoltageField();
		totalCapacity = createTextBoxWithModel(integerBuilder, groupValue.getTotalCapacity());
		count = createTextBoxWithModel(integerBuilder.manuallyUpdateHint(true), groupValue.getCount());
	}
	
	private DropDownWithModel<BatteryVoltage> createBatteryVoltageField() {
		DropDownWithModel<BatteryVoltage> dropDown = new DropDownWithModel<BatteryVoltage>();
		
		// Labels combine the enum's voltage with the localized volt unit.
		dropDown.addItem(BatteryVoltage._2V, ""+BatteryVoltage._2V.getVoltage() + " " + Installer.messages.unit_volt());
		dropDown.addItem(BatteryVoltage._6V, ""+BatteryVoltage._6V.getVoltage() + " " + Installer.messages.unit_volt());
		dropDown.addItem(BatteryVoltage._12V, ""+BatteryVoltage._12V.getVoltage() + " " + Installer.messages.unit_volt());
		
		dropDown.addItem(BatteryVoltage._24V, ""+BatteryVoltage._24V.getVoltage() + " " + Installer.messages.unit_volt());
		
		// The 48 V choice is offered only when Util.contains24Battery finds no such battery among
		// the system's modules.
		boolean contains24Battery = Util.contains24Battery(getClientFactory().getSession().getPowerRouterState().getModules());		
		if(!contains24Battery){
			dropDown.addItem(BatteryVoltage._48V, ""+BatteryVoltage._48V.getVoltage() + " " + Installer.messages.unit_volt());
		}
		
		// Binds the dropdown to the group's stored voltage value.
		dropDown.setModel(groupValue.getBatteryVoltage());
		inputFields.add(dropDown);
		return dropDown;
	}
	
	private BatteryTypeWidget createBatteryTypeWidget() {
		PowerRouterSystemInformationDto powerRouterState = getClientFactory().getSession().getPowerRouterState();
		BatteryPackInfoDto batteryPackInfo = getClientFactory().getSession().getSettings().getBatteryPackInfo();
		SettingsVersionType settingsVersion = getClientFactory().getSession().getSettings().getSettingsVersion();
		// The widget is built from the battery pack info, the group's type value, the live system
		// state and the settings version.
		BatteryTypeWidget batteryTypeWidget = new BatteryTypeWidget(batteryPackInfo, groupValue.getType(), powerRouterState, settingsVersion);
		inputFields.add(batteryTypeWidget);
		return batteryTypeWidget;
	}

	@Override
	protected String getCategoryName() {
		return Installer.messages.battery();
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.batteryPack();
	}
	
	
	@Override
	public void revert() {
		// The base revert restores the field texts; the total is then rebuilt from the restored
		// count and capacity.
		super.revert();
		fillTotalCapacity();
	}
	
	@Override
	public void save() {
		// Runs first, while groupValue still holds the previous type, so the change can be
		// detected before the base save writes the new one.
		updateAlarmGroup(); 
		
		InstallerSession session = getClientFactory().getSession();
		SettingsDto settings = session.getSettings();
		BatteryTypeDto batteryTypeDto = batteryType.getValue();
		
		// Either a different id or a different custom id against the stored old value counts as a
		// type change.
		boolean batteryTypeChanged = groupValue.getType().getOldValue().getId() != batteryTypeDto.getId() || groupValue.getType().getOldValue().getCustomId() != batteryTypeDto.getCustomId();
		
		if (batteryTypeChanged) {
			settings.setBatteryDefaults(batteryTypeDto, session);
			
			boolean isBatteryConfigured = !batteryTypeDto.isBatteryNotConfigured();
			// Only a configured type has discharge defaults to copy, so the selfuse maximum DOD is
			// updated with the type's cyclic maximum DOD only then.
			if (isBatteryConfigured) {
				BatterySelfuseGroupDto selfuse = (BatterySelfuseGroupDto) settings.getGroup(GroupType.BATTERY_SELFUSE);

				Long maxDODCyclic = settings.getBatteryPackInfo().getBatteryPackDischargeDefaults(batteryTypeDto).getMaxDODCyclic();
				selfuse.getMaxDodSelfuse().setValue(maxDODCyclic);
			}
		}
		
		// The base save comes last, after the session settings have been adjusted.
		super.save();
	}
	
	@Override
	public boolean isValid() {
    	// Old errors are cleared first, so a now-valid field stops showing a stale message.
    	clearErrors();
    	
    	// An unset or not-configured type, or a hidden capacity section, makes the page valid
    	// without checks; otherwise the first failing field stops validation and returns false.
    	if (batteryType.getValue() != null && !batteryType.getValue().isBatteryNotConfigured() && capacityContainer.isVisible()) {        	
    		for (IWidgetWithModel field: inputFields) {
    			if (!field.validate()) {
    				return false;
    			}
    		}
    	}
    	
    	return true;
    }

	protected BatterySelfuseGroupDto getSelfUseGroup() {
		return (BatterySelfuseGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.BATTERY_SELFUSE);
	}
	
	protected ScenarioGroupDto getScenarioGroup() {
		return (ScenarioGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.SCENARIO);
	}
	
	@UiHandler("batteryType")
	public void handleBatteryTypeChange(ValueChangeEvent<BatteryTypeDto> event){
		BatteryPackInfoDto batteryPackInfo = getClientFactory().getSession().getSettings().getBatteryPackInfo();
		BatteryTypeDto value = batteryType.getValue();
		// Series falls back to DEFAULT_COUNT when the info has no voltage for the type; otherwise
		// it is the voltage's series for the current system state.
		BatteryVoltage batteryVoltageValue = batteryPackInfo.getBatteryVoltage(value);
		Long series = BatteryPackGroupDto.DEFAULT_COUNT;
		if(batteryVoltageValue != null){
			series = new Long(batteryVoltageValue.getSeries(getClientFactory().getSession().getPowerRouterState()));
		}
		
		// Display and validators are switched first because evaluateValues sets values with events
		// enabled, which validate against the new type's rules.
		handleDisplay(value);
		
		evaluateValues(value, batteryVoltageValue, batteryPackInfo.getBlockCapacity(value), series);
		
		// Re-centers the popup, since showing or hiding the capacity section changes its size.
		super.center();
		isValid();
	}

	@Override
	protected void createView() {
		super.createView();
		
		// Selected without firing an event, so handleBatteryTypeChange does not overwrite the
		// stored values with type defaults on open.
		batteryType.select(groupValue.getType().getValue(), false);
		// Added before the initial setValue below, so that call already fills the total capacity.
		capacity.addValueChangeHandler(new ValueChangeHandler<String>() {
			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				updateHints();
				capacity.validate();
				fillTotalCapacity();
			}
		});
		capacity.setValue(String.valueOf(groupValue.getBlockCapacity().getValue()), true);
		
		if (groupValue.getBatteryVoltage() != null) {
			batteryVoltage.select(groupValue.getBatteryVoltage().getValue());
		}

		// A voltage change resets count to that voltage's series, then rebuilds the total from it.
		batteryVoltage.addChangeHandler(new ChangeHandler() {
			@Override
			public void onChange(ChangeEvent event) {
				fillDefaultCount();
				fillTotalCapacity();
				updateHints();
				isValid();
			}
		});

		// handleDisplay below may clear these and add them again for the current type.
		count.addValidator(new TotalCountValidator(batteryVoltage, capacity, getClientFactory().getSession().getPowerRouterState()));
		count.addLiveValidator(new RegexValidator("-?[0-9]*"));
		count.addValueChangeHandler(new ValueChangeHandler<String>() {
			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				fillTotalCapacity();
				updateHints();
				isValid();
			}
		});
		
		handleDisplay(groupValue.getType().getValue());
		
		isValid();
		updateHints();
		// Disabled last, after handleDisplay, so it stays read-only.
		totalCapacity.setEnabled(false);
	}
	
	private void fillTotalCapacity() {
		// Non-numeric or empty text yields null, and then the total keeps its previous text but is
		// still validated.
		Long countValue = parseLongOrNull(count.getTrimmedText());
		Long blockCapacity = parseLongOrNull(capacity.getTrimmedText());
		if (countValue != null && blockCapacity != null) {
			// The parallel count comes from the voltage, series count and system state; total
			// capacity then comes from block capacity and that parallel count.
			Long parallelValue = BatteryPackGroupDto.calculateParallel(batteryVoltage.getValue(), countValue, getClientFactory().getSession().getPowerRouterState());
			totalCapacity.setValue(String.valueOf(BatteryPackGroupDto.calculateTotalCapacity(blockCapacity, parallelValue)));
		}
		totalCapacity.validate();
	}

	/**
	 * Any NumberFormatException maps to null: "12a" and "" give null, "-5" gives -5, and negative
	 * values are left for the validators to reject.
	 */
	private Long parseLongOrNull(String text) {
		try {
			return Long.valueOf(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private void fillDefaultCount() {
		// Fires count's change handler, which refreshes the total, the hint and validation; it
		// needs a voltage to be selected.
		count.setValue(String.valueOf(batteryVoltage.getValue().getSeries(getClientFactory().getSession().getPowerRouterState())), true);
	}

	protected void updateHints() {
		// Without a selected voltage the previous hint text stays.
		if (batteryVoltage.getValue() != null) {
			String countMessage = Installer.messages.countTooltip()+" "+batteryVoltage.getValue().getSeries(getClientFactory().getSession().getPowerRouterState());
			count.updateHintTextManually(countMessage);
		}
		
	}
	
	private void updateAlarmGroup() {
		// Compares the DTOs by reference, not by id as save does.
		boolean isTypeChanged = groupValue.getType().getValue() != batteryType.getValue();
		Alarm1GroupDto alarm1 = (Alarm1GroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.ALARM1);
		// Each alarm, with its relays, is disabled only if it is a battery-type alarm, the type
		// changed and the new type is not configured.
		if (alarm1.isBatteryTypeAlarm() && isTypeChanged && batteryType.getValue().isBatteryNotConfigured()) {
			getClientFactory().getSession().getSettings().disableAlarmAndCorrespondingRelays(AlarmNumberType.ALARM_1);
		}
		
		Alarm2GroupDto alarm2 = (Alarm2GroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.ALARM2);
		if (alarm2.isBatteryTypeAlarm() && isTypeChanged && batteryType.getValue().isBatteryNotConfigured()) {
			getClientFactory().getSession().getSettings().disableAlarmAndCorrespondingRelays(AlarmNumberType.ALARM_2);
		}
	}
	
    protected void evaluateValues(final BatteryTypeDto batteryType, final BatteryVoltage batteryVoltageValue, final Long capacityValue, final Long countValue) {
    	BatteryPackInfoDto batteryPackInfo = getClientFactory().getSession().getSettings().getBatteryPackInfo();
    	// A not-configured type restores the stored block capacity; a lead-acid type pushes each
    	// non-null default with events and then rebuilds the total; any other type leaves the
    	// fields as they are.
    	if (batteryType.isBatteryNotConfigured()) {
			capacity.setValue(String.valueOf(groupValue.getBlockCapacity().getOldValue()), true);
		} else if (batteryPackInfo.isBatteryLeadAcid(batteryType)) {
    		if (batteryVoltageValue != null) {
    			batteryVoltage.select(batteryVoltageValue, true);
    		}
    		if (capacityValue != null) {
    			capacity.setValue(String.valueOf(capacityValue), true);
    		}
    		if (countValue != null) {
    			count.setValue(String.valueOf(countValue), true);
    		}
    		fillTotalCapacity();
    	}
    }
    
    protected void handleDisplay(final BatteryTypeDto batteryType) {
    	BatteryPackInfoDto batteryPackInfo = getClientFactory().getSession().getSettings().getBatteryPackInfo();
    	// The not-configured branch hides the section and strips every validator from capacity,
    	// total and count.
    	if (batteryType.isBatteryNotConfigured()) {
			capacity.setEnabled(false);
			capacityContainer.setVisible(false);
			capacity.clearLiveValidators();
			capacity.clearValidators();
			totalCapacity.clearValidators();
			count.clearLiveValidators();
			count.clearValidators();
		} else if (batteryPackInfo.isBattery48V(batteryType) && batteryPackInfo.isBatteryLithiumIon(batteryType)) {
			// The 48 V lithium-ion branch locks capacity to its stored value and hides the
			// section; count keeps its validators.
			capacity.setEnabled(false);

			// Reset to read-only value
			capacity.setValue(String.valueOf(groupValue.getBlockCapacity().getOldValue()), true);
			
			capacityContainer.setVisible(false);
			capacity.clearLiveValidators();
			capacity.clearValidators();
			totalCapacity.clearValidators();
		} else if (batteryType.isBatteryOther()) {
			// The other type uses the lead-acid setup, then reopens voltage and capacity for
			// manual entry.
			handleLeadAcidBatteryTypesDisplay();
			batteryVoltage.setEnabled(true);
			capacity.setEnabled(true);
		} else {
			handleLeadAcidBatteryTypesDisplay();
		}
    }
    
    protected void handleLeadAcidBatteryTypesDisplay() {
    	capacity.setEnabled(false);
    	batteryVoltage.setEnabled(false);
    	count.setEnabled(true);
    	capacityContainer.setVisible(true);
    	
    	// Clearing before adding keeps repeated type changes from stacking validators.
    	capacity.clearLiveValidators();
		capacity.clearValidators();
		capacity.addValidator(new LongValidator(BatteryPackGroupDto.MIN_CAPACITY, BatteryPackGroupDto.MAX_CAPACITY));
		// Checks block capacity against the chosen voltage and count, as well as the fixed range
		// above.
		capacity.addValidator(new BlockCapacityValidator(batteryVoltage, count, capacity, getClientFactory().getSession().getPowerRouterState()));
		// The live pattern allows an optional minus sign and digits, including an empty box, while
		// typing.
		capacity.addLiveValidator(new RegexValidator("-?[0-9]*"));
		
		totalCapacity.clearValidators();
		totalCapacity.addValidator(new LongValidator(BatteryPackGroupDto.MIN_TOTAL_CAPACITY, BatteryPackGroupDto.MAX_TOTAL_CAPACITY));
		
		count.clearLiveValidators();
		count.clearValidators();
		count.addValidator(new TotalCountValidator(batteryVoltage, capacity, getClientFactory().getSession().getPowerRouterState()));
		count.addLiveValidator(new RegexValidator("-?[0-9]*"));
    }
	
}
