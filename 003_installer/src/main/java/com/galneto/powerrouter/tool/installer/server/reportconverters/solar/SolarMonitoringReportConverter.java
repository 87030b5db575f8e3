package com.galneto.powerrouter.tool.installer.server.reportconverters.solar;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.solar.SolarMonitoringGroupDto;

import java.util.Locale;

/**
 * PDF report generator: This class generates a report for Solar module with Insulation resistance measurement, given the DTO settings.
 * <p>
 * Sets the values with the labels, label units and icon.
 */
public class SolarMonitoringReportConverter extends AbstractReportGroupConverter<SolarMonitoringGroupDto>
{
    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/solar-monitoring.png";
    /**
     * Passed to the report group as its order number; the relay groups use 6 and 7.
     */
    private static final int ORDER_NUMBER = 1;

    public SolarMonitoringReportConverter(Messages messages)
    {
        super(messages);
    }

    @Override
    protected ReportSettingsGroup convert(SolarMonitoringGroupDto group, Locale locale)
    {
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.solarMonitoring(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        // The insulation resistance flag is shown as a localized yes or no; true gives yes and
        // false gives no.
        String value = group.getInsulationResistance().getValue() ? messages.yesOption() : messages.noOption();
        reportGroup.addLabelValue(new ReportLabelValue(messages.insulationResistance(), value));

        return reportGroup;
    }
}
