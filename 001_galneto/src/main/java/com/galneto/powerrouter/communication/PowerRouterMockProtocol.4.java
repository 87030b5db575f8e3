package com.galneto.powerrouter.communication;
import com.galneto.mock.AbstractCommunicationProtocolMock;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.DATASET_LOAD_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_PARAMETER_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_REINIT_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_RESET_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_SAVE_OBS;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_FULLCYCLE_CHARGE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_FORCEDISTRIBUTE;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTUPLOAD;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_UPLOAD;
import com.galneto.powerrouter.communication.model.message.POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_FROM_BUS;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_MAX_DOD;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_BUS;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_APPLY;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_SELECT;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.SYSTEM_HEARTBEAT;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;
import com.galneto.powerrouter.communication.model.message.SYSTEM_WAKEUP;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_BL;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_HWREV;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MODULETYPE;

/**
 * Mock of the PowerRouter side. Every Request handler builds a new response with each field set to
 * 1, or to the one-byte array {1}. Every Change handler returns an empty Acknowledge. No handler
 * reads req or keeps a field, so replies never depend on input or on earlier calls. The declared
 * ErrorResponseException is never thrown here.
 */
public class PowerRouterMockProtocol extends AbstractCommunicationProtocolMock {

    public FCONFIG_PLATFORM_POWER.Response on_FCONFIG_PLATFORM_POWER_Request(FCONFIG_PLATFORM_POWER.Request req) throws ErrorResponseException {
        FCONFIG_PLATFORM_POWER.Response res = new FCONFIG_PLATFORM_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1);
        res.setGridPowerLimit(1);

        return res;
    }

    /**
     * The change is acknowledged without reading req. A later on_FCONFIG_PLATFORM_POWER_Request
     * still returns 1 for both values, so any written setting is dropped.
     */
    public FCONFIG_PLATFORM_POWER.Acknowledge on_FCONFIG_PLATFORM_POWER_Change(FCONFIG_PLATFORM_POWER.Change req) throws ErrorResponseException {
        FCONFIG_PLATFORM_POWER.Acknowledge res = new FCONFIG_PLATFORM_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * DC/AC power config answers 1 for system power and for all four limits.
     */
    public FCONFIG_DCAC_POWER.Response on_FCONFIG_DCAC_POWER_Request(FCONFIG_DCAC_POWER.Request req) throws ErrorResponseException {
        FCONFIG_DCAC_POWER.Response res = new FCONFIG_DCAC_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1);
        res.setPowerFromBusLimit(1);
        res.setPowerToBusLimit(1);
        res.setPowerInverterLimit(1);
        res.setPowerGridLimit(1);

        return res;
    }

    /**
     * The acknowledge carries no fields and nothing is stored, so the limits read back by the
     * request handler above stay at 1.
     */
    public FCONFIG_DCAC_POWER.Acknowledge on_FCONFIG_DCAC_POWER_Change(FCONFIG_DCAC_POWER.Change req) throws ErrorResponseException {
        FCONFIG_DCAC_POWER.Acknowledge res = new FCONFIG_DCAC_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public FCONFIG_SOLAR_POWER.Response on_FCONFIG_SOLAR_POWER_Request(FCONFIG_SOLAR_POWER.Request req) throws ErrorResponseException {
        FCONFIG_SOLAR_POWER.Response res = new FCONFIG_SOLAR_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1);
        res.setStringPowerLimit(1);

        return res;
    }

    public FCONFIG_SOLAR_POWER.Acknowledge on_FCONFIG_SOLAR_POWER_Change(FCONFIG_SOLAR_POWER.Change req) throws ErrorResponseException {
        FCONFIG_SOLAR_POWER.Acknowledge res = new FCONFIG_SOLAR_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public FCONFIG_BATTERY_POWER.Response on_FCONFIG_BATTERY_POWER_Request(FCONFIG_BATTERY_POWER.Request req) throws ErrorResponseException {
        FCONFIG_BATTERY_POWER.Response res = new FCONFIG_BATTERY_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1);
        res.setPowerLimit(1);

        return res;
    }

    public FCONFIG_BATTERY_POWER.Acknowledge on_FCONFIG_BATTERY_POWER_Change(FCONFIG_BATTERY_POWER.Change req) throws ErrorResponseException {
        FCONFIG_BATTERY_POWER.Acknowledge res = new FCONFIG_BATTERY_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Acknowledged without reading req, so the next full-cycle charge request still returns period
     * 1 and hours 1.
     */
    public FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Change(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Change req) throws ErrorResponseException {
        FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge res = new FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Period and hours to charge required are both 1 on every call, whatever was sent through the
     * Change handler.
     */
    public FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Request(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Request req) throws ErrorResponseException {
        FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response res = new FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setPeriod(1);
        res.setHoursToChargeRequired(1);

        return res;
    }

    /**
     * Starting an upload is answered with a FIRMWAREUPDATE_STATUS response, not a
     * FIRMWAREUPDATE_STARTUPLOAD one. Its status, param and blockid are the same 1 values the
     * status request returns, so a caller polling status after starting sees no change.
     */
    public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_STARTUPLOAD_Change(FIRMWAREUPDATE_STARTUPLOAD.Change req) throws ErrorResponseException {
        FIRMWAREUPDATE_STATUS.Response res = new FIRMWAREUPDATE_STATUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setStatus(1);
        res.setParam(1);
        res.setBlockid(1);

        return res;
    }

    /**
     * Each uploaded block gets the same fixed status. Because req is never read, blockid stays 1
     * whatever block the request carried.
     */
    public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_UPLOAD_Change(FIRMWAREUPDATE_UPLOAD.Change req) throws ErrorResponseException {
        FIRMWAREUPDATE_STATUS.Response res = new FIRMWAREUPDATE_STATUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setStatus(1);
        res.setParam(1);
        res.setBlockid(1);

        return res;
    }

    /**
     * Status, param and blockid are all fixed at 1, so the reported status never advances, however
     * many blocks were uploaded before.
     */
    public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_STATUS_Request(FIRMWAREUPDATE_STATUS.Request req) throws ErrorResponseException {
        FIRMWAREUPDATE_STATUS.Response res = new FIRMWAREUPDATE_STATUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setStatus(1);
        res.setParam(1);
        res.setBlockid(1);

        return res;
    }

    /**
     * Allow firmware update is fixed at 1. The Change handler below does not alter it.
     */
    public FIRMWAREUPDATE_FORCEDISTRIBUTE.Response on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Request(FIRMWAREUPDATE_FORCEDISTRIBUTE.Request req) throws ErrorResponseException {
        FIRMWAREUPDATE_FORCEDISTRIBUTE.Response res = new FIRMWAREUPDATE_FORCEDISTRIBUTE.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setAllowFwUpdate(1);

        return res;
    }

    public FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Change(FIRMWAREUPDATE_FORCEDISTRIBUTE.Change req) throws ErrorResponseException {
        FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge res = new FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Seconds since epoch is a fixed 1 rather than a clock reading, so heartbeat replies are
     * identical on every call.
     */
    public SYSTEM_HEARTBEAT.Response on_SYSTEM_HEARTBEAT_Request(SYSTEM_HEARTBEAT.Request req) throws ErrorResponseException {
        SYSTEM_HEARTBEAT.Response res = new SYSTEM_HEARTBEAT.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSecondsSinceEpoch(1);

        return res;
    }

    /**
     * The name is a single byte {1}. A new array is built on each call, so no two responses share
     * the same array instance.
     */
    public POWERROUTER_ID.Response on_POWERROUTER_ID_Request(POWERROUTER_ID.Request req) throws ErrorResponseException {
        POWERROUTER_ID.Response res = new POWERROUTER_ID.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setNameOfThePowerrouter(new byte[] {1});

        return res;
    }

    /**
     * Parameter changes are dropped, so the following parameter request still returns the fixed
     * record below.
     */
    public DATASET_PARAMETER_OBS.Acknowledge on_DATASET_PARAMETER_OBS_Change(DATASET_PARAMETER_OBS.Change req) throws ErrorResponseException {
        DATASET_PARAMETER_OBS.Acknowledge res = new DATASET_PARAMETER_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_PARAMETER_OBS.Response on_DATASET_PARAMETER_OBS_Request(DATASET_PARAMETER_OBS.Request req) throws ErrorResponseException {
        DATASET_PARAMETER_OBS.Response res = new DATASET_PARAMETER_OBS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setModuleId(1);
        res.setDatasetId(1);
        res.setParameterId(1);
        res.setParameterType(1);
        // Data is one byte long, whatever module, dataset or parameter the request asked for.
        res.setData(new byte[] {1});

        return res;
    }

    /**
     * Dataset load, save, reset and reinit are all acknowledged without effect, so they can be
     * called in any order or repeatedly with the same result.
     */
    public DATASET_LOAD_OBS.Acknowledge on_DATASET_LOAD_OBS_Change(DATASET_LOAD_OBS.Change req) throws ErrorResponseException {
        DATASET_LOAD_OBS.Acknowledge res = new DATASET_LOAD_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_SAVE_OBS.Acknowledge on_DATASET_SAVE_OBS_Change(DATASET_SAVE_OBS.Change req) throws ErrorResponseException {
        DATASET_SAVE_OBS.Acknowledge res = new DATASET_SAVE_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_RESET_OBS.Acknowledge on_DATASET_RESET_OBS_Change(DATASET_RESET_OBS.Change req) throws ErrorResponseException {
        DATASET_RESET_OBS.Acknowledge res = new DATASET_RESET_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_REINIT_OBS.Acknowledge on_DATASET_REINIT_OBS_Change(DATASET_REINIT_OBS.Change req) throws ErrorResponseException {
        DATASET_REINIT_OBS.Acknowledge res = new DATASET_REINIT_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public VERSION_INFO_MAIN.Response on_VERSION_INFO_MAIN_Request(VERSION_INFO_MAIN.Request req) throws ErrorResponseException {
        VERSION_INFO_MAIN.Response res = new VERSION_INFO_MAIN.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVersionPlatform(1);
        res.setVersionDcac(1);
        res.setVersionBatt(1);
        res.setVersionSolr(1);
        res.setVersionWind(1);
        res.setVersionExtw(1);
        res.setVersionBattTi(1);
        res.setVersionExtBmm(1);

        return res;
    }

    /**
     * Bootloader versions use the same eight fields as VERSION_INFO_MAIN, all set to 1, so both
     * requests answer the same numbers.
     */
    public VERSION_INFO_BL.Response on_VERSION_INFO_BL_Request(VERSION_INFO_BL.Request req) throws ErrorResponseException {
        VERSION_INFO_BL.Response res = new VERSION_INFO_BL.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVersionPlatform(1);
        res.setVersionDcac(1);
        res.setVersionBatt(1);
        res.setVersionSolr(1);
        res.setVersionWind(1);
        res.setVersionExtw(1);
        res.setVersionBattTi(1);
        res.setVersionExtBmm(1);

        return res;
    }

    /**
     * Hardware revisions are byte arrays, unlike the int versions of MAIN and BL. Each field gets
     * its own one-byte array.
     */
    public VERSION_INFO_HWREV.Response on_VERSION_INFO_HWREV_Request(VERSION_INFO_HWREV.Request req) throws ErrorResponseException {
        VERSION_INFO_HWREV.Response res = new VERSION_INFO_HWREV.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVersionPlatform(new byte[] {1});
        res.setVersionDcac(new byte[] {1});
        res.setVersionBatt(new byte[] {1});
        res.setVersionSolr(new byte[] {1});
        res.setVersionWind(new byte[] {1});
        res.setVersionExtw(new byte[] {1});
        res.setVersionBattTi(new byte[] {1});
        res.setVersionExtBmm(new byte[] {1});

        return res;
    }

    /**
     * All eight component ids are 1, so one module type cannot be told apart from another in this
     * reply.
     */
    public VERSION_INFO_MODULETYPE.Response on_VERSION_INFO_MODULETYPE_Request(VERSION_INFO_MODULETYPE.Request req) throws ErrorResponseException {
        VERSION_INFO_MODULETYPE.Response res = new VERSION_INFO_MODULETYPE.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setPlatformComponentId(1);
        res.setDcacComponentId(1);
        res.setBattComponentId(1);
        res.setSolrComponentId(1);
        res.setWindComponentId(1);
        res.setExtwComponentId(1);
        res.setBattTiComponentId(1);
        res.setExtbmmComponentId(1);

        return res;
    }

    /**
     * Reset only acknowledges. There are no fields in this class to clear, so later requests
     * return the same values as before.
     */
    public SYSTEM_RESET.Acknowledge on_SYSTEM_RESET_Change(SYSTEM_RESET.Change req) throws ErrorResponseException {
        SYSTEM_RESET.Acknowledge res = new SYSTEM_RESET.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Wakeup only acknowledges and has no effect on any other handler.
     */
    public SYSTEM_WAKEUP.Acknowledge on_SYSTEM_WAKEUP_Change(SYSTEM_WAKEUP.Change req) throws ErrorResponseException {
        SYSTEM_WAKEUP.Acknowledge res = new SYSTEM_WAKEUP.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Priority is always 1. The Change handler below does not alter it.
     */
    public REMOTE_CONTROL_EP_SELECT.Response on_REMOTE_CONTROL_EP_SELECT_Request(REMOTE_CONTROL_EP_SELECT.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EP_SELECT.Response res = new REMOTE_CONTROL_EP_SELECT.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setPriority(1);

        return res;
    }

    /**
     * Acknowledged without storing, so on_REMOTE_CONTROL_EP_SELECT_Request keeps answering
     * priority 1.
     */
    public REMOTE_CONTROL_EP_SELECT.Acknowledge on_REMOTE_CONTROL_EP_SELECT_Change(REMOTE_CONTROL_EP_SELECT.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EP_SELECT.Acknowledge res = new REMOTE_CONTROL_EP_SELECT.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Apply has no Request handler here. It is acknowledged without any effect on the other
     * handlers.
     */
    public REMOTE_CONTROL_EP_APPLY.Acknowledge on_REMOTE_CONTROL_EP_APPLY_Change(REMOTE_CONTROL_EP_APPLY.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EP_APPLY.Acknowledge res = new REMOTE_CONTROL_EP_APPLY.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Each EL Request handler answers value 1, and its matching Change handler stores nothing, so
     * a value set by a caller never reads back.
     */
    public REMOTE_CONTROL_EL_TO_GRID.Response on_REMOTE_CONTROL_EL_TO_GRID_Request(REMOTE_CONTROL_EL_TO_GRID.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_GRID.Response res = new REMOTE_CONTROL_EL_TO_GRID.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1);

        return res;
    }

    public REMOTE_CONTROL_EL_TO_GRID.Acknowledge on_REMOTE_CONTROL_EL_TO_GRID_Change(REMOTE_CONTROL_EL_TO_GRID.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_GRID.Acknowledge res = new REMOTE_CONTROL_EL_TO_GRID.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public REMOTE_CONTROL_EL_TO_BUS.Response on_REMOTE_CONTROL_EL_TO_BUS_Request(REMOTE_CONTROL_EL_TO_BUS.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_BUS.Response res = new REMOTE_CONTROL_EL_TO_BUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1);

        return res;
    }

    public REMOTE_CONTROL_EL_TO_BUS.Acknowledge on_REMOTE_CONTROL_EL_TO_BUS_Change(REMOTE_CONTROL_EL_TO_BUS.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_BUS.Acknowledge res = new REMOTE_CONTROL_EL_TO_BUS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Max DOD reads back as 1 even right after a Change set another value.
     */
    public REMOTE_CONTROL_EL_MAX_DOD.Response on_REMOTE_CONTROL_EL_MAX_DOD_Request(REMOTE_CONTROL_EL_MAX_DOD.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_MAX_DOD.Response res = new REMOTE_CONTROL_EL_MAX_DOD.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1);

        return res;
    }

    public REMOTE_CONTROL_EL_MAX_DOD.Acknowledge on_REMOTE_CONTROL_EL_MAX_DOD_Change(REMOTE_CONTROL_EL_MAX_DOD.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_MAX_DOD.Acknowledge res = new REMOTE_CONTROL_EL_MAX_DOD.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_GRID.Response on_REMOTE_CONTROL_EL_FROM_GRID_Request(REMOTE_CONTROL_EL_FROM_GRID.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_GRID.Response res = new REMOTE_CONTROL_EL_FROM_GRID.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1);

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_GRID.Acknowledge on_REMOTE_CONTROL_EL_FROM_GRID_Change(REMOTE_CONTROL_EL_FROM_GRID.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_GRID.Acknowledge res = new REMOTE_CONTROL_EL_FROM_GRID.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_BUS.Response on_REMOTE_CONTROL_EL_FROM_BUS_Request(REMOTE_CONTROL_EL_FROM_BUS.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_BUS.Response res = new REMOTE_CONTROL_EL_FROM_BUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1);

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_BUS.Acknowledge on_REMOTE_CONTROL_EL_FROM_BUS_Change(REMOTE_CONTROL_EL_FROM_BUS.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_BUS.Acknowledge res = new REMOTE_CONTROL_EL_FROM_BUS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * All real-time DC/AC fields, module status included, are a constant 1, so readings never vary
     * between polls.
     */
    public RT_DCAC_DATA.Response on_RT_DCAC_DATA_Request(RT_DCAC_DATA.Request req) throws ErrorResponseException {
        RT_DCAC_DATA.Response res = new RT_DCAC_DATA.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVoltageIslandMode(1);
        res.setGridVoltage(1);
        res.setGridPower(1);
        res.setLocalPower(1);
        res.setFrequency(1);
        res.setBusVoltage(1);
        res.setTemperature(1);
        res.setModuleStatus(1);

        return res;
    }

    /**
     * Nine battery readings, module status and extended module status included, all fixed at 1.
     */
    public RT_BATTERY_DATA.Response on_RT_BATTERY_DATA_Request(RT_BATTERY_DATA.Request req) throws ErrorResponseException {
        RT_BATTERY_DATA.Response res = new RT_BATTERY_DATA.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVoltage(1);
        res.setCurrent(1);
        res.setAutonomyTime(1);
        res.setModuleStatus(1);
        res.setBusPower(1);
        res.setStateOfCharge(1);
        res.setPackTemperature(1);
        res.setModuleTemperature(1);
        res.setExtendedModuleStatus(1);

        return res;
    }

    /**
     * Both strings report the same 1 values, so string 1 and string 2 cannot be told apart in this
     * reply.
     */
    public RT_SOLAR_DATA.Response on_RT_SOLAR_DATA_Request(RT_SOLAR_DATA.Request req) throws ErrorResponseException {
        RT_SOLAR_DATA.Response res = new RT_SOLAR_DATA.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVoltageString1(1);
        res.setCurrentString1(1);
        res.setVoltageString2(1);
        res.setCurrentString2(1);
        res.setModuleStatus(1);
        res.setBusPower(1);
        res.setTemperatureString1(1);
        res.setTemperatureString2(1);
        res.setBoardSupplyVoltage(1);

        return res;
    }
}
