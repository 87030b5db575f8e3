/*
 * Grid limits section for the Priscilla group DTO, built the same way as the Cartman converter.
 * The base convert supplies the heading, the icon, order number 2 and the four connect rows. Five
 * level-1 trip rows then follow, for nine rows in all.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;

import java.util.Locale;

public class GridLimitsPriscillaGroupReportConverter extends AbstractGridLimitsGroupReportConverter<GridLimitsPriscillaGroupDto> {

    public GridLimitsPriscillaGroupReportConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(GridLimitsPriscillaGroupDto groupDto, Locale locale) {
        // The group from super is extended in place, so the trip rows land after the connect rows
        // in the same section.
        ReportSettingsGroup reportGroup = super.convert(groupDto, locale);

        reportGroup.addLabelValue(getDisconnectVoltageMin(groupDto.getMinTripVoltageLevel1(), locale));
        reportGroup.addLabelValue(getDisconnectVoltageMax(groupDto.getMaxTripVoltageLevel1(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyMin(groupDto.getMinTripFrequencyLevel1(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyMax(groupDto.getMaxTripFrequencyLevel1(), locale));
        reportGroup.addLabelValue(getMax10MinuteAverage(groupDto.getMaxTrip10MinuteAverage(), locale));

        return reportGroup;
    }
}
