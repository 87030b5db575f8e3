/*
 * Builds the discharge-limits section of the report, choosing rows from system and battery
 * configuration held in the converter. Callers must call setSysInfo and setSettings before
 * convert. sysInfo decides whether the 24V rows appear, and settings supplies the battery pack
 * group whose battery type decides whether the Custom row appears. The two depth-of-discharge rows
 * are added in every case.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;

import java.util.Locale;

public class DischargeLimitsReportGroupConverter extends AbstractReportGroupConverter<DischargeLimitsGroupDto> {

	private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/discharge-limits.png";
	private static final int ORDER_NUMBER = 2;
	
	/**
	 * Set through setSysInfo; convert throws IllegalStateException while it is still null.
	 */
	private PowerRouterSystemInformationDto sysInfo;
	/**
	 * Read in convert without a null check, so it must be set before conversion. The group stored
	 * under BATTERY_PACK_KIWI must be a BatteryPackKiwiGroupDto for the cast to succeed.
	 */
	protected SettingsDto settings;
	
	public DischargeLimitsReportGroupConverter(Messages messages) {
		super(messages);
	}
	
	public void setSysInfo(PowerRouterSystemInformationDto sysInfo) {
		this.sysInfo = sysInfo;
	}
	
	public void setSettings(SettingsDto settings) {
		this.settings = settings;
	}
	
	
	/**
	 * Example: a 48V system whose lithium type is not "other" gets only the two DOD rows. A 24V
	 * system gets six rows: Custom, both DOD rows, and the factor, I10 and current rows.
	 */
	@Override
	protected ReportSettingsGroup convert(DischargeLimitsGroupDto group, Locale locale) {
		if(sysInfo == null) {
			throw new IllegalStateException("Cannot determine whether battery is 24V or 48V. System information is null.");
		}
		
		ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.dischargeLimits(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
		//custom only for other lithium batteries or 24V PowerRouters
		BatteryPackKiwiGroupDto batteryPackKiwiGroupDto = (BatteryPackKiwiGroupDto) settings.getGroup(GroupType.BATTERY_PACK_KIWI);
		BatteryTypeDto batteryType = batteryPackKiwiGroupDto.getType().getValue();
		// Either condition is enough, so a 24V system shows the Custom row whatever its battery
		// type.
		if(batteryType.isBatteryLithiumOther() || sysInfo.contains24Battery()) {
			reportGroup.addLabelValue(getCustom(group.getCustom()));
		}
		
		reportGroup.addLabelValue(getParameter(messages.maxDODCyclic(), group.getMaxDODCyclic(), "#", messages.unit_percent(), locale));
		reportGroup.addLabelValue(getParameter(messages.maxDOD(), group.getMaxDOD(), "#", messages.unit_percent(), locale));
		
		//24V battery parameters
		if(sysInfo.contains24Battery()) {
			// This getParameter call passes no unit, so the discharge factor appears as a bare
			// "0.00" number.
			reportGroup.addLabelValue(getParameter(messages.maxDischargeFactor(), group.getMaxDischargeFactor(), "0.00", locale));
			reportGroup.addLabelValue(getParameter(messages.maxDischargeI10(), group.getMaxDischargeI10(), "0.0", messages.unit_amper(), locale));
			reportGroup.addLabelValue(getParameter(messages.maxDischargeCurrent(), group.getMaxDischargeCurrent(), "0.0", messages.unit_amper(), locale));
		}
		
		return reportGroup;
	}
	
	/**
	 * A null Boolean inside the ValueDto counts as false, so the Custom row then reads No.
	 */
	boolean isCustomEnabled(ValueDto<Boolean> customEnabled) {
		if(customEnabled.getValue() == null) {
			return false;
		}
		return customEnabled.getValue();
	}
	
	ReportLabelValue getCustom(ValueDto<Boolean> customEnabled) {
		String value;
		if(isCustomEnabled(customEnabled)) {
			value = messages.yesOption();
		}
		else {
			value = messages.noOption();
		}
		ReportLabelValue custom = new ReportLabelValue(messages.custom(), value); 
		return custom;
	}

}
