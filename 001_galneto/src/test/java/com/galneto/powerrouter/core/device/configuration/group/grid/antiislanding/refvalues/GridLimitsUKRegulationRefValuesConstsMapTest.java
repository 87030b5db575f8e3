/*
 * Loads the United Kingdom anti-islanding reference values through
 * GridLimitsUKRegulationRefValuesConstsMap and pins sample values. The second test checks that the
 * trip set at index 4 fits the ranges the UK page accepts.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

import org.junit.Test;

public class GridLimitsUKRegulationRefValuesConstsMapTest {

    @Test
    public void unitedKingdomLimitsLoadFromItsPropertiesFile() {
        // The values come from the properties file, so any edit to it shows up in these asserts.
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(DeviceCountry.UNITED_KINGDOM);

        assertEquals(Long.valueOf(2070), refValues.getMinConnectVoltage());
        assertEquals(Long.valueOf(180), refValues.getNormalConnectTime());
        // Trip limit sets are looked up by a Long index; set 1 must carry maximum level 2737 and
        // trip method 0x10.
        AiCountryRefValuesTripLimitSet stage2 = refValues.getAiCountryRefValuesTripLimitSet(1L);
        assertEquals(Long.valueOf(2737), stage2.getMaxTripLevel());
        assertEquals(Long.valueOf(0x10), stage2.getTripMethod());
    }

    @Test
    public void unitedKingdomSecondFrequencyStageFitsTheUKPageAndEnclosesTheConnectWindow() {
        // The UK grid limits page takes 44-56 Hz and 0.1-90 s; here in 0.01 Hz and 0.01 s.
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(DeviceCountry.UNITED_KINGDOM);
        AiCountryRefValuesTripLimitSet frequencyStage2 = refValues.getAiCountryRefValuesTripLimitSet(4L);

        // The trip window must enclose the connect window, with every bound inclusive: a minimum
        // trip level of exactly 4400, or equal to the minimum connect frequency, still passes.
        assertTrue(4400 <= frequencyStage2.getMinTripLevel() && frequencyStage2.getMinTripLevel() <= refValues.getMinConnectFrequency());
        assertTrue(refValues.getMaxConnectFrequency() <= frequencyStage2.getMaxTripLevel() && frequencyStage2.getMaxTripLevel() <= 5600);
        // Both trip periods must lie from 10 to 9000 inclusive.
        assertTrue(10 <= frequencyStage2.getMinTripPeriod() && frequencyStage2.getMinTripPeriod() <= 9000);
        assertTrue(10 <= frequencyStage2.getMaxTripPeriod() && frequencyStage2.getMaxTripPeriod() <= 9000);
    }
}
