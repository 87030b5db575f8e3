/*
 * Checks that VersionsMapping picks the latest release of a PowerRouter type by numeric version
 * order and lists all releases in ascending order. It also checks ModuleType lookups by component
 * id and by version info index.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class VersionsMappingTest {

    /**
     * Test release whose platform firmware has the release's own version and which always needs
     * tool 1.0.0.
     */
    private static ProductRelease release(String version) {
        return new ProductRelease(new VersionNumber(version), new ToolVersion(new VersionNumber("1.0.0")),
                Arrays.asList(new ModuleFirmware(new VersionNumber(version), ModuleType.PLATFORM)));
    }

    @Test
    public void latestReleaseOfTypeIsGreatestVersionNumerically() {
        VersionsMapping mapping = new VersionsMapping();
        PowerRouterType type = new PowerRouterType(9561552);
        mapping.addNewFirmwareVersion(release("4.10.0"), new HashSet<>(Collections.singleton(type)));
        // Releases are added out of order and one belongs to another type, so neither insertion
        // order nor text order can give the expected results.
        mapping.addNewFirmwareVersion(release("4.9.3"), new HashSet<>(Collections.singleton(type)));
        mapping.addNewFirmwareVersion(release("4.2.2"), new HashSet<>(Collections.singleton(new PowerRouterType(9560955))));

        // 4.10.0 beats 4.9.3 because minor 10 is greater than 9; compared as text, 4.9.3 would
        // sort after it.
        assertEquals(new VersionNumber("4.10.0"), mapping.getLatestFirmwareVersion(new PowerRouterType(9561552)).getVersion());
        // All releases of every type, lowest first: 4.2.2 from the other type, then 4.9.3 and
        // 4.10.0.
        assertEquals(Arrays.asList(new VersionNumber("4.2.2"), new VersionNumber("4.9.3"), new VersionNumber("4.10.0")),
                versions(mapping));
    }

    private static ArrayList<VersionNumber> versions(VersionsMapping mapping) {
        ArrayList<VersionNumber> result = new ArrayList<>();
        for (ProductRelease productRelease : mapping.getAvailableProductReleases()) {
            result.add(productRelease.getVersion());
        }
        return result;
    }

    @Test
    public void moduleTypeLookups() {
        assertEquals(ModuleType.BATTERY_MC_48_V, ModuleType.getByComponentId(9L));
        // Component id 12 maps to no type and yields null instead of an exception.
        assertEquals(null, ModuleType.getByComponentId(12L));
        assertEquals(ModuleType.BATTERY_TI_24_V, ModuleType.getByVersionInfoIndex(6));
        assertEquals(ModuleType.BATTERY_EXTERN, ModuleType.getByVersionInfoIndex(7));
        // The 24 V and 48 V MC batteries share one module id.
        assertEquals(ModuleType.BATTERY_MC_24_V.getModuleId(), ModuleType.BATTERY_MC_48_V.getModuleId());
    }
}
