/*
 * Builds the battery pack under-voltage-protection section of the report from its settings group.
 * convert adds a Custom row, then four rows (factor, I10, current, trip voltage) for low discharge
 * and the same four for high discharge, and finally trip delay, increment rate and instant trip
 * voltage. Each row comes from a small helper that formats one ValueDto with a locale-aware
 * pattern from ReportConverterUtil and appends a space and a unit from the messages. The low and
 * high rows share the same helpers and differ only in the getter and label passed in.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;

import java.util.Locale;

public class BatteryPackUVPReportGroupConverter extends AbstractReportGroupConverter<BatteryPackUVPGroupDto> {

	private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/battery-pack-uvp.png";
	private static final int ORDER_NUMBER = 5;
	
	public BatteryPackUVPReportGroupConverter(Messages messages) {
		super(messages);
	}
	
	/**
	 * Because the low and high blocks call the same helpers, a change to one helper's pattern or
	 * unit affects both blocks. Trip delay takes no locale because its whole number is appended
	 * directly.
	 */
	@Override
	protected ReportSettingsGroup convert(BatteryPackUVPGroupDto group, Locale locale) {
		ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.batteryPackUVP(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
		
		reportGroup.addLabelValue(getCustom(group.getCustom()));
		reportGroup.addLabelValue(getFactor(group.getLowDischargeFactor(), messages.dischargeLowFactor(), locale));
		reportGroup.addLabelValue(getI10(group.getLowDischargeI10(), messages.dischargeLowI10(), locale));
		reportGroup.addLabelValue(getCurrent(group.getLowDischargeCurrent(), messages.dischargeLowCurrent(), locale));
		reportGroup.addLabelValue(getTripVoltage(group.getLowDischargeTripVoltage(), messages.dischargeLowTripVoltage(), locale));
		
		reportGroup.addLabelValue(getFactor(group.getHighDischargeFactor(), messages.dischargeHighFactor(), locale));
		reportGroup.addLabelValue(getI10(group.getHighDischargeI10(), messages.dischargeHighI10(), locale));
		reportGroup.addLabelValue(getCurrent(group.getHighDischargeCurrent(), messages.dischargeHighCurrent(), locale));
		reportGroup.addLabelValue(getTripVoltage(group.getHighDischargeTripVoltage(), messages.dischargeHighTripVoltage(), locale));
		
		reportGroup.addLabelValue(getTripDelay(group.getTripDelay()));
		reportGroup.addLabelValue(getIncrementRate(group.getIncrementRate(), locale));
		reportGroup.addLabelValue(getInstantTripVoltage(group.getInstantTripVoltage(), locale));
		
		return reportGroup;
	}
	
	/**
	 * A null Boolean inside the ValueDto counts as false; the ValueDto itself must not be null.
	 */
	boolean isCustomEnabled(ValueDto<Boolean> customEnabled) {
		if(customEnabled.getValue() == null) {
			return false;
		}
		return customEnabled.getValue();
	}
	
	ReportLabelValue getCustom(ValueDto<Boolean> customEnabled) {
		String value;
		if(isCustomEnabled(customEnabled)) {
			value = messages.yesOption();
		}
		else {
			value = messages.noOption();
		}
		ReportLabelValue custom = new ReportLabelValue(messages.custom(), value); 
		return custom;
	}
	
	/**
	 * Formats with the "0.00" pattern for the given locale and appends the volt unit after a
	 * space.
	 */
	ReportLabelValue getInstantTripVoltage(ValueDto<Double> instantTripVoltage, Locale locale) {
		StringBuilder strBuilder = new StringBuilder();
		String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(instantTripVoltage.getValue()))
					.append(" ")
					.append(messages.unit_volt())
					.toString();
		
		ReportLabelValue retVal = new ReportLabelValue(messages.instantTripVoltage(), value); 
		
		return retVal;
	}
	
	/**
	 * Uses the same two-decimal pattern as the voltage rows but appends the volts-per-second unit.
	 */
	ReportLabelValue getIncrementRate(ValueDto<Double> incrementRate, Locale locale) {
		StringBuilder strBuilder = new StringBuilder();
		String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(incrementRate.getValue()))
					.append(" ")
					.append(messages.unit_volt_per_sec())
					.toString();
		
		ReportLabelValue retVal = new ReportLabelValue(messages.incrementRate(), value); 
		
		return retVal;
	}
	
	/**
	 * Appends the Long as it is, with no locale pattern, followed by the millisecond unit;
	 * StringBuilder writes a null value as the text "null".
	 */
	ReportLabelValue getTripDelay(ValueDto<Long> tripDelay) {
		StringBuilder strBuilder = new StringBuilder();
		String value = strBuilder
				.append(tripDelay.getValue())
				.append(" ")
				.append(messages.unit_mili_second())
				.toString();
		
		ReportLabelValue retVal = new ReportLabelValue(messages.tripDelay(), value); 
		
		return retVal;
	}
	
	/**
	 * Unlike the other helpers, the factor gets no unit, only the "0.00" number. The caller
	 * supplies the label, so the low and high factors share this code.
	 */
	ReportLabelValue getFactor(ValueDto<Double> factor, String label, Locale locale) {
		StringBuilder strBuilder = new StringBuilder();
		String value = 	strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(factor.getValue()))
						.toString();
		
		ReportLabelValue retVal = new ReportLabelValue(label, value); 
		
		return retVal;
	}
	
	/**
	 * Produces the same one-decimal amp string as getCurrent below; the two differ only in which
	 * value and label the caller passes.
	 */
	ReportLabelValue getI10(ValueDto<Double> i10, String label, Locale locale) {
		StringBuilder strBuilder = new StringBuilder();
		String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(i10.getValue()))
				.append(" ")
				.append(messages.unit_amper()).
				toString();
		
		ReportLabelValue retVal = new ReportLabelValue(label, value); 
		
		return retVal;
	}
	
	ReportLabelValue getCurrent(ValueDto<Double> current, String label, Locale locale) {
		StringBuilder strBuilder = new StringBuilder();
		String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(current.getValue()))
				.append(" ").append(messages.unit_amper())
				.toString();
		
		ReportLabelValue retVal = new ReportLabelValue(label, value); 
		
		return retVal;
	}
	
	/**
	 * Trip voltages use the same "0.00" pattern and volt unit as the instant trip voltage row.
	 */
	ReportLabelValue getTripVoltage(ValueDto<Double> tripVoltage, String label, Locale locale) {
		StringBuilder strBuilder = new StringBuilder();
		String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(tripVoltage.getValue()))
				.append(" ")
				.append(messages.unit_volt()).
				toString();
		
		ReportLabelValue retVal = new ReportLabelValue(label, value); 
		
		return retVal;
	}

}
