/*
 * Turns a GridLimitsPriscillaGroupDto into a ReportSettingsGroup of label and value rows for the
 * installer's PDF report. The inherited convert creates the group, and this class then adds rows
 * in a fixed order: connect times, voltage disconnect limits and their trip times, the 10-minute
 * average, the local control flag, and finally one or two sets of frequency rows chosen by that
 * flag. Each label is built by joining localized Messages fragments with single spaces. Each
 * number is formatted by ReportConverterUtil.getDecimalFormat with the caller's locale and a fixed
 * pattern, then given a unit suffix. The helpers keep no state of their own and only read the
 * messages field passed to the superclass.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;

import java.util.Locale;

/**
 * Rows appear in the report in the order convert calls addLabelValue, so moving a call also moves
 * its row on the page.
 */
public class GridLimitsPriscillaItalyGroupReportConverter extends AbstractGridLimitsGroupReportConverter<GridLimitsPriscillaGroupDto> {

    public GridLimitsPriscillaItalyGroupReportConverter ( Messages messages ) {
        super( messages );
    }

    @Override
    public ReportSettingsGroup convert ( final GridLimitsPriscillaGroupDto groupDto, final Locale locale ) {
        // The base conversion runs first and returns the group that all rows below are appended
        // to, so whatever it adds comes before the Priscilla-specific rows.
        final ReportSettingsGroup reportGroup = super.convert( groupDto, locale );

        // The DTO's normal connect time is reported as the connect time, and its tripped connect
        // time as the reconnect time.
        reportGroup.addLabelValue( getConnectTime( groupDto.getNormalConnectTime() ) );
        reportGroup.addLabelValue( getReconnectTime( groupDto.getTrippedConnectTime() ) );

        reportGroup.addLabelValue( getDisconnectVoltageMin( groupDto.getMinTripVoltageLevel1(), locale ) );
        reportGroup.addLabelValue( getDisconnectVoltageMax( groupDto.getMaxTripVoltageLevel1(), locale ) );
        reportGroup.addLabelValue( getDisconnectVoltageMinTripTime( groupDto.getMinTripVoltagePeriod1(), locale ) );
        reportGroup.addLabelValue( getDisconnectVoltageMaxTripTime( groupDto.getMaxTripVoltagePeriod1(), locale ) );

        reportGroup.addLabelValue( getMax10MinuteAverage( groupDto.getMaxTrip10MinuteAverage(), locale ) );
        reportGroup.addLabelValue( getMax10MinAvgTripTime( groupDto.getTrip10MinuteAveragePeriod(), locale ) );

        reportGroup.addLabelValue( getLocalControl( groupDto.getLocalControlEnabled() ) );

        // getValue is unboxed here, so a null flag throws NullPointerException. When the flag is
        // false, only the stage 1 frequency rows (level 1 and period 1 fields) are added, 4 rows
        // in all. When it is true, stage 2 and stage 3 are added instead, 8 rows, and stage 1 is
        // left out.
        if ( !groupDto.getLocalControlEnabled().getValue() ) {
            fillFrequencyS1( groupDto, locale, reportGroup );

        } else {
            fillFrequencyS2( groupDto, locale, reportGroup );
            fillFrequencyS3( groupDto, locale, reportGroup );
        }

        return reportGroup;
    }

    /**
     * The label joins disconnect, voltage, the lower-cased min word and trip time. The value uses
     * pattern 0.000, so a trip time of 0.2 becomes 0.200 followed by a space and the seconds unit.
     */
    ReportLabelValue getDisconnectVoltageMinTripTime (final ValueDto<Double> disconnectVoltageMinTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.voltageSmallCaps() )
                                       .append( " " )
                                       .append( messages.minValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        // Clearing the builder lets it be reused for the value; without this the value string
        // would begin with the label text.
        strBuilder.setLength( 0 );
        final String value = strBuilder.append( ReportConverterUtil.getDecimalFormat( locale, "0.000" ).format( disconnectVoltageMinTripTime.getValue() ) )
                                       .append( " " )
                                       .append( messages.unit_second() )
                                       .toString();

        return new ReportLabelValue( label, value );
    }

    /**
     * Same as the min trip-time row, with the lower-cased max word in the label and the max trip
     * voltage period as the value.
     */
    ReportLabelValue getDisconnectVoltageMaxTripTime (final ValueDto<Double> disconnectVoltageMaxTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.voltageSmallCaps() )
                                       .append( " " )
                                       .append( messages.maxValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        strBuilder.setLength( 0 );
        final String value = strBuilder.append( ReportConverterUtil.getDecimalFormat( locale, "0.000" ).format( disconnectVoltageMaxTripTime.getValue() ) )
                                       .append( " " )
                                       .append( messages.unit_second() )
                                       .toString();

        return new ReportLabelValue( label, value );
    }

    /**
     * Unlike the voltage trip times, this label has no disconnect prefix: it is the 10-minute
     * average text followed by trip time. The value is formatted with three decimals in seconds.
     */
    ReportLabelValue getMax10MinAvgTripTime (final ValueDto<Double> max10MinAvgTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.max10MinuteAverage() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        strBuilder.setLength( 0 );
        final String value = strBuilder.append( ReportConverterUtil.getDecimalFormat( locale, "0.000" ).format( max10MinAvgTripTime.getValue() ) )
                                       .append( " " )
                                       .append( messages.unit_second() )
                                       .toString();

        return new ReportLabelValue( label, value );
    }

    /**
     * Maps the unboxed flag to the localized yes or no option, so a null value throws
     * NullPointerException. convert reads the same flag again to choose the frequency stages.
     */
    ReportLabelValue getLocalControl (final ValueDto<Boolean> localControl) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsLocalControl() )
                                       .append( " " )
                                       .append( messages.enabledSmallCaps() )
                                       .toString();

        final String value;
        if ( localControl.getValue() ) {
            value = messages.yesOption();
        } else {
            value = messages.noOption();
        }

        return new ReportLabelValue( label, value );
    }

    /**
     * Builds only the label. Formatting is left to getDisconnectFrequency, which shows two
     * decimals in hertz.
     */
    ReportLabelValue getDisconnectFrequencyS1Min (final ValueDto<Double> disconnectFrequencyS1Min, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.minValue().toLowerCase() )
                                       .toString();

        return getDisconnectFrequency( label, disconnectFrequencyS1Min, locale );
    }

    ReportLabelValue getDisconnectFrequencyS1Max (final ValueDto<Double> disconnectFrequencyS1Max, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.maxValue().toLowerCase() )
                                       .toString();

        return getDisconnectFrequency( label, disconnectFrequencyS1Max, locale );
    }

    /**
     * This label text is the same as the stage 1 min label, since both use
     * gridLimitsFrequencySmallCaps. convert never adds stage 1 and stage 2 rows to the same group,
     * so the shared text does not repeat within one report group.
     */
    ReportLabelValue getDisconnectFrequencyS2Min (final ValueDto<Double> disconnectFrequencyS2Min, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.minValue().toLowerCase() )
                                       .toString();

        return getDisconnectFrequency( label, disconnectFrequencyS2Min, locale );
    }

    ReportLabelValue getDisconnectFrequencyS2Max (final ValueDto<Double> disconnectFrequencyS2Max, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.maxValue().toLowerCase() )
                                       .toString();

        return getDisconnectFrequency( label, disconnectFrequencyS2Max, locale );
    }

    /**
     * Stage 3 rows use gridLimitsFrequency2SmallCaps. They are added next to stage 2 rows, and
     * this text is what tells the two apart in the report.
     */
    ReportLabelValue getDisconnectFrequencyS3Min (final ValueDto<Double> disconnectFrequencyS3Min, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequency2SmallCaps() )
                                       .append( " " )
                                       .append( messages.minValue().toLowerCase() )
                                       .toString();

        return getDisconnectFrequency( label, disconnectFrequencyS3Min, locale );
    }

    ReportLabelValue getDisconnectFrequencyS3Max (final ValueDto<Double> disconnectFrequencyS3Max, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequency2SmallCaps() )
                                       .append( " " )
                                       .append( messages.maxValue().toLowerCase() )
                                       .toString();

        return getDisconnectFrequency( label, disconnectFrequencyS3Max, locale );
    }

    /**
     * Trip-time labels add the trip time word after the min or max word. Formatting goes to
     * getFrequencyDisconnectTripTime, which uses three decimals in seconds.
     */
    ReportLabelValue getDisconnectFrequencyS1MinTripTime (final ValueDto<Double> disconnectFrequencyS1MinTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.minValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        return getFrequencyDisconnectTripTime( label, disconnectFrequencyS1MinTripTime, locale );
    }

    ReportLabelValue getDisconnectFrequencyS1MaxTripTime (final ValueDto<Double> disconnectFrequencyS1MaxTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.maxValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        return getFrequencyDisconnectTripTime( label, disconnectFrequencyS1MaxTripTime, locale );
    }

    /**
     * Stage 2 trip-time labels are the same as stage 1's, for the same reason as the stage 2 limit
     * labels.
     */
    ReportLabelValue getDisconnectFrequencyS2MinTripTime (final ValueDto<Double> disconnectFrequencyS2MinTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.minValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        return getFrequencyDisconnectTripTime( label, disconnectFrequencyS2MinTripTime, locale );
    }

    ReportLabelValue getDisconnectFrequencyS2MaxTripTime (final ValueDto<Double> disconnectFrequencyS2MaxTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequencySmallCaps() )
                                       .append( " " )
                                       .append( messages.maxValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        return getFrequencyDisconnectTripTime( label, disconnectFrequencyS2MaxTripTime, locale );
    }

    /**
     * Uses the stage 3 frequency text, so this row differs from the stage 2 min trip-time row
     * added in the same branch.
     */
    ReportLabelValue getDisconnectFrequencyS3MinTripTime (final ValueDto<Double> disconnectFrequencyS3MinTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequency2SmallCaps() )
                                       .append( " " )
                                       .append( messages.minValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        return getFrequencyDisconnectTripTime( label, disconnectFrequencyS3MinTripTime, locale );
    }

    ReportLabelValue getDisconnectFrequencyS3MaxTripTime (final ValueDto<Double> disconnectFrequencyS3MaxTripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = strBuilder.append( messages.gridLimitsDisconnect() )
                                       .append( " " )
                                       .append( messages.gridLimitsFrequency2SmallCaps() )
                                       .append( " " )
                                       .append( messages.maxValue().toLowerCase() )
                                       .append( " " )
                                       .append( messages.tripTime() )
                                       .toString();

        return getFrequencyDisconnectTripTime( label, disconnectFrequencyS3MaxTripTime, locale );
    }

    /**
     * The Long is appended as is, with no locale pattern and no grouping separators. A value of
     * 300 gives 300, a space and the seconds unit. Because append(Object) is chosen for a Long, a
     * null value shows the text null instead of throwing.
     */
    ReportLabelValue getConnectTime (final ValueDto<Long> connectTime) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = messages.gridLimitsConnectTime();
        final String value = strBuilder.append( connectTime.getValue() )
                                       .append( " " )
                                       .append( messages.unit_second() )
                                       .toString();

        return new ReportLabelValue( label, value );
    }

    /**
     * Same format as the connect time. convert passes the tripped connect time here.
     */
    ReportLabelValue getReconnectTime (final ValueDto<Long> reconnectTime) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = messages.gridLimitsReconnectTime();
        final String value = strBuilder.append( reconnectTime.getValue() )
                                       .append( " " )
                                       .append( messages.unit_second() )
                                       .toString();

        return new ReportLabelValue( label, value );
    }

    /**
     * Adds the level 1 min and max frequency limits, then their period 1 trip times, in that
     * order. convert uses this only when local control is off.
     */
    private void fillFrequencyS1 (final GridLimitsPriscillaGroupDto groupDto,
                                  final Locale locale,
                                  final ReportSettingsGroup reportGroup) {
        reportGroup.addLabelValue( getDisconnectFrequencyS1Min( groupDto.getMinTripFrequencyLevel1(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS1Max( groupDto.getMaxTripFrequencyLevel1(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS1MinTripTime( groupDto.getMinTripFrequencyPeriod1(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS1MaxTripTime( groupDto.getMaxTripFrequencyPeriod1(), locale ) );
    }

    /**
     * Same row layout as stage 1, taken from the level 2 and period 2 fields. convert adds these
     * only when local control is on, before stage 3.
     */
    private void fillFrequencyS2 (final GridLimitsPriscillaGroupDto groupDto,
                                  final Locale locale,
                                  final ReportSettingsGroup reportGroup) {
        reportGroup.addLabelValue( getDisconnectFrequencyS2Min( groupDto.getMinTripFrequencyLevel2(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS2Max( groupDto.getMaxTripFrequencyLevel2(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS2MinTripTime( groupDto.getMinTripFrequencyPeriod2(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS2MaxTripTime( groupDto.getMaxTripFrequencyPeriod2(), locale ) );
    }

    /**
     * Same row layout again, using the level 3 and period 3 fields. convert adds these after stage
     * 2 when local control is on.
     */
    private void fillFrequencyS3 (final GridLimitsPriscillaGroupDto groupDto,
                                  final Locale locale,
                                  final ReportSettingsGroup reportGroup) {
        reportGroup.addLabelValue( getDisconnectFrequencyS3Min( groupDto.getMinTripFrequencyLevel3(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS3Max( groupDto.getMaxTripFrequencyLevel3(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS3MinTripTime( groupDto.getMinTripFrequencyPeriod3(), locale ) );
        reportGroup.addLabelValue( getDisconnectFrequencyS3MaxTripTime( groupDto.getMaxTripFrequencyPeriod3(), locale ) );
    }

    /**
     * Shared by the six frequency-limit helpers. The 0.00 pattern shows two decimals, so 49.8
     * becomes 49.80 followed by a space and the hertz unit.
     */
    private ReportLabelValue getDisconnectFrequency (final String label, final ValueDto<Double> frequency, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String value = strBuilder.append( ReportConverterUtil.getDecimalFormat( locale, "0.00" ).format( frequency.getValue() ) )
                                       .append( " " )
                                       .append( messages.unit_hertz() )
                                       .toString();

        return new ReportLabelValue( label, value );
    }

    /**
     * Shared by the six frequency trip-time helpers. It uses the same 0.000 pattern and seconds
     * unit as the voltage trip-time rows, so every trip time in the report has three decimals.
     */
    private ReportLabelValue getFrequencyDisconnectTripTime (final String label, final ValueDto<Double> tripTime, final Locale locale) {
        final StringBuilder strBuilder = new StringBuilder();
        final String value = strBuilder.append( ReportConverterUtil.getDecimalFormat( locale, "0.000" ).format( tripTime.getValue() ) )
                                       .append( " " )
                                       .append( messages.unit_second() )
                                       .toString();

        return new ReportLabelValue( label, value );
    }
}
