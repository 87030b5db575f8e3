/*
 * Turns a UK-regulation grid-limits settings object into a report group of label/value rows for
 * the Italy variant. Label texts and units come from the Messages bundle, and numbers are
 * formatted for the given locale. convert starts from the group the base converter returns and
 * appends connect times, voltage limits, the 10-minute average and the local-control flag. It then
 * uses that flag to pick which frequency stages to add. Each getX method builds one row from
 * message fragments joined by single spaces and a value followed by a unit, and the private fill
 * helpers add four rows per frequency stage.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;

import java.util.Locale;

/**
 * Holds no state of its own: messages is handed to the base class, and every row depends only on
 * the arguments, so one instance can convert any number of groups.
 */
public class GridLimitsUKRegulationItalyGroupReportConverter extends AbstractGridLimitsGroupReportConverter<GridLimitsUKRegulationGroupDto> {

    /**
     * The bundle is only stored here; each label and unit text below is read from it while a row
     * is built.
     */
    public GridLimitsUKRegulationItalyGroupReportConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(GridLimitsUKRegulationGroupDto groupDto, final Locale locale){
        // The rows added here come after whatever the parent already placed in this group, and the
        // same object is returned at the end.
        ReportSettingsGroup reportGroup = super.convert(groupDto, locale);

        // Connect and reconnect times are Long values written as plain integers, not through the
        // two-decimal pattern used for the Double fields.
        reportGroup.addLabelValue(getConnectTime(groupDto.getNormalConnectTime()));
        reportGroup.addLabelValue(getReconnectTime(groupDto.getTrippedConnectTime()));

        // Only the stage 1 voltage levels and periods are reported. The level rows use inherited
        // helpers, while the two trip-time rows use the methods defined below.
        reportGroup.addLabelValue(getDisconnectVoltageMin(groupDto.getMinTripVoltage1Level(), locale));
        reportGroup.addLabelValue(getDisconnectVoltageMax(groupDto.getMaxTripVoltage1Level(), locale));
        reportGroup.addLabelValue(getDisconnectVoltageMinTripTime(groupDto.getMinTripVoltage1Period(), locale));
        reportGroup.addLabelValue(getDisconnectVoltageMaxTripTime(groupDto.getMaxTripVoltage1Period(), locale));

        reportGroup.addLabelValue(getMax10MinuteAverage(groupDto.getMaxTrip10MinAverageVoltageLevel(), locale));
        reportGroup.addLabelValue(getMax10MinAvgTripTime(groupDto.getMaxTrip10MinAverageVoltagePeriod(), locale));
        // The flag row comes before the frequency rows it selects. If the flag's value is null,
        // unboxing it here or in the check below throws a NullPointerException. If that happens in
        // the check below, the rows already added stay in the group, and no frequency row is
        // added. True adds stages 2 and 3 (eight rows); false adds stage 1 (four rows).
        reportGroup.addLabelValue(getLocalControl(groupDto.getLocalControlEnabled()));

        // Without local control only the first frequency stage applies; with it, stages 2 and 3
        if (!groupDto.getLocalControlEnabled().getValue()){
            fillFrequencyS1(groupDto, locale, reportGroup);
        } else {
            fillFrequencyS2(groupDto, locale, reportGroup);
            fillFrequencyS3(groupDto, locale, reportGroup);
        }

        return reportGroup;
    }

    /**
     * The label joins the disconnect text, the voltage text, the lower-cased min text and the
     * trip-time text. The value is the period in the 0.00 pattern for the locale, followed by the
     * seconds unit.
     */
    ReportLabelValue getDisconnectVoltageMinTripTime(ValueDto<Double> disconnectVoltageMinTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.voltageSmallCaps())
                .append(" ").append(messages.minValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        // Clearing the builder lets it be reused for the value; without this the value string
        // would begin with the label text.
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(disconnectVoltageMinTripTime.getValue()))
                .append(" ").append(messages.unit_second()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Same as the min trip-time row except for the max text in the label.
     */
    ReportLabelValue getDisconnectVoltageMaxTripTime(ValueDto<Double> disconnectVoltageMaxTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.voltageSmallCaps())
                .append(" ").append(messages.maxValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(disconnectVoltageMaxTripTime.getValue()))
                .append(" ").append(messages.unit_second()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * The label is just the 10-minute-average text plus the trip-time text, with no voltage or
     * disconnect prefix.
     */
    ReportLabelValue getMax10MinAvgTripTime(ValueDto<Double> max10MinAvgTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.max10MinuteAverage()).append(" ").append(messages.tripTime()).toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(max10MinAvgTripTime.getValue())).append(" ").append(messages.unit_second()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Produces a yes/no row instead of a number. The label joins the local-control text and the
     * enabled text.
     */
    ReportLabelValue getLocalControl(ValueDto<Boolean> localControl){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsLocalControl()).append(" ").append(messages.enabledSmallCaps()).toString();
        String value;
        // A null value throws here on unboxing rather than falling through to the no option.
        if (localControl.getValue()) {
            value = messages.yesOption();
        } else {
            value = messages.noOption();
        }
        return new ReportLabelValue(label, value);
    }

    /**
     * The six frequency-level methods differ only in their labels. getDisconnectFrequency builds
     * the value, so every stage renders in hertz the same way.
     */
    ReportLabelValue getDisconnectFrequencyS1Min(ValueDto<Double> disconnectFrequencyS1Min, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.minValue().toLowerCase()).toString();
        return getDisconnectFrequency(label, disconnectFrequencyS1Min, locale);
    }

    ReportLabelValue getDisconnectFrequencyS1Max(ValueDto<Double> disconnectFrequencyS1Max, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.maxValue().toLowerCase()).toString();
        return getDisconnectFrequency(label, disconnectFrequencyS1Max, locale);
    }

    /**
     * Stage 2 has the same label text as stage 1, but convert adds either stage 1 or stages 2 and
     * 3, so the two never share a group.
     */
    ReportLabelValue getDisconnectFrequencyS2Min(ValueDto<Double> disconnectFrequencyS2Min, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.minValue().toLowerCase()).toString();
        return getDisconnectFrequency(label, disconnectFrequencyS2Min, locale);
    }

    ReportLabelValue getDisconnectFrequencyS2Max(ValueDto<Double> disconnectFrequencyS2Max, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.maxValue().toLowerCase()).toString();
        return getDisconnectFrequency(label, disconnectFrequencyS2Max, locale);
    }

    /**
     * Stage 3 uses the gridLimitsFrequency2SmallCaps text, and that text is all that separates its
     * rows from stage 2 rows in the same report.
     */
    ReportLabelValue getDisconnectFrequencyS3Min(ValueDto<Double> disconnectFrequencyS3Min, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequency2SmallCaps())
                .append(" ").append(messages.minValue().toLowerCase()).toString();
        return getDisconnectFrequency(label, disconnectFrequencyS3Min, locale);
    }

    ReportLabelValue getDisconnectFrequencyS3Max(ValueDto<Double> disconnectFrequencyS3Max, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequency2SmallCaps())
                .append(" ").append(messages.maxValue().toLowerCase()).toString();
        return getDisconnectFrequency(label, disconnectFrequencyS3Max, locale);
    }

    /**
     * The trip-time variants add the trip-time text to the frequency label.
     * getFrequencyDisconnectTripTime then formats the value with the seconds unit instead of
     * hertz.
     */
    ReportLabelValue getDisconnectFrequencyS1MinTripTime(ValueDto<Double> disconnectFrequencyS1MinTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.minValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        return getFrequencyDisconnectTripTime(label, disconnectFrequencyS1MinTripTime, locale);
    }

    ReportLabelValue getDisconnectFrequencyS1MaxTripTime(ValueDto<Double> disconnectFrequencyS1MaxTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.maxValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        return getFrequencyDisconnectTripTime(label, disconnectFrequencyS1MaxTripTime, locale);
    }

    /**
     * Stage 2 trip-time labels match stage 1's for the same reason as the level rows: the two
     * stages are never shown together.
     */
    ReportLabelValue getDisconnectFrequencyS2MinTripTime(ValueDto<Double> disconnectFrequencyS2MinTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.minValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        return getFrequencyDisconnectTripTime(label, disconnectFrequencyS2MinTripTime, locale);
    }

    ReportLabelValue getDisconnectFrequencyS2MaxTripTime(ValueDto<Double> disconnectFrequencyS2MaxTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequencySmallCaps())
                .append(" ").append(messages.maxValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        return getFrequencyDisconnectTripTime(label, disconnectFrequencyS2MaxTripTime, locale);
    }

    /**
     * As with the stage 3 levels, the gridLimitsFrequency2SmallCaps text keeps these labels apart
     * from stage 2's.
     */
    ReportLabelValue getDisconnectFrequencyS3MinTripTime(ValueDto<Double> disconnectFrequencyS3MinTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequency2SmallCaps())
                .append(" ").append(messages.minValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        return getFrequencyDisconnectTripTime(label, disconnectFrequencyS3MinTripTime, locale);
    }

    ReportLabelValue getDisconnectFrequencyS3MaxTripTime(ValueDto<Double> disconnectFrequencyS3MaxTripTime, Locale locale){
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.gridLimitsDisconnect()).append(" ").append(messages.gridLimitsFrequency2SmallCaps())
                .append(" ").append(messages.maxValue().toLowerCase()).append(" ").append(messages.tripTime()).toString();
        return getFrequencyDisconnectTripTime(label, disconnectFrequencyS3MaxTripTime, locale);
    }

    /**
     * The Long goes through append(Object), so a value of 30 becomes "30", a space and the seconds
     * unit. A null inner value prints as the word null, but a null ValueDto throws.
     */
    ReportLabelValue getConnectTime(ValueDto<Long> connectTime){
        StringBuilder strBuilder = new StringBuilder();
        String label = messages.gridLimitsConnectTime();
        String value = strBuilder.append(connectTime.getValue()).append(" ").append(messages.unit_second()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Same layout as getConnectTime. convert feeds it the tripped connect time, so this row shows
     * the wait after a trip.
     */
    ReportLabelValue getReconnectTime(ValueDto<Long> reconnectTime){
        StringBuilder strBuilder = new StringBuilder();
        String label = messages.gridLimitsReconnectTime();
        String value = strBuilder.append(reconnectTime.getValue()).append(" ").append(messages.unit_second()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Adds min level, max level, min trip time and max trip time for stage 1, in that order. The
     * stage 2 and 3 fillers repeat the same four-row order with their own getters.
     */
    private void fillFrequencyS1(GridLimitsUKRegulationGroupDto groupDto, Locale locale, ReportSettingsGroup reportGroup) {
        reportGroup.addLabelValue(getDisconnectFrequencyS1Min(groupDto.getMinTripFrequency1Level(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS1Max(groupDto.getMaxTripFrequency1Level(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS1MinTripTime(groupDto.getMinTripFrequency1Period(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS1MaxTripTime(groupDto.getMaxTripFrequency1Period(), locale));
    }

    /**
     * Runs only when local control is enabled and always just before fillFrequencyS3.
     */
    private void fillFrequencyS2(GridLimitsUKRegulationGroupDto groupDto, Locale locale, ReportSettingsGroup reportGroup) {
        reportGroup.addLabelValue(getDisconnectFrequencyS2Min(groupDto.getMinTripFrequency2Level(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS2Max(groupDto.getMaxTripFrequency2Level(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS2MinTripTime(groupDto.getMinTripFrequency2Period(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS2MaxTripTime(groupDto.getMaxTripFrequency2Period(), locale));
    }

    /**
     * The last rows of the group when local control is on; nothing is appended after them in
     * convert.
     */
    private void fillFrequencyS3(GridLimitsUKRegulationGroupDto groupDto, Locale locale, ReportSettingsGroup reportGroup) {
        reportGroup.addLabelValue(getDisconnectFrequencyS3Min(groupDto.getMinTripFrequency3Level(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS3Max(groupDto.getMaxTripFrequency3Level(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS3MinTripTime(groupDto.getMinTripFrequency3Period(), locale));
        reportGroup.addLabelValue(getDisconnectFrequencyS3MaxTripTime(groupDto.getMaxTripFrequency3Period(), locale));
    }

    /**
     * Shared by all six level methods: the caller passes the finished label, and this adds the
     * value in the 0.00 pattern for the locale, then a space and the hertz unit.
     */
    private ReportLabelValue getDisconnectFrequency(String label, ValueDto<Double> frequency, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(frequency.getValue()))
                .append(" ").append(messages.unit_hertz()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Mirrors getDisconnectFrequency but ends with the seconds unit. The frequency trip periods
     * therefore use the same value layout as the voltage trip-time rows above.
     */
    private ReportLabelValue getFrequencyDisconnectTripTime(String label, ValueDto<Double> tripTime, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(tripTime.getValue()))
                .append(" ").append(messages.unit_second()).toString();
        return new ReportLabelValue(label, value);
    }
}
