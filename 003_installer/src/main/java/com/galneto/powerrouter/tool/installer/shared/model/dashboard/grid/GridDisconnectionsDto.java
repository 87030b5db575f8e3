/*
 * Wraps a list of GridDisconnectionDto records in one DTO.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

import java.util.ArrayList;
import java.util.List;

public class GridDisconnectionsDto extends AbstractDto
{
	private static final long serialVersionUID = -6581970585307615171L;
	/**
	 * Starts as an empty list, so a fresh instance never returns null. The getter hands out this
	 * same list, so callers that add to it change this DTO, and passing null to the setter makes
	 * the getter return null.
	 */
	private List<GridDisconnectionDto> gridDisconnectionsDto = new ArrayList<>();

	public List<GridDisconnectionDto> getGridDisconnectionsDto()
	{
		return gridDisconnectionsDto;
	}

	public void setGridDisconnectionsDto(List<GridDisconnectionDto> gridDisconnectionsDto)
	{
		this.gridDisconnectionsDto = gridDisconnectionsDto;
	}

}
