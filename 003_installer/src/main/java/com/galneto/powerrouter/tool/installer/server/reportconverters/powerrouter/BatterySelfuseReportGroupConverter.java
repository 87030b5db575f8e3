/*
 * Builds the self-use settings group of the PDF report from a battery self-use DTO. convert always
 * adds three rows: maximum depth of discharge, backup support and the battery power limit switch.
 * It adds the maximum battery power row only when isPowerLimitEnabled reports that the limit is
 * on. Each helper turns one DTO value into a label and display text, using the inherited messages
 * and the shared number format from ReportConverterUtil.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.EnableType;

import java.util.Locale;

public class BatterySelfuseReportGroupConverter
    extends AbstractReportGroupConverter<BatterySelfuseGroupDto> {

  private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/selfusebackup.png";
  
  /**
   * Position value handed to ReportSettingsGroup together with the title and icon. The other
   * converters here use 1 for scenario, 3 for winter mode, and 8 and 9 for standby and standby
   * timer.
   */
  private static final int ORDER_NUMBER = 2;

  public BatterySelfuseReportGroupConverter(Messages messages) {
    super(messages);
  }

  @Override
  public ReportSettingsGroup convert(BatterySelfuseGroupDto groupDto, Locale locale) {
    final ReportSettingsGroup reportGroup =
        new ReportSettingsGroup(messages.selfUse(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

    reportGroup.addLabelValue(getMaxDepthOfDischarge(groupDto.getMaxDodSelfuse()));

    reportGroup.addLabelValue(getSupportBackup(groupDto.getSelfuseBackupAllowed()));

    reportGroup.addLabelValue(getLimitBattery(groupDto.getEnabledPowerLimitFromBattery()));

    // The limit row and this check read the same flag, and both treat null as off. So the maximum
    // power row appears exactly when the limit row shows yes.
    if (isPowerLimitEnabled(groupDto)) {
      reportGroup.addLabelValue(getMaxPowerFromBattery(groupDto.getMaxPowerFromBattery()));
    }

    return reportGroup;
  }

  /**
   * The value is the formatted number, a single space, then the percent unit text. For example, a
   * stored 80 becomes the INTEGER_FORMAT rendering of 80, followed by " ", followed by the unit.
   */
  ReportLabelValue getMaxDepthOfDischarge(ValueDto<Long> maxDodSelfuse) {
    final StringBuilder strBuilder = new StringBuilder();
    final String maxDODValue = strBuilder
        .append(ReportConverterUtil.INTEGER_FORMAT.format(maxDodSelfuse.getValue())).append(" ")
        .append(messages.unit_percent()).toString();

    final ReportLabelValue maxDOD =
        new ReportLabelValue(messages.maxDODDuringSelfuse(), maxDODValue);

    return maxDOD;
  }

  ReportLabelValue getSupportBackup(EnumValueDto<EnableType> selfuseBackupAllowed) {
    String supportBackupValue = "";
    // Switching on a null enum value throws NullPointerException, and any EnableType constant
    // other than ENABLE or DISABLE throws IllegalStateException. This row therefore never falls
    // back to an unknown text.
    switch (selfuseBackupAllowed.getValue()) {
      case ENABLE:
        supportBackupValue = messages.yesOption();
        break;
      case DISABLE:
        supportBackupValue = messages.noOption();
        break;
      default:
        throw new IllegalStateException("Unsupported EnableType: " + selfuseBackupAllowed.getValue());
    }

    final ReportLabelValue supportBackup =
        new ReportLabelValue(messages.supportBackupDuringSelfuse(), supportBackupValue);
    return supportBackup;
  }

  /**
   * Boolean.TRUE.equals treats both false and null as no. The winter mode and standby timer
   * converters instead unbox their flag directly.
   */
  ReportLabelValue getLimitBattery(ValueDto<Boolean> enablePowerLimitFromBattery) {
    // Create limit battery label
    final String label = messages.limitBattery();

    final ReportLabelValue limitBattery;

    // Set value based on boolean
    if (Boolean.TRUE.equals(enablePowerLimitFromBattery.getValue())) {
      limitBattery = new ReportLabelValue(label, messages.yesOption());
    } else {
      limitBattery = new ReportLabelValue(label, messages.noOption());
    }

    return limitBattery;
  }

  /**
   * Uses the same layout as the depth-of-discharge row, but with the watt unit. It is only called
   * when isPowerLimitEnabled returned true.
   */
  ReportLabelValue getMaxPowerFromBattery(ValueDto<Long> maxPowerFromBattery) {

    // Add watt to power values.
    final StringBuilder strBuilder = new StringBuilder();
    final String maxPowerFromBatteryValue = strBuilder
        .append(ReportConverterUtil.INTEGER_FORMAT.format(maxPowerFromBattery.getValue())).append(" ")
        .append(messages.unit_watt()).toString();

    final ReportLabelValue retVal =
        new ReportLabelValue(messages.powerLimitFromBattery(), maxPowerFromBatteryValue);
    return retVal;
  }

  /**
   * A null flag counts as disabled, so convert skips the maximum power row when the DTO carries no
   * value.
   */
  boolean isPowerLimitEnabled(BatterySelfuseGroupDto groupDto) {
    Boolean powerLimitEnabled = groupDto.getEnabledPowerLimitFromBattery().getValue();
    if (null == powerLimitEnabled) {
      return false;
    }
    return powerLimitEnabled.booleanValue();
  }

}
