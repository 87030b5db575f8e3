/*
 * Fixes the shared metric base's type parameter to local real-time data, adding no state.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.local;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractMetricDto;

public class LocalMetricDto extends AbstractMetricDto<LocalRealTimeDataDto> {
    private static final long serialVersionUID = 2573281773674070451L;
}
