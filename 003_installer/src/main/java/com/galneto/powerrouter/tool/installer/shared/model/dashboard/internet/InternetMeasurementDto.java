/*
 * Fixes the shared metric base's type parameter to internet real-time data and adds no state.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractMetricDto;

public class InternetMeasurementDto extends AbstractMetricDto<InternetRealTimeDataDto> {
    private static final long serialVersionUID = 7362388352452524243L;

}
