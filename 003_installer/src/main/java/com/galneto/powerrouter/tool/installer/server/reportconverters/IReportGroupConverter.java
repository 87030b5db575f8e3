package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;

import java.util.Locale;

/**
 * Converts one typed settings group into its report form.
 */
public interface IReportGroupConverter<R extends GroupDto<?>> {

    /**
     * Convert group to report setting group.
     * 
     * @param group
     *            to be converted
     * @param locale
     *            to be used to format values
     * @return report setting group - if the input is null, null will be returned
     */
    ReportSettingsGroup toReport(R group, Locale locale);

}
