/*
 * Reports the standard battery-charging group. The base class builds the common charging rows, and
 * this converter appends only the maximum charge current (two decimals plus the ampere unit) as
 * the section's last row.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.charging;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;

import java.util.Locale;

public class BatteryChargingReportGroupConverter extends AbstractBatteryChargingReportGroupConverter<BatteryChargingGroupDto> {

    public BatteryChargingReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(BatteryChargingGroupDto group, Locale locale) {
        ReportSettingsGroup report = super.convert(group, locale);

        report.addLabelValue(getMaxChargeCurrent(group.getMaxChargeCurrent(), locale));

        return report;
    }
}
