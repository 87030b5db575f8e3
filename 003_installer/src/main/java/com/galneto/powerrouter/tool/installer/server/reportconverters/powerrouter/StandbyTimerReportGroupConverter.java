/*
 * Builds the standby timer settings group of the PDF report: an enabled row, then a time-window
 * row only when the timer is on. convert and getEnable read the same enable flag. getPeriod
 * renders the start and end times as hour:minute - hour:minute, using the shared two-digit integer
 * format.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyTimerGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.Time;

import java.util.Locale;

public class StandbyTimerReportGroupConverter
    extends AbstractReportGroupConverter<StandbyTimerGroupDto> {

  private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/standby-timer.png";

  private static final int ORDER_NUMBER = 9;

  public StandbyTimerReportGroupConverter(Messages messages) {
    super(messages);
  }

  @Override
  public ReportSettingsGroup convert(StandbyTimerGroupDto groupDto, Locale locale) {
    final ReportSettingsGroup reportGroup =
        new ReportSettingsGroup(messages.standbyTimer(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

    reportGroup.addLabelValue(getEnable(groupDto.getEnable()));

    // Unboxes the flag, so a null enable value throws NullPointerException here and also in
    // getEnable. The period row is written only when the flag is true, so a disabled timer's times
    // never appear.
    if (groupDto.getEnable().getValue()) {
      reportGroup.addLabelValue(getPeriod(groupDto.getStartTime(), groupDto.getEndTime()));
    }

    return reportGroup;
  }

  ReportLabelValue getEnable(ValueDto<Boolean> enable) {
    final String value;
    if (enable.getValue()) {
      value = messages.yesOption();
    } else {
      value = messages.noOption();
    }

    return new ReportLabelValue(messages.enabled(), value);
  }

  /**
   * Assembles start hour, ":", start minute, " - ", end hour, ":", end minute, passing each number
   * through INTEGER_2DIGITS_FORMAT. For example, start 7:05 and end 22:30 give the formatted 7,
   * ":", formatted 5, " - ", formatted 22, ":", formatted 30. The times are printed as given, with
   * no check that the end comes after the start.
   */
  ReportLabelValue getPeriod(ValueDto<Time> startTime, ValueDto<Time> endTime) {
    final StringBuilder strBuilder = new StringBuilder();
    final String periodValue = strBuilder
        .append(ReportConverterUtil.INTEGER_2DIGITS_FORMAT.format(startTime.getValue().getHour()))
        .append(":")
        .append(ReportConverterUtil.INTEGER_2DIGITS_FORMAT.format(startTime.getValue().getMinute()))
        .append(" - ")
        .append(ReportConverterUtil.INTEGER_2DIGITS_FORMAT.format(endTime.getValue().getHour()))
        .append(":")
        .append(ReportConverterUtil.INTEGER_2DIGITS_FORMAT.format(endTime.getValue().getMinute()))
        .toString();

    return new ReportLabelValue(messages.period(), periodValue);
  }

}
