/*
 * Builds the report group for UK regulation grid limits. The inherited convert creates the group,
 * and then five rows are appended using base-class helpers and the caller's locale: minimum and
 * maximum disconnect voltage, minimum and maximum disconnect frequency, and the maximum 10-minute
 * average voltage.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;

import java.util.Locale;

public class GridLimitsUKRegulationGroupReportConverter extends AbstractGridLimitsGroupReportConverter<GridLimitsUKRegulationGroupDto> {

    public GridLimitsUKRegulationGroupReportConverter ( Messages messages ) {
        super( messages );
    }

    @Override
    public ReportSettingsGroup convert ( final GridLimitsUKRegulationGroupDto groupDto, final Locale locale ) {
        // Rows are appended to the group the base conversion returns, so they follow whatever rows
        // it has already added.
        final ReportSettingsGroup reportGroup = super.convert( groupDto, locale );

        reportGroup.addLabelValue( getDisconnectVoltageMin( groupDto.getMinTripVoltage1Level(), locale ) );
        reportGroup.addLabelValue( getDisconnectVoltageMax( groupDto.getMaxTripVoltage1Level(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyMin( groupDto.getMinTripFrequency1Level(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyMax( groupDto.getMaxTripFrequency1Level(), locale ) );
        reportGroup.addLabelValue( getMax10MinuteAverage( groupDto.getMaxTrip10MinAverageVoltageLevel(), locale ) );

        return reportGroup;
    }
}
