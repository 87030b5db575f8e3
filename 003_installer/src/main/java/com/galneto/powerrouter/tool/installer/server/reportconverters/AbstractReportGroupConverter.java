/*
 * Base for report group converters: toReport handles a null group and hands every other group to
 * the subclass's convert. The getParameter helpers turn a DTO value into a localized label/value
 * pair for the PDF report, using a pattern from ReportConverterUtil and, in one overload, a unit.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

import java.util.Locale;

public abstract class AbstractReportGroupConverter<R extends GroupDto<?>> implements IReportGroupConverter<R> {

    /**
     * Localized texts that subclasses use for labels.
     */
    protected Messages messages;

    public AbstractReportGroupConverter(final Messages messages) {
        this.messages = messages;
    }

    @Override
    public ReportSettingsGroup toReport(final R group, final Locale locale) {
        if (group == null) {
            return null;
        }

        return convert(group, locale);
    }

    /**
     * Called only with a non-null group, because toReport filters out null first.
     */
    protected abstract ReportSettingsGroup convert(R group, Locale locale);

    /**
     * Builds a fresh locale-specific format on each call; for example, value 230.5 with pattern
     * "0.0", unit "V" and Locale.GERMANY gives "230,5 V". A value that is not a Number makes
     * DecimalFormat throw IllegalArgumentException.
     */
    protected ReportLabelValue getParameter(final String label, final ValueDto<?> dtoValue,
            final String pattern, final String unit, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, pattern).format(dtoValue.getValue()))
                .append(" ").append(unit).toString();

        final ReportLabelValue retVal = new ReportLabelValue(label, value);
        return retVal;
    }

    /**
     * Formats the value the same way but adds no space or unit.
     */
    protected ReportLabelValue getParameter(final String label, final ValueDto<?> dtoValue,
            final String pattern, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, pattern).format(dtoValue.getValue()))
                .toString();

        final ReportLabelValue retVal = new ReportLabelValue(label, value);
        return retVal;
    }

}
