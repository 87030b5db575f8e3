/*
 * Builds the reactive power control section of a PDF settings report from an active power
 * regulation DTO. convert creates a ReportSettingsGroup with the subclass's title and icon and
 * adds the enable and mode rows. It then branches on the mode: FIXED adds the reactive power type
 * and fixed cos phi, and any other mode adds factor, cos phi and reactive power type for each of
 * the four curve points 0 to 3. Subclasses supply getTitle, getIconResource and convertFactor, and
 * the Italy variants call this convert first and then append more rows.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.AbstractActivePowerRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

import java.util.Locale;

public abstract class AbstractActivePowerRegulationReportGroupConverter<T extends AbstractActivePowerRegulationGroupDto<?>>
        extends
        AbstractReportGroupConverter<T> {

    /**
     * Passed as the third ReportSettingsGroup argument; the country and EEG2012 converters pass 1
     * and 3 for their groups.
     */
    private static final int ORDER_NUMBER = 4;

    public AbstractActivePowerRegulationReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    protected ReportSettingsGroup convert(T dto, Locale locale) {

        final ReportSettingsGroup report = new ReportSettingsGroup(getTitle(), getIconResource(), ORDER_NUMBER);

        report.getLabelValueList().add(
                new ReportLabelValue(messages.custom(), convertBoolean(dto.getEnable())));
        report.getLabelValueList().add(
                new ReportLabelValue(messages.mode(), convertMode(dto.getMode())));
        
        // Any mode value other than FIXED, including a null one, takes the curve branch, so a new
        // mode constant would be reported as a four-point curve.
        if(dto.getMode().getValue() == ActivePowerRegulationModeType.FIXED) {
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.reactivePower(), convertReactivePower(dto.getReactivePower())));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.fixedCosPhi(), convertCos(dto.getFixedCos(), locale)));

        } else {
            // Each curve point yields three rows in the fixed order factor, cos phi, reactive
            // power type, giving twelve rows after the enable and mode rows; the factor text comes
            // from the subclass's convertFactor, so its precision differs per device type.
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point0Factor(), convertFactor(dto.getPoint0Factor(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point0CosPhi(), convertCos(dto.getPoint0Cos(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point0ReactivePower(), convertReactivePower(dto.getPoint0ReactivePower())));

            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point1Factor(), convertFactor(dto.getPoint1Factor(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point1CosPhi(), convertCos(dto.getPoint1Cos(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point1ReactivePower(), convertReactivePower(dto.getPoint1ReactivePower())));
            
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point2Factor(), convertFactor(dto.getPoint2Factor(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point2CosPhi(), convertCos(dto.getPoint2Cos(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point2ReactivePower(), convertReactivePower(dto.getPoint2ReactivePower())));
            
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point3Factor(), convertFactor(dto.getPoint3Factor(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point3CosPhi(), convertCos(dto.getPoint3Cos(), locale)));
            report.getLabelValueList().add(
                    new ReportLabelValue(messages.point3ReactivePower(), convertReactivePower(dto.getPoint3ReactivePower())));
        }
        
        return report;
    }
    
    protected abstract String getTitle();
    protected abstract String getIconResource();
    
    /**
     * Maps the Boolean to the localized yes or no text; unboxing a null value throws
     * NullPointerException.
     */
    protected String convertBoolean(ValueDto<Boolean> enabled) {
        if(enabled.getValue()) {
            return messages.yesOption();
        }
        return messages.noOption();
    }

    /**
     * Only INDUCTIVE yields the inductive text; every other value, null included, is reported as
     * capacitive.
     */
    protected String convertReactivePower(ValueDto<ActivePowerRegulationsReactivePowerType> reactivePower) {
        if(reactivePower.getValue() == ActivePowerRegulationsReactivePowerType.INDUCTIVE) {
            return messages.inductive();
        }
        return messages.capacitive();
    }

    /**
     * Only FIXED yields the fixed text; every other value, null included, is labelled as a curve,
     * matching the branch in convert.
     */
    protected String convertMode(ValueDto<ActivePowerRegulationModeType> mode) {
        if(mode.getValue() == ActivePowerRegulationModeType.FIXED) {
            return messages.fixed();
        }
        return messages.curve();
    }

    /**
     * Formats cos phi with exactly two fraction digits under DecimalFormat pattern rules, so 0.9
     * becomes 0.90; a null value throws NullPointerException when doubleValue is called.
     */
    protected String convertCos(ValueDto<Double> cos, Locale locale) {
        return ReportConverterUtil.getDecimalFormat(locale, "0.00").format(cos.getValue().doubleValue());
    }
    
    /**
     * Subclasses choose the precision of the curve point factors: two fraction digits for the
     * Cartman converter, three for the Priscilla converters.
     */
    protected abstract String convertFactor(ValueDto<Double> cos, Locale locale);

}
