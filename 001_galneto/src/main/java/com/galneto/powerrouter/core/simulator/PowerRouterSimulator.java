package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_VERSION;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultCartmanConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultConfigVersion5Configuration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultKiwiConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultPriscillaConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultUKRegulationConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultUnifitConfiguration;
import com.galneto.powerrouter.core.device.configuration.service.ConfigurationFactory;
import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.core.device.selftest.defaults.DefaultSelfTestInfo;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.SystemInformationException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.protocol.api.IProtocolWithHeartBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simulated PowerRouter that answers protocol requests through PowerRouterMockProtocol. Instances
 * come from Builder or from the static factory methods.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {

    private static final VersionNumber KIWI_PLATFORM_VER = new VersionNumber("5.1.3334");
    private static final VersionNumber PRISCILLA_PLATFORM_VER = new VersionNumber("5.0.3252");
    private static final VersionNumber PRISCILLA_SOLAR_VER = new VersionNumber("3.13.877");
    private static final VersionNumber PRISCILLA_DCAC2_VER = new VersionNumber("1.9.702");
    private static final VersionNumber PRISCILLA_BATTERY_MC_24V_VER = new VersionNumber("3.9.597");
    private static final VersionNumber PRISCILLA_BATTERY_TI_24V_VER = new VersionNumber("3.8.313");
    private static final VersionNumber NOT_PRESENT_VERSION = new VersionNumber(0, 0, 0);

    private static final long ESTABLISH_CONNECTION_TIMEOUT = 1000;

    private static final long ESTABLISH_CONNECTION_POLL_PERIOD = 10;
    private static final long RESET_START_DELAY = 100;
    private static final long RESET_END_DELAY = 2000;

    private List<ModuleInfo> modules;

    private static final String MAC_ADDRESS = "00 0D A0 04 00 00";

    private InterfaceVersionNumber ifVersion;

    private ModuleInfo platform;

    private ModuleInfo battery;

    private ModuleInfo solar;

    private ModuleInfo dcac = null;

    private ModuleInfo wind;

    private ModuleInfo extWind;

    private ModuleInfo batteryTi;

    private ModuleInfo extBmm;

    private String platformHwRev;

    private String solarHwRev;

    private String batteryHwRev;

    private String dcacHwRev;

    private String windHwRev;

    private String extWindHwRev;

    private String batteryTiHwRev;

    private String extBmmHwRev;

    private VersionNumber platformBLVersion;

    private VersionNumber dcacBLVersion;

    private VersionNumber batteryBLVersion;

    private VersionNumber solarBLVersion;

    private VersionNumber windBLVersion;

    private VersionNumber extWindBLVersion;

    private VersionNumber batteryTiBLVersion;

    private VersionNumber extBmmBLVersion;

    private SelfTestInfo selfTestInfo;

    private DevicePowerType powerType;

    private String powerrouterId;

    private boolean installCompleted;

    private boolean supportLiIon;

    private boolean resetInProgress;

    private long resetStartDelay;

    private long resetEndDelay;

    private PowerRouter powerRouter;

    private ErrorMock errors;

    private MeasurementsMock measurements;

    private ScenarioMock scenarios;

    private List<GridDisconnectEvent> gridDisconnectEvents;

    private AbstractConfiguration workingCopyConfig;

    private AbstractConfiguration eepromCopyConfig;

    private FactorySettingsMock factorySettings;

    private ConfigurationFactory configurationFactory;

    private ScheduledExecutorService resetExecutor;

    private final StringConverter stringConverter = new StringConverter();

    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);

    final Calendar epochStartCalendar;

    final Calendar currentCalendar;

    public PowerRouterSimulator(final String port) throws DeviceConfigurationException {
        this(new Builder(port));
    }

    /**
     * Holds the versions, hardware revisions and settings for a simulator. Module infos and
     * configuration are derived from them by build().
     */
    public static class Builder {

        private String port = "COM7";

        /**
         * Decides the configuration family and the interface version, so changing it changes the
         * whole default configuration.
         */
        private VersionNumber platformVersion = new VersionNumber("4.0.2630");

        private VersionNumber dcacVersion = new VersionNumber("3.12.1014");

        private VersionNumber solarVersion = new VersionNumber();
        private VersionNumber batteryVersion = new VersionNumber();
        private VersionNumber batteryTiVersion = new VersionNumber();
        private VersionNumber windVersion = new VersionNumber();
        private VersionNumber extWindVersion = new VersionNumber();
        private VersionNumber extBmmVersion = new VersionNumber();

        /**
         * Default DCAC2. Set DcacType.DCAC to simulate the older module type.
         */
        private DcacType dcacType = DcacType.DCAC2;

        /**
         * Null by default, which means the simulator has no battery modules.
         */
        private BatteryType batteryType;

        private VersionNumber platformBLVersion = new VersionNumber("1.6.248");

        private VersionNumber dcacBLVersion = new VersionNumber("1.3.232");
        private VersionNumber solarBLVersion = new VersionNumber();
        private VersionNumber batteryBLVersion = new VersionNumber();
        private VersionNumber batteryTiBLVersion = new VersionNumber();
        private VersionNumber windBLVersion = new VersionNumber();
        private VersionNumber extWindBLVersion = new VersionNumber();
        private VersionNumber extBmmBLVersion = new VersionNumber();
        private String platformHwRev = "D.09";
        private String dcacHwRev = "C.03";
        private String batteryHwRev = "";
        private String solarHwRev = "";
        private String windHwRev = "";
        private String extWindHwRev = "";
        private String batteryTiHwRev = "";
        private String extBmmHwRev = "";

        private SelfTestInfo selfTestInfo = DefaultSelfTestInfo.getDefaultSelfTestInfo();

        private DevicePowerType powerType = DevicePowerType.PR37;

        private ModuleInfo platform;

        private ModuleInfo dcac;

        private ModuleInfo battery;

        private ModuleInfo solar;

        private ModuleInfo wind;

        private ModuleInfo extWind;

        private ModuleInfo batteryTi;

        private ModuleInfo extBmm;

        /**
         * Final and handed to the simulator as is, so the builder and the simulator share the
         * list.
         */
        private final List<ModuleInfo> modules = new ArrayList<ModuleInfo>();

        private String powerrouterId = "9560955BO1120900";

        private boolean installCompleted = false;

        private long resetStartDelay = RESET_START_DELAY;

        private long resetEndDelay = RESET_END_DELAY;

        private AbstractConfiguration workingCopyConfig;
        private AbstractConfiguration eepromCopyConfig;

        private List<GridDisconnectEvent> gridDisconnectEvents = getDefaultGridDisconnectEvents();

        /**
         * One factory per builder, passed on to the simulator that build() creates.
         */
        private final ConfigurationFactory configurationFactory = new ConfigurationFactory();

        /**
         * With this constructor, modules and configuration stay unset until build() derives them.
         */
        public Builder() {
        }

        /**
         * Modules and configuration are built from the defaults right away. This lets the public
         * PowerRouterSimulator(String) constructor use the builder without build(). build()
         * repeats both steps so later setter calls take effect.
         */
        public Builder(final String port) throws DeviceConfigurationException {
            this.port = port;

            initModuleInfo();

            initConfiguration();
        }

        /**
         * The platform version alone picks the configuration family; powerType only feeds the
         * default instance. Each copy comes from its own getDefaultInstance call. The default
         * branch leaves both fields as they were, which is null unless configuration() was called.
         */
        private void initConfiguration() throws DeviceConfigurationException {
            final USBConfigurationVersion configurationVersion = USBConfigurationVersion
                    .getByPlatformVersion(platformVersion);

            switch (configurationVersion) {
            case CARTMAN:
                workingCopyConfig = DefaultCartmanConfiguration.getDefaultInstance();
                eepromCopyConfig = DefaultCartmanConfiguration.getDefaultInstance();
                break;
            case PRISCILLA:

                workingCopyConfig = DefaultPriscillaConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultPriscillaConfiguration.getDefaultInstance(powerType);
                break;
            case KIWI:
                workingCopyConfig = DefaultKiwiConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultKiwiConfiguration.getDefaultInstance(powerType);
                break;
            case UK_REGULATION:
                workingCopyConfig = DefaultUKRegulationConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultUKRegulationConfiguration.getDefaultInstance(powerType);
                break;
            case UNIFIT:
                workingCopyConfig = DefaultUnifitConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultUnifitConfiguration.getDefaultInstance(powerType);
                break;
            case CFG_VERSION5:
                workingCopyConfig = DefaultConfigVersion5Configuration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultConfigVersion5Configuration.getDefaultInstance(powerType);
                break;
            default:
                break;
            }
            LOGGER.debug("Simulator configuration: {}", workingCopyConfig.getConfigurationVersion());
        }

        public Builder port(final String value) {
            port = value;
            return this;
        }

        /**
         * Parsed into a VersionNumber right away, so a malformed string fails here rather than in
         * build().
         */
        public Builder platformVersion(final String value) {
            platformVersion = new VersionNumber(value);
            return this;
        }

        public Builder platformVersion(final VersionNumber value) {
            platformVersion = value;
            return this;
        }

        public Builder dcacVersion(final String value) {
            dcacVersion = new VersionNumber(value);
            return this;
        }

        public Builder dcacVersion(final VersionNumber value) {
            dcacVersion = value;
            return this;
        }

        public Builder batteryVersion(final String value) {
            batteryVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryVersion(final VersionNumber value) {
            batteryVersion = value;
            return this;
        }

        public Builder solarVersion(final String value) {
            solarVersion = new VersionNumber(value);
            return this;
        }

        public Builder solarVersion(final VersionNumber value) {
            solarVersion = value;
            return this;
        }

        public Builder batteryTiVersion(final String value) {
            batteryTiVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryTiVersion(final VersionNumber value) {
            batteryTiVersion = value;
            return this;
        }

        public Builder dcacType(final DcacType dcacType) {
            this.dcacType = dcacType;
            return this;
        }

        public Builder batteryType(final BatteryType batteryType) {
            this.batteryType = batteryType;
            return this;
        }

        public Builder platformBLVersion(final String value) {
            platformBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder dcacBLVersion(final String value) {
            dcacBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryBLVersion(final String value) {
            batteryBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder solarBLVersion(final String value) {
            solarBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryTiBLVersion(final String value) {
            batteryTiBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder platformHwRev(final String value) {
            platformHwRev = value;
            return this;
        }

        public Builder dcacHwRev(final String value) {
            dcacHwRev = value;
            return this;
        }

        public Builder batteryHwRev(final String value) {
            batteryHwRev = value;
            return this;
        }

        public Builder solarHwRev(final String value) {
            solarHwRev = value;
            return this;
        }

        public Builder batteryTiHwRev(final String value) {
            batteryTiHwRev = value;
            return this;
        }

        public Builder powerrouterId(final String value) {
            powerrouterId = value;
            return this;
        }

        public Builder installCompleted(final boolean value) {
            installCompleted = value;
            return this;
        }

        public Builder resetStartDelay(final long value) {
            resetStartDelay = value;
            return this;
        }

        public Builder resetEndDelay(final long value) {
            resetEndDelay = value;
            return this;
        }

        /**
         * Sets the initial configuration. The same instance is used for both the working copy and
         * the EEPROM copy.
         */
        public Builder configuration(final AbstractConfiguration value) {
            workingCopyConfig = value;
            eepromCopyConfig = value;
            return this;
        }

        public Builder gridDisconnectEvents(final List<GridDisconnectEvent> value) {
            gridDisconnectEvents = value;
            return this;
        }

        public Builder selfTestInfo(final SelfTestInfo selfTestInfo) {
            this.selfTestInfo = selfTestInfo;
            return this;
        }

        public Builder powerType(final DevicePowerType powerType) {
            this.powerType = powerType;
            return this;
        }

        /**
         * build() runs initModuleInfo and initConfiguration after all setter calls. Modules and
         * configuration therefore follow the final versions, battery type and power type, whatever
         * order the setters were called in.
         */
        public PowerRouterSimulator build() throws DeviceConfigurationException {
            initModuleInfo();

            // For every configuration family matched in the switch, this replaces any
            // configuration passed to configuration() with fresh defaults.
            initConfiguration();

            return new PowerRouterSimulator(this);
        }

        /**
         * Rebuilds every ModuleInfo from the current version, bootloader version and hardware
         * revision fields. dcacType must be non-null, because a switch on a null enum throws
         * NullPointerException.
         */
        private void initModuleInfo() {
            platform = getModuleInfo(platformVersion, ModuleType.PLATFORM, platformBLVersion, platformHwRev);

            ModuleType dcacModuleType;

            switch (dcacType) {
            case DCAC:
                LOGGER.debug("create DCAC 1 module");
                dcacModuleType = ModuleType.DCAC;
                break;
            case DCAC2:
                LOGGER.debug("create DCAC 2 module");
                dcacModuleType = ModuleType.DCAC2;
                break;
            // Any DcacType other than DCAC and DCAC2 is built as a DCAC module.
            default:
                LOGGER.debug("create default DCAC 1 module");
                dcacModuleType = ModuleType.DCAC;
                break;
            }

            dcac = getModuleInfo(dcacVersion, dcacModuleType, dcacBLVersion, dcacHwRev);
            solar = getModuleInfo(solarVersion, ModuleType.SOLAR, solarBLVersion, solarHwRev);
            wind = getModuleInfo(windVersion, ModuleType.WIND, windBLVersion, windHwRev);
            extWind = getModuleInfo(extWindVersion, ModuleType.EXTERNAL_WIND, extWindBLVersion, extWindHwRev);

            // Without a battery type, battery and batteryTi stay null. The simulator then lists no
            // battery modules, and supportLiIon stays false.
            if (batteryType != null) {
                ModuleType batteryModuleType;
                ModuleType batteryTiModuleType;

                switch (batteryType) {
                case B24V:
                    LOGGER.debug("Create 24V battery module");
                    batteryModuleType = ModuleType.BATTERY_MC_24_V;
                    batteryTiModuleType = ModuleType.BATTERY_TI_24_V;
                    break;
                case B48V:
                    LOGGER.debug("Create 48V battery module");
                    batteryModuleType = ModuleType.BATTERY_MC_48_V;
                    batteryTiModuleType = ModuleType.BATTERY_TI_48_V;
                    break;
                // Any BatteryType other than B24V and B48V is built as the 24V pair.
                default:
                    LOGGER.debug("Create default 24V battery module");
                    batteryModuleType = ModuleType.BATTERY_MC_24_V;
                    batteryTiModuleType = ModuleType.BATTERY_TI_24_V;
                    break;
                }

                battery = getModuleInfo(batteryVersion, batteryModuleType, batteryBLVersion, batteryHwRev);
                batteryTi = getModuleInfo(batteryTiVersion, batteryTiModuleType, batteryTiBLVersion, batteryTiHwRev);
            }

            extBmm = getModuleInfo(extBmmVersion, ModuleType.BATTERY_EXTERN, extBmmBLVersion, extBmmHwRev);
        }
    }

    private PowerRouterSimulator(final Builder builder) {
        // The superclass gets its interface version from the builder's platform version string in
        // PowerRouter format.
        super(builder.port, new InterfaceVersionNumber(builder.platformVersion.toPowerRouterFormat()));

        platformBLVersion = builder.platformBLVersion;
        dcacBLVersion = builder.dcacBLVersion;
        batteryBLVersion = builder.batteryBLVersion;
        solarBLVersion = builder.solarBLVersion;
        windBLVersion = builder.windBLVersion;
        extWindBLVersion = builder.extWindBLVersion;
        batteryTiBLVersion = builder.batteryTiBLVersion;
        extBmmBLVersion = builder.extBmmBLVersion;

        platformHwRev = builder.platformHwRev;
        dcacHwRev = builder.dcacHwRev;
        batteryHwRev = builder.batteryHwRev;
        solarHwRev = builder.solarHwRev;
        windHwRev = builder.windHwRev;
        extWindHwRev = builder.extWindHwRev;
        batteryTiHwRev = builder.batteryTiHwRev;
        extBmmHwRev = builder.extBmmHwRev;

        powerrouterId = builder.powerrouterId;
        installCompleted = builder.installCompleted;
        resetStartDelay = builder.resetStartDelay;
        resetEndDelay = builder.resetEndDelay;
        workingCopyConfig = builder.workingCopyConfig;

        gridDisconnectEvents = builder.gridDisconnectEvents;

        configurationFactory = builder.configurationFactory;

        platform = builder.platform;
        dcac = builder.dcac;
        battery = builder.battery;
        solar = builder.solar;
        wind = builder.wind;
        extWind = builder.extWind;
        batteryTi = builder.batteryTi;
        extBmm = builder.extBmm;

        // This is the builder's own list, not a copy, so every module added below is also in the
        // builder's list. A second build() on the same builder appends to that same list.
        modules = builder.modules;

        supportLiIon = false;

        // Only B48V produces BATTERY_MC_48_V, so that battery type is the only one that turns on
        // Li-ion support.
        if ((battery != null) && (battery.getModuleType() == ModuleType.BATTERY_MC_48_V)) {
            supportLiIon = true;
        }

        selfTestInfo = builder.selfTestInfo;
        powerType = builder.powerType;

        // List order is platform, DCAC, solar if present, then the main and TI battery modules
        // together, then wind and external wind. extBmm is kept in its field but not put in the
        // list.
        modules.add(platform);
        modules.add(dcac);

        if (solar != null) {
            modules.add(solar);
        }
        if (battery != null) {
            modules.add(battery);
            modules.add(batteryTi);
        }

        modules.add(wind);
        modules.add(extWind);

        modules = builder.modules;

        errors = new ErrorMock();
        measurements = new MeasurementsMock();
        scenarios = new ScenarioMock();

        // One worker thread runs the scheduled tasks one after another. The fixed name makes the
        // thread easy to find in thread dumps.
        resetExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {

            @Override
            public Thread newThread(final Runnable r) {
                return new Thread(r, "simulatorResetWorker");
            }
        });

        ifVersion = new InterfaceVersionNumber(platform.getVersionNumber().toPowerRouterFormat());

        /* The epoch starts at 1 January 2008, 00:00:00. */
        currentCalendar = GregorianCalendar.getInstance();
        // Both calendars come from getInstance(), so they use the default time zone and locale.
        epochStartCalendar = GregorianCalendar.getInstance();

        epochStartCalendar.set(Calendar.YEAR, 2008);

        // Calendar months count starting at 0..
        epochStartCalendar.set(Calendar.MONTH, 0);

        epochStartCalendar.set(Calendar.DAY_OF_MONTH, 1);
        epochStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        epochStartCalendar.set(Calendar.MINUTE, 0);
        epochStartCalendar.set(Calendar.SECOND, 0);
    }

    /**
     * Builds exactly like the matching createMockRouter and then hands its PowerRouter and the
     * timeout to waitForConnection before returning.
     */
    public static PowerRouterSimulator createConnectedMockRouter(final long timeout,
            final VersionNumber platformVersion, final VersionNumber solarVersion, final VersionNumber batteryVersion,
            final VersionNumber dcacVersion) throws DeviceConfigurationException, NotConnectedException,
            SystemInformationException {
        final PowerRouterSimulator result = createMockRouter(platformVersion, solarVersion, batteryVersion, dcacVersion);
        waitForConnection(result.powerRouter, timeout);
        return result;
    }

    /**
     * Default-built counterpart of the method above; the same connection wait applies.
     */
    public static PowerRouterSimulator createConnectedMockRouter(final long timeout)
            throws DeviceConfigurationException, NotConnectedException, SystemInformationException {
        final PowerRouterSimulator result = createMockRouter();
        waitForConnection(result.powerRouter, timeout);
        return result;
    }

    /**
     * powerRouter is only set by these factory methods. A simulator from Builder.build() returns
     * null from getPowerRouter(). The simulator must exist first because the protocol wraps it,
     * and the PowerRouter wraps the protocol.
     */
    public static PowerRouterSimulator createMockRouter() throws DeviceConfigurationException {
        final PowerRouterSimulator routerMock = new Builder("COM7").build();
        final IProtocolWithHeartBeat communicator = new PowerRouterProtocol(routerMock);
        final PowerRouter router = new PowerRouter(communicator);
        routerMock.powerRouter = router;
        return routerMock;
    }

    public static PowerRouterSimulator createMockRouter(final VersionNumber platformVersion,
            final VersionNumber solarVersion, final VersionNumber batteryVersion, final VersionNumber dcacVersion)
            throws DeviceConfigurationException {

        // Always uses port COM7 and a 24V battery, so both battery modules are present. The main
        // battery module gets the given version, and the TI module keeps the builder default.
        final PowerRouterSimulator routerMock = new Builder("COM7").platformVersion(platformVersion)
                .dcacVersion(dcacVersion).solarVersion(solarVersion).batteryVersion(batteryVersion)
                .batteryType(BatteryType.B24V).build();
        final IProtocolWithHeartBeat communicator = new PowerRouterProtocol(routerMock);
        final PowerRouter router = new PowerRouter(communicator);
        routerMock.powerRouter = router;
        return routerMock;
    }

    public PowerRouter getPowerRouter() {
        return powerRouter;
    }

    public List<ModuleInfo> getModules() {
        return modules;
    }

    /**
     * Returns a new list on every call; the shared modules list is only read.
     */
    public List<ModuleInfo> getConnectedModules() {
        final List<ModuleInfo> result = new ArrayList<ModuleInfo>();
        for (final ModuleInfo module : modules) {
            if (null == module) {
                System.err.println("module is null");
            }

            if (null == module.getVersionNumber()) {
                System.err.println("version is null");
            }

            // A module counts as connected unless its version equals NOT_PRESENT_VERSION, which is
            // 0.0.0.
            if (!module.getVersionNumber().equals(NOT_PRESENT_VERSION)) {
                // Modules are added in the order they appear in modules.
                result.add(module);
            }
        }
        return result;
    }

    /**
     * Uses the same USBConfigurationVersion mapping from the platform version that the builder
     * used to pick the default configuration. The reported id therefore matches that family's
     * defaults.
     */
    @Override
    public CONFIG_VERSION.Response on_CONFIG_VERSION_Request(final CONFIG_VERSION.Request request)
            throws ErrorResponseException {
        final Long configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber())
                .getId();
        return new CONFIG_VERSION.Response(configurationVersion);
    }

}
