/*
 * Edits the battery winter-mode settings group held in the session: an on/off checkbox plus start
 * and end dates given as day and month. createView reads the group's current values, tolerating
 * missing entries, and initValues puts them into the widgets. The UiHandler methods revalidate
 * after each change. While the mode is on, start and end must differ; save copies widget values
 * into the group, and revert and areValuesChanged use each entry's old value.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.datepicker.DatePicker;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatteryWinterModeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.Month;

public class BatteryWinterModePageContent extends AdvancedSettingsPagePopup<BatteryWinterModeGroupDto> {

	private static final String HELP_IDENTIFIER = "batteryWinterModePopup";
	private static BARPCUiBinder uiBinder = GWT.create(BARPCUiBinder.class);
	/**
	 * The pickers are reset to these values when the mode is switched off: start on day 1 of month
	 * 12, end on day 1 of month 2.
	 */
	public static final Integer DEFAULT_START_DAY = 1;
	public static final Integer DEFAULT_START_MONTH = 12;
	public static final Integer DEFAULT_END_DAY = 1;
	public static final Integer DEFAULT_END_MONTH = 2;

	@UiField
	CheckBox enabled;
	
	@UiField
	DatePicker startDate;
	
	@UiField
	DatePicker endDate;

	public BatteryWinterModePageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		setWidget(uiBinder.createAndBindUi(this));
		setHelpText(HELP_IDENTIFIER);
		createView();
		checkAuthorization();
	}
	
	@UiHandler("startDate")
	public void onStartDateChanged(ValueChangeEvent<Void> event) {
		validateDates();
	}
	
	@UiHandler("endDate")
	public void onEndDateChanged(ValueChangeEvent<Void> event) {
		validateDates();
	}
	
	@UiHandler("enabled")
	public void onEnabledChanged(ValueChangeEvent<Boolean> event) {
		// Validation runs before the reset below; with the box unticked the same-date check is
		// skipped, so the dates cannot cause an error.
		validateDates();
		// disable date pickers when disabling winter mode and reset them to the default dates
		startDate.setEnabled(event.getValue());
		endDate.setEnabled(event.getValue());
		
		// Unticking discards custom dates and puts both pickers back to the defaults.
		if (!event.getValue()) {
			startDate.setDay(DEFAULT_START_DAY);
			startDate.setMonth(DEFAULT_START_MONTH.intValue());
			endDate.setDay(DEFAULT_END_DAY);
			endDate.setMonth(DEFAULT_END_MONTH.intValue());
		}
	}
	
	private boolean validateDates() {
		boolean retVal = true;
		// Errors are cleared first so a mark from an earlier check, such as the equal-dates error,
		// does not outlive its cause.
		startDate.clearError();
		endDate.clearError();
		if (!startDate.validate(true)) {
			retVal = false;
		}
		if (!endDate.validate(true)) {
			retVal = false;
		}
		
		// While the mode is on, start and end may not share both day and month: 1/12 to 1/12 flags
		// the end picker. Days are compared through intValue so equal Integer values match. The
		// check is skipped while any part is null.
		if (enabled.getValue() && (startDate.getDay() != null && startDate.getMonth() != null 
				&& endDate.getDay() != null && endDate.getMonth() != null)
				&& startDate.getDay().intValue() == endDate.getDay().intValue() 
				&& startDate.getMonth() == endDate.getMonth()) {
			endDate.setError();
			retVal = false;
		}
		
		return retVal;
	}

	@Override
	protected String getCategoryName() {
		return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.winterMode();
	}

	@Override
	public void save() {
		groupValue.getEnable().setValue(enabled.getValue());
		groupValue.getStartDay().setValue(startDate.getDay());
		groupValue.getStartMonth().setValue(startDate.getMonth());
		groupValue.getEndDay().setValue(endDate.getDay());
		groupValue.getEndMonth().setValue(endDate.getMonth());
	}
	
	@Override
	public boolean isValid() {
		return validateDates();
	}

	@Override
	protected void revert() {
		startDate.clearError();
		endDate.clearError();
		// The checkbox is restored first with events, so if its handler resets the dates to
		// defaults, the old dates set next replace them.
		enabled.setValue(groupValue.getEnable().getOldValue(), true);
		startDate.setDay(groupValue.getStartDay().getOldValue());
		startDate.setMonth(groupValue.getStartMonth().getOldValue());
		endDate.setDay(groupValue.getEndDay().getOldValue());
		endDate.setMonth(groupValue.getEndMonth().getOldValue());
		// The pickers follow the restored checkbox, and validation runs again because errors were
		// cleared above.
		startDate.setEnabled(enabled.getValue());
		endDate.setEnabled(enabled.getValue());
		validateDates();
	}

	@Override
	protected BatteryWinterModeGroupDto getGroupValue(ClientFactory clientFactory) {
		return clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_WINTER_MODE);
	}

	@Override
	protected void createView() {
		super.createView();
		
		// A missing entry leaves enable false or the day or month null, and initValues then leaves
		// that picker part unchanged.
		boolean enable = false;
		Integer startDay = null;
		Integer endDay = null;
		Month startMonth = null;
		Month endMonth = null;
		
		if (groupValue.getEnable() != null) {
			enable = groupValue.getEnable().getValue();
		}
		if (groupValue.getStartDay() != null) {
			startDay = groupValue.getStartDay().getValue();
		}
		if (groupValue.getStartMonth() != null) {
			startMonth = groupValue.getStartMonth().getValue();
		}
		if (groupValue.getEndDay() != null) {
			endDay = groupValue.getEndDay().getValue();
		}
		if (groupValue.getEndMonth() != null) {
			endMonth = groupValue.getEndMonth().getValue();
		}
		
		initValues(enable, startDay, startMonth, endDay, endMonth);
	}
	
	private void initValues(boolean enabled, Integer startDay, Month startMonth, Integer endDay, Month endMonth) {
		this.enabled.setValue(enabled);
		startDate.setEnabled(enabled);
		endDate.setEnabled(enabled);
		
		if (endDay != null) {
			this.endDate.setDay(endDay);
		}
		if (startDay != null) {
			this.startDate.setDay(startDay);
		}
		if (endMonth != null) {
			this.endDate.setMonth(endMonth);
		}
		if (startMonth != null) {
			this.startDate.setMonth(startMonth);
		}
		validateDates();
	}

	@Override
	protected boolean areValuesChanged() {
		// Entries absent from the group and picker parts that read null are not compared, so they
		// never count as a change.
		if (groupValue.getEnable() != null
				&& !enabled.getValue().equals(groupValue.getEnable().getOldValue())) {
			return true;
		}
		if (groupValue.getEndDay() != null 
				&& endDate.getDay() != null
				&& !endDate.getDay().equals(groupValue.getEndDay().getOldValue())) {
			return true;
		}
		if (groupValue.getEndMonth() != null 
				&& endDate.getMonth() != null
				&& !endDate.getMonth().equals(groupValue.getEndMonth().getOldValue())) {
			return true;
		}
		if (groupValue.getStartDay() != null 
				&& startDate.getDay() != null
				&& !startDate.getDay().equals(groupValue.getStartDay().getOldValue())) {
			return true;
		}
		if (groupValue.getStartMonth() != null 
				&& startDate.getMonth() != null
				&& !startDate.getMonth().equals(groupValue.getStartMonth().getOldValue())) {
			return true;
		}
		return false;
	}

	interface BARPCUiBinder extends UiBinder<Widget, BatteryWinterModePageContent> {
	}
}
