/*
 * Fixes the shared metric base's type parameter to platform real-time data, adding no state.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractMetricDto;

public class PlatformMeasurementDto extends AbstractMetricDto<PlatformRealTimeDataDto> {
    private static final long serialVersionUID = 3284954640493729609L;
}
