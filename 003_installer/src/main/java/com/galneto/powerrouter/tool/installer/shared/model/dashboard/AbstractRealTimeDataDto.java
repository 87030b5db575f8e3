/*
 * Empty abstract base for real-time data types, used as the bound of the T parameter of
 * AbstractMetricDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public abstract class AbstractRealTimeDataDto extends AbstractDto
{
	private static final long serialVersionUID = -4899149411051123717L;
}
