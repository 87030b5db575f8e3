/*
 * Builds the maintenance-charge section of a PDF settings report: an enabled Yes/No row, then the
 * period in weeks only when maintenance charging is enabled. A subclass can inherit convert
 * unchanged, or build its own section from the package-private getEnable and getPeriod helpers and
 * the shared icon and order constants. The system information and settings fields are set only
 * through their setters and are not read here. A subclass that reads them needs both setters
 * called before convert.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.maintenancecharge;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeBaseGroupDto;

import java.util.Locale;

public abstract class AbstractMaintenanceChargeReportGroupConverter<T extends MaintenanceChargeBaseGroupDto<?>> extends
        AbstractReportGroupConverter<T> {
    protected static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/maintenance-charge.png";
    protected static final int ORDER_NUMBER = 4;

    protected PowerRouterSystemInformationDto sysInfo;
    protected SettingsDto settings;

    public AbstractMaintenanceChargeReportGroupConverter(Messages messages) {
        super(messages);
    }

    public void setSysInfo(PowerRouterSystemInformationDto sysInfo) {
        this.sysInfo = sysInfo;
    }

    public void setSettings(SettingsDto settings) {
        this.settings = settings;
    }

    @Override
    public ReportSettingsGroup convert(T group, Locale locale) {
        ReportSettingsGroup report = new ReportSettingsGroup(messages.maintenanceCharge(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        report.addLabelValue(getEnable(group.getEnable()));

        // The period row is left out when charging is disabled, so a disabled section holds only
        // the enabled row.
        if (group.getEnable().getValue()) {
            report.addLabelValue(getPeriod(group.getPeriod()));
        }

        return report;
    }

    ReportLabelValue getEnable(ValueDto<Boolean> enabled) {
        String enabledValue;
        if (enabled.getValue()) {
            enabledValue = messages.yesOption();
        } else {
            enabledValue = messages.noOption();
        }
        return new ReportLabelValue(messages.enabled(), enabledValue);
    }

    /**
     * Prints the integer with no locale formatting, then a space and the weeks unit; for example,
     * 4 becomes "4" followed by the weeks text.
     */
    ReportLabelValue getPeriod(ValueDto<Integer> period) {
        StringBuilder periodBuilder = new StringBuilder().append(String.valueOf(period.getValue())).append(" ")
                .append(messages.unit_weeks());
        return new ReportLabelValue(messages.period(), periodBuilder.toString());
    }

}
