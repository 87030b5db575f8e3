/*
 * Converts Kiwi battery-pack settings with the inherited behaviour: a type row and, for types that
 * are not lithium-ion, a capacity row.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.pack;

import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;

public class BatteryPackKiwiReportGroupConverter extends AbstractBatteryPackReportGroupConverter<BatteryPackKiwiGroupDto> {
	public BatteryPackKiwiReportGroupConverter(final Messages messages) {
		super(messages);
	}
}
