/*
 * Turns the display backlight setting into a one-row report group with a localized mode label.
 * Known modes map to their own message text. An unset value or an unhandled mode falls back to the
 * unknown text followed by the raw code in parentheses.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.display;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.BacklightGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BacklightModeType;

import java.util.Locale;

public class BacklightReportGroupConverter extends AbstractReportGroupConverter<BacklightGroupDto> {
	private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/backlight.png";
	/**
	 * Passed to ReportSettingsGroup with the title and icon path; the display package's other
	 * converters use 2 and 3.
	 */
	private static final int ORDER_NUMBER = 1;

	public BacklightReportGroupConverter(final Messages messages) {
		super(messages);
	}

	@Override
	public ReportSettingsGroup convert(final BacklightGroupDto group, final Locale locale) {
		final ReportSettingsGroup reportGroup = new ReportSettingsGroup(this.messages.backlight(),
				ICON_RESOURCE_LOCATION, ORDER_NUMBER);

		reportGroup.addLabelValue(getMode(group.getBacklightMode()));
		return reportGroup;
	}

	/**
	 * Package-private so it can be called apart from convert; the DTO itself must be non-null.
	 */
	ReportLabelValue getMode(final EnumValueDto<BacklightModeType> backlightMode) {
		final StringBuilder strBuilder = new StringBuilder();
		final String label = this.messages.mode();
		String value;
		if (null == backlightMode.getValue()) {
			// No enum value was resolved, so the code held by the DTO wrapper is shown instead, as
			// "<unknown> (code)".
			value = strBuilder.append(this.messages.unknown()).append(" (").append(backlightMode.getCode()).append(")").toString();
		} else {
			switch (backlightMode.getValue()) {
				case ALWAYS_ON:
					value = this.messages.alwaysOn();
					break;
				case AUTO:
					value = this.messages.auto();
					break;
				default:
					// Reached only by enum constants not listed above; it uses the constant's own
					// code rather than the wrapper's.
					value = strBuilder.append(this.messages.unknown()).append(" (").append(backlightMode.getValue().getCode()).append(")").toString();
					break;
			}
		}
		return new ReportLabelValue(label, value);
	}

}
