/*
 * Groups the grid limit reference beans by Country in a HashMap and prints them one entry per
 * line.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.HashMap;
import java.util.Map;

public class GridLimitsPriscillaRefValueMapDto extends AbstractDto {

	private static final long serialVersionUID = 3235878469821109780L;

	/**
	 * Map of referent grid limits values for each country
	 */
	private HashMap<Country, GridLimitsPriscillaRefValueDto> refValues = new HashMap<Country, GridLimitsPriscillaRefValueDto>();

	/**
	 * The live map is returned, not a copy, so puts and removes by callers change this object
	 * directly.
	 */
	public HashMap<Country, GridLimitsPriscillaRefValueDto> getRefValues() {
		return this.refValues;
	}

	/**
	 * The map reference is replaced outright. Passing null makes toString throw
	 * NullPointerException when it iterates.
	 */
	public void setRefValues(final HashMap<Country, GridLimitsPriscillaRefValueDto> refValues) {
		this.refValues = refValues;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Map of referent grid limits values:").append("\n");
		// HashMap defines no iteration order, so the country lines may come out in any order.
		for (Map.Entry<Country, GridLimitsPriscillaRefValueDto> entry : this.refValues.entrySet()) {
			sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
		}
		return sb.toString();
	}
}
