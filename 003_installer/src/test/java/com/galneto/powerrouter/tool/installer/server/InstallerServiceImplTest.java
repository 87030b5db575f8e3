/*
 * Starts one InstallerServiceImpl subclass for the whole class, waits until it reports the device
 * connected, and serves the configuration download servlet from embedded Jetty on a free local
 * port. The tests call service methods directly and share that device state, so each test that
 * applies or restores settings waits for a new connected state before reading back. Changes are
 * sent with settings authorized by a password derived from the device serial. Further tests cover
 * metrics polling, password checks, configuration export and import, installer settings, help
 * texts, grid disconnections and the module list.
 */
package com.galneto.powerrouter.tool.installer.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.tool.installer.client.InstallerService;
import com.galneto.powerrouter.tool.installer.server.groupconverters.SettingsConverter;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.FactoryConfigurationResultType;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterStateWrapperDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterTypeDto;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerRouterConfigurationVersionException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackPeukertGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.PowerLimitGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.DeviceMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionsDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;
import com.galneto.powerrouter.tool.installer.shared.model.verifypassword.VerifyPasswordStatus;
import com.galneto.powerrouter.tool.installer.shared.poll.saveconfiguration.ApplyConfigurationErrorType;
import com.google.gwt.user.server.rpc.RPC;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the installer service on the simulator configured in ../config/settings/config.properties
 * (working directory: a copy of the runtime layout's app/ folder).
 */
public class InstallerServiceImplTest {

    /** Gives the test the request that GWT-RPC hands the service while it serves a call. */
    private static class Service extends InstallerServiceImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Creates the ThreadLocal that setRequest fills for the calling thread only, so a request
         * can be supplied without a real servlet call.
         */
        Service() throws DeviceConfigurationException {
            perThreadRequest = new ThreadLocal<HttpServletRequest>();
        }

        void setRequest(HttpServletRequest request) {
            perThreadRequest.set(request);
        }
    }

    private static Service service;
    /**
     * The first changed state seen, taken in startService; later polls of the same state report no
     * change, so it is kept for stateIsReportedOnceWhenConnected.
     */
    private static PowerRouterStateWrapperDto connectedState;
    private static Server server;
    private static int port;

    @BeforeClass
    public static void startService() throws Exception {
        service = new Service();
        // Waits for the connection before Jetty starts; this consumes the one changed CONNECTED
        // report, saved in connectedState.
        connectedState = awaitConnected();

        // Port 0 lets the operating system pick a free loopback port; the real one is read from
        // the connector after start() and used by the fake request and the download URL.
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new ConfigurationDownloadServlet()), "/Installer/download/configuration");
        server.setHandler(context);
        server.start();
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterClass
    public static void stopService() throws Exception {
        server.stop();
        service.destroy();
    }

    /** Polls the state as the client does until the device is connected; returns the change seen. */
    private static PowerRouterStateWrapperDto awaitConnected() throws InterruptedException {
        // Up to 300 polls 100 ms apart, about 30 seconds; a state counts only if it both changed
        // and is CONNECTED, so a connected device with no new change keeps waiting until the error
        // is thrown.
        for (int i = 0; i < 300; i++) {
            PowerRouterStateWrapperDto state = service.getPowerRouterStateIfChanged();
            if (state.isChanged() && state.getState().getStateType() == ConnectionStatus.CONNECTED) {
                return state;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("simulator did not connect");
    }

    private static String password() throws Exception {
        String serial = service.getPowerRouterState().getSerial();
        // Utility.sha1 of the serial's last four characters, e.g. a serial ending 4321 gives
        // sha1("4321"); a serial shorter than four characters makes substring throw.
        return Utility.sha1(serial.substring(serial.length() - 4));
    }

    private static PowerLimitGroupDto powerLimit(SettingsDto settings) {
        return settings.getGroup(GroupType.POWER_LIMIT);
    }

    @Test
    public void stateIsReportedOnceWhenConnected() {
        PowerRouterSystemInformationDto state = connectedState.getState();
        // After the expected type, part number and configurability, the next poll must show no
        // change because startService already took it.
        assertEquals("PR50SB-BU", state.getDeviceType());
        assertEquals(Long.valueOf(9560955L), state.getPartNumber());
        assertTrue(state.getCanBeConfigured());

        assertFalse(service.getPowerRouterStateIfChanged().isChanged());
    }

    @Test
    public void configurationIsAppliedAndReadBack() throws Exception {
        SettingsDto settings = service.getConfiguration();
        assertFalse(settings.getBatteryPackInfo().getBrands().isEmpty());
        // Lowers the stored maximum feed-in power by 1000, e.g. 5000 becomes 4000, so the
        // read-back can only match if the apply took effect.
        long maxFeedInPower = powerLimit(settings).getMaxFeedInPower().getValue() - 1000L;

        powerLimit(settings).getMaxFeedInPower().setValue(maxFeedInPower);
        // Authorized before applying; after a successful apply the test waits for a new connected
        // state before reading the configuration again.
        settings.authorize(password());
        assertTrue(service.applyConfiguration(settings).isSuccessful());
        awaitConnected();

        assertEquals(Long.valueOf(maxFeedInPower), powerLimit(service.getConfiguration()).getMaxFeedInPower().getValue());
    }

    /** Values the client sees divided down from the device's whole numbers. */
    private static List<ValueDto<Double>> scaledValues(SettingsDto settings) {
        BatteryChargingKiwiGroupDto charging = settings.getGroup(GroupType.BATTERY_CHARGING_KIWI);
        return Arrays.asList(settings.<BatteryPackPeukertGroupDto>getGroup(GroupType.BATTERY_PACK_PEUKERT).getExponent(),
                settings.<BatteryPackSOCChargeLimitsDto>getGroup(GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS).getSoc95CurrentLimit(),
                settings.<DischargeLimitsGroupDto>getGroup(GroupType.DISCHARGE_LIMITS).getMaxDischargeFactor(),
                settings.<BatteryPackUVPGroupDto>getGroup(GroupType.BATTERY_PACK_UVP).getInstantTripVoltage(),
                charging.getAbsorptionToFloat(), charging.getFactor(),
                settings.<BatteryPackMaintenanceChargeGroupDto>getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE).getMaxChargeCurrent(),
                settings.<ActivePowerRegulationPriscillaGroupDto>getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA).getVoltageActivate());
    }

    @Test
    public void scaledValuesAreReadBackAsSaved() throws Exception {
        SettingsDto settings = service.getConfiguration();
        // Pairs by index with scaledValues, e.g. 1.15 goes to the Peukert exponent and 230.0 to
        // the activation voltage; the lists compare as exact Doubles, so 20.15 must survive
        // conversion to device whole numbers and back unchanged.
        List<Double> saved = Arrays.asList(1.15, 0.57, 2.01, 20.15, 0.57, 2.01, 2.01, 230.0);
        List<ValueDto<Double>> values = scaledValues(settings);
        for (int i = 0; i < saved.size(); i++) {
            values.get(i).setValue(saved.get(i));
        }
        // the device reports stored regulation values only while custom regulation is enabled
        settings.<ActivePowerRegulationPriscillaGroupDto>getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA).getEnable().setValue(true);
        settings.authorize(password());
        assertTrue(service.applyConfiguration(settings).isSuccessful());
        awaitConnected();

        List<Double> readBack = new ArrayList<>();
        for (ValueDto<Double> value : scaledValues(service.getConfiguration())) {
            readBack.add(value.getValue());
        }
        assertEquals(saved, readBack);
    }

    @Test
    public void socChargeLimitsTakeTheirOwnCustomFlagFromThePackDefaults() throws Exception {
        // Nothing is applied; the custom flag comes from the defaults alone, with null for the
        // other argument. 4 and 2 are distinct single bits (binary 100 and 010), so the flag must
        // follow one and ignore the other.
        BatteryPackSOCChargeLimitsDto soc = service.getConfiguration().getGroup(GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS);
        BatteryPackCustomDefaultsDto customDefaults = new BatteryPackCustomDefaultsDto();
        customDefaults.setCustomEnabled(4L); // SOC current limits custom, discharge not
        soc.setDefaults(null, customDefaults);
        assertTrue(soc.getCustom().getValue());

        customDefaults.setCustomEnabled(2L); // discharge custom, SOC current limits not
        soc.setDefaults(null, customDefaults);
        assertFalse(soc.getCustom().getValue());
    }

    @Test
    public void negativeTemperatureAlarmLimitIsAppliedAndReadBack() throws Exception {
        SettingsDto settings = service.getConfiguration();
        Alarm1GroupDto alarm = settings.getGroup(GroupType.ALARM1);
        // The alarm is pointed at battery temperature before the falling limit is set to -5.0,
        // which must read back exactly, sign included.
        alarm.getAlarmId().setValue(AlarmType.BATTERY_TEMPERATURE);
        alarm.getActivateFallingLimit().setValue(-5.0);
        settings.authorize(password());
        assertTrue(service.applyConfiguration(settings).isSuccessful());
        awaitConnected();

        assertEquals(Double.valueOf(-5.0), service.getConfiguration().<Alarm1GroupDto>getGroup(GroupType.ALARM1)
                .getActivateFallingLimit().getValue());
    }

    @Test
    public void batteryPowerLimitIsSwitchedOff() throws Exception {
        SettingsDto settings = service.getConfiguration();
        BatterySelfuseGroupDto selfuse = settings.getGroup(GroupType.BATTERY_SELFUSE);
        // Requires the power limit to start enabled, then clears its enabled value and expects the
        // reread group to report it disabled.
        assertTrue(selfuse.isPowerLimitEnabled());

        selfuse.getEnabledPowerLimitFromBattery().setValue(false);
        settings.authorize(password());
        assertTrue(service.applyConfiguration(settings).isSuccessful());
        awaitConnected();

        assertFalse(service.getConfiguration().<BatterySelfuseGroupDto>getGroup(GroupType.BATTERY_SELFUSE).isPowerLimitEnabled());
    }

    @Test
    public void configurationWithoutValueIsRejected() throws Exception {
        SettingsDto settings = service.getConfiguration();
        // A null max feed-in power must give an unsuccessful result with FAILED instead of an
        // exception.
        powerLimit(settings).getMaxFeedInPower().setValue(null);
        settings.authorize(password());

        Result<Void, ApplyConfigurationErrorType> result = service.applyConfiguration(settings);

        assertFalse(result.isSuccessful());
        assertEquals(ApplyConfigurationErrorType.FAILED, result.getError());
    }

    @Test
    public void dashboardMetricsArePolled() throws Exception {
        service.startMetricsPolling();
        DeviceMeasurementDto metrics = null;
        // The service needs a first polled measurement; the simulator serves
        // ../config/measurements.json once that file is older than 10 seconds.
        for (int i = 0; i < 250 && (metrics == null || metrics.getPlatformMetric() == null
                || metrics.getPlatformMetric().getRealTimeData() == null); i++) {
            Thread.sleep(100);
            if (PowerRouter.getLastInstance().getMeasurements() != null) {
                metrics = service.getDashboardMetrics();
            }
        }
        // Polling stops before the asserts: grid voltage must be positive and battery and solar
        // real-time data present.
        service.stopMetricsPolling();

        assertNotNull(metrics);
        assertTrue(metrics.getPlatformMetric().getRealTimeData().getGridVoltage() > 0);
        assertNotNull(metrics.getBatteryMetric().getRealTimeData());
        assertNotNull(metrics.getSolarMetric().getRealTimeData());
    }

    @Test
    public void passwordIsVerified() throws Exception {
        assertEquals(VerifyPasswordStatus.SUCCESSFUL, service.verifyPassword(password()).getStatus());
        // A hash of 0000 must fail, which assumes the serial does not end in 0000.
        assertEquals(VerifyPasswordStatus.UNSUCCESSFUL, service.verifyPassword(Utility.sha1("0000")).getStatus());
    }

    @Test
    public void exportedConfigurationIsDownloadedAndImported() throws Exception {
        SettingsDto settings = service.getConfiguration();
        service.setRequest((HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class },
                (proxy, method, args) -> "getLocalPort".equals(method.getName()) ? (Object) port : "127.0.0.1"));

        service.parseConfigurationDtoToJson(settings);

        // Fetched over HTTP from the download servlet; it must be offered as configuration.config
        // and begin with the settings version and the separator.
        HttpURLConnection download = (HttpURLConnection) new URL("http://127.0.0.1:" + port
                + "/Installer/download/configuration").openConnection();
        assertTrue(download.getHeaderField("Content-Disposition").endsWith("filename=\"configuration.config\""));
        String file = IOUtils.toString(download.getInputStream(), "UTF-8");
        assertTrue(file.startsWith(SettingsDto.VERSION + InstallerServiceImpl.CONFIG_FILE_VERSION_SEPARATOR));

        // Importing the downloaded text must give back the same group count and max feed-in power.
        SettingsDto imported = service.parseJsonToConfigurationDto(file);
        assertEquals(settings.getGroups().size(), imported.getGroups().size());
        assertEquals(powerLimit(settings).getMaxFeedInPower().getValue(),
                powerLimit(imported).getMaxFeedInPower().getValue());
    }

    @Test
    public void importedConfigurationCanBeSentToTheClient() throws Exception {
        String file = SettingsDto.VERSION + InstallerServiceImpl.CONFIG_FILE_VERSION_SEPARATOR
                + new SettingsConverter().toJson(service.getConfiguration());

        // Passes the import result through GWT-RPC response encoding, which throws if the result
        // cannot be serialized for the client.
        RPC.encodeResponseForSuccess(InstallerService.class.getMethod("parseJsonToConfigurationDto", String.class),
                service.parseJsonToConfigurationDto(file));
    }

    @Test
    public void configurationOfNewerVersionIsRejected() {
        try {
            // A version one above SettingsDto.VERSION must raise OLD_SOFTWARE_VERSION, meaning
            // this software is older than the file; any other outcome fails.
            service.parseJsonToConfigurationDto((SettingsDto.VERSION + 1) + "###{}");
            fail("a configuration file of a newer version was accepted");
        } catch (PowerRouterConfigurationVersionException e) {
            assertEquals(PowerRouterConfigurationVersionException.ExceptionType.OLD_SOFTWARE_VERSION,
                    e.getExceptionType());
        }
    }

    @Test
    public void installerSettingsAreSaved() {
        ApplicationSettingsDto settings = service.getInstallerSettings();
        settings.setInstallerName("Test installer");

        // Saving then rereading must return the new installer name.
        service.saveSettings(settings);

        assertEquals("Test installer", service.getInstallerSettings().getInstallerName());
    }

    @Test
    public void helpAndInstallCompleteMessagesAreRead() {
        // Help content is keyed by page then locale, install-complete messages by country, system
        // type and language code; the German SB text must mention Batterie.
        assertFalse(service.getHelpContent().get("mainDashboard").get(HelpService.DEFAULT_LOCALE_NAME).isEmpty());
        assertTrue(service.getInstallCompleteMsgs().get(Country.GERMANY).get(PowerRouterClientSystemType.SB)
                .get("DE").contains("Batterie"));
    }

    @Test
    public void gridDisconnectionsAreRead() {
        GridDisconnectionsDto disconnections = service.getGridDisconnectionsInfo();

        assertFalse(disconnections.getGridDisconnectionsDto().isEmpty());
        // Timestamps must be two-digit fields split by slashes, a four-digit year and a time with
        // seconds.
        assertTrue(disconnections.getGridDisconnectionsDto().get(0).getTimestamp()
                .matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void factorySettingsAreRestored() throws Exception {
        // Waits for the reconnect after restoring, leaving later tests a connected device.
        assertEquals(FactoryConfigurationResultType.SUCCESS, service.restoreFactorySettings());
        awaitConnected();
    }

    @Test
    public void modulesOfTheDeviceAreListed() {
        List<PowerRouterTypeDto> modules = service.getModuleList();

        // Only battery and solar must appear; other entries are not checked.
        assertTrue(modules.contains(PowerRouterTypeDto.BATTERY));
        assertTrue(modules.contains(PowerRouterTypeDto.SOLAR));
    }
}
