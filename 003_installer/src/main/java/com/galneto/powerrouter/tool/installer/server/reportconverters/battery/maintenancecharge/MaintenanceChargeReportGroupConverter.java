/*
 * Reports the standard maintenance-charge group using the base convert unchanged: an enabled row
 * and, when enabled, the period in weeks.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.maintenancecharge;

import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeGroupDto;

/**
 * {@link MaintenanceChargeGroupDto} report converter.
 */
public class MaintenanceChargeReportGroupConverter extends
        AbstractMaintenanceChargeReportGroupConverter<MaintenanceChargeGroupDto> {

    public MaintenanceChargeReportGroupConverter(Messages messages) {
        super(messages);
    }

}
