/*
 * Turns the battery pack state-of-charge charge-limit settings into one report settings group, a
 * Custom yes/no row followed by six formatted parameter rows. Each row's label and unit come from
 * the localized messages. convert builds the group, and getCustom, backed by isCustomEnabled,
 * supplies the first row.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;

import java.util.Locale;

public class BatteryPackSOCChargeLimitReportGroupConverter extends AbstractReportGroupConverter<BatteryPackSOCChargeLimitsDto>{

	private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/battery-pack-soc-charge-limit.png";
	private static final int ORDER_NUMBER = 6;
	
	public BatteryPackSOCChargeLimitReportGroupConverter(Messages messages) {
		super(messages);
	}
	
	/**
	 * Rows are added in a fixed sequence: Custom first, then the 95% current limit, then the long
	 * and the short 100% current limits each followed by its duration, and charge efficiency last.
	 * Current limits use the "0.00" pattern, durations use "#" with no fraction digits, and
	 * efficiency uses "0.0".
	 */
	@Override
	protected ReportSettingsGroup convert(BatteryPackSOCChargeLimitsDto group, Locale locale) {
		ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.socChargeLimits(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
		
		reportGroup.addLabelValue(getCustom(group.getCustom()));
		
		reportGroup.addLabelValue(getParameter(messages.soc95CurrentLimit(), group.getSoc95CurrentLimit(), "0.00", messages.unit_amper_per_100_amper_hour(), locale));
		reportGroup.addLabelValue(getParameter(messages.soc100LongCurrentLimit(), group.getSoc100LongCurrentLimit(), "0.00", messages.unit_amper_per_100_amper_hour(), locale));
		reportGroup.addLabelValue(getParameter(messages.soc100LongDuration(), group.getSoc100LongCurrentTimeLimit(), "#", messages.unit_minute(), locale));
		reportGroup.addLabelValue(getParameter(messages.soc100ShortCurrentLimit(), group.getSoc100ShortCurrentLimit(), "0.00", messages.unit_amper_per_100_amper_hour(), locale));
		reportGroup.addLabelValue(getParameter(messages.soc100ShortDuration(), group.getSoc100ShortCurrentTimeLimit(), "#", messages.unit_minute(), locale));
		reportGroup.addLabelValue(getParameter(messages.chargeEfficiency(), group.getChargeEfficiency(), "0.0", messages.unit_percent(), locale));
		
		return reportGroup;
	}
	
	/**
	 * A null Boolean inside the ValueDto counts as false, so an unset custom flag reports No
	 * instead of failing when it is unboxed; the ValueDto itself must not be null.
	 */
	boolean isCustomEnabled(ValueDto<Boolean> customEnabled) {
		if(customEnabled.getValue() == null) {
			return false;
		}
		return customEnabled.getValue();
	}
	
	/**
	 * Maps the flag to the localized yes or no text under the Custom label.
	 */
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
