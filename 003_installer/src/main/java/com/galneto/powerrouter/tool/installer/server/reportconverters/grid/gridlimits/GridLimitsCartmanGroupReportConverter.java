/*
 * Grid limits section for the Cartman group DTO. It takes the group built by the base convert,
 * with its four connect rows, and appends five level-1 trip rows: disconnect voltage min and max,
 * disconnect frequency min and max, then the 10-minute average. The result is nine rows in that
 * order.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsCartmanGroupDto;

import java.util.Locale;

public class GridLimitsCartmanGroupReportConverter extends AbstractGridLimitsGroupReportConverter<GridLimitsCartmanGroupDto> {

    public GridLimitsCartmanGroupReportConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(GridLimitsCartmanGroupDto groupDto, Locale locale) {
        // Calling super first keeps the connect rows ahead of the trip rows.
        ReportSettingsGroup reportGroup = super.convert(groupDto, locale);

        reportGroup.addLabelValue(getDisconnectVoltageMin(groupDto.getMinTripVoltageLevel1(), locale));
        reportGroup.addLabelValue(getDisconnectVoltageMax(groupDto.getMaxTripVoltageLevel1(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyMin(groupDto.getMinTripFrequencyLevel1(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyMax(groupDto.getMaxTripFrequencyLevel1(), locale));
        reportGroup.addLabelValue(getMax10MinuteAverage(groupDto.getMaxTrip10MinuteAverage(), locale));

        return reportGroup;
    }
}
