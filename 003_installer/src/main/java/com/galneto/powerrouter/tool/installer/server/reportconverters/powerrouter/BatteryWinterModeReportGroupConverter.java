/*
 * Builds the winter mode settings group of the PDF report: a row showing yes or no for enabled,
 * then a period row only when winter mode is on. The period text combines the start and end day
 * numbers with month names resolved through ReportConverterUtil and the inherited messages.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatteryWinterModeGroupDto;

import java.util.Locale;

public class BatteryWinterModeReportGroupConverter
    extends AbstractReportGroupConverter<BatteryWinterModeGroupDto> {

  private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/winter-mode.png";

  private static final int ORDER_NUMBER = 3;

  public BatteryWinterModeReportGroupConverter(Messages messages) {
    super(messages);
  }

  @Override
  public ReportSettingsGroup convert(BatteryWinterModeGroupDto winterMode, Locale locale) {

    // Both values start empty and are overwritten before use. When winter mode is off, periodValue
    // stays empty but is never added.
    String enabledValue = "";
    String periodValue = "";

    final ReportSettingsGroup reportGroup =
        new ReportSettingsGroup(messages.winterMode(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

    // Translate enable boolean to text.
    enabledValue = winterMode.getEnable().getValue() ? messages.yesOption() : messages.noOption();
    final ReportLabelValue enabled = new ReportLabelValue(messages.enabled(), enabledValue);
    reportGroup.addLabelValue(enabled);

    // The flag is unboxed directly here and in the line above, so a null enable value throws
    // NullPointerException rather than reading as no. The period text has the form start day,
    // space, start month name, " - ", end day, space, end month name; for example "1 <month> - 28
    // <month>".
    if (winterMode.getEnable().getValue()) {
      periodValue = winterMode.getStartDay().getValue() + " "
          + ReportConverterUtil.getMonthName(winterMode.getStartMonth().getValue(), messages) + " - "
          + winterMode.getEndDay().getValue() + " "
          + ReportConverterUtil.getMonthName(winterMode.getEndMonth().getValue(), messages);
      final ReportLabelValue period = new ReportLabelValue(messages.period(), periodValue);
      reportGroup.addLabelValue(period);
    }

    return reportGroup;
  }

}
