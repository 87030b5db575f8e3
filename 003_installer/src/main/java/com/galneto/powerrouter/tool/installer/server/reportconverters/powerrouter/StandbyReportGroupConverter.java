/*
 * Builds the standby settings group of the PDF report, with one row saying whether standby is
 * allowed. The value is the localized allowed or not-allowed text. If the DTO's enum value is
 * missing or is some other constant, the value is the unknown text with a code in parentheses.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.StandbyAllowedType;

import java.util.Locale;

public class StandbyReportGroupConverter
    extends AbstractReportGroupConverter<StandbyGroupDto> {

  private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/standby.png";

  /**
   * Position value 8, just before the standby timer group's 9.
   */
  private static final int ORDER_NUMBER = 8;

  public StandbyReportGroupConverter(Messages messages) {
    super(messages);
  }

  @Override
  public ReportSettingsGroup convert(StandbyGroupDto groupDto, Locale locale) {
    final ReportSettingsGroup reportGroup =
        new ReportSettingsGroup(messages.standby(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

    reportGroup.addLabelValue(getStandbyAllowed(groupDto.getStandbyAllowed()));

    return reportGroup;
  }

  ReportLabelValue getStandbyAllowed(EnumValueDto<StandbyAllowedType> standbyAllowed) {
    String standbyAllowedValue;
    final StringBuilder strBuilder = new StringBuilder();

    // With no enum value, the code stored in the DTO is shown as unknown (code), so the row is
    // never left blank.
    if (null == standbyAllowed.getValue()) {
      standbyAllowedValue =
          strBuilder.append(messages.unknown()).append(" (").append(standbyAllowed.getCode())
              .append(")").toString();
    } else {

      switch (standbyAllowed.getValue()) {
        case ALLOWED:
          standbyAllowedValue = messages.allowed();
          break;
        case NOT_ALLOWED:
          standbyAllowedValue = messages.notAllowed();
          break;
        // Only reached for StandbyAllowedType constants other than ALLOWED and NOT_ALLOWED. In
        // that case the code is taken from the constant itself.
        default:
          standbyAllowedValue = strBuilder.append(messages.unknown()).append(" (")
              .append(standbyAllowed.getValue().getCode()).append(")").toString();
          break;
      }

    }
    // The row label is the same standby text used as the group title.
    return new ReportLabelValue(messages.standby(), standbyAllowedValue);
  }

}
