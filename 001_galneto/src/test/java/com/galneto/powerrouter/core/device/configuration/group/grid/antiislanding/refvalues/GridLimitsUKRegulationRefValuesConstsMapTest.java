package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import static org.junit.Assert.assertEquals;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

import org.junit.Test;

public class GridLimitsUKRegulationRefValuesConstsMapTest {

    @Test
    public void unitedKingdomLimitsLoadFromItsPropertiesFile() {
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(DeviceCountry.UNITED_KINGDOM);

        assertEquals(Long.valueOf(2070), refValues.getMinConnectVoltage());
        assertEquals(Long.valueOf(180), refValues.getNormalConnectTime());
        AiCountryRefValuesTripLimitSet stage2 = refValues.getAiCountryRefValuesTripLimitSet(1L);
        assertEquals(Long.valueOf(2737), stage2.getMaxTripLevel());
        assertEquals(Long.valueOf(0x10), stage2.getTripMethod());
    }
}
