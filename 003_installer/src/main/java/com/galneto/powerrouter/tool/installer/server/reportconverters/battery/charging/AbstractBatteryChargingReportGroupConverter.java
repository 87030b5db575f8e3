/*
 * Builds the battery-charging section of a PDF settings report from a charging group DTO, turning
 * each setting into a localized label and value. convert creates the section with a fixed title,
 * icon and order number. It then adds rows in a fixed sequence: the custom flag, the charging
 * method, the absorption voltage only for the three-stage method, and the float voltage.
 * Subclasses call this convert first and then append their own rows, such as the maximum charge
 * current from the helper here, so those rows always come after the base rows.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.charging;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.AbstractBatteryChargingGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BatteryChargingMethodType;

import java.util.Locale;

public abstract class AbstractBatteryChargingReportGroupConverter<T extends AbstractBatteryChargingGroupDto<T>> extends
        AbstractReportGroupConverter<T> {
    /**
     * The icon path and order number are passed to each ReportSettingsGroup this base convert
     * creates.
     */
    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/battery-charging.png";
    private static final int ORDER_NUMBER = 3;

    public AbstractBatteryChargingReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(T group, Locale locale) {
        ReportSettingsGroup report = new ReportSettingsGroup(messages.batteryCharging(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        report.addLabelValue(getCustom(group.getCustomEnabled()));

        report.addLabelValue(getMethod(group.getMethod()));

        // The absorption voltage row appears only for THREE_STAGE. For FORCED_FLOAT, or a null or
        // unrecognised method, the section goes straight from method to float voltage.
        if (group.getMethod().getValue() == BatteryChargingMethodType.THREE_STAGE) {
            report.addLabelValue(getAbsorptionVoltage(group.getAbsorptionVoltage(), locale));
        }
        report.addLabelValue(getFloatVoltage(group.getFloatVoltage(), locale));

        return report;
    }

    /**
     * A missing value counts as false, so a custom flag that was never set is reported as No
     * instead of failing on unboxing.
     */
    protected boolean isCustomEnabled(ValueDto<Boolean> customEnabled) {
        if (null == customEnabled.getValue()) {
            return false;
        }
        return customEnabled.getValue();
    }

    protected ReportLabelValue getCustom(ValueDto<Boolean> customEnabled) {
        String value;
        if (isCustomEnabled(customEnabled)) {
            value = messages.yesOption();
        } else {
            value = messages.noOption();
        }

        ReportLabelValue custom = new ReportLabelValue(messages.custom(), value);
        return custom;
    }

    protected ReportLabelValue getMethod(EnumValueDto<BatteryChargingMethodType> methodType) {
        String value;
        StringBuilder strBuilder = new StringBuilder();
        // With no enum constant present, the row shows the unknown text followed by the DTO's raw
        // code in parentheses; for example, code 5 gives the unknown text then " (5)".
        if (null == methodType.getValue()) {
            value = strBuilder.append(messages.unknown()).append(" (").append(methodType.getCode()).append(")").toString();
        } else {
            switch (methodType.getValue()) {
            case THREE_STAGE:
                value = messages.threeStage();
                break;
            case FORCED_FLOAT:
                value = messages.forcedFloat();
                break;
            // Any other constant is also shown as unknown, but with that constant's own code.
            default:
                value = strBuilder.append(messages.unknown()).append(" (").append(methodType.getValue().getCode()).append(")")
                        .toString();
                break;
            }
        }

        ReportLabelValue method = new ReportLabelValue(messages.method(), value);
        return method;
    }

    protected ReportLabelValue getAbsorptionVoltage(ValueDto<Double> absorptionVoltage, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        // Uses the pattern "0.0", which gives one fractional digit, followed by a space and the
        // volt unit. For example, 56.4 is shown as 56.4 with the locale's decimal separator.
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(absorptionVoltage.getValue()))
                .append(" ").append(messages.unit_volt()).toString();
        ReportLabelValue retVal = new ReportLabelValue(messages.absorptionVoltage(), value);
        return retVal;
    }

    protected ReportLabelValue getFloatVoltage(ValueDto<Double> floatVoltage, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(floatVoltage.getValue()))
                .append(" ").append(messages.unit_volt()).toString();
        ReportLabelValue retVal = new ReportLabelValue(messages.floatVoltage(), value);
        return retVal;
    }

    /**
     * The base convert does not call this; subclasses add this row themselves. Two decimals are
     * used, so 20 becomes 20.00 followed by the ampere unit.
     */
    protected ReportLabelValue getMaxChargeCurrent(ValueDto<Double> maxChargeCurrent, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(maxChargeCurrent.getValue()))
                .append(" ").append(messages.unit_amper()).toString();
        ReportLabelValue retVal = new ReportLabelValue(messages.maxChargeCurrent(), value);
        return retVal;
    }
}
