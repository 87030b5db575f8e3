/*
 * Exercises ConfigurationService against files in a temporary folder. A versions mapping saved by
 * one service instance is read back by another, and custom firmware binaries are mapped to module
 * types by file name. Each test gets an empty folder, so nothing carries over between tests.
 */
package com.galneto.powerrouter.firmware_manager.configuration;

import static org.junit.Assert.assertEquals;

import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.ScenarioType;
import com.galneto.powerrouter.firmware_manager.mapping.ToolVersion;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurationServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a new service on each call, rooted at the temporary folder with a trailing separator,
     * so reads go through the saved files instead of memory shared with the writer.
     */
    private ConfigurationService service() {
        return new ConfigurationService(new FileServiceImpl(folder.getRoot().getAbsolutePath() + File.separator));
    }

    @Test
    public void savedVersionsMappingReadsBackWithLatestReleasePerType() throws Exception {
        // Release 4.2.2, which needs tool 1.0.0, with platform and solar firmware.
        ProductRelease release = new ProductRelease(new VersionNumber("4.2.2"), new ToolVersion(new VersionNumber("1.0.0")),
                Arrays.asList(new ModuleFirmware(new VersionNumber("4.2.3171"), ModuleType.PLATFORM),
                        new ModuleFirmware(new VersionNumber("3.12.854"), ModuleType.SOLAR)));
        // The type carries label, power, solar and scenario, and the scenario is checked after the
        // round trip.
        PowerRouterType type = new PowerRouterType(9561552).setTypeLabel("PR50S").setPower(5000).setHasSolar(true)
                .setScenario(ScenarioType.FEEDIN);
        VersionsMapping mapping = new VersionsMapping(Calendar.getInstance());
        mapping.addNewFirmwareVersion(release, new HashSet<>(Collections.singleton(type)));

        service().saveVersionsMapping(mapping);
        VersionsMapping read = service().getVersionsMapping();

        // The lookup key is built from the number 9561552 alone, so finding the release relies on
        // types matching by that number.
        ProductRelease latest = read.getLatestFirmwareVersion(new PowerRouterType(9561552));
        assertEquals(release, latest);
        assertEquals(new VersionNumber("3.12.854"), latest.getModuleFwVersion(ModuleType.SOLAR));
        // Only one type was saved, so the first available type is that one and must come back with
        // scenario FEEDIN.
        assertEquals(ScenarioType.FEEDIN, read.getAvailablePowerRouterTypes().iterator().next().getScenario());
    }

    @Test
    public void customBinariesAreMappedToModuleTypesByFileName() throws Exception {
        File custom = new File(folder.getRoot(), "firmware/custom");
        // Binaries are read from firmware/custom under the service root.
        custom.mkdirs();
        FileUtils.writeByteArrayToFile(new File(custom, "APP_DCAC2.bin"), new byte[] {1});
        FileUtils.writeByteArrayToFile(new File(custom, "APP_BATTTI48.bin"), new byte[] {2});
        // APP_UNKNOWN.bin names no module type and must be skipped.
        FileUtils.writeByteArrayToFile(new File(custom, "APP_UNKNOWN.bin"), new byte[] {3});

        Map<ModuleFirmware, byte[]> binaries = service().getCustomFirmwareBinaries();

        // Two of the three files map to a type, so the map holds two entries.
        assertEquals(2, binaries.size());
        // Custom binaries carry no version, so each key pairs VersionNumber.getUnknown() with the
        // module type; the first byte shows which file was read, e.g. 2 for APP_BATTTI48.bin.
        assertEquals(1, binaries.get(new ModuleFirmware(VersionNumber.getUnknown(), ModuleType.DCAC2))[0]);
        assertEquals(2, binaries.get(new ModuleFirmware(VersionNumber.getUnknown(), ModuleType.BATTERY_TI_48_V))[0]);
    }
}
