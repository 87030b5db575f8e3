/*
 * Drives InstallerServiceImpl end to end through checking for an update, downloading firmware and
 * installing it. It runs against a simulated device built from config.properties and a local HTTP
 * server that serves the stubs/release-server folder. setUp starts that server and copies the
 * versions mapping into a per-test temporary folder, so downloads never write to the shipped
 * config. It then wires ConfigurationService, PowerRouter and SystemUpdateService together and
 * blocks until the service reports CONNECTED. The tests share download(), which starts a download
 * and polls it to an end state, and waitFor, which fails by assertion on timeout. The
 * corruptedFile field, read by the server handler on its own thread, makes one chosen file arrive
 * altered.
 */
package com.galneto.powerrouter.tool.installer.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.simulator.BatteryType;
import com.galneto.powerrouter.core.simulator.DcacType;
import com.galneto.powerrouter.core.simulator.PowerRouterSimulator;
import com.galneto.powerrouter.firmware_manager.configuration.ConfigurationService;
import com.galneto.powerrouter.firmware_manager.configuration.FileServiceImpl;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.update.SystemUpdateService;
import com.galneto.powerrouter.firmware_manager.update.SystemUpdateUtil;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessResult;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.CheckForUpdateStatusType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.SuccessfulCheckForUpdateStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.VersionDateDto;
import com.galneto.powerrouter.tool.installer.shared.poll.update.UpdateErrorType;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Check for update, firmware download and firmware update through InstallerServiceImpl against the release server
 * stand-in (stubs/release-server, served here on a free port) and the simulator configured in config.properties.
 */
public class FirmwareUpdateTest {

    /**
     * Each test gets a fresh root, so firmware files and the versions mapping that one download
     * writes are never seen by the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer releaseServer;
    /**
     * Name of a non-JSON file whose first byte the release server alters. It is null unless a test
     * sets it, and then no file is changed.
     */
    private String corruptedFile;
    private InstallerServiceImpl service;
    /**
     * Assigned by the polling callable inside download() and returned after the wait. It is a
     * field because the anonymous class cannot assign a captured local.
     */
    private ProcessResult<ProcessStatusDto, UpdateErrorType> downloadProgress;

    @Before
    public void setUp() throws Exception {
        // The path is relative, so the test must run from a directory that is a sibling of config.
        PropertyResourceBundle config = new PropertyResourceBundle(new FileInputStream("../config/settings/config.properties"));
        // The configured download URL is passed on so that JSON bodies naming it can be rewritten
        // to point at this local server.
        String baseUrl = startReleaseServer(config.getString("releases_download_url").trim());

        // The ConfigurationService below works under the temporary root, so the mapping is copied
        // there and a download updates this copy only.
        FileUtils.copyFile(new File("../config/versionmapping/versionsMapping.json"),
                new File(folder.getRoot(), "versionmapping/versionsMapping.json"));
        ConfigurationService configurationService = new ConfigurationService(
                new FileServiceImpl(folder.getRoot().getAbsolutePath() + File.separator));
        PowerRouter powerRouter = new PowerRouter(new PowerRouterProtocol(simulator(config)), configurationService);
        service = new InstallerServiceImpl(powerRouter, new SystemUpdateService(configurationService,
                baseUrl + "power_router_types.json", baseUrl + "product_releases.json"));
        // The service connects to the simulator in the background. Tests that called it before
        // CONNECTED would see no device, so setUp waits up to 30 s.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return service.getPowerRouterState().getStateType() == ConnectionStatus.CONNECTED;
            }
        }, 30);
    }

    /** The simulated device that the shipped config.properties describes. */
    static PowerRouterSimulator simulator(PropertyResourceBundle config) throws Exception {
        // The module versions the simulator reports come from config.properties. The DCAC2 and 24
        // V battery types decide which ModuleTypeClient keys the install test reads back.
        return new PowerRouterSimulator.Builder().port("COM1")
                .powerrouterId(config.getString("powerrouter_id"))
                .powerType(DevicePowerType.getByPower(Long.parseLong(config.getString("nominal_power"))))
                .platformVersion(config.getString("platform_ver")).solarVersion(config.getString("solar_ver"))
                .dcacVersion(config.getString("dcac2_ver")).dcacType(DcacType.DCAC2)
                .batteryVersion(config.getString("battery24_mc_ver")).batteryType(BatteryType.B24V)
                .batteryTiVersion(config.getString("battery24_ti_ver")).build();
    }

    @After
    public void tearDown() {
        service.destroy();
        // stop(0) closes the server without waiting for exchanges still in progress.
        releaseServer.stop(0);
    }

    @Test
    public void checkForUpdateReportsNewerRelease() {
        // No download has happened yet, so the temporary mapping still holds only the shipped
        // firmware, and the served product release is reported as newer.
        SuccessfulCheckForUpdateStatusDto status = service.checkForUpdate().getResult();

        assertEquals(CheckForUpdateStatusType.PRODUCTRELEASE_UPDATE_AVAILABLE, status.getCheckForUpdateStatus());
        assertEquals(SystemUpdateUtil.fromStringDateToDate("2027-01-15T06:44:37Z"),
                ((VersionDateDto) status.getAdditionalInformation()).getVersionDate());
        // A release is available, but nothing has been downloaded, so there is no firmware ready
        // to install.
        assertFalse(service.newFirmwareExists());
    }

    @Test
    public void downloadStoresFirmwareAndVersionsMapping() throws Exception {
        assertEquals(ProcessStatusType.SUCCESSFUL, download().getResult().getType());

        // The release holds five files, matching the five modules the install test later checks.
        assertEquals(5, new File(folder.getRoot(), "firmware/5.1.6").list().length);
        // A fresh ConfigurationService re-reads the mapping from the files under the temporary
        // root, so the assertion sees what the download wrote to disk.
        PowerRouterType simulated = new PowerRouterType(9560955);
        assertEquals("5.1.6", new ConfigurationService(new FileServiceImpl(folder.getRoot() + File.separator))
                .getVersionsMapping().getLatestFirmwareVersion(simulated).getVersion().toString());
        // The state is refreshed before checking again; after a successful download the release is
        // expected to no longer count as an available update.
        service.refreshPowerRouterState();
        assertEquals(CheckForUpdateStatusType.UPDATE_NOT_AVAILABLE,
                service.checkForUpdate().getResult().getCheckForUpdateStatus());
    }

    @Test
    public void firmwareUpdateInstallsTheNewModuleVersions() throws Exception {
        download();
        service.refreshPowerRouterState();
        assertTrue(service.newFirmwareExists());
        FirmwareVersionDto firmware = service.getNewFirmwareVersion();
        assertEquals("5.1.6", firmware.getFirmwareVersion());
        assertEquals(5, firmware.getModulesToUpdate().size());

        // The modules passed are exactly the five listed by the downloaded firmware.
        service.startInstallUpdate(false, firmware.getModulesToUpdate());
        // The assertion inside the condition ends the wait at once on FAILED, instead of letting
        // it run out the 120 s.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ProcessStatusType type = service.getInstallUpdateStatus().getResult().getType();
                assertTrue(type != ProcessStatusType.FAILED);
                return type == ProcessStatusType.SUCCESSFUL;
            }
        }, 120);
        // Module versions are read only after this refresh. The expected values are those of the
        // downloaded release, not the ones config.properties gave the simulator.
        service.refreshServer();

        Map<ModuleTypeClient, String> modules = service.getPowerRouterState().getModules();
        assertEquals("5.1.3970", modules.get(ModuleTypeClient.PLATFORM));
        assertEquals("2.1.862", modules.get(ModuleTypeClient.DCAC2));
        assertEquals("3.14.1238", modules.get(ModuleTypeClient.SOLAR));
        assertEquals("3.10.939", modules.get(ModuleTypeClient.BATTERY_MC_24_V));
        assertEquals("3.9.383", modules.get(ModuleTypeClient.BATTERY_TI_24_V));
        // Once the device runs the downloaded versions, no newer firmware is left to install.
        assertFalse(service.newFirmwareExists());
    }

    @Test
    public void downloadWithWrongCrcFails() throws Exception {
        // This must be set before download(), because the server handler reads it on every
        // request. The DCAC2 binary then arrives with one bit changed, and the download has to end
        // FAILED with INVALID_FILE_DOWNLOADED.
        corruptedFile = "DCAC2-2.1.862.bin";

        ProcessResult<ProcessStatusDto, UpdateErrorType> progress = download();

        assertEquals(ProcessStatusType.FAILED, progress.getResult().getType());
        assertEquals(UpdateErrorType.INVALID_FILE_DOWNLOADED, progress.getError());
        service.refreshPowerRouterState();
        // A rejected download leaves the release still reported as available.
        assertEquals(CheckForUpdateStatusType.PRODUCTRELEASE_UPDATE_AVAILABLE,
                service.checkForUpdate().getResult().getCheckForUpdateStatus());
    }

    /**
     * Returns the last polled progress. Its type is SUCCESSFUL or FAILED, unless waitFor timed out
     * first and threw.
     */
    private ProcessResult<ProcessStatusDto, UpdateErrorType> download() throws Exception {
        // This call only starts the job; its result says whether the job began, and completion is
        // polled below.
        assertTrue(service.startDownloadFirmware().isSuccessful());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                downloadProgress = service.getDownloadFirmwareProgress();
                ProcessStatusType type = downloadProgress.getResult().getType();
                return type == ProcessStatusType.SUCCESSFUL || type == ProcessStatusType.FAILED;
            }
        }, 30);
        return downloadProgress;
    }

    /**
     * Serves the stand-in folder; its absolute URLs name the configured server, so they are pointed at this one.
     */
    private String startReleaseServer(final String configuredUrl) throws Exception {
        // stubs/release-server must exist in the working directory or one of its ancestors; the
        // loop stops at the nearest one.
        File dir = new File(".").getAbsoluteFile();
        while (!new File(dir, "stubs/release-server").isDirectory()) {
            dir = dir.getParentFile();
        }
        final File root = new File(dir, "stubs/release-server");
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local.
        // A backlog of 0 means the system default.
        releaseServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The chosen port is known only after creation; this URL replaces the configured one in
        // every JSON body served.
        final String url = "http://localhost:" + releaseServer.getAddress().getPort() + "/";
        releaseServer.createContext("/", exchange -> {
            // The request path is resolved under root, so /power_router_types.json reads
            // stubs/release-server/power_router_types.json.
            File file = new File(root, exchange.getRequestURI().getPath());
            // A missing file yields an empty body, and the 404 status below.
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            if (file.getName().endsWith(".json")) {
                // Every occurrence of the configured URL is replaced, so links inside the catalogs
                // lead back here. The length sent below is that of the rewritten bytes.
                body = new String(body, StandardCharsets.UTF_8).replace(configuredUrl, url).getBytes(StandardCharsets.UTF_8);
            } else if (file.getName().equals(corruptedFile)) {
                // Flipping the lowest bit of the first byte changes the content but keeps the
                // length the same.
                body[0] ^= 1;
            }
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        releaseServer.start();
        return url;
    }

    private static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
        // Multiplying by 1000L in long arithmetic keeps large second counts from overflowing int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        // The condition is checked before the first sleep, so one that is already true returns at
        // once. Otherwise it is retried every 200 ms, and the deadline is checked after each false
        // result.
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
    }
}
