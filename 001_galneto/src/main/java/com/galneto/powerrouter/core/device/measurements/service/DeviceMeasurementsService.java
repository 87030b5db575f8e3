/*
 * Polls a power router for real-time readings and keeps the latest combined snapshot for callers.
 * startPolling creates a MeasurementsScheduler on first use and registers one callback with it.
 * For each Measurement the scheduler delivers, the callback sends further configuration and status
 * requests through the message sender. It then turns each group of raw responses into a typed
 * sub-measurement with the protected get...Metric builders and stores the assembled
 * DeviceMeasurement under metricsLock. getMeasurements only reads that stored snapshot, so it
 * sends nothing itself and returns null until the first callback has stored one.
 */
package com.galneto.powerrouter.core.device.measurements.service;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IConnectionManager;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CUSTOM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_PACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_EEG2012;
import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.communication.model.message.FCONFIG_MAC_ADDRESS;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.SERVICE_INTERNET_STATUS;
import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.api.ISystemInformationManager;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.service.IDeviceConfigurationService;
import com.galneto.powerrouter.core.device.factoryconfiguration.FactoryConfigurationException;
import com.galneto.powerrouter.core.device.measurements.BatteryConfigurationData;
import com.galneto.powerrouter.core.device.measurements.BatteryMeasurement;
import com.galneto.powerrouter.core.device.measurements.BatteryRealTimeData;
import com.galneto.powerrouter.core.device.measurements.BatteryRealTimeEnergy;
import com.galneto.powerrouter.core.device.measurements.DeviceMeasurement;
import com.galneto.powerrouter.core.device.measurements.GenerationSensorMeasurement;
import com.galneto.powerrouter.core.device.measurements.GenerationSensorRealTimeData;
import com.galneto.powerrouter.core.device.measurements.GenerationSensorRealTimeEnergy;
import com.galneto.powerrouter.core.device.measurements.GridMeasurement;
import com.galneto.powerrouter.core.device.measurements.GridRealTimeData;
import com.galneto.powerrouter.core.device.measurements.GridRealTimeEnergy;
import com.galneto.powerrouter.core.device.measurements.GridSensorMeasurement;
import com.galneto.powerrouter.core.device.measurements.GridSensorRealTimeData;
import com.galneto.powerrouter.core.device.measurements.GridSensorRealTimeEnergy;
import com.galneto.powerrouter.core.device.measurements.InternetMeasurement;
import com.galneto.powerrouter.core.device.measurements.InternetRealTimeData;
import com.galneto.powerrouter.core.device.measurements.LocalOutMeasurement;
import com.galneto.powerrouter.core.device.measurements.LocalOutRealTimeData;
import com.galneto.powerrouter.core.device.measurements.Measurement;
import com.galneto.powerrouter.core.device.measurements.PlatformConfigurationData;
import com.galneto.powerrouter.core.device.measurements.PlatformMeasurement;
import com.galneto.powerrouter.core.device.measurements.PlatformRealTimeData;
import com.galneto.powerrouter.core.device.measurements.PlatformRealTimeEnergy;
import com.galneto.powerrouter.core.device.measurements.SolarConfigurationData;
import com.galneto.powerrouter.core.device.measurements.SolarMeasurement;
import com.galneto.powerrouter.core.device.measurements.SolarRealTimeData;
import com.galneto.powerrouter.core.device.measurements.SolarRealTimeEnergy;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds four pieces of mutable state: the snapshot and the latch, used under metricsLock; the
 * polling flag, guarded by pollingLock; and the scheduler, which is created on first use.
 */
public class DeviceMeasurementsService implements IDeviceMeasurementsService {

    /**
     * Polling period passed unchanged to MeasurementsScheduler.schedule in startPolling.
     */
    public static final int POLL_PERIOD = 500;

    /**
     * The callback writes deviceMetrics and counts down the latch in one critical section on this
     * lock, and getDeviceMetrics reads under the same lock, so the reader sees the latest write.
     */
    private final Object metricsLock = new Object();
    /**
     * Latest snapshot: null until the first callback completes, and an empty DeviceMeasurement
     * after a poll that returned no real-time data.
     */
    private DeviceMeasurement deviceMetrics;
    /**
     * Created on first use by lazyLoadMeasurements; stopMeasurements and terminateMeasurements do
     * nothing while it is still null.
     */
    private MeasurementsScheduler measurementScheduler;
    private final IPowerRouterMessageSender messageSender;
    private final IConnectionManager connectionManager;
    private final ISystemInformationManager systemInformationManager;
    private final Object pollingLock = new Object();
    /**
     * Guarded by pollingLock; startPolling sets it after scheduling the callback and stopPolling
     * clears it after cancelling.
     */
    private boolean pollingStarted;
    /**
     * A single callback instance, so the object passed to schedule is the same one later handed to
     * cancel in stopPolling.
     */
    private final MeasurementsCallback callback;

    private final Logger logger;

    /**
     * When non-null it is counted down each time the callback stores a snapshot; the constructor
     * leaves it null.
     */
    private CountDownLatch latch;

    /**
     * Wires the collaborators and builds the callback but creates no scheduler;
     * configurationService is kept only by the callback, which reads the user configuration on
     * every non-empty measurement.
     */
    public DeviceMeasurementsService(IPowerRouterMessageSender messageSender,
            IConnectionManager connectionManager,
            ISystemInformationManager systemInformationManager,
            final IDeviceConfigurationService configurationService) {

        logger = LoggerFactory.getLogger(DeviceMeasurementsService.class);
        latch = null;
        callback = new MeasurementsCallback() {

            @Override
            public void measurementTaken(Measurement measurement) throws FactoryConfigurationException {
                DeviceMeasurement metric;
                // readEmptyMeasurement is true only when all ten battery, DCAC, grid sensor,
                // platform and solar data and energy responses are null. In that case no extra
                // requests are sent, and an empty DeviceMeasurement replaces the previous
                // snapshot.
                if (!readEmptyMeasurement(measurement)) {
                    GridMeasurement gridMetric = getGridMetric(measurement.getDcacData(), measurement.getDcacEnergies());

                    BatteryMeasurement batteryMetric = null;
                    try {

                        // The battery request pair depends on the user configuration version. Ids
                        // up to and including PRISCILLA use CONFIG_BATTERY_PACK with
                        // CONFIG_BATTERY_CHARGER; later ids use CONFIG_BATTERYPACK with
                        // CONFIG_BATTERYPACK_CUSTOM. The response types select the matching
                        // getBatteryMetric overload at compile time.
                        AbstractConfiguration userConfiguration = configurationService.getUserConfiguration();
                        if (userConfiguration.getConfigurationVersion().getId() <= USBConfigurationVersion.PRISCILLA.getId()) {
                            CONFIG_BATTERY_PACK.Response batteryPack = getBatteryPack();
                            CONFIG_BATTERY_CHARGER.Response batteryCharger = getBatteryCharger();
                            batteryMetric = getBatteryMetric(measurement.getBatteryData(), measurement.getBatteryEnergies(), batteryPack, batteryCharger);
                        } else {
                            CONFIG_BATTERYPACK.Response kiwiBatteryPack = getKiwiBatteryPack();
                            CONFIG_BATTERYPACK_CUSTOM.Response batteryPackCustom = getBatteryPackCustom();
                            batteryMetric = getBatteryMetric(measurement.getBatteryData(), measurement.getBatteryEnergies(), kiwiBatteryPack, batteryPackCustom);
                        }
                    } catch (NotConnectedException e) {
                        // A configuration read that fails with either exception is logged and
                        // leaves batteryMetric null; the remaining sub-measurements are still
                        // built and stored.
                        logger.error("Error happened while trying to read configuration.", e);
                    } catch (DeviceConfigurationException e) {
                        logger.error("Error happened while trying to read configuration.", e);
                    }

                    // Each non-empty poll also sends CONFIG_EEG2012 and CONFIG_SCENARIO requests
                    // and waits for the replies; a failed request yields null, which the builders
                    // treat as a missing configuration part.
                    CONFIG_EEG2012.Response eeg2012Data = getEeg2012Data();
                    SolarMeasurement solarMetric = getSolarMetric(measurement.getSolarData(), measurement.getSolarEnergies(), eeg2012Data);
                    CONFIG_SCENARIO.Response scenario = getPlatformScenario();
                    PlatformMeasurement platformMetric = getPlatformMetric(measurement.getPlatformData(), measurement.getPlatformEnergies(), scenario);
                    GridSensorMeasurement gridSensorMetric = getGridSensorMetric(measurement.getGridsensorData(), measurement.getGridSensorEnergies());

                    // Generation sensor data is used only when the platform version is at least
                    // 7.1.0. Older platforms get a measurement whose seven data values and three
                    // energies are all zero, so for them this slot is never null.
                    VersionNumber generationSensorSupportedFirmware = new VersionNumber("7.1.0");
                    GenerationSensorMeasurement generationSensorMetric = null;
                    try {
                        if (systemInformationManager.getSystemInformation().getPlatformVersion().greaterOrEqual(generationSensorSupportedFirmware)) {
                            generationSensorMetric = getGenerationSensorMetric(measurement.getGenerationsensorData(), measurement.getGenerationSensorEnergies());
                        } else {
                            GenerationSensorRealTimeData realTimeData = new GenerationSensorRealTimeData(Long.valueOf(0), Long.valueOf(0), Long.valueOf(0), Long.valueOf(0),
                                    Long.valueOf(0), Long.valueOf(0), Long.valueOf(0));
                            GenerationSensorRealTimeEnergy realTimeEnergy = new GenerationSensorRealTimeEnergy(0L, 0L, 0L);
                            generationSensorMetric = new GenerationSensorMeasurement(realTimeData, realTimeEnergy);
                        }
                    } catch (SystemInformationNotAvailableException e) {
                        // If system information is unavailable, the whole callback fails with
                        // FactoryConfigurationException before the snapshot is written, so the
                        // previous snapshot stays in place for that cycle.
                        throw new FactoryConfigurationException(e);
                    }


                    // Local output readings come from the same DCAC data response as the grid
                    // metric, using island-mode voltage and local power instead of grid values.
                    LocalOutMeasurement localOutMetric = getLocalOutMetric(measurement.getDcacData());
                    // Two more synchronous requests per poll; getInternetMetric needs both
                    // replies, so a failure of either leaves the internet slot null.
                    FCONFIG_MAC_ADDRESS.Response macAddressData = getMacAddress();
                    SERVICE_INTERNET_STATUS.Response internetData = getInternetData();
                    InternetMeasurement internetMetric = getInternetMetric(macAddressData, internetData);
                    // Any argument may be null when its builder found nothing. The
                    // DeviceMeasurement constructor takes them in the order grid, grid sensor,
                    // generation sensor, battery, solar, platform, local out, internet.
                    metric = new DeviceMeasurement(gridMetric, gridSensorMetric, generationSensorMetric, batteryMetric, solarMetric, platformMetric, localOutMetric, internetMetric);
                } else {
                    metric = new DeviceMeasurement();
                }
                // Publishing the snapshot and counting down share metricsLock, so a thread
                // released by the latch then reads this snapshot or a later one through
                // getDeviceMetrics.
                synchronized (metricsLock) {
                    deviceMetrics = metric;
                    if (latch != null) {
                        latch.countDown();
                    }
                }
            }

        };

        this.systemInformationManager = systemInformationManager;
        this.connectionManager = connectionManager;
        this.messageSender = messageSender;
        this.pollingStarted = false;
    }

    /**
     * Creates the scheduler on the first call and reuses it afterwards; startPolling and
     * getMeasurements call this before they touch the scheduler.
     */
    private void lazyLoadMeasurements() {
        if (null == measurementScheduler) {
            measurementScheduler = new MeasurementsScheduler(messageSender, connectionManager, systemInformationManager);
        }
    }

    @Override
    public void startPolling() {
        lazyLoadMeasurements();

        // The flag check and the schedule call happen together under pollingLock, so concurrent
        // startPolling calls register the callback only once.
        synchronized (pollingLock) {
            if (!pollingStarted) {
                measurementScheduler.schedule(POLL_PERIOD, callback);
                pollingStarted = true;
                logger.info("Start polling");
            } else {
                logger.info("Start polling: Polling already started");
            }
        }
    }

    @Override
    public void stopPolling() {
        synchronized (pollingLock) {

            // cancel runs only when the flag shows the callback was scheduled, and the flag is
            // cleared under the same lock, so a second stopPolling only logs.
            if (pollingStarted) {
                measurementScheduler.cancel(callback);
                pollingStarted = false;
                logger.info("Stop polling");
            } else {
                logger.info("Stop polling: Polling did not start yet");
            }
        }
    }

    @Override
    public DeviceMeasurement getMeasurements() {
        // Creating the scheduler here schedules nothing; only startPolling does. The result is the
        // last snapshot the callback stored, or null if it has stored none yet.
        lazyLoadMeasurements();
        logger.debug("Start metrics retrieving cycle...");
        // Holding pollingLock makes this read wait while startPolling or stopPolling is running;
        // the snapshot itself is read under metricsLock inside getDeviceMetrics.
        synchronized (pollingLock) {
            return getDeviceMetrics();
        }
    }

    @Override
    public void stopMeasurements() {
        // Skipped when no scheduler was ever created; this method does not change pollingStarted.
        if (null != measurementScheduler) {
            measurementScheduler.stop();
        }
    }

    @Override
    public void terminateMeasurements() {
        // Same guard as stopMeasurements: nothing happens before the scheduler exists, and
        // pollingStarted is left as it was.
        if (null != measurementScheduler) {
            measurementScheduler.terminate();
        }
    }

    /**
     * Returns null only when both the DCAC data and energy responses are null. If just one is
     * present, the other half of GridMeasurement is null: for example, data present and energies
     * missing gives real-time grid values with a null energy part.
     */
    protected GridMeasurement getGridMetric(RT_DCAC_DATA.Response dcacData,
            RT_DCAC_ENERGIES.Response dcacEnergy) {

        // Checking
        if (metricNotAvailable(dcacData, dcacEnergy)) {
            return null;
        }

        // Creating real time data
        GridRealTimeData realTimeData = null;
        if (metricAvailable(dcacData)) {
            logger.debug("Retrieved Grid real time data measurements: {}.", dcacData);
            realTimeData = new GridRealTimeData(dcacData.getGridVoltage(),
                    dcacData.getGridPower(),
                    dcacData.getFrequency(),
                    dcacData.getBusVoltage(),
                    dcacData.getTemperature(),
                    dcacData.getModuleStatus());
        } else {
            logger.debug("Failed to retrieve Grid real time data measurements.");
        }

        GridRealTimeEnergy realTimeEnergy = null;
        if (metricAvailable(dcacEnergy)) {
            logger.debug("Retrieved Grid real time energy measurements: {}.", dcacEnergy);
            realTimeEnergy = new GridRealTimeEnergy(dcacEnergy.getLocalEnergyConsumed(),
                    dcacEnergy.getGridEnergyProduced(),
                    dcacEnergy.getGridEnergyConsumed());
        } else {
            logger.debug("Failed to retrieve Grid real time energy measurements.");
        }
        return new GridMeasurement(realTimeData, realTimeEnergy);
    }

    /**
     * Overload for configuration versions up to PRISCILLA. It returns null only when all four
     * responses are null. Configuration data needs both the pack and charger replies: the type
     * comes from the pack and the custom preset id from the charger.
     */
    protected BatteryMeasurement getBatteryMetric(RT_BATTERY_DATA.Response batteryData,
            RT_BATTERY_ENERGIES.Response batteryEnergy,
            CONFIG_BATTERY_PACK.Response batteryPack,
            CONFIG_BATTERY_CHARGER.Response batteryCharger) {

        // Checking
        if (metricNotAvailable(batteryData, batteryEnergy, batteryPack, batteryCharger)) {
            return null;
        }

        // Creating real time data
        BatteryRealTimeData realTimeData = null;
        if (metricAvailable(batteryData)) {
            logger.debug("Retrieved Battery real time data measurements: {}.", batteryData);
            realTimeData = new BatteryRealTimeData(batteryData.getVoltage(),
                    batteryData.getCurrent(),
                    batteryData.getAutonomyTime(),
                    batteryData.getModuleStatus(),
                    batteryData.getBusPower(),
                    batteryData.getStateOfCharge(),
                    batteryData.getPackTemperature(),
                    batteryData.getModuleTemperature(),
                    batteryData.getExtendedModuleStatus());
        } else {
            logger.debug("Failed to retrieve Battery real time data measurements.");
        }

        BatteryRealTimeEnergy realTimeEnergy = null;
        if (metricAvailable(batteryEnergy)) {
            logger.debug("Retrieved Battery real time energy measurements: {}", batteryEnergy);
            realTimeEnergy = new BatteryRealTimeEnergy(batteryEnergy.getEnergyConsumed(),
                    batteryEnergy.getEnergyProduced());
        } else {
            logger.debug("Failed to retrieve Battery real time energy measurements.");
        }

        BatteryConfigurationData configurationData = null;
        if (metricAvailable(batteryPack) && metricAvailable(batteryCharger)) {
            logger.debug("Retrieved Battery configuration data: {}", batteryPack);
            configurationData = new BatteryConfigurationData(batteryPack.getType(), batteryCharger.getIdCustomPreset());
        } else {
            logger.debug("Failed to retrieved Battery Pack configuration data.");
        }

        return new BatteryMeasurement(realTimeData, realTimeEnergy, configurationData);
    }

    /**
     * Overload for later configuration versions, with the same rules but the type taken from
     * CONFIG_BATTERYPACK and the preset id from CONFIG_BATTERYPACK_CUSTOM. For example, pack
     * present and custom missing gives null configuration data, while the real-time parts are
     * still filled from whichever responses arrived.
     */
    protected BatteryMeasurement getBatteryMetric(RT_BATTERY_DATA.Response batteryData,
            RT_BATTERY_ENERGIES.Response batteryEnergy,
            CONFIG_BATTERYPACK.Response kiwiBatteryPack,
            CONFIG_BATTERYPACK_CUSTOM.Response batteryPackCustom) {

        // Checking
        if (metricNotAvailable(batteryData, batteryEnergy, kiwiBatteryPack, batteryPackCustom)) {
            return null;
        }

        // Creating real time data
        BatteryRealTimeData realTimeData = null;
        if (metricAvailable(batteryData)) {
            logger.debug("Retrieved Battery real time data measurements: {}.", batteryData);
            realTimeData = new BatteryRealTimeData(batteryData.getVoltage(),
                    batteryData.getCurrent(),
                    batteryData.getAutonomyTime(),
                    batteryData.getModuleStatus(),
                    batteryData.getBusPower(),
                    batteryData.getStateOfCharge(),
                    batteryData.getPackTemperature(),
                    batteryData.getModuleTemperature(),
                    batteryData.getExtendedModuleStatus());
        } else {
            logger.debug("Failed to retrieve Battery real time data measurements.");
        }

        BatteryRealTimeEnergy realTimeEnergy = null;
        if (metricAvailable(batteryEnergy)) {
            logger.debug("Retrieved Battery real time energy measurements: {}", batteryEnergy);
            realTimeEnergy = new BatteryRealTimeEnergy(batteryEnergy.getEnergyConsumed(),
                    batteryEnergy.getEnergyProduced());
        } else {
            logger.debug("Failed to retrieve Battery real time energy measurements.");
        }

        BatteryConfigurationData configurationData = null;
        if (metricAvailable(kiwiBatteryPack) && metricAvailable(batteryPackCustom)) {
            logger.debug("Retrieved Battery configuration data: {}", kiwiBatteryPack);
            configurationData = new BatteryConfigurationData(kiwiBatteryPack.getType(), batteryPackCustom.getIdCustomPreset());
        } else {
            logger.debug("Failed to retrieved Battery Pack configuration data.");
        }

        return new BatteryMeasurement(realTimeData, realTimeEnergy, configurationData);
    }

    /**
     * Returns null only when data, energies and CONFIG_EEG2012 are all null; installed solar power
     * is the only configuration value kept.
     */
    protected SolarMeasurement getSolarMetric(RT_SOLAR_DATA.Response solarData,
            RT_SOLAR_ENERGIES.Response solarEnergy,
            CONFIG_EEG2012.Response eeg2012Data) {


        // Checking
        if (metricNotAvailable(solarData, solarEnergy, eeg2012Data)) {
            return null;
        }

        // Creating real time data
        SolarRealTimeData realTimeData = null;
        // With a single argument, metricNotAvailable is true exactly when that response is null,
        // so this test behaves like the metricAvailable checks used in the other builders.
        if (!metricNotAvailable(solarData)) {
            logger.debug("Retrieved Solar real time data measurements: {}.", solarData);
            realTimeData = new SolarRealTimeData(solarData.getVoltageString1(),
                    solarData.getCurrentString1(),
                    solarData.getVoltageString2(),
                    solarData.getCurrentString2(),
                    solarData.getModuleStatus(),
                    solarData.getBusPower(),
                    solarData.getTemperatureString1(),
                    solarData.getTemperatureString2(),
                    solarData.getBoardSupplyVoltage());
        } else {
            logger.debug("Failed to retrieve Solar real time data measurements.");
        }

        SolarRealTimeEnergy realTimeEnergy = null;
        if (!metricNotAvailable(solarEnergy)) {
            logger.debug("Retrieved Solar real time energy measurements: {}.", solarEnergy);
            realTimeEnergy = new SolarRealTimeEnergy(solarEnergy.getString1EnergyProduced(), solarEnergy.getString2EnergyProduced(), solarEnergy.getEnergyProduced());
        } else {
            logger.debug("Failed to retrieve Solar real time energy measurements.");
        }

        SolarConfigurationData configurationData = null;
        if (!metricNotAvailable(eeg2012Data)) {
            logger.debug("Retrieved Solar configuration data: {}.", eeg2012Data);
            configurationData = new SolarConfigurationData(eeg2012Data.getInstalledSolarPower());
        } else {
            logger.debug("Failed to retrieve Solar configuration data.");
        }
        return new SolarMeasurement(realTimeData, realTimeEnergy, configurationData);
    }

    /**
     * Follows the grid builder's pattern and adds a third, configuration part that holds only the
     * scenario from CONFIG_SCENARIO; it returns null only if all three responses are null.
     */
    protected PlatformMeasurement getPlatformMetric(RT_PLATFORM_DATA.Response platformData,
            RT_PLATFORM_ENERGIES.Response platformEnergy,
            CONFIG_SCENARIO.Response scenarioData) {

        // Checking
        if (metricNotAvailable(platformData, platformEnergy, scenarioData)) {
            return null;
        }

        // Creating real time data
        PlatformRealTimeData realTimeData = null;
        if (metricAvailable(platformData)) {
            logger.debug("Retrieved Platform real time data measurements: {}.", platformData);
            realTimeData = new PlatformRealTimeData(platformData.getGridFrequency(),
                    platformData.getVoltage(),
                    platformData.getTemperature(),
                    platformData.getModuleStatus(),
                    platformData.getGridPower());
        } else {
            logger.debug("Failed to retrieve Platform real time data measurements.");
        }

        PlatformRealTimeEnergy realTimeEnergy = null;
        if (metricAvailable(platformEnergy)) {
            logger.debug("Retrieved Platform real time energy measurements: {}.", platformEnergy);
            realTimeEnergy = new PlatformRealTimeEnergy(platformEnergy.getEnergyConsumed(),
                    platformEnergy.getEnergyProduced());
        } else {
            logger.debug("Failed to retrieve Platform real time energy measurements.");
        }

        PlatformConfigurationData configurationData = null;
        if (metricAvailable(scenarioData)) {
            logger.debug("Retrieved Platform configuration data: {}.", scenarioData);
            configurationData = new PlatformConfigurationData(scenarioData.getScenario());
        } else {
            logger.debug("Failed to retrieve Platform configuration data.");
        }
        return new PlatformMeasurement(realTimeData, realTimeEnergy, configurationData);
    }

    /**
     * Keeps current, voltage and power for phases 1 to 3 plus status, and consumed energy per
     * phase; it returns null only when both responses are null.
     */
    protected GridSensorMeasurement getGridSensorMetric(RT_GRIDSENSOR_DATA.Response gridSensorData,
            RT_GRIDSENSOR_ENERGIES.Response gridSensorEnergy) {

        // Checking
        if (metricNotAvailable(gridSensorData, gridSensorEnergy)) {
            return null;
        }

        GridSensorRealTimeData realTimeData = null;
        if (metricAvailable(gridSensorData)) {
            logger.debug("Retrieved GridSensor real time data measurements: {}.", gridSensorData);
            realTimeData = new GridSensorRealTimeData(gridSensorData.getCurrentPhase1(),
                    gridSensorData.getCurrentPhase2(),
                    gridSensorData.getCurrentPhase3(),
                    gridSensorData.getVoltagePhase1(),
                    gridSensorData.getVoltagePhase2(),
                    gridSensorData.getVoltagePhase3(),
                    gridSensorData.getPowerPhase1(),
                    gridSensorData.getPowerPhase2(),
                    gridSensorData.getPowerPhase3(),
                    gridSensorData.getStatus());
        } else {
            logger.debug("Failed to retrieve GridSensor real time data measurements.");
        }

        GridSensorRealTimeEnergy energyMetric = null;
        if (metricAvailable(gridSensorEnergy)) {
            logger.debug("Retrieved GridSensor real time energy measurements: {}.", gridSensorEnergy);
            energyMetric = new GridSensorRealTimeEnergy(gridSensorEnergy.getEnergyConsumedPhase1(),
                    gridSensorEnergy.getEnergyConsumedPhase2(),
                    gridSensorEnergy.getEnergyConsumedPhase3());
        } else {
            logger.debug("Failed to retrieve GridSensor real time energy measurements.");
        }

        return new GridSensorMeasurement(realTimeData, energyMetric);
    }

    /**
     * Called only for platform versions of at least 7.1.0; otherwise the callback builds the
     * zero-filled measurement itself. Status comes first in the data constructor, followed by the
     * W and then the VA power values for phases 1 to 3.
     */
    protected GenerationSensorMeasurement getGenerationSensorMetric(RT_GENSENSOR_DATA.Response generationSensorData,
            RT_GENSENSOR_ENERGIES.Response generationSensorEnergy) {
        // Checking
        if (metricNotAvailable(generationSensorData, generationSensorEnergy)) {
            return null;
        }

        GenerationSensorRealTimeData realTimeData = null;
        if (metricAvailable(generationSensorData)) {
            logger.debug("Retrieved Generation sensor real time data measurements: {}.", generationSensorData);
            realTimeData = new GenerationSensorRealTimeData(generationSensorData.getStatus(),
                    generationSensorData.getPowerWPhase1(),
                    generationSensorData.getPowerWPhase2(),
                    generationSensorData.getPowerWPhase3(),
                    generationSensorData.getPowerVaPhase1(),
                    generationSensorData.getPowerVaPhase2(),
                    generationSensorData.getPowerVaPhase3());
        } else {
            logger.debug("Failed to retrieve Generation sensor real time data measurements");
        }

        GenerationSensorRealTimeEnergy energyMetric = null;
        if (metricAvailable(generationSensorEnergy)) {
            logger.debug("Retrieved Generation sensor real time energy measurements: {}.", generationSensorEnergy);
            energyMetric = new GenerationSensorRealTimeEnergy(generationSensorEnergy.getEnergyProducedPhase1(),
                    generationSensorEnergy.getEnergyProducedPhase2(),
                    generationSensorEnergy.getEnergyProducedPhase3());
        } else {
            logger.debug("Failed to retrieve Generation sensor real time energy measurements.");
        }

        return  new GenerationSensorMeasurement(realTimeData, energyMetric);
    }

    /**
     * Unlike the other builders there is one response and no partial case: null data gives null,
     * otherwise all four fields come from it. Frequency and module status are the same DCAC values
     * the grid metric reads.
     */
    protected LocalOutMeasurement getLocalOutMetric(RT_DCAC_DATA.Response dcacData) {
        LocalOutMeasurement retVal;
        if (metricNotAvailable(dcacData)) {
            retVal = null;
        }
        else {
            LocalOutRealTimeData localOutRealTimeData = new LocalOutRealTimeData(
                    dcacData.getVoltageIslandMode(),
                    dcacData.getLocalPower(),
                    dcacData.getFrequency(),
                    dcacData.getModuleStatus());
            retVal = new LocalOutMeasurement(localOutRealTimeData);
        }
        return retVal;
    }

    /**
     * Needs both replies, unlike the builders that accept any one non-null part. The MAC comes
     * from the factory configuration reply; the IP address, DNS servers, gateway and status come
     * from the internet status reply.
     */
    protected InternetMeasurement getInternetMetric(FCONFIG_MAC_ADDRESS.Response macAddressData, SERVICE_INTERNET_STATUS.Response internetData) {
        if (metricNotAvailable(macAddressData) || metricNotAvailable(internetData)) {
            return null;
        }
        InternetRealTimeData internetRealTimeData = new InternetRealTimeData(macAddressData.getMac(),
                                                                internetData.getIpAddress(),
                                                                internetData.getPrimaryDns(),
                                                                internetData.getSecondaryDns(),
                                                                internetData.getGateway(),
                                                                internetData.getStatus());
        return new InternetMeasurement(internetRealTimeData);
    }

    /**
     * Each request helper builds its request with the sender's own version and waits for the
     * reply. A CommunicatorException is logged without its cause and turned into null, which the
     * builders read as a missing part.
     */
    protected CONFIG_BATTERY_CHARGER.Response getBatteryCharger() {
        try {
            return messageSender.sendMessageAndWaitResponse(new CONFIG_BATTERY_CHARGER.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get CONFIG_BATTERY_CHARGER.");
            return null;
        }
    }

    /**
     * Used with getBatteryCharger for configuration versions up to PRISCILLA.
     */
    protected CONFIG_BATTERY_PACK.Response getBatteryPack() {
        try {
            return messageSender.sendMessageAndWaitResponse(new CONFIG_BATTERY_PACK.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get CONFIG_BATTERY_PACK.");
            return null;
        }
    }

    /**
     * Used with getBatteryPackCustom for configuration versions after PRISCILLA.
     */
    protected CONFIG_BATTERYPACK.Response getKiwiBatteryPack() {
        try {
            return messageSender.sendMessageAndWaitResponse(new CONFIG_BATTERYPACK.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get CONFIG_BATTERYPACK.");
            return null;
        }
    }

    /**
     * Supplies the custom preset id for the later battery overload; null on failure drops only the
     * configuration part.
     */
    protected CONFIG_BATTERYPACK_CUSTOM.Response getBatteryPackCustom() {
        try {
            return messageSender.sendMessageAndWaitResponse(new CONFIG_BATTERYPACK_CUSTOM.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get CONFIG_BATTERYPACK_CUSTOM.");
            return null;
        }
    }

    /**
     * Same null-on-failure rule as the other helpers, written with a local variable instead of
     * returning from inside the try block.
     */
    protected CONFIG_EEG2012.Response getEeg2012Data() {
        CONFIG_EEG2012.Response response = null;
        try {
            response = messageSender.sendMessageAndWaitResponse(new CONFIG_EEG2012.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get CONFIG_EEG2012.");
        }
        return response;
    }

    /**
     * Same null-on-failure rule; the callback takes platform energies from the scheduler's
     * Measurement rather than from this helper.
     */
    protected RT_PLATFORM_ENERGIES.Response getPlatformEnergyMeasurements() {
        RT_PLATFORM_ENERGIES.Response response = null;
        try {
            response = messageSender.sendMessageAndWaitResponse(new RT_PLATFORM_ENERGIES.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get RT_PLATFORM_ENERGIES.");
        }
        return response;
    }

    /**
     * Requested on every non-empty poll for the platform configuration part.
     */
    protected CONFIG_SCENARIO.Response getPlatformScenario() {
        try {
            return messageSender.sendMessageAndWaitResponse(new CONFIG_SCENARIO.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get CONFIG_SCENARIO.");
            return null;
        }
    }

    /**
     * Supplies the MAC for the internet metric; null here makes that metric null.
     */
    protected FCONFIG_MAC_ADDRESS.Response getMacAddress() {
        try {
            return messageSender.sendMessageAndWaitResponse(new FCONFIG_MAC_ADDRESS.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get FCONFIG_MAC_ADDRESS.");
            return null;
        }
    }

    /**
     * Supplies address, DNS, gateway and status for the internet metric; null here also makes that
     * metric null.
     */
    protected SERVICE_INTERNET_STATUS.Response getInternetData() {
        try {
            return messageSender.sendMessageAndWaitResponse(new SERVICE_INTERNET_STATUS.Request(messageSender.getVersion()));
        } catch (CommunicatorException e) {
            logger.error("Failed to get SERVICE_INTERNET_STATUS.");
            return null;
        }
    }

    /**
     * Returns false at the first non-null response, and true only when every response is null,
     * which includes a call with no arguments. For example, (null, energies) returns false at the
     * second element, so the builder goes on with null real-time data.
     */
    protected boolean metricNotAvailable(PowerRouterMessage... responses) {
        for (PowerRouterMessage response : responses) {
            if (null != response) {
                return false;
            }
        }
        return true;
    }

    /**
     * Presence test for a single response, used for each part inside the builders.
     */
    protected boolean metricAvailable(PowerRouterMessage response) {
        return null != response;
    }

    /**
     * The generation sensor data and energies are not checked, so a poll that carries only those
     * still counts as empty and yields an empty DeviceMeasurement.
     */
    protected boolean readEmptyMeasurement(Measurement measurement) {
        return measurement.getBatteryData() == null && measurement.getBatteryEnergies() == null
                && measurement.getDcacData() == null && measurement.getDcacEnergies() == null
                && measurement.getGridsensorData() == null && measurement.getGridSensorEnergies() == null
                && measurement.getPlatformData() == null && measurement.getPlatformEnergies() == null
                && measurement.getSolarData() == null && measurement.getSolarEnergies() == null;
    }

    /**
     * Reads the reference under metricsLock, so the caller gets the snapshot the callback last
     * wrote; the returned object is the same instance, not a copy.
     */
    private DeviceMeasurement getDeviceMetrics() {
        DeviceMeasurement deviceMetrics;
        synchronized (metricsLock) {
            deviceMetrics = this.deviceMetrics;
        }
        return deviceMetrics;
    }
}
