package com.galneto.powerrouter.tool.installer.server.reportconverters.display;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.DisplayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

import java.util.Locale;

public class DisplayReportGroupConverter extends AbstractReportGroupConverter<DisplayGroupDto> {
	private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/display.png";
	private static final int ORDER_NUMBER = 2;

	public DisplayReportGroupConverter(final Messages messages) {
		super(messages);
	}

	@Override
	public ReportSettingsGroup convert(final DisplayGroupDto group, final Locale locale) {
		final ReportSettingsGroup reportGroup = new ReportSettingsGroup(this.messages.display(),
				ICON_RESOURCE_LOCATION, ORDER_NUMBER);

		// Texts are all resolved before any row is added; each getLineN DTO must be non-null
		// because getDisplayText reads it directly.
		final String line1Value = getDisplayText(group.getLine1());
		final String line2Value = getDisplayText(group.getLine2());
		final String line3Value = getDisplayText(group.getLine3());
		final String line4Value = getDisplayText(group.getLine4());
		final ReportLabelValue line1 = new ReportLabelValue(this.messages.line1(), line1Value);
		final ReportLabelValue line2 = new ReportLabelValue(this.messages.line2(), line2Value);
		final ReportLabelValue line3 = new ReportLabelValue(this.messages.line3(), line3Value);
		final ReportLabelValue line4 = new ReportLabelValue(this.messages.line4(), line4Value);

		// Rows are added in line order, 1 through 4, so any reordering here changes the row order
		// in the group.
		reportGroup.addLabelValue(line1);
		reportGroup.addLabelValue(line2);
		reportGroup.addLabelValue(line3);
		reportGroup.addLabelValue(line4);
		return reportGroup;
	}

	/**
	 * Package-private mapper from a display-line setting to its caption. It shares one
	 * StringBuilder across both fallback paths, but only one path runs per call, so the builder is
	 * always empty when used.
	 */
	String getDisplayText(final EnumValueDto<LineDisplayType> line) {
		final StringBuilder strBuilder = new StringBuilder();
		String retVal;
		if (null == line.getValue()) {
			// An unresolved value shows the wrapper's raw code, e.g. a code of 42 gives "<unknown>
			// (42)".
			retVal = strBuilder.append(this.messages.unknown()).append(" (").append(line.getCode()).append(")").toString();
		} else {
			// Each listed constant maps one-to-one to a message of matching meaning; a constant
			// added to LineDisplayType without a case here falls through to default.
			switch (line.getValue()) {
				case BATT_CAPACITY:
					retVal = this.messages.batteryCapacity();
					break;
				case DATE:
					retVal = this.messages.date();
					break;
				case GRID_POWER:
					retVal = this.messages.gridPower();
					break;
				case LOCAL_AC_POWER_OUT:
					retVal = this.messages.localAcPowerOut();
					break;
				case PRODUCTION_BAT_CON_TOTAL:
					retVal = this.messages.productionBatteryConTotal();
					break;
				case PRODUCTION_BAT_PRO_TOTAL:
					retVal = this.messages.productionBatteryProTotal();
					break;
				case PRODUCTION_FROM_GRID_TOTAL:
					retVal = this.messages.productionFromGridTotal();
					break;
				case PRODUCTION_SOLAR_1_TOTAL:
					retVal = this.messages.productionSolar1Total();
					break;
				case PRODUCTION_TO_GRID_LAST_MONTH:
					retVal = this.messages.productionToGridLastMonth();
					break;
				case PRODUCTION_TO_GRID_LAST_WEEK:
					retVal = this.messages.productionToGridLastWeek();
					break;
				case PRODUCTION_TO_GRID_LAST_YEAR:
					retVal = this.messages.productionToGridLastYear();
					break;
				case PRODUCTION_TO_GRID_MONTH:
					retVal = this.messages.productionToGridMonth();
					break;
				case PRODUCTION_TO_GRID_TODAY:
					retVal = this.messages.productionToGridToday();
					break;
				case PRODUCTION_TO_GRID_TOTAL:
					retVal = this.messages.productionToGridTotal();
					break;
				case PRODUCTION_TO_GRID_WEEK:
					retVal = this.messages.productionToGridWeek();
					break;
				case PRODUCTION_TO_GRID_YEAR:
					retVal = this.messages.productionToGridYear();
					break;
				case PRODUCTION_TO_GRID_YESTERDAY:
					retVal = this.messages.productionToGridYesterday();
					break;
				case SELFUSE_POWER:
					retVal = this.messages.selfusePower();
					break;
				case SOLARPOWER_USED:
					retVal = this.messages.solarpowerUsed();
					break;
				case TIME:
					retVal = this.messages.time();
					break;
				case WEEKDAY:
					retVal = this.messages.weekday();
					break;
				default:
					// Only enum constants without a case reach this, and they report their own
					// code instead of the wrapper's.
					retVal = strBuilder.append(this.messages.unknown()).append(" (").append(line.getValue().getCode()).append(")").toString();
					break;
			}
		}
		return retVal;
	}

}
