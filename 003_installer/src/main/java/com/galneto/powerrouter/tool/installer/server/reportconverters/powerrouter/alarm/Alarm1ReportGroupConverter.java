/*
 * Builds a report group titled with the alarm1 message, its own icon path and order number. It
 * then lets the inherited fillAlarm add the alarm rows.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.alarm;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.AlarmGroupDto;

import java.util.Locale;

public class Alarm1ReportGroupConverter extends AbstractAlarmReportGroupConverter {

    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/alarm1.png";
    /**
     * Handed to the group as its order value; Alarm2 uses 5, one more than this.
     */
    private static final int ORDER_NUMBER = 4;

    public Alarm1ReportGroupConverter(Messages messages) {
        super(messages);
    }

    /**
     * A new group is created on every call, so separate conversions share nothing.
     */
    @Override
    public ReportSettingsGroup convert(AlarmGroupDto<?> groupDto, Locale locale) {
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.alarm1(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
        fillAlarm(groupDto, reportGroup, locale);

        return reportGroup;
    }
}
