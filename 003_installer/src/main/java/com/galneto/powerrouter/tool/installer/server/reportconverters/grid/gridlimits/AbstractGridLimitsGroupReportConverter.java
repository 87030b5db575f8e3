/*
 * Shared base for the grid limits report sections, all drawn under the grid limits heading with
 * order number 2. Its convert adds the four connect rows in a fixed order: minimum and maximum
 * voltage, then minimum and maximum frequency. convert does not call the disconnect helpers or the
 * 10-minute average helper. The subclasses call them after super.convert to append their own rows
 * to the returned group. Every helper joins message parts with spaces to build its label and
 * formats its number through ReportConverterUtil with the locale passed to convert.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.AbstractGridLimitsGroupDto;

import java.util.Locale;

/**
 * T is bounded by AbstractGridLimitsGroupDto so that convert can read the four connect values from
 * any subclass DTO.
 */
public abstract class AbstractGridLimitsGroupReportConverter<T extends AbstractGridLimitsGroupDto<?>> extends AbstractReportGroupConverter<T> {
    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/grid-limits.png";
    private static final int ORDER_NUMBER = 2;

    public AbstractGridLimitsGroupReportConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(T groupDto, Locale locale) {
        // A new group is created on each call, so nothing carries over between reports except the
        // messages inherited from the base class.
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.gridLimits(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        // The row order in the report follows the order of these calls.
        reportGroup.addLabelValue(getConnectVoltageMin(groupDto.getMinConnectVoltage(), locale));
        reportGroup.addLabelValue(getConnectVoltageMax(groupDto.getMaxConnectVoltage(), locale));
        reportGroup.addLabelValue(getConnectFrequencyMin(groupDto.getMinConnectFrequency(), locale));
        reportGroup.addLabelValue(getConnectFrequencyMax(groupDto.getMaxConnectFrequency(), locale));

        return reportGroup;
    }

    /**
     * The label is the disconnect text, the voltage text and the lowercased min text, each joined
     * by one space, so parts A, B and MIN give "A B min"; toLowerCase uses the JVM default locale,
     * not the locale argument.
     */
    ReportLabelValue getDisconnectVoltageMin(ValueDto<Double> voltageMinDisconnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ")
                .append(messages.voltageSmallCaps()).append(" ")
                .append(messages.minValue().toLowerCase()).toString();
        // Clears the builder so that the value does not begin with the label just built; without
        // this the value would read as the label followed by the number.
        strBuilder.setLength(0);
        // Voltage uses the one-decimal pattern "0.0", followed by a space and the volt unit.
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(voltageMinDisconnect.getValue())).append(" ")
                .append(messages.unit_volt()).toString();

        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getDisconnectVoltageMax(ValueDto<Double> voltageMaxDisconnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ")
                .append(messages.voltageSmallCaps()).append(" ")
                .append(messages.maxValue().toLowerCase()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(voltageMaxDisconnect.getValue())).append(" ")
                .append(messages.unit_volt()).toString();

        return new ReportLabelValue(label, value);
    }

    /**
     * Same construction as the disconnect helpers, with the connect text as the first label part;
     * these four connect helpers are the ones convert calls.
     */
    ReportLabelValue getConnectVoltageMin(ValueDto<Double> voltageMinConnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsConnect()).append(" ")
                .append(messages.voltageSmallCaps()).append(" ")
                .append(messages.minValue().toLowerCase()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(voltageMinConnect.getValue())).append(" ")
                .append(messages.unit_volt()).toString();

        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getConnectVoltageMax(ValueDto<Double> voltageMaxConnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsConnect()).append(" ")
                .append(messages.voltageSmallCaps()).append(" ")
                .append(messages.maxValue().toLowerCase()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(voltageMaxConnect.getValue())).append(" ")
                .append(messages.unit_volt()).toString();

        return new ReportLabelValue(label, value);
    }

    /**
     * Unlike the other helpers, its label is the single message max10MinuteAverage, so no label
     * building or builder reset is needed; the value is a voltage with the pattern "0.0".
     */
    ReportLabelValue getMax10MinuteAverage(ValueDto<Double> max10MinAvg, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String max10minuteAvgValue = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(max10MinAvg.getValue())).append(" ")
                .append(messages.unit_volt()).toString();
        return new ReportLabelValue(messages.max10MinuteAverage(), max10minuteAvgValue);
    }

    /**
     * The frequency helpers use the two-decimal pattern "0.00" and the hertz unit, where the
     * voltage helpers use one decimal.
     */
    ReportLabelValue getDisconnectFrequencyMin(ValueDto<Double> freqMinDisconnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ")
                .append(messages.frequencySmallCaps()).append(" ")
                .append(messages.minValue().toLowerCase()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(freqMinDisconnect.getValue())).append(" ")
                .append(messages.unit_hertz()).toString();

        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getDisconnectFrequencyMax(ValueDto<Double> freqMaxDisconnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ")
                .append(messages.frequencySmallCaps()).append(" ")
                .append(messages.maxValue().toLowerCase()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(freqMaxDisconnect.getValue())).append(" ")
                .append(messages.unit_hertz()).toString();

        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getConnectFrequencyMin(ValueDto<Double> freqMinConnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsConnect()).append(" ")
                .append(messages.frequencySmallCaps()).append(" ")
                .append(messages.minValue().toLowerCase()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(freqMinConnect.getValue())).append(" ")
                .append(messages.unit_hertz()).toString();

        return new ReportLabelValue(label, value);
    }

    /**
     * This is the last row convert adds; subclass rows follow it in the same group.
     */
    ReportLabelValue getConnectFrequencyMax(ValueDto<Double> freqMaxConnect, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsConnect()).append(" ")
                .append(messages.frequencySmallCaps()).append(" ")
                .append(messages.maxValue().toLowerCase()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(freqMaxConnect.getValue())).append(" ")
                .append(messages.unit_hertz()).toString();

        return new ReportLabelValue(label, value);
    }

}
