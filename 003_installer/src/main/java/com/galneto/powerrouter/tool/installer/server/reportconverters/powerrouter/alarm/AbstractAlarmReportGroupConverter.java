/*
 * Turns one alarm group's settings into labelled rows of a PDF report settings group. Subclasses
 * create the ReportSettingsGroup and call fillAlarm. fillAlarm adds the alarm function row first.
 * Then, based on the alarm type, it calls one private fill method that appends that type's
 * threshold, delay and active-time rows. Each row comes from a protected helper that pairs a
 * localized label from the inherited messages with a value formatted for the given locale and
 * followed by a unit text. The class keeps no state of its own beyond the messages passed to the
 * superclass.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.alarm;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.AlarmGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract so that subclasses supply convert, which builds the titled group and then hands it to
 * fillAlarm.
 */
public abstract class AbstractAlarmReportGroupConverter extends AbstractReportGroupConverter<AlarmGroupDto<?>> {

    /**
     * Used only to report a null or unhandled alarm type. The report is still produced in those
     * cases, just with fewer rows.
     */
    private static Logger logger = LoggerFactory.getLogger(AbstractAlarmReportGroupConverter.class);

    /**
     * The messages given here become the inherited field that every helper below reads for labels
     * and unit texts.
     */
    public AbstractAlarmReportGroupConverter(Messages messages) {
        super(messages);
    }

    /**
     * The alarm function row is added before the null check, so a null or OFF type still gets that
     * one row. Each handled type then appends its own rows after it. For example, GRID_VOLTAGE
     * adds eight more (four trip levels, two delays, two active times), nine in total, while
     * EXTERNAL_BACKUP_RELAY adds two, three in total.
     */
    protected void fillAlarm(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getAlarmFunction(groupDto.getAlarmId()));

        // Switching on a null enum would throw NullPointerException, so a null value is logged
        // instead and the group ends with only the function row.
        if (null == groupDto.getAlarmId().getValue()) {
            logger.error("Alarm id was NULL!");
        } else {
            switch (groupDto.getAlarmId().getValue()) {
            // OFF has no settings of its own, so only the function row, shown with the none text,
            // remains.
            case OFF:
                break;
            case GRID_VOLTAGE:
                fillAlarmFunctionGridVoltage(groupDto, reportGroup, locale);
                break;
            case BATTERY_SOC:
                fillAlarmFunctionBatterySOC(groupDto, reportGroup, locale);
                break;
            case BATTERY_TEMPERATURE:
                fillAlarmFunctionBatteryTemperature(groupDto, reportGroup, locale);
                break;
            case BATTERY_VOLTAGE:
                fillAlarmFunctionBatteryVoltage(groupDto, reportGroup, locale);
                break;
            case GRID_CONNECTION:
                fillAlarmFunctionGridConnection(groupDto, reportGroup, locale);
                break;
            // The method names differ from the constants: LOAD_MANAGEMENT rows are built by the
            // surplus-energy fill method and EXTERNAL_BACKUP_RELAY rows by the self-use backup
            // one.
            case LOAD_MANAGEMENT:
                fillAlarmFunctionSurplusEnergy(groupDto, reportGroup, locale);
                break;
            case EXTERNAL_BACKUP_RELAY:
                fillAlarmFunctionSelfuseBackup(groupDto, reportGroup, locale);
                break;
            // Reached only by AlarmType constants not listed above. They keep the function row and
            // log an error rather than throw.
            default:
                logger.error("Unsupported alarmId was selected: {}", groupDto.getAlarmId().getValue());
                break;
            }
        }
    }

    /**
     * Builds the alarm function row by mapping each listed type to its localized name. When the
     * value is null, the raw code held by the DTO is shown instead. For example, a code of 9 reads
     * as the unknown text followed by " (9)".
     */
    protected final ReportLabelValue getAlarmFunction(EnumValueDto<AlarmType> alarmId) {
        StringBuilder strBuilder = new StringBuilder();
        String value;
        if (null == alarmId.getValue()) {
            value = strBuilder.append(messages.unknown()).append(" (").append(alarmId.getCode()).append(")").toString();
        } else {
            switch (alarmId.getValue()) {
            case OFF:
                value = messages.none();
                break;
            case GRID_VOLTAGE:
                value = messages.gridVoltage();
                break;
            case BATTERY_SOC:
                value = messages.batterySoc();
                break;
            case BATTERY_TEMPERATURE:
                value = messages.batteryTemperature();
                break;
            case BATTERY_VOLTAGE:
                value = messages.batteryVoltage();
                break;
            case GRID_CONNECTION:
                value = messages.gridConnection();
                break;
            case LOAD_MANAGEMENT:
                value = messages.loadManagment();
                break;
            case EXTERNAL_BACKUP_RELAY:
                value = messages.selfuseBackup();
                break;
            default:
                // The value is non-null in this branch, so the code is read from the enum constant
                // itself, unlike the null branch, which reads it from the DTO.
                value = strBuilder.append(messages.unknown()).append(" (").append(alarmId.getValue().getCode()).append(")").toString();
                break;
            }
        }
        return new ReportLabelValue(messages.alarmId(), value);
    }

    /**
     * The label joins three message parts with single spaces and lowercases the middle one.
     * String.toLowerCase() uses the JVM default locale, not the locale parameter. The builder is
     * cleared with setLength(0) before the value is built; without that, the value would begin
     * with the label text. The pattern 0.0 keeps one decimal, so 229.96 shows as 230.0 followed by
     * the volt unit.
     */
    protected final ReportLabelValue getTripLevelActivateMin(ValueDto<Double> activateFallingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.tripLevel()).append(" ").append(messages.minValue().toLowerCase()).append(" ").append(messages.activate())
                .toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(activateFallingLimit.getValue()))
                .append(" ").append(messages.unit_volt()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Built the same way as the activate-min row, but with the max message and the rising limit.
     */
    protected final ReportLabelValue getTripLevelActivateMax(ValueDto<Double> activateRisingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.tripLevel()).append(" ").append(messages.maxValue().toLowerCase()).append(" ").append(messages.activate())
                .toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(activateRisingLimit.getValue()))
                .append(" ").append(messages.unit_volt()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Same label scheme, with the deactivate message at the end and the falling limit as the
     * value.
     */
    protected final ReportLabelValue getTripLevelDeactivateMin(ValueDto<Double> deactivateFallingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.tripLevel()).append(" ").append(messages.minValue().toLowerCase()).append(" ").append(messages.deactivate())
                .toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(deactivateFallingLimit.getValue()))
                .append(" ").append(messages.unit_volt()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Same label scheme, pairing the max message and deactivate message with the rising limit.
     */
    protected final ReportLabelValue getTripLevelDeactivateMax(ValueDto<Double> deactivateRisingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String label = strBuilder.append(messages.tripLevel()).append(" ").append(messages.maxValue().toLowerCase()).append(" ").append(messages.deactivate())
                .toString();
        strBuilder.setLength(0);
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(deactivateRisingLimit.getValue()))
                .append(" ").append(messages.unit_volt()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Formats the value like the trip levels (one decimal, volt unit), but under one fixed label
     * rather than a composed one.
     */
    protected final ReportLabelValue getLowVoltageAlarm(ValueDto<Double> activateFallingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(activateFallingLimit.getValue())).append(" ")
                .append(messages.unit_volt()).toString();
        return new ReportLabelValue(messages.lowVoltageAlarm(), value);
    }

    /**
     * Receives the deactivate falling limit from the battery voltage fill and shows it with one
     * decimal and the volt unit.
     */
    protected final ReportLabelValue getSafeVoltage(ValueDto<Double> deactivateFallingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(deactivateFallingLimit.getValue())).append(" ")
                .append(messages.unit_volt()).toString();
        return new ReportLabelValue(messages.safeVoltage(), value);
    }

    /**
     * Receives the activate falling limit from the battery temperature fill and shows it with one
     * decimal and the unit_celizious text.
     */
    protected final ReportLabelValue getAlarmTemperature(ValueDto<Double> activateFallingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(activateFallingLimit.getValue())).append(" ")
                .append(messages.unit_celizious()).toString();
        return new ReportLabelValue(messages.alarmTemperature(), value);
    }

    /**
     * Same formatting as getAlarmTemperature, applied to the deactivate falling limit.
     */
    protected final ReportLabelValue getSafeTemperature(ValueDto<Double> deactivateFallingLimit, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(deactivateFallingLimit.getValue())).append(" ")
                .append(messages.unit_celizious()).toString();
        return new ReportLabelValue(messages.safeTemperature(), value);
    }

    /**
     * The # pattern shows no decimals, so a limit of 19.6 appears as 20 followed by the percent
     * unit. This is the only non-final helper here, so a subclass may replace this row.
     */
    protected ReportLabelValue getActivateIfSOCLess(ValueDto<Double> activateFallingLimit, Locale locale) {
        StringBuilder sb = new StringBuilder();
        String value = sb.append(ReportConverterUtil.getDecimalFormat(locale, "#").format(activateFallingLimit.getValue())).append(" ")
                .append(messages.unit_percent()).toString();
        return new ReportLabelValue(messages.activateIfSOCBelowReport(), value);
    }

    /**
     * Reads the deactivate falling limit, as the battery SOC fill passes it, not a rising one. It
     * is formatted like getActivateIfSOCLess.
     */
    protected final ReportLabelValue getDeactivateIfSOCGreaterThan(ValueDto<Double> deactivateFallingLimit, Locale locale) {
        StringBuilder sb = new StringBuilder();
        String label = messages.deactivateIfSOCAboveReport();
        String value = sb.append(ReportConverterUtil.getDecimalFormat(locale, "#").format(deactivateFallingLimit.getValue())).append(" ")
                .append(messages.unit_percent()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Delays get one decimal and the seconds unit, so 5 shows as 5.0. Every fill method adds this
     * row.
     */
    protected final ReportLabelValue getActivationDelay(ValueDto<Double> activateDelay, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(activateDelay.getValue())).append(" ")
                .append(messages.unit_second()).toString();
        return new ReportLabelValue(messages.activeDelay(), value);
    }

    protected final ReportLabelValue getDeactivationDelay(ValueDto<Double> deactiveDelay, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(deactiveDelay.getValue())).append(" ")
                .append(messages.unit_second()).toString();
        return new ReportLabelValue(messages.deactiveDelay(), value);
    }

    /**
     * No number format or locale is applied. The Long is appended as it is, so 1500 shows without
     * grouping separators, and a null value would show as the text null.
     */
    protected final ReportLabelValue getMaximumActiveTime(ValueDto<Long> maximumActiveTime) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(maximumActiveTime.getValue()).append(" ").append(messages.unit_minute()).toString();
        return new ReportLabelValue(messages.maximumActiveTime(), value);
    }

    /**
     * Formatted the same raw way as getMaximumActiveTime, with the minute unit.
     */
    protected final ReportLabelValue getMinimumActiveTime(ValueDto<Long> minimumActiveTime) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(minimumActiveTime.getValue()).append(" ").append(messages.unit_minute()).toString();
        return new ReportLabelValue(messages.minimumActiveTime(), value);
    }

    /**
     * The flag chooses between two fixed texts; there is no separate text for an unknown
     * connection state.
     */
    protected final ReportLabelValue getAlarmOn(boolean isGridConnected) {
        String value;
        if (isGridConnected) {
            value = messages.whenGridConnected();
        } else {
            value = messages.whenGridDisconnected();
        }
        return new ReportLabelValue(messages.alarmOn(), value);
    }

    /**
     * Uses the shared INTEGER_FORMAT rather than a locale-specific format, so no locale takes part
     * here. The load comes from the DTO's calculateLoad.
     */
    protected final ReportLabelValue getConnectedLoad(Double load) {
        StringBuilder sb = new StringBuilder();
        String value = sb.append(ReportConverterUtil.INTEGER_FORMAT.format(load)).append(" ").append(messages.unit_watt()).toString();
        return new ReportLabelValue(messages.connectedLoad(), value);
    }

    /**
     * Like getConnectedLoad but with the percent unit. The percentage is computed by the DTO, not
     * here.
     */
    protected final ReportLabelValue getActivateOnLoadSupport(Double activateOnLoadSupport) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.INTEGER_FORMAT.format(activateOnLoadSupport)).append(" ").append(messages.unit_percent())
                .toString();
        return new ReportLabelValue(messages.activateOnLoadSupport(), value);
    }

    /**
     * Same as the activate row, for the DTO's computed deactivate percentage.
     */
    protected final ReportLabelValue getDeactivateOnLoadSupport(Double deactivateOnLoadSupport) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.INTEGER_FORMAT.format(deactivateOnLoadSupport)).append(" ").append(messages.unit_percent())
                .toString();
        return new ReportLabelValue(messages.deactivateOnLoadSupport(), value);
    }

    /**
     * The call order here fixes the order of the rows handed to the group. This is the only type
     * that uses all four limits, pairing the falling limits with min labels and the rising limits
     * with max labels.
     */
    private void fillAlarmFunctionGridVoltage(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getTripLevelActivateMin(groupDto.getActivateFallingLimit(), locale));
        reportGroup.addLabelValue(getTripLevelActivateMax(groupDto.getActivateRisingLimit(), locale));
        reportGroup.addLabelValue(getTripLevelDeactivateMin(groupDto.getDeactivateFallingLimit(), locale));
        reportGroup.addLabelValue(getTripLevelDeactivateMax(groupDto.getDeactivateRisingLimit(), locale));
        reportGroup.addLabelValue(getActivationDelay(groupDto.getActivateDelay(), locale));
        reportGroup.addLabelValue(getDeactivationDelay(groupDto.getDeactiveDelay(), locale));
        reportGroup.addLabelValue(getMaximumActiveTime(groupDto.getMaximumActiveTime()));
        reportGroup.addLabelValue(getMinimumActiveTime(groupDto.getMinimumActiveTime()));
    }

    /**
     * Only the falling limits are used, for both the activate and the deactivate threshold.
     */
    private void fillAlarmFunctionBatterySOC(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getActivateIfSOCLess(groupDto.getActivateFallingLimit(), locale));
        reportGroup.addLabelValue(getDeactivateIfSOCGreaterThan(groupDto.getDeactivateFallingLimit(), locale));
        reportGroup.addLabelValue(getActivationDelay(groupDto.getActivateDelay(), locale));
        reportGroup.addLabelValue(getDeactivationDelay(groupDto.getDeactiveDelay(), locale));
        reportGroup.addLabelValue(getMaximumActiveTime(groupDto.getMaximumActiveTime()));
        reportGroup.addLabelValue(getMinimumActiveTime(groupDto.getMinimumActiveTime()));
    }

    /**
     * Like the SOC fill: both thresholds come from falling limits and are shown as temperatures.
     */
    private void fillAlarmFunctionBatteryTemperature(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getAlarmTemperature(groupDto.getActivateFallingLimit(), locale));
        reportGroup.addLabelValue(getSafeTemperature(groupDto.getDeactivateFallingLimit(), locale));
        reportGroup.addLabelValue(getActivationDelay(groupDto.getActivateDelay(), locale));
        reportGroup.addLabelValue(getDeactivationDelay(groupDto.getDeactiveDelay(), locale));
        reportGroup.addLabelValue(getMaximumActiveTime(groupDto.getMaximumActiveTime()));
        reportGroup.addLabelValue(getMinimumActiveTime(groupDto.getMinimumActiveTime()));
    }

    /**
     * Both thresholds come from falling limits and are shown as voltages under fixed labels.
     */
    private void fillAlarmFunctionBatteryVoltage(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getLowVoltageAlarm(groupDto.getActivateFallingLimit(), locale));
        reportGroup.addLabelValue(getSafeVoltage(groupDto.getDeactivateFallingLimit(), locale));
        reportGroup.addLabelValue(getActivationDelay(groupDto.getActivateDelay(), locale));
        reportGroup.addLabelValue(getDeactivationDelay(groupDto.getDeactiveDelay(), locale));
        reportGroup.addLabelValue(getMaximumActiveTime(groupDto.getMaximumActiveTime()));
        reportGroup.addLabelValue(getMinimumActiveTime(groupDto.getMinimumActiveTime()));
    }

    /**
     * The grid-connected flag replaces thresholds. Delays and active times follow, as for the
     * other types.
     */
    private void fillAlarmFunctionGridConnection(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getAlarmOn(groupDto.isGridConnected()));
        reportGroup.addLabelValue(getActivationDelay(groupDto.getActivateDelay(), locale));
        reportGroup.addLabelValue(getDeactivationDelay(groupDto.getDeactiveDelay(), locale));
        reportGroup.addLabelValue(getMaximumActiveTime(groupDto.getMaximumActiveTime()));
        reportGroup.addLabelValue(getMinimumActiveTime(groupDto.getMinimumActiveTime()));
    }

    /**
     * Called for LOAD_MANAGEMENT. Its first three values are computed by the DTO's calculate
     * methods rather than read from stored limits, and they are formatted without a locale.
     */
    private void fillAlarmFunctionSurplusEnergy(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getConnectedLoad(groupDto.calculateLoad()));
        reportGroup.addLabelValue(getActivateOnLoadSupport(groupDto.calculateActivateOnLoadSupport()));
        reportGroup.addLabelValue(getDeactivateOnLoadSupport(groupDto.calculateDeactivateOnLoadSupport()));
        reportGroup.addLabelValue(getActivationDelay(groupDto.getActivateDelay(), locale));
        reportGroup.addLabelValue(getDeactivationDelay(groupDto.getDeactiveDelay(), locale));
        reportGroup.addLabelValue(getMaximumActiveTime(groupDto.getMaximumActiveTime()));
        reportGroup.addLabelValue(getMinimumActiveTime(groupDto.getMinimumActiveTime()));
    }

    /**
     * Called for EXTERNAL_BACKUP_RELAY. Only the two delays are shown, with no thresholds or
     * active times.
     */
    private void fillAlarmFunctionSelfuseBackup(AlarmGroupDto<?> groupDto, ReportSettingsGroup reportGroup, Locale locale) {
        reportGroup.addLabelValue(getActivationDelay(groupDto.getActivateDelay(), locale));
        reportGroup.addLabelValue(getDeactivationDelay(groupDto.getDeactiveDelay(), locale));
    }
}
