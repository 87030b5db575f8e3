/*
 * Builds the grid current limiter section of the PDF settings report from a
 * GridCurrentLimiterGroupDto, under its heading and icon with order number 7. When the limiter is
 * enabled, convert adds the maximum current to the grid. It also adds the maximum current from the
 * grid, but only if the system given through setSystem has a battery. When the limiter is
 * disabled, convert adds a single row whose value is the unlimited text. setSystem must be called
 * before convert gets an enabled group, because convert reads the system field, which starts out
 * null.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentLimiterGroupDto;

import java.util.Locale;

public class GridCurrentLimiterReportGroupConverter extends AbstractReportGroupConverter<GridCurrentLimiterGroupDto> {
    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/grid-current-limiter.png";

    private static final int ORDER_NUMBER = 7;

    protected PowerRouterSystemInformationDto system;

    public GridCurrentLimiterReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(GridCurrentLimiterGroupDto groupDto, Locale locale) {
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.gridCurrentLimiter(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
        if (groupDto.isEnabled()) {
            reportGroup.addLabelValue(getMaxCurrentToGrid(groupDto.getMaxToGridCurrent()));
            if(system.hasBattery()) {
                reportGroup.addLabelValue(getMaxCurrentFromGrid(groupDto.getMaxFromGridCurrent()));
            }
        } else {
            reportGroup.addLabelValue(getUnlimited());
        }

        return reportGroup;
    }

    /**
     * The value is the integer, a space and the ampere unit text, so 16 gives "16 " followed by
     * that unit; a null integer is appended as the text null.
     */
    ReportLabelValue getMaxCurrentToGrid(ValueDto<Integer> maxToGridCurrent) {
        StringBuilder strBuilder = new StringBuilder();
        String label = messages.maxCurrentToGrid();
        String value = strBuilder.append(maxToGridCurrent.getValue()).append(" ").append(messages.unit_amper()).toString();
        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getMaxCurrentFromGrid(ValueDto<Integer> maxFromGridCurrent) {
        StringBuilder strBuilder = new StringBuilder();
        String label = messages.maxCurrentFromGrid();
        String value = strBuilder.append(maxFromGridCurrent.getValue()).append(" ").append(messages.unit_amper()).toString();
        return new ReportLabelValue(label, value);
    }

    /**
     * Reuses the to-grid label, so a disabled limiter still shows one row under that caption, with
     * the unlimited text as its value.
     */
    ReportLabelValue getUnlimited() {
        String label = messages.maxCurrentToGrid();
        String value = messages.unlimited();
        return new ReportLabelValue(label, value);
    }

    /**
     * @param system the system to set
     */
    public void setSystem(PowerRouterSystemInformationDto system) {
        this.system = system;
    }

}
