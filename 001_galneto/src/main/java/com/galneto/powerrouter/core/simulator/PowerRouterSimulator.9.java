package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_MODULE_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SUPPORTED_PACK_TYPES;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SYSTEM;
import com.galneto.powerrouter.communication.model.message.SERVICE_CONFIG_DATE_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_STEP_RESULT;
import com.galneto.powerrouter.communication.model.message.SYSTEM_MODULES;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.core.device.IPowerRouter;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.core.device.selftest.SelfTestStepResult;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.SimulatorException;
import com.galneto.powerrouter.firmware_manager.configuration.ConfigurationService;
import com.galneto.powerrouter.firmware_manager.configuration.IConfigurationService;
import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.protocol.api.IProtocolWithHeartBeat;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mock device that answers protocol requests from its own fields or from FactorySettingsMock. Its
 * static helpers build a PowerRouter wired to a simulator and wait until it is connected.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {
    /**
     * Exposed through the static getters below as fixed module versions for tests.
     */
    private static final VersionNumber KIWI_PLATFORM_VER = new VersionNumber("5.1.3334");
    private static final VersionNumber PRISCILLA_PLATFORM_VER = new VersionNumber("5.0.3252");
    private static final VersionNumber PRISCILLA_SOLAR_VER = new VersionNumber("3.13.877");
    private static final VersionNumber PRISCILLA_DCAC2_VER = new VersionNumber("1.9.702");
    private static final VersionNumber PRISCILLA_BATTERY_MC_24V_VER = new VersionNumber("3.9.597");
    private static final VersionNumber PRISCILLA_BATTERY_TI_24V_VER = new VersionNumber("3.8.313");

    private ModuleInfo platform;
    private ModuleInfo solar;

    private SelfTestInfo selfTestInfo;

    private DevicePowerType powerType;

    private boolean supportLiIon;

    /**
     * Starts false and is changed only by ResetWorker.
     */
    private boolean resetInProgress = false;
    private PowerRouter powerRouter;

    private MeasurementsMock measurements;

    private FactorySettingsMock factorySettings;

    private final StringConverter stringConverter = new StringConverter();

    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);

    @Override
    public FCONFIG_SYSTEM.Acknowledge on_FCONFIG_SYSTEM_Change(FCONFIG_SYSTEM.Change message) {
        // Handled by FactorySettingsMock.getInstance(), not by the factorySettings field, and
        // likewise for the power requests below.
        FactorySettingsMock.getInstance().handleSystemChange(message);
        return new FCONFIG_SYSTEM.Acknowledge();
    }

    @Override
    public FCONFIG_PLATFORM_POWER.Response on_FCONFIG_PLATFORM_POWER_Request(FCONFIG_PLATFORM_POWER.Request message) {
        // With an UNKNOWN power type there is no system power code to report, so the request gets
        // a null response.
        if(DevicePowerType.UNKNOWN == powerType) {
            return null;
        }
        // The second response field is always 0 here.
        return new FCONFIG_PLATFORM_POWER.Response(Long.valueOf(powerType.getSystemPowerCode()), Long.valueOf(0));
    }

    @Override
    public FCONFIG_DCAC_POWER.Response on_FCONFIG_DCAC_POWER_Request(FCONFIG_DCAC_POWER.Request message) {
        return FactorySettingsMock.getInstance().handleDcacRequest(message);
    }

    @Override
    public FCONFIG_SOLAR_POWER.Response on_FCONFIG_SOLAR_POWER_Request(FCONFIG_SOLAR_POWER.Request message) {
        return FactorySettingsMock.getInstance().handleSolarRequest(message);
    }

    @Override
    public FCONFIG_BATTERY_POWER.Response on_FCONFIG_BATTERY_POWER_Request(FCONFIG_BATTERY_POWER.Request message) {
        return FactorySettingsMock.getInstance().handleBatteryRequest(message);
    }

    @Override
    public FCONFIG_SYSTEM.Response on_FCONFIG_SYSTEM_Request(FCONFIG_SYSTEM.Request message) {
        return FactorySettingsMock.getInstance().handleSystemRequest(message);
    }

    // SERVICE_SELFTEST
    @Override
    public SERVICE_SELFTEST_STEP_RESULT.Response on_SERVICE_SELFTEST_STEP_RESULT_Request(SERVICE_SELFTEST_STEP_RESULT.Request request) {
        // Requested indices 0 to 6 map to the stored step results, and any other index yields a
        // null response. selfTestInfo must be set before any self test request arrives.
        final SelfTestStepResult selfTestStepResult;
        switch(request.getRequestedIndex().intValue()) {
            case 0:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex0Result();
                break;
            case 1:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex1Result();
                break;
            case 2:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex2Result();
                break;
            case 3:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex3Result();
                break;
            case 4:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex4Result();
                break;
            case 5:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex5Result();
                break;
            case 6:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex6Result();
                break;
            default:
                // invalid index
                return null;
        }

        return new SERVICE_SELFTEST_STEP_RESULT.Response(request.getRequestedIndex(),
                selfTestStepResult.getTripLimit(), selfTestStepResult.getTripTimeLimit(),
                selfTestStepResult.getTripValue(), selfTestStepResult.getTripTime());
    }

    @Override
    public SERVICE_SELFTEST_INFO_MAIN.Response on_SERVICE_SELFTEST_INFO_MAIN_Request(SERVICE_SELFTEST_INFO_MAIN.Request request) {
        // This also requires selfTestInfo to be set.
        return new SERVICE_SELFTEST_INFO_MAIN.Response(selfTestInfo.getTimestamp(), selfTestInfo.getResultBitField(),
                selfTestInfo.getPlatformVersion(), selfTestInfo.getDcacVersion());
    }


    // SYSTEM MODULES
    @Override
    public SYSTEM_MODULES.Response on_SYSTEM_MODULES_Request(SYSTEM_MODULES.Request message) throws ErrorResponseException {
        // Fixed answer, independent of the configured modules.
        return new SYSTEM_MODULES.Response(7L, 7L);
    }

    @Override
    public FCONFIG_BATTERY_MODULE_ID.Response on_FCONFIG_BATTERY_MODULE_ID_Request(FCONFIG_BATTERY_MODULE_ID.Request message) throws ErrorResponseException {
        try {
            // The battery requests in this class are gated on platform version 5.2.0. The 5.1.3334
            // and 5.0.3252 constants above both fall below it, so a simulator with either platform
            // answers with error response 1.
            if (platform.getVersionNumber().lessThen(new VersionNumber(5, 2, 0))) {
                throw new ErrorResponseException(new FCONFIG_BATTERY_MODULE_ID.ErrorResponse(1L));
            }
            return new FCONFIG_BATTERY_MODULE_ID.Response(stringConverter.fromJavaValue("BAT_EXP__EXP_BAT", ValueType.UINT8_T));
        } catch (ConversionException e) {
            LOGGER.error("Error happened while trying to get battery module id", e);
            return new FCONFIG_BATTERY_MODULE_ID.Response(new byte[0]);
        }
    }

    @Override
    public SERVICE_CONFIG_DATE_BATT.Response on_SERVICE_CONFIG_DATE_BATT_Request(SERVICE_CONFIG_DATE_BATT.Request message) throws ErrorResponseException {
        if (platform.getVersionNumber().lessThen(new VersionNumber(5, 2, 0))) {
            // Same gate and the same FCONFIG_BATTERY_MODULE_ID error response as the battery
            // module id request.
            throw new ErrorResponseException(new FCONFIG_BATTERY_MODULE_ID.ErrorResponse(1L));
        }
        // Only date indices 0 and 1 exist. Any other index throws IllegalArgumentException, which
        // is unchecked and is not turned into an error response.
        if (message.getDateIndex() == 0) {
            // Equals the timestamp of the first default grid disconnect event.
            return new SERVICE_CONFIG_DATE_BATT.Response(152102744L);
        } else if (message.getDateIndex() == 1) { //NOSONAR
            return new SERVICE_CONFIG_DATE_BATT.Response(152102944L);
        } else {
            throw new IllegalArgumentException("Not supported date index: " + message.getDateIndex());
        }
    }

    @Override
    public FCONFIG_SUPPORTED_PACK_TYPES.Response on_FCONFIG_SUPPORTED_PACK_TYPES_Request(FCONFIG_SUPPORTED_PACK_TYPES.Request message) throws ErrorResponseException {
        if (platform.getVersionNumber().lessThen(new VersionNumber(5, 2, 0))) {
            throw new ErrorResponseException(new FCONFIG_BATTERY_MODULE_ID.ErrorResponse(1L));
        }
        // The answer depends only on supportLiIon: 3 when set, 1 otherwise.
        if (supportLiIon) {
            return new FCONFIG_SUPPORTED_PACK_TYPES.Response(3L);
        } else {
            return new FCONFIG_SUPPORTED_PACK_TYPES.Response(1L);
        }
    }

    /**
     * A missing value counts as disabled. Any nonzero value, including negative ones, counts as
     * enabled.
     */
    private boolean getEnabled(Long enabled) {
        if(null == enabled) {
            return false;
        }
        return enabled != 0L;
    }

    public ModuleInfo getSolarModule() {
        return solar;
    }

    public MeasurementsMock getMeasurementsMock() { return this.measurements; }

    public static VersionNumber getKiwiPlatformVersion() {
        return KIWI_PLATFORM_VER;
    }

    public static VersionNumber getPriscillaPlatformVersion() {
        return PRISCILLA_PLATFORM_VER;
    }

    public static VersionNumber getPriscillaDcac2Version() { return PRISCILLA_DCAC2_VER; }

    public static VersionNumber getPriscillaSolarVersion() { return PRISCILLA_SOLAR_VER; }

    public static VersionNumber getPriscillaBatteryMc24VVersion() { return PRISCILLA_BATTERY_MC_24V_VER; }

    public static VersionNumber getPriscillaBatteryTi24VVersion() { return PRISCILLA_BATTERY_TI_24V_VER; }

    public static IPowerRouter getConnectedPowerRouter(PowerRouterSimulator simulator)
        throws SimulatorException, NotConnectedException {

        try {
            IPowerRouter powerRouter = getPowerRouter(simulator);
            powerRouter.connect();
            waitUntilConnected(powerRouter);
            return powerRouter;
        } catch (FileException e) {
            // A FileException from setting up the configuration service is reported as a
            // SimulatorException.
            throw new SimulatorException("Configuration service instantiation failed", e);
        }
    }

    public static IPowerRouter getPowerRouterWithReadSysInfoAndUserConfig(PowerRouterSimulator simulator)
        throws SimulatorException, NotConnectedException {

        try {
            // The connect call here runs before the one inside waitUntilConnected.
            IPowerRouter powerRouter = getPowerRouter(simulator);
            powerRouter.connect();
            waitUntilConnected(powerRouter);
            powerRouter.readSystemInformation();
            powerRouter.readUserConfiguration();
            return powerRouter;
        } catch (FileException e) {
            throw new SimulatorException("Configuration service instantiation failed", e);
        } catch (DeviceConfigurationException e) {
            throw new SimulatorException("Configuration service instantiation failed", e);
        }
    }

    /**
     * Builds a fresh simulator on the port. A NotConnectedException is rethrown as a
     * SimulatorException. DeviceConfigurationException passes through unchanged.
     */
    public static IPowerRouter getConnectedPowerRouter(String port)
        throws SimulatorException, DeviceConfigurationException {

        try {
            IPowerRouter powerRouter = getPowerRouter(port);
            powerRouter.connect();
            waitUntilConnected(powerRouter);
            powerRouter.readSystemInformation();
            return powerRouter;
        } catch (FileException e) {
            throw new SimulatorException("Configuration service instantiation failed", e);
        } catch (NotConnectedException e) {
            throw new SimulatorException(e);
        }
    }

    /**
     * Despite the name, the work happens in waitUntilConnected, which both connects and waits.
     */
    public static IPowerRouter connect(IPowerRouter powerRouter) throws SimulatorException {
        try {
            waitUntilConnected(powerRouter);
            return powerRouter;
        } catch (NotConnectedException e) {
            throw new SimulatorException(e);
        }
    }

    public DevicePowerType getPowerType() {
        return powerType;
    }

    /**
     * Three events with indices 0 to 2, ordered by descending timestamp: 152102744, then
     * 151949663, then 151949440.
     */
    private static List<GridDisconnectEvent> getDefaultGridDisconnectEvents() {
        List<GridDisconnectEvent> defaultGridDisconnectEvents = new ArrayList<GridDisconnectEvent>();

        GridDisconnectEvent event1 = new GridDisconnectEvent.Builder(0)
                .timestamp(152102744).moduleId(9).errorNumber(17)
                .newConverterStatus(5).oldConverterStatus(4).errorlevel(1).undefined2(0).infoFlags(0)
                .infoCauseVar(1771).infoData1(37848).infoData2(1772).infoData3(28).infoData4(1771).infoData5(13)
                .infoData6(4693).infoData7(4732).infoData8(4810).infoData9(0).infoData10(0).infoData11(0).infoData12(0)
                .build();
        defaultGridDisconnectEvents.add(event1);

        GridDisconnectEvent event2 = new GridDisconnectEvent.Builder(1)
                .timestamp(151949663).moduleId(9).errorNumber(17)
                .newConverterStatus(5).oldConverterStatus(4).errorlevel(1).undefined2(0).infoFlags(0)
                .infoCauseVar(1926).infoData1(37872).infoData2(1927).infoData3(31).infoData4(1926).infoData5(12)
                .infoData6(4693).infoData7(4732).infoData8(4810).infoData9(0).infoData10(0).infoData11(0).infoData12(0)
                .build();
        defaultGridDisconnectEvents.add(event2);

        GridDisconnectEvent event3 = new GridDisconnectEvent.Builder(2)
                .timestamp(151949440).moduleId(9).errorNumber(17)
                .newConverterStatus(5).oldConverterStatus(4).errorlevel(1).undefined2(0).infoFlags(0)
                .infoCauseVar(1975).infoData1(37854).infoData2(1976).infoData3(32).infoData4(1975).infoData5(13)
                .infoData6(4703).infoData7(4743).infoData8(4818).infoData9(0).infoData10(0).infoData11(0).infoData12(0)
                .build();
        defaultGridDisconnectEvents.add(event3);

        return defaultGridDisconnectEvents;
    }

    private static ModuleInfo getModuleInfo(VersionNumber moduleVersion, ModuleType moduleType,
            VersionNumber moduleBLVersion, String moduleHwRev) {

        return new ModuleInfo(
                new ModuleFirmware(moduleVersion, moduleType),
                moduleBLVersion, moduleHwRev);

    }

    private static IPowerRouter getPowerRouter(PowerRouterSimulator simulator)
        throws FileException {

        // The simulator version mapping is saved before the PowerRouter is built, so the router
        // sees it from construction on.
        IConfigurationService configurationService = new ConfigurationService();
        configurationService.saveVersionsMapping(SimulatorVersionsMapping.createVersionsMapping());
        IProtocolWithHeartBeat communicator = new PowerRouterProtocol(simulator, 10, 10);
        PowerRouter powerRouter = new PowerRouter(communicator, configurationService);
        // Only routers built around an existing simulator get these timings. The port variant
        // keeps the PowerRouter defaults.
        powerRouter.initTimings(0L, 0L, 2, 1);
        return powerRouter;
    }

    private static IPowerRouter getPowerRouter(String port)
        throws FileException, DeviceConfigurationException {

        IConfigurationService configurationService = new ConfigurationService();
        configurationService.saveVersionsMapping(SimulatorVersionsMapping.createVersionsMapping());

        return getPowerRouter(port, configurationService);
    }

    private static IPowerRouter getPowerRouter(String port, IConfigurationService configurationService)
        throws FileException, DeviceConfigurationException {
        // Each call creates a new simulator for the port, so no state is shared with other
        // routers.
        IProtocolWithHeartBeat communicator = new PowerRouterProtocol(new PowerRouterSimulator(port));
        return new PowerRouter(communicator, configurationService);
    }

    private static void waitUntilConnected(IPowerRouter powerRouter) throws NotConnectedException {
        waitForConnection(powerRouter, 1000);
    }

    /**
     * Calls connect itself, so a router that was never connected gets connected here. It polls
     * every 10 ms. With the 1000 ms timeout, that is about 100 polls before a RuntimeException is
     * thrown. The exception is not a NotConnectedException, so callers' NotConnectedException
     * handlers do not see it.
     */
    private static void waitForConnection(IPowerRouter powerRouter, long timeout) throws NotConnectedException {
        long timestamp = System.currentTimeMillis();
        powerRouter.connect();
        while (!powerRouter.isConnected()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                LOGGER.error("Waiting to establish connection was interrupted", ex);
            }
            if (System.currentTimeMillis() - timestamp > timeout) {
                throw new RuntimeException("not connected to Mock Powerrouter within timeout");
            }
        }
        // Every wait also reads system information, so callers that read it again afterwards read
        // it twice.
        powerRouter.readSystemInformation();
    }

    /**
     * When run, it sets resetInProgress to the given flag, so the flag can be set from a Runnable
     * handed to another thread.
     */
    private class ResetWorker implements Runnable {

        private final boolean resetFlag;

        public ResetWorker(boolean resetFlag) {
            this.resetFlag = resetFlag;
        }

        @Override
        public void run() {
            resetInProgress = resetFlag;
        }

    }
}
