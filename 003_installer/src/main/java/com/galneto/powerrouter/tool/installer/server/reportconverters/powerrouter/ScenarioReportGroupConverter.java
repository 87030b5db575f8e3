/*
 * Builds the scenario settings group of the PDF report, which holds a single row naming the
 * selected operating scenario. getScenario maps each listed ScenarioType to its own message.
 * Otherwise it falls back to the unknown text followed by a code in parentheses.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

import java.util.Locale;

public class ScenarioReportGroupConverter
    extends AbstractReportGroupConverter<ScenarioGroupDto> {

  private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/scenario.png";

  /**
   * Position value 1, the lowest used among these converters.
   */
  private static final int ORDER_NUMBER = 1;

  public ScenarioReportGroupConverter(Messages messages) {
    super(messages);
  }

  @Override
  public ReportSettingsGroup convert(ScenarioGroupDto groupDto, Locale locale) {
    final ReportSettingsGroup reportGroup =
        new ReportSettingsGroup(messages.scenario(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

    reportGroup.addLabelValue(getScenario(groupDto.getScenario()));

    return reportGroup;
  }

  /**
   * The row label reuses the same scenario text as the group title, so the heading and the row
   * label read the same. The string builder is used at most once, in either the null branch or the
   * default branch.
   */
  ReportLabelValue getScenario(EnumValueDto<ScenarioType> scenario) {
    String scenarioValue;
    final StringBuilder strBuilder = new StringBuilder();
    final String scenarioLabel = messages.scenario();


    // When the DTO has no enum value, the code stored in the DTO is shown after the unknown text,
    // in the form unknown (code).
    if (null == scenario.getValue()) {
      // Unknown value, only add code.
      scenarioValue =
          strBuilder.append(messages.unknown()).append(" (").append(scenario.getCode()).append(")").toString();
    } else {

      switch (scenario.getValue()) {
        case FEED_IN:
          scenarioValue = messages.scenarioFeedIn();
          break;
        case BACKUP:
          scenarioValue = messages.scenarioBackup();
          break;
        case SELF_USE:
          scenarioValue = messages.scenarioSelfUse();
          break;
        case OFF_GRID:
          scenarioValue = messages.scenarioOffGrid();
          break;
        case REMOTE_CONTROL:
          scenarioValue = messages.scenarioRemoteControl();
          break;
        case UNIFIT:
          scenarioValue = messages.scenarioUnifit();
          break;
        // Reached only for ScenarioType constants not listed above. In that case the code comes
        // from the enum constant itself rather than from the DTO.
        default:
          scenarioValue = strBuilder.append(messages.unknown()).append(" (")
              .append(scenario.getValue().getCode()).append(")").toString();
          break;
      }
    }

    return new ReportLabelValue(scenarioLabel, scenarioValue);
  }
}
