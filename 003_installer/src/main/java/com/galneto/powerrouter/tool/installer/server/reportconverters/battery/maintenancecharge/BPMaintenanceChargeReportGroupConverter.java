/*
 * Builds the maintenance-charge section for a battery pack group without calling the base convert,
 * so it sets the row order itself. It reads the battery type from the Kiwi battery pack group in
 * the injected settings, and the 48V pack support from the injected system information. Both
 * setSettings and setSysInfo must therefore be called before convert. A custom row comes first
 * only for the lithium-other type, then the shared enabled and period rows, then the maximum
 * charge voltage and maximum pack temperature only on lead-acid systems.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.maintenancecharge;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;

import java.util.Locale;

public class BPMaintenanceChargeReportGroupConverter extends
        AbstractMaintenanceChargeReportGroupConverter<BatteryPackMaintenanceChargeGroupDto> {

    public BPMaintenanceChargeReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(BatteryPackMaintenanceChargeGroupDto group, Locale locale) {
        ReportSettingsGroup report = new ReportSettingsGroup(messages.maintenanceCharge(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
        // The cast expects the settings to hold a BatteryPackKiwiGroupDto under BATTERY_PACK_KIWI;
        // any other type there throws ClassCastException.
        BatteryPackKiwiGroupDto batteryPackKiwiGroupDto = (BatteryPackKiwiGroupDto) settings
                .getGroup(GroupType.BATTERY_PACK_KIWI);
        BatteryTypeDto batteryType = batteryPackKiwiGroupDto.getType().getValue();

        if (batteryType.isBatteryLithiumOther()) {
            report.addLabelValue(getCustom(group.getCustom()));
        }
        report.addLabelValue(getEnable(group.getEnable()));

        if (group.getEnable().getValue()) {
            report.addLabelValue(getPeriod(group.getPeriod()));
        }

        // The voltage and temperature limits are shown only when the system reports LEAD_ACID
        // support; for any other value the section ends after the enabled and period rows.
        if (sysInfo.getSupport48vBatteryPackTypes()
                == PowerRouterSystemInformationDto.Support48VBatteryPackTypes.LEAD_ACID) {
            // Uses the getParameter helper inherited from the base converter, with the label,
            // value, two-decimal pattern, volt unit and locale.
            report.addLabelValue(getParameter(messages.maxChargeVoltage(), group.getMaxChargeVoltage(), "0.00",
                    messages.unit_volt(), locale));
            report.addLabelValue(getMaxPackTemperature(group.getMaxPackTemperature(), locale));
        }
        return report;
    }

    /**
     * A null custom flag counts as false and is reported as No.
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

        return new ReportLabelValue(messages.custom(), value);
    }

    /**
     * One decimal followed by the unit_celizious text; for example, 45 becomes 45.0.
     */
    protected ReportLabelValue getMaxPackTemperature(ValueDto<Double> maxPackTemperature, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        String value = strBuilder
                .append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(maxPackTemperature.getValue())).append(" ")
                .append(messages.unit_celizious()).toString();

        return new ReportLabelValue(messages.maxPackTemperature(), value);
    }
}
