/*
 * A grid limits group that can reset its limits to a country's reference values, taken from the
 * refValues map and copied into the inherited holders.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.Map;

public class GridLimitsCartmanGroupDto extends AbstractGridLimitsGroupDto<GridLimitsCartmanGroupDto> {

    private static final long serialVersionUID = -5811501725267029400L;

    /**
     * Reference grid limit values per country.
     */
    private Map<Country, GridLimitsCartmanRefValueDto> refValues;

    
    public GridLimitsCartmanGroupDto() {
        super(true, GroupType.GRID_LIMITS_CARTMAN);
    }

    @Override
    public void revertToRefvalues(Country country) {
        // refValues must be set before this call, or the lookup throws a NullPointerException. A
        // country with no entry leaves every field as it was.
        GridLimitsCartmanRefValueDto refValuesDto = refValues.get(country);
        if (refValuesDto != null) {
            // Turns custom mode off, then copies the valid ranges into the connect limits, the
            // invalid ranges into the level-1 trip limits, and max10MinAvg into the 10-minute
            // limit. customCountryType is not changed.
            customEnabled.setValue(false);
            minConnectVoltage.setValue(refValuesDto.getVoltageValidRangeMin());
            maxConnectVoltage.setValue(refValuesDto.getVoltageValidRangeMax());
            minConnectFrequency.setValue(refValuesDto.getFrequencyValidRangeMin());
            maxConnectFrequency.setValue(refValuesDto.getFrequencyValidRangeMax());
            minTripVoltageLevel1.setValue(refValuesDto.getVoltageInvalidRangeMin());
            maxTripVoltageLevel1.setValue(refValuesDto.getVoltageInvalidRangeMax());
            minTripFrequencyLevel1.setValue(refValuesDto.getFrequencyInvalidRangeMin());
            maxTripFrequencyLevel1.setValue(refValuesDto.getFrequencyInvalidRangeMax());
            maxTrip10MinuteAverage.setValue(refValuesDto.getMax10MinAvg());
        }
    }

    public Map<Country, GridLimitsCartmanRefValueDto> getRefValues() {
        return refValues;
    }

    public void setRefValues(Map<Country, GridLimitsCartmanRefValueDto> refValues) {
        this.refValues = refValues;
    }

}
