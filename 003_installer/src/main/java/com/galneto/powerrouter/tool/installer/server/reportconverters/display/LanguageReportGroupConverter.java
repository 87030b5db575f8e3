/*
 * Renders the display language setting as a one-row report group. The row label reuses the same
 * language message as the group title. Five languages map to localized names. An unset value or
 * any other constant shows the unknown text with its code in parentheses.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.display;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.LanguageGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;

import java.util.Locale;

public class LanguageReportGroupConverter extends AbstractReportGroupConverter<LanguageGroupDto> {
	private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/language.png";
	/**
	 * Follows backlight (1) and display (2) among the display converters; passed to
	 * ReportSettingsGroup with the title and icon path.
	 */
	private static final int ORDER_NUMBER = 3;

	public LanguageReportGroupConverter(final Messages messages) {
		super(messages);
	}

	@Override
	public ReportSettingsGroup convert(final LanguageGroupDto group, final Locale locale) {
		final ReportSettingsGroup reportGroup = new ReportSettingsGroup(this.messages.language(),
				ICON_RESOURCE_LOCATION, ORDER_NUMBER);

		reportGroup.addLabelValue(getLanguage(group.getLanguage()));
		return reportGroup;
	}

	/**
	 * Package-private mapper; the DTO must be non-null, while a null inner value is handled as
	 * unknown.
	 */
	ReportLabelValue getLanguage(final EnumValueDto<LanguageType> languageType) {
		final StringBuilder strBuilder = new StringBuilder();
		final String label = this.messages.language();
		String value;
		if (null == languageType.getValue()) {
			// With no resolved enum value, the wrapper's code is shown, as "<unknown> (code)".
			value = strBuilder.append(this.messages.unknown()).append(" (").append(languageType.getCode()).append(")").toString();
		} else {
			switch (languageType.getValue()) {
				case DUTCH:
					value = this.messages.dutch();
					break;
				case ENGLISH:
					value = this.messages.english();
					break;
				case FRENCH:
					value = this.messages.french();
					break;
				case GERMAN:
					value = this.messages.german();
					break;
				case ITALIAN:
					value = this.messages.italian();
					break;

				default:
					// Reached by LanguageType constants without a case above; it shows the
					// constant's own code, so adding a language needs a new case here to get a
					// proper name.
					value = strBuilder.append(this.messages.unknown()).append(" (").append(languageType.getValue().getCode()).append(")").toString();
					break;
			}
		}
		return new ReportLabelValue(label, value);
	}

}
