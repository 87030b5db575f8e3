/*
 * Extends the shared battery-pack group with a maximum depth-of-discharge row. It reuses the base
 * conversion, so the base class's requirement that battery pack info is set first still applies.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.pack;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;

import java.util.Locale;

public class BatteryPackReportGroupConverter extends AbstractBatteryPackReportGroupConverter<BatteryPackGroupDto> {
	public BatteryPackReportGroupConverter(final Messages messages) {
		super(messages);
	}

	@Override
	public ReportSettingsGroup convert(final BatteryPackGroupDto groupDto, final Locale locale) {
		// The base rows come first, so the max DoD row always follows the type and capacity rows;
		// this call throws if battery pack info was never set.
		final ReportSettingsGroup reportGroup = super.convert(groupDto, locale);
		// Max DoD is shown for any configured type, lithium-ion or not, unlike capacity.
		if (isBatteryTypeConfigured(groupDto.getType())) {
			reportGroup.addLabelValue(getMaxDoDBackup(groupDto.getMaxDOD()));
		}
		return reportGroup;
	}

	protected ReportLabelValue getMaxDoDBackup(final ValueDto<Long> maxDoD) {
		final StringBuilder strBuilder = new StringBuilder();
		// Same shape as capacity: the formatted integer, a space, then the localized percent unit.
		final String maxDoDBackupValue = strBuilder.append(ReportConverterUtil.INTEGER_FORMAT.format(maxDoD.getValue())).append(" ")
				.append(this.messages.unit_percent()).toString();
		final ReportLabelValue maxDoDBackup = new ReportLabelValue(this.messages.maxDOD(),
				maxDoDBackupValue);
		return maxDoDBackup;
	}
}
