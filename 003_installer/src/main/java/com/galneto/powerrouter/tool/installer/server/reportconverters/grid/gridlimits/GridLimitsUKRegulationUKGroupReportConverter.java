/*
 * Builds the report section for UK-regulation grid limit settings. The abstract base converter
 * builds the group first, and then one label/value row is appended for each UK setting. Each label
 * is put together from localized message fragments: a speed or averaging prefix, a lowercased
 * quantity, and a lowercased "limit" or "trip time" word. Each value is formatted by one of four
 * private helpers. Each helper applies a fixed decimal pattern for the given locale and then
 * appends a localized unit. The only state used is the inherited messages object, which the
 * constructor hands to the base class and from which all label and unit text is read.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid.gridlimits;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;

import java.util.Locale;

/**
 * This class is used to generate the report for the grid limit settings for 
 * UK grid regulation.
 */
public class GridLimitsUKRegulationUKGroupReportConverter extends AbstractGridLimitsGroupReportConverter<GridLimitsUKRegulationGroupDto> {

    /**
     * The Messages instance goes to the base class, which exposes it as the messages field; every
     * label fragment and unit suffix below is read from it, so it must be non-null before any
     * convert call.
     */
    public GridLimitsUKRegulationUKGroupReportConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(GridLimitsUKRegulationGroupDto groupDto, Locale locale) {

        // The base converter creates the group and fills any common rows first, so every row added
        // below comes after those rows. The additions run in a fixed order: the two connect times,
        // then the eight fast rows, then the eight slow rows, and last the 10-minute average row.
        ReportSettingsGroup reportGroup = super.convert(groupDto, locale);

        reportGroup.addLabelValue(getConnectTime(groupDto.getNormalConnectTime(), locale));
        reportGroup.addLabelValue(getReconnectTime(groupDto.getTrippedConnectTime(), locale));
        // The fast rows read the DTO's level-2 fields (for example MaxTripVoltage2Level and
        // MaxTripVoltage2Period). Keep this 2-to-fast pairing if fields are added or renamed.
        reportGroup.addLabelValue(getFastOverVoltageLimit(groupDto.getMaxTripVoltage2Level(), locale));
        reportGroup.addLabelValue(getFastOverVoltageTripTime(groupDto.getMaxTripVoltage2Period(), locale));
        reportGroup.addLabelValue(getFastUnderVoltageLimit(groupDto.getMinTripVoltage2Level(), locale));
        reportGroup.addLabelValue(getFastUnderVoltageTripTime(groupDto.getMinTripVoltage2Period(), locale));
        reportGroup.addLabelValue(getFastOverFrequencyLimit(groupDto.getMaxTripFrequency2Level(), locale));
        reportGroup.addLabelValue(getFastOverFrequencyTripTime(groupDto.getMaxTripFrequency2Period(), locale));
        reportGroup.addLabelValue(getFastUnderFrequencyLimit(groupDto.getMinTripFrequency2Level(), locale));
        reportGroup.addLabelValue(getFastUnderFrequencyTripTime(groupDto.getMinTripFrequency2Period(), locale));
        // The slow rows read the DTO's level-1 fields, the mirror of the fast rows above.
        reportGroup.addLabelValue(getSlowOverVoltageLimit(groupDto.getMaxTripVoltage1Level(), locale));
        reportGroup.addLabelValue(getSlowOverVoltageTripTime(groupDto.getMaxTripVoltage1Period(), locale));
        reportGroup.addLabelValue(getSlowUnderVoltageLimit(groupDto.getMinTripVoltage1Level(), locale));
        reportGroup.addLabelValue(getSlowUnderVoltageTripTime(groupDto.getMinTripVoltage1Period(), locale));
        reportGroup.addLabelValue(getSlowOverFrequencyLimit(groupDto.getMaxTripFrequency1Level(), locale));
        reportGroup.addLabelValue(getSlowOverFrequencyTripTime(groupDto.getMaxTripFrequency1Period(), locale));
        reportGroup.addLabelValue(getSlowUnderFrequencyLimit(groupDto.getMinTripFrequency1Level(), locale));
        reportGroup.addLabelValue(getSlowUnderFrequencyTripTime(groupDto.getMinTripFrequency1Period(), locale));
        // Only an over-voltage 10-minute average row exists; there is no matching under-voltage or
        // frequency row.
        reportGroup.addLabelValue(get10MinAverageOverVoltageLimit(groupDto.getMaxTrip10MinAverageVoltageLevel(), locale));


        return reportGroup;
    }

    /**
     * The label is the connect-time message as-is, with no prefix or case change. The value is a
     * whole-seconds Long formatted by getSecondLongValue.
     */
    ReportLabelValue getConnectTime(ValueDto<Long> connectTime, Locale locale) {
    	
 		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.gridLimitsConnectTime());
		String label = strBuilder.toString();
		
		String value = getSecondLongValue(connectTime, locale);
		
		return new ReportLabelValue(label, value);
	}
    
    /**
     * This row is fed the DTO's tripped connect time, while getConnectTime is fed the normal
     * connect time. The label is the reconnect-time message unchanged, and the value is whole
     * seconds.
     */
    ReportLabelValue getReconnectTime(ValueDto<Long> reConnectTime, Locale locale) {
    	
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.gridLimitsReconnectTime());
		String label = strBuilder.toString();
		
		String value = getSecondLongValue(reConnectTime, locale);
		
		return new ReportLabelValue(label, value);
	}
    
    /**
     * The label joins three fragments with single spaces. Only the first fragment keeps its case
     * and the other two are lowercased. For example, "Fast", "Over voltage" and "Limit" give "Fast
     * over voltage limit". The value is in volts with one decimal.
     */
    ReportLabelValue getFastOverVoltageLimit(ValueDto<Double> overVoltage, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.overVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getVoltValue(overVoltage, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * Same prefix and quantity as the limit row, but the last word is the trip-time message. The
     * value is a Double period shown with two decimals and the seconds unit.
     */
    ReportLabelValue getFastOverVoltageTripTime(ValueDto<Double> overVoltageTime, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.overVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(overVoltageTime, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * This mirrors the fast over-voltage limit row, using the under-voltage fragment, and the
     * value is in volts with one decimal.
     */
    ReportLabelValue getFastUnderVoltageLimit(ValueDto<Double> underVoltage, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.underVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getVoltValue(underVoltage, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The under-voltage trip-time label is built the same way, and the period is shown in seconds
     * with two decimals.
     */
    ReportLabelValue getFastUnderVoltageTripTime(ValueDto<Double> underVoltageTime, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.underVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(underVoltageTime, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * Frequency limits use getHertzValue, so they show two decimals, unlike voltage limits, which
     * show one.
     */
    ReportLabelValue getFastOverFrequencyLimit(ValueDto<Double> overFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.overFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getHertzValue(overFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * Despite the parameter name, the value passed in is the fast over-frequency period, so it is
     * formatted as seconds and not as hertz.
     */
    ReportLabelValue getFastOverFrequencyTripTime(ValueDto<Double> overFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.overFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(overFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The under-frequency limit label uses the fast prefix, and the value is in hertz with two
     * decimals.
     */
    ReportLabelValue getFastUnderFrequencyLimit(ValueDto<Double> underFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.underFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getHertzValue(underFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The parameter carries the fast under-frequency period, so the value is shown in seconds.
     */
    ReportLabelValue getFastUnderFrequencyTripTime(ValueDto<Double> underFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.fast());
		strBuilder.append(" ");
		strBuilder.append(messages.underFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(underFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The slow rows repeat the fast row layout with the slow message as the first fragment. The
     * limit value is in volts with one decimal.
     */
    ReportLabelValue getSlowOverVoltageLimit(ValueDto<Double> overVoltage, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.overVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getVoltValue(overVoltage, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The parameter named overVoltage holds the slow over-voltage period, so the value is
     * formatted as seconds with two decimals.
     */
    ReportLabelValue getSlowOverVoltageTripTime(ValueDto<Double> overVoltage, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.overVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(overVoltage, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The slow under-voltage limit is shown in volts with one decimal.
     */
    ReportLabelValue getSlowUnderVoltageLimit(ValueDto<Double> underVoltage, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.underVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getVoltValue(underVoltage, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The slow under-voltage period is shown in seconds with two decimals.
     */
    ReportLabelValue getSlowUnderVoltageTripTime(ValueDto<Double> underVoltage, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.underVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(underVoltage, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The slow over-frequency limit is shown in hertz with two decimals.
     */
    ReportLabelValue getSlowOverFrequencyLimit(ValueDto<Double> overFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.overFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getHertzValue(overFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The slow over-frequency period is formatted as seconds despite its parameter name.
     */
    ReportLabelValue getSlowOverFrequencyTripTime(ValueDto<Double> overFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.overFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(overFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The slow under-frequency limit is shown in hertz with two decimals.
     */
    ReportLabelValue getSlowUnderFrequencyLimit(ValueDto<Double> underFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.underFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getHertzValue(underFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The slow under-frequency period is shown in seconds with two decimals.
     */
    ReportLabelValue getSlowUnderFrequencyTripTime(ValueDto<Double> underFrequency, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.slow());
		strBuilder.append(" ");
		strBuilder.append(messages.underFrequency().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.tripTime().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getSecondDoubleValue(underFrequency, locale);
		
		return new ReportLabelValue(label, value);
    }
    
    /**
     * The label starts with the 10-minute-average message instead of fast or slow. The value is
     * the averaged voltage level in volts with one decimal.
     */
    ReportLabelValue get10MinAverageOverVoltageLimit(ValueDto<Double> overVoltage10Min, Locale locale) {
		 
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(messages.tenMinAvg());
		strBuilder.append(" ");
		strBuilder.append(messages.overVoltage().toLowerCase());
		strBuilder.append(" ");
		strBuilder.append(messages.limit().toLowerCase());
		
		String label = strBuilder.toString();
		
		String value = getVoltValue(overVoltage10Min, locale);
		
		return new ReportLabelValue(label, value);
    }
    
	/**
	 * The valueDto argument is dereferenced without a null check. The "#" pattern prints no
	 * fraction digits, so a value of 180 becomes "180" followed by a space and the short seconds
	 * unit.
	 */
	private String getSecondLongValue(ValueDto<Long> valueDto, Locale locale) {
		
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "#").format(valueDto.getValue()));
		strBuilder.append(" ");
		strBuilder.append(messages.unit_second_short());
		
		return strBuilder.toString();
	}
	
	/**
	 * The "0.00" pattern always prints exactly two fraction digits, so 0.5 becomes "0.50" and 2
	 * becomes "2.00", each followed by a space and the short seconds unit. The decimal separator
	 * follows the locale passed to the shared format helper.
	 */
	private String getSecondDoubleValue(ValueDto<Double> valueDto, Locale locale) {
		
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(valueDto.getValue()));
		strBuilder.append(" ");
		strBuilder.append(messages.unit_second_short());
		
		return strBuilder.toString();
	}
	
	/**
	 * The "0.0" pattern forces one fraction digit, so 253 becomes "253.0" followed by a space and
	 * the volt unit.
	 */
	private String getVoltValue(ValueDto<Double> valueDto, Locale locale) {
		
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(valueDto.getValue()));
		strBuilder.append(" ");
		strBuilder.append(messages.unit_volt());
		
		return strBuilder.toString();
	}
	
	/**
	 * Frequencies get two fixed fraction digits, so 47.5 becomes "47.50" followed by a space and
	 * the hertz unit.
	 */
	private String getHertzValue(ValueDto<Double> valueDto, Locale locale) {
		
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(valueDto.getValue()));
		strBuilder.append(" ");
		strBuilder.append(messages.unit_hertz());
		
		return strBuilder.toString();
	}

}
