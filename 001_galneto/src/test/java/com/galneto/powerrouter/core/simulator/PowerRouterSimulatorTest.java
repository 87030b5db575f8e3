/*
 * Runs PowerRouter end to end against a PowerRouterSimulator built in the setup, so each test
 * starts on a freshly connected router with its system information already read. Configuration
 * tests follow one order: read the user configuration, change a group and flag it changed, save,
 * wait for the router to report connected again, then reread system information and configuration
 * before asserting. Other tests drive polling, event reads, factory settings and raw messages
 * through the same router. One test calls a second simulator directly, without a router.
 */
package com.galneto.powerrouter.core.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_COUNTRY;
import com.galneto.powerrouter.communication.model.message.DEBUG_FILL_TEST_ERROR;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_MODULE_ID;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.core.device.ErrorEventsService;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackDischargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.LanguageGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.DCACPowerConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.FactorySettingsConfiguration;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.PowerRouterPowerType;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.PowerRouterSystemType;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.SystemConfiguration;
import com.galneto.powerrouter.core.device.measurements.DeviceMeasurement;
import com.galneto.powerrouter.core.device.measurements.Event;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.device.systeminfo.ISystemInformation;
import com.galneto.powerrouter.firmware_manager.configuration.ConfigurationService;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Device jobs through PowerRouter on PowerRouterProtocol on the simulator, built as
 * InstallerServiceImpl builds it from the shipped config.properties. Runs in the layout's app/.
 */
public class PowerRouterSimulatorTest {

    /**
     * Upper bound in milliseconds for every wait loop here: about 1500 polls at 10 ms for the
     * connection, or 150 at 100 ms for measurements, before the assertion fails.
     */
    private static final long TIMEOUT = 15000;

    private PowerRouter powerRouter;

    @Before
    public void connect() throws Exception {
        // Every value set here is asserted later: the id and platform version, the power type
        // looked up from 5000 as PR50, and the module types and versions in the connected module
        // list.
        PowerRouterSimulator simulator = new PowerRouterSimulator.Builder().port("COM1")
                .powerrouterId("9560955BO1120900").platformVersion("5.1.3334").solarVersion("3.13.877")
                .dcacVersion("1.9.702").dcacType(DcacType.DCAC2)
                .batteryVersion("3.9.597").batteryType(BatteryType.B24V).batteryTiVersion("3.8.313")
                .powerType(DevicePowerType.getByPower(5000L)).build();
        // The protocol is handed the simulator object, so the router's messages are answered by
        // the simulator; each test gets a new ConfigurationService.
        powerRouter = new PowerRouter(new PowerRouterProtocol(simulator), new ConfigurationService());
        powerRouter.connect();
        // Setup polls isConnected after connect() and only then reads system information, which
        // tests take back through getSystemInformation.
        waitForConnection();
        powerRouter.readSystemInformation();
    }

    @After
    public void terminate() {
        // Ends communication after each test so the next setup's new router and simulator start on
        // their own.
        powerRouter.terminateCommunication();
    }

    private void waitForConnection() throws InterruptedException {
        long start = System.currentTimeMillis();
        while (!powerRouter.isConnected()) {
            // Fails with "not connected" once TIMEOUT has passed since the loop began; until then
            // it sleeps 10 ms between checks.
            assertTrue("not connected", System.currentTimeMillis() - start < TIMEOUT);
            Thread.sleep(10);
        }
    }

    @Test
    public void readsSystemInformationOfTheBuiltDevice() throws Exception {
        ISystemInformation info = powerRouter.getSystemInformation();

        assertEquals("9560955BO1120900", info.getPowerRouterId());
        assertEquals(new VersionNumber("5.1.3334"), info.getPlatformVersion());
        assertEquals(DevicePowerType.PR50, info.getDevicePowerType());
        assertEquals(USBConfigurationVersion.KIWI, info.getUserConfigurationType());
        List<String> modules = new ArrayList<>();
        for (ModuleInfo module : info.getConnectedModulesInfo()) {
            modules.add(module.getModuleType() + " " + module.getVersionNumber());
        }
        // The expected order (platform, DCAC, battery MC, solar, battery TI) differs from the
        // builder's call order, so this checks the order in which modules are reported, with types
        // mapped from the DCAC2 and B24V choices.
        assertEquals("[PLATFORM 5.1.3334, DCAC2 1.9.702, BATTERY_MC_24_V 3.9.597, SOLAR 3.13.877, "
                + "BATTERY_TI_24_V 3.8.313]", modules.toString());
    }

    @Test
    public void savesChangedGroupAndReadsItBack() throws Exception {
        powerRouter.readUserConfiguration();
        AbstractConfiguration configuration = powerRouter.getUserConfiguration();
        LanguageGroup language = configuration.getGroup(EGroupType.LANGUAGE);
        // Adds one to the stored language, e.g. 3 is written as 4, so a read-back of 4 can only
        // come from the save.
        long changed = language.getLanguage() + 1;
        language.setLanguage(changed);
        language.setChanged(true);

        powerRouter.saveUserConfiguration(configuration);
        // Rereads system information before the configuration, the same order the setup uses, once
        // the router is connected again.
        waitForConnection();
        powerRouter.readSystemInformation();
        powerRouter.readUserConfiguration();

        LanguageGroup readBack = powerRouter.getUserConfiguration().getGroup(EGroupType.LANGUAGE);
        assertEquals(Long.valueOf(changed), readBack.getLanguage());
    }

    @Test
    public void savesKiwiBatteryPackGroupsAndReadsThemBack() throws Exception {
        powerRouter.readUserConfiguration();
        AbstractConfiguration configuration = powerRouter.getUserConfiguration();
        BatteryPackDischargeGroup discharge = configuration.getGroup(EGroupType.BATTERY_PACK_DISCHARGE);
        // Two groups of one configuration are saved in one call; dodMax is untouched and must
        // still read back as DEFAULT_DOD_MAX, so writing dodMaxCyclic must not disturb it.
        discharge.setDodMaxCyclic(45L);
        discharge.setChanged(true);
        BatteryPackCustomGroup custom = configuration.getGroup(EGroupType.BATTERY_PACK_CUSTOM);
        custom.setCustomEnabled(1L);
        custom.setChanged(true);

        powerRouter.saveUserConfiguration(configuration);
        waitForConnection();
        powerRouter.readSystemInformation();
        powerRouter.readUserConfiguration();

        AbstractConfiguration readBack = powerRouter.getUserConfiguration();
        assertEquals(Long.valueOf(45), readBack.<BatteryPackDischargeGroup>getGroup(EGroupType.BATTERY_PACK_DISCHARGE).getDodMaxCyclic());
        assertEquals(Long.valueOf(BatteryPackDischargeGroup.DEFAULT_DOD_MAX),
                readBack.<BatteryPackDischargeGroup>getGroup(EGroupType.BATTERY_PACK_DISCHARGE).getDodMax());
        assertEquals(Long.valueOf(1), readBack.<BatteryPackCustomGroup>getGroup(EGroupType.BATTERY_PACK_CUSTOM).getCustomEnabled());
    }

    @Test
    public void copiedConfigurationKeepsItsOwnGridLimitsRefValues() throws Exception {
        powerRouter.readUserConfiguration();
        AbstractConfiguration configuration = powerRouter.getUserConfiguration();
        GridLimitsPriscillaGroup original = configuration.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
        // The German min connect voltage is the probe: the copy's entry is raised by one and the
        // original's must stay unchanged, which holds only if copy() gives the reference values
        // their own objects.
        Long minConnectVoltage = original.getGridLimitsRefValues().get(DeviceCountry.GERMANY).getMinConnectVoltage();

        GridLimitsPriscillaGroup copy = configuration.copy().getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
        copy.getGridLimitsRefValues().get(DeviceCountry.GERMANY).setMinConnectVoltage(minConnectVoltage + 1);

        assertEquals(minConnectVoltage, original.getGridLimitsRefValues().get(DeviceCountry.GERMANY).getMinConnectVoltage());
    }

    @Test
    public void disablingCustomCountryLimitsClearsTheFlag() throws Exception {
        // Built without setup values and called directly; after enable then disable, the request
        // must answer FALSE rather than the earlier true.
        PowerRouterSimulator cartman = new PowerRouterSimulator.Builder().build();
        cartman.on_CONFIG_AI_CUSTOM_COUNTRY_Change(new CONFIG_AI_CUSTOM_COUNTRY.Change(true, 0L));
        cartman.on_CONFIG_AI_CUSTOM_COUNTRY_Change(new CONFIG_AI_CUSTOM_COUNTRY.Change(false, 0L));

        assertEquals(Boolean.FALSE,
                cartman.on_CONFIG_AI_CUSTOM_COUNTRY_Request(new CONFIG_AI_CUSTOM_COUNTRY.Request()).getCustomEnabled());
    }

    @Test
    public void appliesFactoryConfiguration() throws Exception {
        // The link is awaited after applying; expected grid limit and module count come from the
        // FIVE_KW_SYSTEM and SB lookups of the model classes, not fixed numbers.
        powerRouter.applyFactoryConfiguration();
        waitForConnection();

        FactorySettingsConfiguration factory = powerRouter.readFactoryConfiguration();
        assertEquals(DCACPowerConfiguration.getPowerGridLimit(PowerRouterPowerType.FIVE_KW_SYSTEM).longValue(),
                factory.getDcacPowerConfiguration().getPowerGridLimit());
        assertEquals(SystemConfiguration.getModules(PowerRouterSystemType.SB).longValue(),
                factory.getSystemConfiguration().getModules());
    }

    @Test
    public void pollsMeasurementsFromMeasurementsJson() throws Exception {
        powerRouter.readUserConfiguration();
        // Configuration is read before polling; getMeasurements can still be null or lack a solar
        // metric after start, so the loop waits up to TIMEOUT, and polling stops before the
        // asserts.
        powerRouter.startMeasurementsPolling();
        long start = System.currentTimeMillis();
        DeviceMeasurement measurement = powerRouter.getMeasurements();
        while (measurement == null || measurement.getSolarMetric() == null) {
            assertTrue("no measurement", System.currentTimeMillis() - start < TIMEOUT);
            Thread.sleep(100);
            measurement = powerRouter.getMeasurements();
        }
        powerRouter.stopMeasurementsPolling();

        assertEquals(Long.valueOf(2400), measurement.getSolarMetric().getRealTimeData().getBusPower());
        assertEquals(Long.valueOf(-354), measurement.getGridMetric().getRealTimeData().getGridPower());
    }

    @Test
    public void readsGridDisconnectEventsUntilTheDeviceHasNoMore() {
        // From a call given 10 the test expects exactly three events, checking the first event's
        // timestamp and the third one's cause variable.
        List<GridDisconnectEvent> events = new ErrorEventsService(powerRouter).getGridDisconnectEvents(10);

        assertEquals(3, events.size());
        assertEquals(Long.valueOf(152102744), events.get(0).getTimestamp());
        assertEquals(Long.valueOf(1975), events.get(2).getInfoCauseVar());
    }

    @Test
    public void readErrorKeepsNewAndOldConverterStatus() throws Exception {
        // After the debug message fills a test error, error 1 must carry 11 and 21; two different
        // values, so a swap or copying one into the other fails.
        powerRouter.sendMessageAndWaitResponse(new DEBUG_FILL_TEST_ERROR.Change(powerRouter.getVersion()));

        Event event = powerRouter.getEvents().getError(1);
        assertEquals(Long.valueOf(11), event.getModuleState());
        assertEquals(Long.valueOf(21), event.getOldModuleState());
    }

    @Test
    public void answersUnsupportedRequestWithItsErrorResponse() throws Exception {
        try {
            // The cast checks the exception carries this message type's own ErrorResponse; any
            // other type fails the test with ClassCastException.
            powerRouter.sendMessageAndWaitResponse(new FCONFIG_BATTERY_MODULE_ID.Request(powerRouter.getVersion()));
            fail("platform 5.1 has no battery module id");
        } catch (ErrorResponseException e) {
            FCONFIG_BATTERY_MODULE_ID.ErrorResponse error = (FCONFIG_BATTERY_MODULE_ID.ErrorResponse) e.getErrorMessage();
            assertEquals(Long.valueOf(1), error.getErrorCode());
        }
    }
}
