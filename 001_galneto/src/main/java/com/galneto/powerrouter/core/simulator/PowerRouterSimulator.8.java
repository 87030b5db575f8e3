package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE_BACKUP;
import com.galneto.powerrouter.communication.model.message.CONFIG_SOLAR_RLEAK_MONITORING;
import com.galneto.powerrouter.communication.model.message.CONFIG_WINTERMODE;
import com.galneto.powerrouter.communication.model.message.DEBUG_FILL_TEST_ERROR;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_MAC_ADDRESS;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_TRIPEVENT;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_ERROR_HISTORY;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryChargingGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatterySelfuseGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryWinterModeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.MaintenanceChargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.solar.SolarMonitoringGroup;
import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simulated PowerRouter that answers protocol messages from in-memory state. Configuration groups
 * come from workingCopyConfig, errors from ErrorMock, real-time values from MeasurementsMock and
 * trip events from gridDisconnectEvents.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {

    private InterfaceVersionNumber ifVersion;
    
    // Info for different modules, if they are null, they are not present, firmware version is set to 0
    private ModuleInfo platform;
    private ModuleInfo battery;
    private ModuleInfo solar;
    private ModuleInfo dcac;
    private ModuleInfo wind;
    private ModuleInfo extWind;
    private ModuleInfo batteryTi;
    private ModuleInfo extBmm;
    
    private boolean installCompleted;
    /**
     * Delay in milliseconds from the SYSTEM_RESET call until resetInProgress becomes true.
     */
    private long resetStartDelay;
    /**
     * Delay in milliseconds until resetInProgress is cleared, counted from the same SYSTEM_RESET
     * call, not from the start of the reset.
     */
    private long resetEndDelay;

    private ErrorMock errors;

    private MeasurementsMock measurements;
	/**
	 * Served by SERVICE_GET_TRIPEVENT in list order, one event per requested index.
	 */
	private List<GridDisconnectEvent> gridDisconnectEvents;

	/**
	 * Shared by all CONFIG handlers: Change handlers write into it and Request handlers read from
	 * it, so a change is visible to the next request. A group absent from it makes both messages
	 * of that pair fail.
	 */
	private AbstractConfiguration workingCopyConfig;

    private FactorySettingsMock factorySettings;

    private ScheduledExecutorService resetExecutor;

    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);


	/**
	 * When run, sets the inherited resetInProgress flag to a fixed value. SYSTEM_RESET schedules
	 * one instance with true and one with false.
	 */
	private class ResetWorker implements Runnable {

        private final boolean resetFlag;

        public ResetWorker(boolean resetFlag)
        {
            this.resetFlag = resetFlag;
        }

        @Override
        public void run()
        {
            resetInProgress = resetFlag;
        }

    }
    
    
    @Override
    public CONFIG_BATTERY_CHARGER.Response on_CONFIG_BATTERY_CHARGER_Request(CONFIG_BATTERY_CHARGER.Request request) {
    	
        // Casting null is allowed, so the check below still catches a missing group. A group of
        // another class stored under this type throws ClassCastException here.
        BatteryChargingGroup group = (BatteryChargingGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_CHARGING);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_CHARGING, request);
    		// A missing group gives a null response rather than an error. The insulation
    		// monitoring handlers below throw instead.
    		return null;
    	}
    	
        return new CONFIG_BATTERY_CHARGER.Response(
        		group.getMethod(),
        		group.getCustomEnabled(),
        		group.getAbsorptionVoltage(),
        		group.getFloatVoltage(),
        		group.getMaxChargeCurrent(),
        		group.getIdCustomPreset()
        			);
    }


    @Override
    public CONFIG_BATTERY_CHARGER.Acknowledge on_CONFIG_BATTERY_CHARGER_Change(CONFIG_BATTERY_CHARGER.Change change) {
    	
        BatteryChargingGroup group = (BatteryChargingGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_CHARGING);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_CHARGING, change);
    		return null;
    	}
    	// Every field of the change overwrites the working copy, so the next Request returns
    	// exactly these values.
    	group.setMethod(change.getMethod());
    	group.setCustomEnabled(change.getCustomEnabled());
    	group.setAbsorptionVoltage(change.getAbsorptionVoltage());
    	group.setFloatVoltage(change.getFloatVoltage());
    	group.setMaxChargeCurrent(change.getMaxChargeCurrent());
    	group.setIdCustomPreset(change.getIdCustomPreset());
    	
        return new CONFIG_BATTERY_CHARGER.Acknowledge();
    }

    @Override
    public CONFIG_BATTERY_MAINTENANCE_CHARGE.Response on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Request(CONFIG_BATTERY_MAINTENANCE_CHARGE.Request request) {
    	
        MaintenanceChargeGroup group = (MaintenanceChargeGroup)workingCopyConfig.getGroup(EGroupType.MAINTENANCE_CHARGE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.MAINTENANCE_CHARGE, request);
    		return null;
    	}
    	    	
        return new CONFIG_BATTERY_MAINTENANCE_CHARGE.Response(
        		group.getEnable(),
        		group.getPeriod(),
        		group.getChargeFromGrid(),
        		group.getAfterHours()
        			);
    }
    
    @Override
    public CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Change(CONFIG_BATTERY_MAINTENANCE_CHARGE.Change change) {
    	
    	MaintenanceChargeGroup group = (MaintenanceChargeGroup)workingCopyConfig.getGroup(EGroupType.MAINTENANCE_CHARGE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.MAINTENANCE_CHARGE, change);
    		return null;
    	}
    	group.setEnable(change.getEnable());
    	group.setPeriod(change.getPeriod());
    	group.setChargeFromGrid(change.getChargeFromGrid());
    	group.setAfterHours(change.getAfterHours());
    	
        return new CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge();
    }
    
    
    @Override
    public CONFIG_SELFUSE.Response on_CONFIG_SELFUSE_Request(CONFIG_SELFUSE.Request request) {
    	
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_SELFUSE, request);
    		return null;
    	}
    	    	
        return new CONFIG_SELFUSE.Response(
        		group.getMaxPowerFromBattery(),
        		group.getMaxDodSelfuse()
        			);
    }
    
    @Override
    public CONFIG_SELFUSE.Acknowledge on_CONFIG_SELFUSE_Change(CONFIG_SELFUSE.Change change) {
    	
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_SELFUSE, change);
    		return null;
    	}
    	
    	group.setMaxPowerFromBattery(change.getMaxPowerFromBattery());
    	group.setMaxDodSelfuse(change.getMaxDodSelfuse());
    	
        return new CONFIG_SELFUSE.Acknowledge();
    }
    
    @Override
    public CONFIG_SELFUSE_BACKUP.Response on_CONFIG_SELFUSE_BACKUP_Request(CONFIG_SELFUSE_BACKUP.Request request) {
    	
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_SELFUSE, request);
    		return null;
    	}
    	    	
        return new CONFIG_SELFUSE_BACKUP.Response(
        		group.getSelfuseBackupAllowed()
        			);
    }
    
    @Override
    public CONFIG_SELFUSE_BACKUP.Acknowledge on_CONFIG_SELFUSE_BACKUP_Change(CONFIG_SELFUSE_BACKUP.Change change) {
    	
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_SELFUSE, change);
    		return null;
    	}
    	
    	group.setSelfuseBackupAllowed(change.getSelfuseBackupAllowed());
    	
        return new CONFIG_SELFUSE_BACKUP.Acknowledge();
    }

    
    @Override
    public CONFIG_WINTERMODE.Response on_CONFIG_WINTERMODE_Request(CONFIG_WINTERMODE.Request request) {
    	
    	BatteryWinterModeGroup group = (BatteryWinterModeGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_WINTER_MODE);    	
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_WINTER_MODE, request);
    		return null;
    	}
    	
        // Day and month values are passed back exactly as stored by the last Change.
        return new CONFIG_WINTERMODE.Response(
        		group.getEnable(),
        		group.getStartDay(), 
        		group.getStartMonth(),
        		group.getEndDay(),
        		group.getEndMonth()
        			);
    }
    
    @Override
	public CONFIG_SOLAR_RLEAK_MONITORING.Response on_CONFIG_SOLAR_RLEAK_MONITORING_Request(CONFIG_SOLAR_RLEAK_MONITORING.Request request) throws ErrorResponseException {
		SolarMonitoringGroup group = (SolarMonitoringGroup)workingCopyConfig.getGroup(EGroupType.SOLAR_MONITORING);
		if(null==group) {
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.SOLAR_MONITORING, request);
			// Unlike the other configuration handlers, a missing group is reported to the caller
			// as an error response with code 4 instead of a null response.
			throw new ErrorResponseException(new CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse(4L));
		}
		return new CONFIG_SOLAR_RLEAK_MONITORING.Response(
				group.getInsulationResistance()
		);
	}

	@Override
	public CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge on_CONFIG_SOLAR_RLEAK_MONITORING_Change(CONFIG_SOLAR_RLEAK_MONITORING.Change change) throws ErrorResponseException {
		SolarMonitoringGroup group = (SolarMonitoringGroup)workingCopyConfig.getGroup(EGroupType.SOLAR_MONITORING);
		if(null==group) {
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.SOLAR_MONITORING, change);
			throw new ErrorResponseException(new CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse(4L));
		}
		// The received flag is stored in the field that the Request handler reads back, so a later
		// Request returns this value.
		group.setInsulationResistance(change.getRleakErrorEnabled());
		return new CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge();
	}    
    @Override
    public CONFIG_WINTERMODE.Acknowledge on_CONFIG_WINTERMODE_Change(CONFIG_WINTERMODE.Change change) {
    	
    	BatteryWinterModeGroup group = (BatteryWinterModeGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_WINTER_MODE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_WINTER_MODE, change);
    		return null;
    	}
    	group.setEnable(change.getEnable());
    	group.setStartDay(change.getStartDay());
    	group.setStartMonth(change.getStartMonth());
    	group.setEndDay(change.getEndDay());
    	group.setEndMonth(change.getEndMonth());
    	
        return new CONFIG_WINTERMODE.Acknowledge();
    }

    @Override
    public FCONFIG_MAC_ADDRESS.Response on_FCONFIG_MAC_ADDRESS_Request(FCONFIG_MAC_ADDRESS.Request message) {
        // The address is fixed. The Change below is acknowledged without storing anything, so
        // every Request returns this same string.
        return new FCONFIG_MAC_ADDRESS.Response("00 0D A0 04 00 00");
    }

    @Override
    public FCONFIG_MAC_ADDRESS.Acknowledge on_FCONFIG_MAC_ADDRESS_Change(FCONFIG_MAC_ADDRESS.Change message) {
        return new FCONFIG_MAC_ADDRESS.Acknowledge();
    }

    @Override
    public CONFIG_SAVE.Acknowledge on_CONFIG_SAVE_Change(CONFIG_SAVE.Change message) {
        // Always completes successfully
        installCompleted = true;
        return new CONFIG_SAVE.Acknowledge();
    }
    
    @Override
    public SYSTEM_RESET.Acknowledge on_SYSTEM_RESET_Change(SYSTEM_RESET.Change message) {
    	
        // Mark the reset as started and finished after the configured delays
        resetExecutor.schedule(
        		new ResetWorker(true), 
        		resetStartDelay, 
        		TimeUnit.MILLISECONDS);
        // Both tasks are timed from this call and are not chained, so resetEndDelay must be larger
        // than resetStartDelay; otherwise the flag is cleared first and then left true.
        resetExecutor.schedule(
        		new ResetWorker(false),
        		resetEndDelay, 
        		TimeUnit.MILLISECONDS);    	
        // The acknowledge is returned at once, before either flag change runs; resetInProgress
        // keeps its old value until resetStartDelay has passed.
        return new SYSTEM_RESET.Acknowledge();
    }

    @Override
    public VERSION_INFO_MAIN.Response on_VERSION_INFO_MAIN_Request(VERSION_INFO_MAIN.Request message) {
    	// FW version 0 for non-existing modules.
    	long VersionPlatform = (platform == null ? 0 : platform.getVersionNumber().toPowerRouterFormat());
    	long VersionDcac = (dcac == null ? 0 : dcac.getVersionNumber().toPowerRouterFormat());
    	long VersionBatt = (battery == null ? 0 : battery.getVersionNumber().toPowerRouterFormat());
    	long VersionSolr = (solar == null ? 0 : solar.getVersionNumber().toPowerRouterFormat());
    	long VersionWind = (wind == null ? 0 : wind.getVersionNumber().toPowerRouterFormat());
    	long VersionExtw = (extWind == null ? 0 : extWind.getVersionNumber().toPowerRouterFormat());
    	long VersionBattTi = (batteryTi == null ? 0 : batteryTi.getVersionNumber().toPowerRouterFormat());
    	long VersionExtBmm = (extBmm == null ? 0 : extBmm.getVersionNumber().toPowerRouterFormat());
    	
        // The constructor order is platform, dcac, battery, solar, wind, extWind, batteryTi,
        // extBmm, which differs from the field order. All are long, so swapping two would
        // misreport module versions without a compile error.
        return new VERSION_INFO_MAIN.Response(VersionPlatform, VersionDcac, VersionBatt, VersionSolr, VersionWind, VersionExtw, VersionBattTi, VersionExtBmm);
    }

    
    @Override
    public SERVICE_GET_ERROR.Response on_SERVICE_GET_ERROR_Request(SERVICE_GET_ERROR.Request message) {
    	return errors.handleGetError(message);
    }

	@Override
	public SERVICE_GET_TRIPEVENT.Response on_SERVICE_GET_TRIPEVENT_Request(SERVICE_GET_TRIPEVENT.Request request) {
		// The index is zero-based into gridDisconnectEvents. An index at or past the end yields a
		// null response, so with an empty list every request gets null.
		int index = request.getRequestedIndex().intValue();
		if (index >= gridDisconnectEvents.size()) {
			return null;
		}

		GridDisconnectEvent event = gridDisconnectEvents.get(index);

		// Arguments are positional and must follow the Response constructor order. All fields are
		// copied from the stored event unchanged.
		SERVICE_GET_TRIPEVENT.Response response = new SERVICE_GET_TRIPEVENT.Response(
				event.getTimestamp(),
				event.getModuleId(),
				event.getErrorNumber(),
				event.getNewConverterStatus(),
				event.getOldConverterStatus(),
				event.getErrorlevel(),
				event.getUndefined2(),
				event.getInfoFlags(),
				event.getInfoCauseVar(),
				event.getInfoData1(),
				event.getInfoData2(),
				event.getInfoData3(),
				event.getInfoData4(),
				event.getInfoData5(),
				event.getInfoData6(),
				event.getInfoData7(),
				event.getInfoData8(),
				event.getInfoData9(),
				event.getInfoData10(),
				event.getInfoData11(),
				event.getInfoData12()
		);

		return response;
	}

    @Override
    public DEBUG_FILL_TEST_ERROR.Acknowledge on_DEBUG_FILL_TEST_ERROR_Change(DEBUG_FILL_TEST_ERROR.Change message) {
    	// Works on the same ErrorMock instance that SERVICE_GET_ERROR reads from.
    	errors.handleFillTestErrors();
        return new DEBUG_FILL_TEST_ERROR.Acknowledge();
    }
    
    @Override
    public SERVICE_RESET_ERROR_HISTORY.Acknowledge on_SERVICE_RESET_ERROR_HISTORY_Change(SERVICE_RESET_ERROR_HISTORY.Change message) {
    	// Reset error history
    	errors.handleErrorReset();
        return new SERVICE_RESET_ERROR_HISTORY.Acknowledge();
    }
    
    
    @Override
    public RT_DCAC_DATA.Response on_RT_DCAC_DATA_Request(RT_DCAC_DATA.Request message) {
    	// Each real-time handler passes the simulator's interface version and nothing from the
    	// request message. The response therefore depends only on ifVersion and the measurements
    	// mock.
    	return measurements.handleGetDcacModuleData(ifVersion);
    }

    @Override
    public RT_BATTERY_DATA.Response on_RT_BATTERY_DATA_Request(RT_BATTERY_DATA.Request message) {
    	return measurements.handleGetBatteryModuleData(ifVersion);
    }

    @Override
    public RT_SOLAR_DATA.Response on_RT_SOLAR_DATA_Request(RT_SOLAR_DATA.Request message) {
    	return measurements.handleGetSolarModuleData(ifVersion);
    }
    
    @Override
    public RT_PLATFORM_DATA.Response on_RT_PLATFORM_DATA_Request(RT_PLATFORM_DATA.Request message) {
    	return measurements.handleGetPlatformModuleData(ifVersion);
    }
    
    @Override
    public RT_GRIDSENSOR_DATA.Response on_RT_GRIDSENSOR_DATA_Request(RT_GRIDSENSOR_DATA.Request message) {
    	return measurements.handleGetGridSensorModuleData(ifVersion);
    }

    @Override
    public RT_GENSENSOR_DATA.Response on_RT_GENSENSOR_DATA_Request(RT_GENSENSOR_DATA.Request message) {
    	return measurements.handleGetGenerationSensorModuleData(ifVersion);
    }

    @Override
    public RT_DCAC_ENERGIES.Response on_RT_DCAC_ENERGIES_Request(RT_DCAC_ENERGIES.Request message) {
    	return measurements.handleGetDcacEnergies(ifVersion);
    }

    @Override
    public RT_BATTERY_ENERGIES.Response on_RT_BATTERY_ENERGIES_Request(RT_BATTERY_ENERGIES.Request message) {
    	return measurements.handleGetBatteryEnergies(ifVersion);
    }

    @Override
    public RT_SOLAR_ENERGIES.Response on_RT_SOLAR_ENERGIES_Request(RT_SOLAR_ENERGIES.Request message) {
    	return measurements.handleGetSolarEnergies(ifVersion);
    }


    @Override
    public FCONFIG_PLATFORM_POWER.Acknowledge on_FCONFIG_PLATFORM_POWER_Change(FCONFIG_PLATFORM_POWER.Change message) {
        // Always completes successfully
        factorySettings.getInstance().handlePlatformChange(message);
        return new FCONFIG_PLATFORM_POWER.Acknowledge();
    }

    @Override
    public FCONFIG_DCAC_POWER.Acknowledge on_FCONFIG_DCAC_POWER_Change(FCONFIG_DCAC_POWER.Change message) {
        // Factory power changes go to the factorySettings instance and are always acknowledged.
        factorySettings.getInstance().handleDcacChange(message);
    	return new FCONFIG_DCAC_POWER.Acknowledge();
    }

    @Override
    public FCONFIG_SOLAR_POWER.Acknowledge on_FCONFIG_SOLAR_POWER_Change(FCONFIG_SOLAR_POWER.Change message) {
    	factorySettings.getInstance().handleSolarChange(message);
    	return new FCONFIG_SOLAR_POWER.Acknowledge();
    }

    @Override
    public FCONFIG_BATTERY_POWER.Acknowledge on_FCONFIG_BATTERY_POWER_Change(FCONFIG_BATTERY_POWER.Change message) {
    	factorySettings.getInstance().handleBatteryChange(message);
    	return new FCONFIG_BATTERY_POWER.Acknowledge();
    }

}
