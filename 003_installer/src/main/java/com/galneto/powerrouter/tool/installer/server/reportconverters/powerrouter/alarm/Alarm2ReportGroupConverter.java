/*
 * Same as the Alarm1 converter, but the group is titled with the alarm2 message and uses its own
 * icon path and order number.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.alarm;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.AlarmGroupDto;

import java.util.Locale;

public class Alarm2ReportGroupConverter extends AbstractAlarmReportGroupConverter {

    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/alarm2.png";
    /**
     * One more than the Alarm1 converter's order value of 4.
     */
    private static final int ORDER_NUMBER = 5;

    public Alarm2ReportGroupConverter(Messages messages) {
        super(messages);
    }

    /**
     * A new group is created on every call and filled entirely by the inherited fillAlarm.
     */
    @Override
    public ReportSettingsGroup convert(AlarmGroupDto<?> groupDto, Locale locale) {
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.alarm2(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
        fillAlarm(groupDto, reportGroup, locale);

        return reportGroup;
    }

}
