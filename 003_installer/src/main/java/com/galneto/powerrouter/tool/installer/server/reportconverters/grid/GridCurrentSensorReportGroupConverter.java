/*
 * Builds the grid current sensor section of the PDF settings report, with order number 6, from a
 * GridCurrentSensorGroupDto. convert always adds the enable-sensor row, and every other row
 * depends on flags read from the DTO. The detection row appears only when the group is enabled.
 * The manual type and phase rows appear only when detection is disabled. The direction row appears
 * only when the sensor type is not three-phase. Each enum helper maps the known constants to
 * localized text and otherwise falls back to the unknown text with a code in brackets.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentSensorGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorDirectionType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorPhaseType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorType;

import java.util.Locale;

public class GridCurrentSensorReportGroupConverter extends AbstractReportGroupConverter<GridCurrentSensorGroupDto> {

    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/grid-current-sensor.png";
    private static final int ORDER_NUMBER = 6;

    public GridCurrentSensorReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(GridCurrentSensorGroupDto group, Locale locale) {
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.gridCurrentSensor(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        // Added before the group check, so even a disabled group produces exactly one row.
        reportGroup.addLabelValue(getEnableSensor(group.getEnableSensor()));
        if (group.isGroupEnabled()) {
            reportGroup.addLabelValue(getEnableSensorDetection(group.getEnableDetection()));

            // When isSensorDetectionDisabled returns false, an enabled group yields exactly two
            // rows: enable sensor and enable detection.
            if (group.isSensorDetectionDisabled()) {
                reportGroup.addLabelValue(getSensorType(group.getSensorType()));
                reportGroup.addLabelValue(getSensorPhase(group.getSensorPhase()));

                // Direction is skipped for a three-phase type, so a full manual setup gives five
                // rows, or four when the type is three-phase.
                if (!group.isSensorTypeThreePhase()) {
                    reportGroup.addLabelValue(getSensorDirection(group.getSensorDirection()));
                }
            }
        }

        return reportGroup;
    }

    ReportLabelValue getEnableSensor(ValueDto<Boolean> enableSensor) {
        String label = messages.enableGridSensor();
        String value;
        // Unboxes the Boolean, so a null value here throws NullPointerException; true maps to the
        // yes text and false to the no text.
        if (enableSensor.getValue()) {
            value = messages.yesOption();
        } else {
            value = messages.noOption();
        }
        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getEnableSensorDetection(ValueDto<Boolean> enableDetection) {
        String label = messages.enableGridSensorDetection();
        String value;
        if (enableDetection.getValue()) {
            value = messages.yesOption();
        } else {
            value = messages.noOption();
        }
        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getSensorType(EnumValueDto<GridSensorType> sensorType) {
        StringBuilder strBuilder = new StringBuilder();
        String label = messages.gridSensorType();
        String value;
        // When the DTO carries no enum constant, the code from the DTO itself is shown, so getCode
        // returning 9 gives the unknown text followed by " (9)".
        if (null == sensorType.getValue()) {
            value = strBuilder.append(messages.unknown()).append(" (").append(sensorType.getCode()).append(")").toString();
        } else {
            switch (sensorType.getValue()) {
            case NO_SENSOR:
                value = messages.gridSensorNoSensor();
                break;
            case ONE_PHASE_SENSOR:
                value = messages.gridSensorOnePhase();
                break;
            case THREE_PHASE_SENSOR:
                value = messages.gridSensorThreePhase();
                break;
            // Reached only by a constant not listed above; it prints that constant's own code
            // rather than the DTO's code.
            default:
                value = strBuilder.append(messages.unknown()).append(" (").append(sensorType.getValue().getCode()).append(")").toString();
                break;
            }
        }

        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getSensorPhase(EnumValueDto<GridSensorPhaseType> sensorPhase) {
        StringBuilder strBuilder = new StringBuilder();
        String label = messages.gridSensorPhase();
        String value;
        // Same unknown fallback as the sensor type: the DTO's code appears in brackets when no
        // constant is set.
        if (null == sensorPhase.getValue()) {
            value = strBuilder.append(messages.unknown()).append(" (").append(sensorPhase.getCode()).append(")").toString();
        } else {
            switch (sensorPhase.getValue()) {
            case PHASE_1:
                value = messages.gridSensorPhase1();
                break;
            case PHASE_2:
                value = messages.gridSensorPhase2();
                break;
            case PHASE_3:
                value = messages.gridSensorPhase3();
                break;
            default:
                value = strBuilder.append(messages.unknown()).append(" (").append(sensorPhase.getValue().getCode()).append(")").toString();
                break;
            }
        }

        return new ReportLabelValue(label, value);
    }

    ReportLabelValue getSensorDirection(EnumValueDto<GridSensorDirectionType> gridSensorDirection) {
        StringBuilder strBuilder = new StringBuilder();
        String label = messages.gridSensorDirection();
        String value;
        // Direction has only two mapped constants; null and unlisted values fall back to a
        // bracketed code, as in the other helpers.
        if (null == gridSensorDirection.getValue()) {
            value = strBuilder.append(messages.unknown()).append(" (").append(gridSensorDirection.getCode()).append(")").toString();
        } else {
            switch (gridSensorDirection.getValue()) {
            case NORMAL:
                value = messages.gridSensorNormal();
                break;
            case INVERTED:
                value = messages.gridSensorInverted();
                break;
            default:
                value = strBuilder.append(messages.unknown()).append(" (").append(gridSensorDirection.getValue().getCode()).append(")").toString();
                break;
            }
        }

        return new ReportLabelValue(label, value);
    }

}
