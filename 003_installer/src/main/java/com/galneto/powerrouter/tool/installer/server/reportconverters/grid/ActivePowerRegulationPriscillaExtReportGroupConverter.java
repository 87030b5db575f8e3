/*
 * Reports active power regulation settings for the extended Priscilla DTO under the reactive power
 * control title and formats curve point factors with three fraction digits; the Italy subclass
 * builds on it.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;

import java.util.Locale;

public class ActivePowerRegulationPriscillaExtReportGroupConverter extends
        AbstractActivePowerRegulationReportGroupConverter<ActivePowerRegulationPriscillaExtGroupDto> {

    private static final String ACTIVE_POWER_REGULATION_ICON = "resource/pdf-images/apr.png";
    
    public ActivePowerRegulationPriscillaExtReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    protected String convertFactor(ValueDto<Double> cos, Locale locale) {
        // Pattern 0.000 prints a factor of 0.5 as 0.500, one fraction digit more than cos phi gets
        // from the base class.
        return ReportConverterUtil.getDecimalFormat(locale, "0.000").format(cos.getValue().doubleValue());
    }
    
    protected String getTitle() {
        return messages.reactivePowerControl();
    }
    
    protected String getIconResource() {
        return ACTIVE_POWER_REGULATION_ICON;
    }

}
