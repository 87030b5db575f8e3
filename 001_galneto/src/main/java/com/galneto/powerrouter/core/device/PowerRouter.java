/*
 * Front object for one power router connection. The constructors set up the protocol and
 * configuration service, then create a set of helper services, most of which receive this object
 * in one or more roles. Device state read over the link (system information, user configuration,
 * battery pack data) is fetched outside any lock, then published into fields guarded by
 * deviceInfoLock, and setDisconnected clears those fields. readSystemInformation must run before
 * readUserConfiguration, readBatteryPackInformation and isFirmwareUpdateAvailable, which build on
 * the cached system information. Measurement, factory configuration and firmware update calls are
 * passed straight through to their services, and the most recently constructed instance is kept in
 * a static field for global lookup.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.BasicPowerRouter;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.core.device.batteryextensionpack.BatteryExtensionPackInfo;
import com.galneto.powerrouter.core.device.batteryextensionpack.BatteryPackInformationRetriever;
import com.galneto.powerrouter.core.device.batteryextensionpack.IBatteryPackInformationRetriever;
import com.galneto.powerrouter.core.device.batteryextensionpack.SupportedBatteryPackTypes;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.service.ConfigurationFactory;
import com.galneto.powerrouter.core.device.configuration.service.ConfigurationTransportService;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationFactory;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.device.factoryconfiguration.FactoryConfigurationException;
import com.galneto.powerrouter.core.device.factoryconfiguration.FactoryConfigurationService;
import com.galneto.powerrouter.core.device.factoryconfiguration.IFactoryConfigurationService;
import com.galneto.powerrouter.core.device.factoryconfiguration.model.FactorySettingsConfiguration;
import com.galneto.powerrouter.core.device.firmwareupdate.api.IFirmwareUpdateManager;
import com.galneto.powerrouter.core.device.firmwareupdate.api.IFirmwareUpdateWorker;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.AvailableFirmwareUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.CustomFirmwareUpdateManager;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.FirmwareUpdateManager;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.RegularFirmwareUpdateManager;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateWorker;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.Progress;
import com.galneto.powerrouter.core.device.measurements.DeviceMeasurement;
import com.galneto.powerrouter.core.device.measurements.service.DeviceMeasurementsService;
import com.galneto.powerrouter.core.device.measurements.service.IDeviceMeasurementsService;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.device.selftest.SelfTestException;
import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.core.device.systeminfo.ISystemInformation;
import com.galneto.powerrouter.core.device.systeminfo.ISystemInformationRetriever;
import com.galneto.powerrouter.core.device.systeminfo.SystemInformationRetriever;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;
import com.galneto.powerrouter.firmware_manager.configuration.ConfigurationService;
import com.galneto.powerrouter.firmware_manager.configuration.IConfigurationService;
import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.IVersionsMapping;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;
import com.galneto.protocol.api.IProtocolWithHeartBeat;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for operations and information retrieval from power router.
 */
public class PowerRouter extends BasicPowerRouter implements IPowerRouter {

    /**
     * Default reset delay handed to initTimings and stored in resetDelay.
     */
    private static final long RESET_WAIT = 5000;
    /**
     * This and RETRY_DELAY become the user configuration fetch retry limit and delay given to the
     * configuration transport.
     */
    private static final int RETRY_NUMBER_LIMIT = 3;
    private static final long RETRY_DELAY = 1000;
    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouter.class);
    /**
     * Read and written only through the two static synchronized methods, so the class lock guards
     * it; each constructor call replaces it.
     */
    private static PowerRouter lastInstance = null;
    /**
     * Guards systemInformation, userConfiguration, batteryExtensionPackInfo and
     * supportBatteryTypes, which the read methods write and disconnectCleanUp clears;
     * versionsMapping and the service fields are not accessed under it.
     */
    private Object deviceInfoLock;
    private IConfigurationService configurationService;
    private ISystemInformationRetriever stateRetriever;
    private IBatteryPackInformationRetriever batteryPackInformationRetriever;
    private RemoteControl remoteControl;
    private Events events;
    private IDeviceMeasurementsService measurementsRetriever;
    private IConfigurationFactory userConfigurationFactory;
    private IConfigurationTransportService userConfigurationTransport;
    private IFactoryConfigurationService factoryConfigurationService;
    private IFirmwareUpdateManager firmwareUpdateManager;
    private IFirmwareUpdateWorker firmwareUpdateWorker;
    private VersionsMapping versionsMapping;
    private ISystemInformation systemInformation;
    private AbstractConfiguration userConfiguration;
    /**
     * Copied into each configuration object created by readUserConfiguration.
     */
    private long postSaveDelay;
    private long resetDelay;
    private int userConfigurationFetchRetryLimit;
    private long userConfigurationFetchRetryDelay;
    private BatteryExtensionPackInfo batteryExtensionPackInfo;
    private SupportedBatteryPackTypes supportBatteryTypes;

    /**
     * Returns the last created instance of power router.
     * 
     * @return Latest created power router class object.
     */
    public static synchronized PowerRouter getLastInstance() {
        // Null until the first constructor has finished.
        return lastInstance;
    }

    /**
     * Every constructor delegates to the two-argument one, creating a default PowerRouterProtocol
     * and/or ConfigurationService where none is passed in.
     */
    public PowerRouter() {
        this(new PowerRouterProtocol(), new ConfigurationService());
    }

    /**
     * Constructor.
     * 
     * @param port
     *            Serial port name.
     */
    public PowerRouter(String port) {
        this(new PowerRouterProtocol(port), new ConfigurationService());
    }

    /**
     * Constructor.
     * 
     * @param communicatorAPI
     *            Communicator internal group interface which sends/receives
     *            messages on serial port level.
     */
    public PowerRouter(IProtocolWithHeartBeat communicatorAPI) {
        this(communicatorAPI, new ConfigurationService());
    }

    /**
     * Constructor.
     */
    public PowerRouter(IConfigurationService configurationService) {
        this(new PowerRouterProtocol(), configurationService);
    }

    public PowerRouter(IProtocolWithHeartBeat serialPortCommunicator, IConfigurationService configurationService) {
        super(serialPortCommunicator);
        // Order matters here. The lock must exist, and the timings must be set, before
        // initInternalServices runs, because ConfigurationTransportService takes the retry limit
        // and delay by value when it is created. If initTimings ran afterwards, the transport
        // would get 0 retries and a 0 delay. The 4000 passed here is the postSaveDelay.
        initLockObjects();
        initTimings(RESET_WAIT, 4000, RETRY_NUMBER_LIMIT, RETRY_DELAY);
        initInternalServices(configurationService);
        // Registered last, after the services are wired, and registered even when
        // initInternalServices has marked the router invalid.
        setLastInstance(this);
    }

    @Override
    public void disconnect() {
        measurementsRetriever.stopMeasurements();
        super.disconnect();
    }

    @Override
    public void terminateCommunication() {
        measurementsRetriever.terminateMeasurements();
        super.terminateCommunication();
    }

    @Override
    public void setDisconnected() {
        super.setDisconnected();
        // Cached device state is cleared after the base class has handled the disconnect. From
        // then on, getSystemInformation throws and the other cached getters return null until the
        // read methods run again.
        disconnectCleanUp();
    }

    @Override
    public AbstractConfiguration getUserConfiguration() throws NotConnectedException, DeviceConfigurationException {
        // Returns null before the first successful readUserConfiguration and after a disconnect;
        // saveUserConfiguration does not update it.
        synchronized (deviceInfoLock) {
            return userConfiguration;
        }
    }

    @Override
    public void readUserConfiguration() throws NotConnectedException, DeviceConfigurationException {
        validateConnection();
        try {
            // Needs cached system information; without it, SystemInformationNotAvailableException
            // is rethrown as DeviceConfigurationException. The concrete configuration class is
            // chosen from the configuration type, the power type and whether a BATTERY_MC_24_V
            // module is present.
            USBConfigurationVersion version = getSystemInformation().getUserConfigurationType();
            DevicePowerType powerType = getSystemInformation().getDevicePowerType();
            boolean has_battery = getSystemInformation().hasModule(ModuleType.BATTERY_MC_24_V);
            AbstractConfiguration userConfiguration = userConfigurationFactory.getInstance(version, powerType, has_battery);
            userConfiguration.setPostSaveDelay(postSaveDelay);
            // The fetch talks to the device outside the lock, and only the finished object is
            // published, so a locked reader sees either the previous configuration or the complete
            // new one.
            userConfiguration.fetch(userConfigurationTransport);
            synchronized (deviceInfoLock) {
                this.userConfiguration = userConfiguration;
            }
            LOGGER.info("read configuration: {}", version);
        } catch (SystemInformationNotAvailableException e) {
            throw new DeviceConfigurationException(e);
        }
    }

    @Override
    public void saveUserConfiguration(AbstractConfiguration userConfiguration) throws NotConnectedException,
            DeviceConfigurationException {
        validateConnection();
        // Writes through the transport only; the cached copy returned by getUserConfiguration is
        // left unchanged until the next readUserConfiguration.
        userConfiguration.apply(userConfigurationTransport);
    }

    @Override
    public ISystemInformation getSystemInformation() throws SystemInformationNotAvailableException {
        synchronized (deviceInfoLock) {
            // Null before the first readSystemInformation and after setDisconnected; callers get
            // an exception rather than null.
            if (null == systemInformation) {
                throw new SystemInformationNotAvailableException();
            }
            return systemInformation;
        }
    }

    @Override
    public void readSystemInformation() throws NotConnectedException {
        validateConnection();
        try {
            // Uses the versions mapping loaded at construction or by readVersionsMapping, and runs
            // outside the lock so that readers are not held during communication.
            ISystemInformation systemInformation = stateRetriever.retrieveSystemInformation(versionsMapping);

            synchronized (deviceInfoLock) {
                this.systemInformation = systemInformation;
            }
        } catch (ConversionException e) {
            // A conversion failure is logged with its cause and surfaced as a
            // NotConnectedException without a cause, whereas communication failures are wrapped
            // with theirs.
            LOGGER.error("System information conversion failed", e);
            throw new NotConnectedException();
        } catch (CommunicatorException e) {
            throw new NotConnectedException(e);
        }
    }

    @Override
    public void readBatteryPackInformation() throws NotConnectedException {
        validateConnection();

        // Both reads run outside the lock; a null answer for 48 V support switches to the fallback
        // below.
        BatteryExtensionPackInfo readBatteryExtensionPackInfo = batteryPackInformationRetriever.readBatteryExtensionPackInfo();
        SupportedBatteryPackTypes read48VBatterySupport = batteryPackInformationRetriever.read48VBatterySupport();

        synchronized (deviceInfoLock) {
            batteryExtensionPackInfo = readBatteryExtensionPackInfo;
            if (null != read48VBatterySupport) {
                supportBatteryTypes = read48VBatterySupport;
            } else {
                // The fallback reads the cached system information, so readSystemInformation must
                // have run first. The 48 V check comes first, so a system reporting both battery
                // components gets LITHIUM_ION.
                if (systemInformation.hasComponent(ModuleType.BATTERY_MC_48_V)) {
                    supportBatteryTypes = SupportedBatteryPackTypes.LITHIUM_ION;
                } else if (systemInformation.hasComponent(ModuleType.BATTERY_MC_24_V)) {
                    supportBatteryTypes = SupportedBatteryPackTypes.LEAD_ACID;
                } else {
                    supportBatteryTypes = SupportedBatteryPackTypes.NONE;
                }
                LOGGER.info("supported battery types: {}", supportBatteryTypes);
            }
        }
    }

    @Override
    public void readVersionsMapping() {
        try {
            // On failure the previous mapping is kept and the router is marked invalid instead of
            // throwing.
            versionsMapping = configurationService.getVersionsMapping();
        } catch (InvalidFileFormat e) {
            LOGGER.error("Invalid file format: ", e);
            setInvalid();
        } catch (FileException e) {
            LOGGER.error("File exception: ", e);
            setInvalid();
        }
    }

    @Override
    public VersionsMapping getVersionMapping() {
        return versionsMapping;
    }

    @Override
    public IConfigurationService getConfigurationService() {
        return configurationService;
    }

    @Override
    public InterfaceVersionNumber getVersion() {
        try {
            // Returns null rather than throwing when system information has not been read;
            // otherwise it converts the platform version to the router's interface version format.
            VersionNumber version = getSystemInformation().getPlatformVersion();
            InterfaceVersionNumber ifVersion = new InterfaceVersionNumber(version.toPowerRouterFormat());
            return ifVersion;
        } catch (SystemInformationNotAvailableException e) {
            return null;
        }
    }

    @Override
    public RemoteControl getRemoteControl() {
        return remoteControl;
    }

    @Override
    public Events getEvents() {
        return events;
    }

    @Override
    public void startMeasurementsPolling() {
        measurementsRetriever.startPolling();
    }

    @Override
    public void stopMeasurementsPolling() {
        measurementsRetriever.stopPolling();
    }

    @Override
    public DeviceMeasurement getMeasurements() {
        return measurementsRetriever.getMeasurements();
    }

    protected void validateConnection() throws NotConnectedException {
        // Relies on the base class connection state. Called first by readSystemInformation,
        // readUserConfiguration, saveUserConfiguration and readBatteryPackInformation.
        if (!isConnected()) {
            throw new NotConnectedException();
        }
    }

    private static synchronized void setLastInstance(PowerRouter router) {
        LOGGER.info("setting last instance to: " + router);
        lastInstance = router;
    }

    @Override
    public SelfTestInfo fetchSelfTestInfo() throws SelfTestException {
        return SelfTestInfo.getSelfTestInfo(this);
    }

    private void initInternalServices(IConfigurationService configurationService) {
        try {
            // Loaded first: if it throws, none of the fields below, including
            // configurationService, are assigned, so they stay null and the router is only marked
            // invalid.
            this.versionsMapping = configurationService.getVersionsMapping();
            this.configurationService = configurationService;
            // Receives the retry limit and delay values as they stand at this moment; later
            // initTimings calls do not reach it.
            this.userConfigurationTransport = new ConfigurationTransportService(this, this, userConfigurationFetchRetryLimit,
                    userConfigurationFetchRetryDelay);
            this.userConfigurationFactory = new ConfigurationFactory();
            this.userConfigurationFactory.setMessageSender(this);
            // Shares the same configuration factory that readUserConfiguration uses to build user
            // configurations.
            this.stateRetriever = new SystemInformationRetriever(this, userConfigurationFactory);
            this.batteryPackInformationRetriever = new BatteryPackInformationRetriever(this);
            this.remoteControl = new RemoteControl(this);
            this.events = new Events(this);
            this.measurementsRetriever = new DeviceMeasurementsService(this, this, this, this);
            this.factoryConfigurationService = new FactoryConfigurationService(this, this, versionsMapping, this, this);
            this.firmwareUpdateManager = new FirmwareUpdateManager(new CustomFirmwareUpdateManager(configurationService),
                    new RegularFirmwareUpdateManager(configurationService));
            this.firmwareUpdateWorker = new FirmwareUpdateWorker(this, this, this, 1000, 60000, 10000);
        } catch (InvalidFileFormat e) {
            LOGGER.error("Power router invalid file format", e);
            setInvalid();
        } catch (FileException e) {
            LOGGER.error("File exception", e);
            setInvalid();
        }
    }

    /**
     * After construction, a call here takes effect for readUserConfiguration through
     * postSaveDelay, but not for the transport's retry values, which were already copied.
     */
    public void initTimings(long resetDelay, long postSaveDelay, int userConfigurationFetchRetryLimit,
            long userConfigurationFetchRetryDelay) {
        this.resetDelay = resetDelay;
        this.postSaveDelay = postSaveDelay;
        this.userConfigurationFetchRetryLimit = userConfigurationFetchRetryLimit;
        this.userConfigurationFetchRetryDelay = userConfigurationFetchRetryDelay;
    }

    private void initLockObjects() {
        deviceInfoLock = new Object();
    }

    private void disconnectCleanUp() {
        // All four fields are cleared in one locked block, so a reader holding the lock sees
        // either all of the old state or none of it.
        synchronized (deviceInfoLock) {
            systemInformation = null;
            userConfiguration = null;
            batteryExtensionPackInfo = null;
            supportBatteryTypes = null;
        }
    }

    /*
     * Factory configuration.
     */
    @Override
    public void applyFactoryConfiguration() throws FactoryConfigurationException {
        this.factoryConfigurationService.applyFactoryConfiguration();
    }

    @Override
    public FactorySettingsConfiguration readFactoryConfiguration() throws FactoryConfigurationException {
        return this.factoryConfigurationService.readFactoryConfiguration();
    }

    /*
     * Firmware update.
     */
    @Override
    public boolean isFirmwareUpdateAvailable(long partNumber, IVersionsMapping versionsMapping)
            throws FirmwareUpdateException, SystemInformationNotAvailableException {
        // Takes connected modules from the cached system information, so it throws
        // SystemInformationNotAvailableException before readSystemInformation; it uses the
        // caller's mapping, not the router's own.
        return firmwareUpdateManager.isUpdateAvailable(partNumber, versionsMapping, getSystemInformation()
                .getConnectedModulesInfo());
    }

    @Override
    public AvailableFirmwareUpdateInfo getAvailableFirmwareUpdate(long partNumber, List<ModuleInfo> modulesInfo,
            IVersionsMapping versionsMapping) throws FirmwareUpdateException {
        // Unlike isFirmwareUpdateAvailable, the module list here comes from the caller rather than
        // from cached system information.
        return firmwareUpdateManager.getAvailableUpdate(partNumber, modulesInfo, versionsMapping);
    }

    @Override
    public void startFirmwareUpdate(AvailableFirmwareUpdateInfo availableUpdate) throws FirmwareUpdateException {
        this.firmwareUpdateWorker.start(availableUpdate);
        // Logged only when start returned without throwing.
        LOGGER.debug("Started firmware update!");
    }

    @Override
    public void cancelFirmwareUpdate() {
        firmwareUpdateWorker.cancel();
    }

    @Override
    public Progress getFirmwareUpdateProgress() {
        return firmwareUpdateWorker.getProgress();
    }

    @Override
    public BatteryExtensionPackInfo getBatteryPackInformation() throws SystemInformationNotAvailableException {
        synchronized (deviceInfoLock) {
            // Null until readBatteryPackInformation runs and again after a disconnect; this body
            // never throws the declared exception.
            return batteryExtensionPackInfo;
        }
    }

    @Override
    public SupportedBatteryPackTypes getSupportedBatteryType() throws SystemInformationNotAvailableException {
        synchronized (deviceInfoLock) {
            // Null for the same reasons; otherwise it holds the value read from the device or the
            // one derived by the fallback in readBatteryPackInformation.
            return supportBatteryTypes;
        }
    }

}
