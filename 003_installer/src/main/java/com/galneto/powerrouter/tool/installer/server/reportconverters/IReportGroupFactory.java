/*
 * Contract for producing the report settings group for one GroupType from the full settings and
 * system information, with values formatted for a locale.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;

import java.util.Locale;

public interface IReportGroupFactory {

    /**
     * Declares NoSuchReportConverterException for a group type it cannot convert.
     */
    ReportSettingsGroup convert(GroupType dtoGroup, SettingsDto dtoSettings, Locale locale,
            PowerRouterSystemInformationDto prSettingsDto)
                    throws NoSuchReportConverterException;

}
