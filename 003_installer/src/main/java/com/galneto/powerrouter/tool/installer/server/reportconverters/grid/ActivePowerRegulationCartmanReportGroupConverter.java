/*
 * Reports active power regulation settings for the Cartman DTO type, reusing the base layout under
 * the reactive power control title and printing curve point factors with two fraction digits, the
 * same precision as cos phi.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationCartmanGroupDto;

import java.util.Locale;

public class ActivePowerRegulationCartmanReportGroupConverter extends
        AbstractActivePowerRegulationReportGroupConverter<ActivePowerRegulationCartmanGroupDto> {

    private static final String VDE4105_ICON = "resource/pdf-images/apr.png";
    
    public ActivePowerRegulationCartmanReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    protected String convertFactor(ValueDto<Double> cos, Locale locale) {
        // With pattern 0.00 a factor of 0.5 prints as 0.50, one digit fewer than the Priscilla
        // converters print.
        return ReportConverterUtil.getDecimalFormat(locale, "0.00").format(cos.getValue().doubleValue());
    }
    
    protected String getTitle() {
        return messages.reactivePowerControl();
    }
    
    protected String getIconResource() {
        return VDE4105_ICON;
    }

}
