/*
 * Empty abstract base that marks energy data types and bounds the E parameter of
 * AbstractPowerMetricDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public abstract class AbstractEnergyDataDto extends AbstractDto
{
	private static final long serialVersionUID = 581109751452909451L;

}
