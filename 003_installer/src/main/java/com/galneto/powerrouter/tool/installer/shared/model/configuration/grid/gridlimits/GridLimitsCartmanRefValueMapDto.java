/*
 * Wraps a per-country map of reference grid limits and renders it as text, with a header line
 * followed by one line per country.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.HashMap;
import java.util.Map;

public class GridLimitsCartmanRefValueMapDto extends AbstractDto {

    private static final long serialVersionUID = 3235878469821109780L;

    /**
     * The map starts empty, so toString on a new instance prints only the header. After
     * setRefValues(null), toString throws a NullPointerException.
     */
    private HashMap<Country, GridLimitsCartmanRefValueDto> refValues = new HashMap<>();

    public HashMap<Country, GridLimitsCartmanRefValueDto> getRefValues() {
        return refValues;
    }

    public void setRefValues(HashMap<Country, GridLimitsCartmanRefValueDto> refValues) {
        this.refValues = refValues;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Map of referent grid limits values:").append("\n");
        // HashMap iteration order is not defined, so maps with the same entries can list their
        // countries in different orders.
        for (Map.Entry<Country, GridLimitsCartmanRefValueDto> entry : refValues.entrySet()) {
            sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }
        return sb.toString();
    }

}
