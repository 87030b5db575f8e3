/*
 * Builds the shared "battery pack" report group for battery-pack settings. Callers must supply
 * battery-pack reference data through setBatteryPackInfo before calling convert, because convert
 * looks up the brand and chemistry of the selected battery type there. The group always gets a
 * battery-type row. A capacity row is added only when the type is configured and the lookup
 * reports it as not lithium-ion. Subclasses pick the concrete DTO type and may append further rows
 * after calling convert.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.pack;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

import java.util.Locale;

public abstract class AbstractBatteryPackReportGroupConverter<T extends BatteryPackBaseGroupDto<T>> extends AbstractReportGroupConverter<T> {
	private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/battery-pack.png";
	private static final int ORDER_NUMBER = 1;

	/**
	 * Reference data used to resolve a battery type to its brand text and lithium-ion flag; unset
	 * until setBatteryPackInfo is called, and read by convert and getBatteryPack.
	 */
	private BatteryPackInfoDto batteryPackInfo;

	public AbstractBatteryPackReportGroupConverter(final Messages messages) {
		super(messages);
	}

	public void setBatteryPackInfo(final BatteryPackInfoDto batteryPackInfo) {
		this.batteryPackInfo = batteryPackInfo;
	}

	@Override
	protected ReportSettingsGroup convert(final T groupDto, final Locale locale) {
		// Fails fast so the lookups below never run against missing reference data;
		// setBatteryPackInfo must be called before each converter is used.
		if (this.batteryPackInfo == null) {
			throw new IllegalStateException("Battery pack information is null.");
		}
		final ReportSettingsGroup reportGroup = new ReportSettingsGroup(this.messages.batteryPack(),
				ICON_RESOURCE_LOCATION, ORDER_NUMBER);

		// The type row is added first and unconditionally, so an unconfigured pack still shows a
		// "not configured" entry.
		reportGroup.addLabelValue(getBatteryPack(groupDto.getType()));

		if (isBatteryTypeConfigured(groupDto.getType())) {
			final Boolean batteryLithiumIon = this.batteryPackInfo.isBatteryLithiumIon(groupDto.getType().getValue());

			// A null flag means the lookup could not classify the type, so capacity is left out;
			// only an explicit false adds the capacity row.
			if ((batteryLithiumIon != null) && !batteryLithiumIon) {
				reportGroup.addLabelValue(getCapacity(groupDto.getTotalCapacity()));
			}
		}
		return reportGroup;
	}

	protected ReportLabelValue getBatteryPack(final ValueDto<BatteryTypeDto> batteryType) {
		String batteryPackValue;

		if (!isBatteryTypeConfigured(batteryType)) {
			final StringBuilder strBuilder = new StringBuilder();
			batteryPackValue = strBuilder.append(this.messages.notConfigured()).toString();
		} else {
			// When the lookup has no brand text for this type, the fallback below shows the
			// unknown text plus "(id-customId)", e.g. id 3 and custom id 7 give "<unknown> (3-7)".
			batteryPackValue = this.batteryPackInfo.getBatteryBrandAndType(batteryType.getValue());
			if (batteryPackValue == null) {
				final StringBuilder strBuilder = new StringBuilder();
				batteryPackValue = strBuilder.append(this.messages.unknown()).append(" (").append(batteryType.getValue().getId()).append("-").append(batteryType.getValue().getCustomId()).append(")").toString();
			}
		}

		final ReportLabelValue batteryPack = new ReportLabelValue(this.messages.batteryType(), batteryPackValue);
		return batteryPack;
	}


	protected ReportLabelValue getCapacity(final ValueDto<Long> capacity) {
		final StringBuilder strBuilder = new StringBuilder();
		// The value is formatted with the shared integer format, then a space and the localized
		// ampere-hour unit are appended, e.g. 200 becomes the formatted 200 followed by " " and
		// the unit text.
		final String capacityValue = strBuilder.append(ReportConverterUtil.INTEGER_FORMAT.format(capacity.getValue())).append(" ")
				.append(this.messages.unit_ampereHour()).toString();
		final ReportLabelValue retVal = new ReportLabelValue(this.messages.capacity(), capacityValue);
		return retVal;
	}

	/**
	 * The ValueDto itself must be non-null; a null inner value or a type flagged as not configured
	 * both count as unconfigured.
	 */
	protected boolean isBatteryTypeConfigured(final ValueDto<BatteryTypeDto> batteryType) {
		if (null == batteryType.getValue()) {
			return false;
		}
		return !batteryType.getValue().isBatteryNotConfigured();
	}
}
