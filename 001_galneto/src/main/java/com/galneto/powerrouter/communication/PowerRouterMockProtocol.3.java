package com.galneto.powerrouter.communication;

import com.galneto.mock.AbstractCommunicationProtocolMock;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_LEVELS;
import com.galneto.powerrouter.communication.model.message.DATASET_LOAD;
import com.galneto.powerrouter.communication.model.message.DATASET_PARAMETER;
import com.galneto.powerrouter.communication.model.message.DATASET_REINIT;
import com.galneto.powerrouter.communication.model.message.DATASET_RESET;
import com.galneto.powerrouter.communication.model.message.DATASET_SAVE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_LOG_SERVER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_MAC_ADDRESS;
import com.galneto.powerrouter.communication.model.message.FCONFIG_POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SYSTEM;
import com.galneto.powerrouter.communication.model.message.PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE;
import com.galneto.powerrouter.communication.model.message.PLATFORM_SAVE_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.PLATFORM_START_OFFSET_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_TRIPEVENT;
import com.galneto.powerrouter.communication.model.message.SERVICE_HISTORY_DATA_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_INTERNET_STATUS;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_DCAC;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_SOLR;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_ERROR_HISTORY;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_TRIPEVENT_HISTORY;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_STEP_RESULT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_DCAC;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_PLTF;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_SOLR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_BATT_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_DCAC_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_SOLR_CLEAR;

/**
 * Mock protocol that answers incoming messages with canned mock
 * responses and acknowledgements.
 */
public class PowerRouterMockProtocol extends AbstractCommunicationProtocolMock

{
    
    /**
     * Change handlers never read rxMsg and keep no state. A later Request therefore still answers
     * with the fixed values, not with what was just sent.
     */
    public CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge on_CONFIG_BATTERYPACK_SOC_LEVELS_Change (CONFIG_BATTERYPACK_SOC_LEVELS.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of CONFIG_BATTERYPACK_SOC_LEVELS_Change         
        CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge txMsg = new CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge();
        // A new Acknowledge is built on each call, so no instance is shared between calls or
        // threads.
        return txMsg;
    }

    /**
     * Storage, maintenance and full SOC are all 1, so the three levels are equal rather than
     * ordered, whatever a preceding Change sent.
     */
    public CONFIG_BATTERYPACK_SOC_LEVELS.Response on_CONFIG_BATTERYPACK_SOC_LEVELS_Request (CONFIG_BATTERYPACK_SOC_LEVELS.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of CONFIG_BATTERYPACK_SOC_LEVELS_Request         
        CONFIG_BATTERYPACK_SOC_LEVELS.Response txMsg = new CONFIG_BATTERYPACK_SOC_LEVELS.Response();
        // The cast makes each literal a long. A plain int 1 would widen to a long parameter, but
        // it would not box to Long if a setter takes a boxed value.
        txMsg.setStorageSoc((long) 1);
        txMsg.setMaintenanceSoc((long) 1);
        txMsg.setBatteryFullSoc((long) 1);
        return txMsg;
    }

    public SERVICE_GET_ERROR.Response on_SERVICE_GET_ERROR_Request (SERVICE_GET_ERROR.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_GET_ERROR_Request         
        SERVICE_GET_ERROR.Response txMsg = new SERVICE_GET_ERROR.Response();
        // rxMsg is never read, so every call returns the same record. All twenty-one fields, from
        // timestamp through the twelve info data slots, hold 1.
        txMsg.setTimestamp((long) 1);
        txMsg.setModuleId((long) 1);
        txMsg.setErrorNumber((long) 1);
        txMsg.setNewConverterStatus((long) 1);
        txMsg.setOldConverterStatus((long) 1);
        txMsg.setErrorlevel((long) 1);
        txMsg.setUndefined2((long) 1);
        txMsg.setInfoFlags((long) 1);
        txMsg.setInfoCauseVar((long) 1);
        txMsg.setInfoData1((long) 1);
        txMsg.setInfoData2((long) 1);
        txMsg.setInfoData3((long) 1);
        txMsg.setInfoData4((long) 1);
        txMsg.setInfoData5((long) 1);
        txMsg.setInfoData6((long) 1);
        txMsg.setInfoData7((long) 1);
        txMsg.setInfoData8((long) 1);
        txMsg.setInfoData9((long) 1);
        txMsg.setInfoData10((long) 1);
        txMsg.setInfoData11((long) 1);
        txMsg.setInfoData12((long) 1);
        return txMsg;
    }

    public SERVICE_RESET_ERROR_HISTORY.Acknowledge on_SERVICE_RESET_ERROR_HISTORY_Change (SERVICE_RESET_ERROR_HISTORY.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_RESET_ERROR_HISTORY_Change         
        SERVICE_RESET_ERROR_HISTORY.Acknowledge txMsg = new SERVICE_RESET_ERROR_HISTORY.Acknowledge();
        return txMsg;
    }

    public SERVICE_GET_TRIPEVENT.Response on_SERVICE_GET_TRIPEVENT_Request (SERVICE_GET_TRIPEVENT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_GET_TRIPEVENT_Request         
        SERVICE_GET_TRIPEVENT.Response txMsg = new SERVICE_GET_TRIPEVENT.Response();
        // This fills the same twenty-one fields as the error response, in the same order and each
        // with 1. A trip event and an error read back identically.
        txMsg.setTimestamp((long) 1);
        txMsg.setModuleId((long) 1);
        txMsg.setErrorNumber((long) 1);
        txMsg.setNewConverterStatus((long) 1);
        txMsg.setOldConverterStatus((long) 1);
        txMsg.setErrorlevel((long) 1);
        txMsg.setUndefined2((long) 1);
        txMsg.setInfoFlags((long) 1);
        txMsg.setInfoCauseVar((long) 1);
        txMsg.setInfoData1((long) 1);
        txMsg.setInfoData2((long) 1);
        txMsg.setInfoData3((long) 1);
        txMsg.setInfoData4((long) 1);
        txMsg.setInfoData5((long) 1);
        txMsg.setInfoData6((long) 1);
        txMsg.setInfoData7((long) 1);
        txMsg.setInfoData8((long) 1);
        txMsg.setInfoData9((long) 1);
        txMsg.setInfoData10((long) 1);
        txMsg.setInfoData11((long) 1);
        txMsg.setInfoData12((long) 1);
        return txMsg;
    }

    public SERVICE_RESET_TRIPEVENT_HISTORY.Response on_SERVICE_RESET_TRIPEVENT_HISTORY_Request (SERVICE_RESET_TRIPEVENT_HISTORY.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_RESET_TRIPEVENT_HISTORY_Request         
        SERVICE_RESET_TRIPEVENT_HISTORY.Response txMsg = new SERVICE_RESET_TRIPEVENT_HISTORY.Response();
        // This reset arrives as a Request and is answered with a Response that carries a count.
        // The other resets and clears here are Change messages answered with an empty Acknowledge.
        txMsg.setNumberOfErrors((long) 1);
        return txMsg;
    }

    public PLATFORM_START_OFFSET_CALIBRATION.Acknowledge on_PLATFORM_START_OFFSET_CALIBRATION_Change (PLATFORM_START_OFFSET_CALIBRATION.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_START_OFFSET_CALIBRATION_Change         
        PLATFORM_START_OFFSET_CALIBRATION.Acknowledge txMsg = new PLATFORM_START_OFFSET_CALIBRATION.Acknowledge();
        return txMsg;
    }

    /**
     * ErrorResponseException is declared but never thrown by any handler here, so error responses
     * cannot be produced through this class.
     */
    public PLATFORM_START_OFFSET_CALIBRATION.Response on_PLATFORM_START_OFFSET_CALIBRATION_Request (PLATFORM_START_OFFSET_CALIBRATION.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_START_OFFSET_CALIBRATION_Request         
        PLATFORM_START_OFFSET_CALIBRATION.Response txMsg = new PLATFORM_START_OFFSET_CALIBRATION.Response();
        // The ready flag is 1 on the very first Request, whether or not a Change started the
        // offset calibration before it.
        txMsg.setOffsetsreadyadcflag((long) 1);
        return txMsg;
    }

    public PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Change (PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Change         
        PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge txMsg = new PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge();
        return txMsg;
    }

    public PLATFORM_SAVE_CALIBRATION.Acknowledge on_PLATFORM_SAVE_CALIBRATION_Change (PLATFORM_SAVE_CALIBRATION.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_SAVE_CALIBRATION_Change         
        PLATFORM_SAVE_CALIBRATION.Acknowledge txMsg = new PLATFORM_SAVE_CALIBRATION.Acknowledge();
        return txMsg;
    }

    public DATASET_PARAMETER.Acknowledge on_DATASET_PARAMETER_Change (DATASET_PARAMETER.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_PARAMETER_Change         
        DATASET_PARAMETER.Acknowledge txMsg = new DATASET_PARAMETER.Acknowledge();
        return txMsg;
    }

    public DATASET_PARAMETER.Response on_DATASET_PARAMETER_Request (DATASET_PARAMETER.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_PARAMETER_Request         
        DATASET_PARAMETER.Response txMsg = new DATASET_PARAMETER.Response();
        // Module, dataset and parameter ids are fixed at 1, not copied from rxMsg. The response
        // does not identify the parameter that was asked for.
        txMsg.setModuleId((long) 1);
        txMsg.setDatasetId((long) 1);
        txMsg.setParameterId((long) 1);
        txMsg.setParameterType((long) 1);
        // The payload is a one-byte array holding 1. It does not depend on the parameter id or
        // type set above, and nothing ties its length to the type.
        txMsg.setData(new byte[] {(byte)1});
        return txMsg;
    }

    public DATASET_LOAD.Acknowledge on_DATASET_LOAD_Change (DATASET_LOAD.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_LOAD_Change         
        DATASET_LOAD.Acknowledge txMsg = new DATASET_LOAD.Acknowledge();
        return txMsg;
    }

    public DATASET_SAVE.Acknowledge on_DATASET_SAVE_Change (DATASET_SAVE.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_SAVE_Change         
        DATASET_SAVE.Acknowledge txMsg = new DATASET_SAVE.Acknowledge();
        return txMsg;
    }

    public DATASET_RESET.Acknowledge on_DATASET_RESET_Change (DATASET_RESET.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_RESET_Change         
        DATASET_RESET.Acknowledge txMsg = new DATASET_RESET.Acknowledge();
        return txMsg;
    }

    public DATASET_REINIT.Acknowledge on_DATASET_REINIT_Change (DATASET_REINIT.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_REINIT_Change         
        DATASET_REINIT.Acknowledge txMsg = new DATASET_REINIT.Acknowledge();
        return txMsg;
    }

    public SERVICE_INTERNET_STATUS.Response on_SERVICE_INTERNET_STATUS_Request (SERVICE_INTERNET_STATUS.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_INTERNET_STATUS_Request         
        SERVICE_INTERNET_STATUS.Response txMsg = new SERVICE_INTERNET_STATUS.Response();
        // Status and the three time fields are all 1, so last reply, allowed and pending time are
        // equal on every call.
        txMsg.setStatus((long) 1);
        txMsg.setLastReplyTime((long) 1);
        txMsg.setAllowedTime((long) 1);
        txMsg.setPendingTime((long) 1);
        // IP address, both DNS servers and the gateway are each the long 1, so all four read back
        // as the same address.
        txMsg.setIpAddress((long) 1);
        txMsg.setPrimaryDns((long) 1);
        txMsg.setSecondaryDns((long) 1);
        txMsg.setGateway((long) 1);
        return txMsg;
    }

    public SERVICE_LIFETIMECOUNTER_DCAC.Response on_SERVICE_LIFETIMECOUNTER_DCAC_Request (SERVICE_LIFETIMECOUNTER_DCAC.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_LIFETIMECOUNTER_DCAC_Request         
        SERVICE_LIFETIMECOUNTER_DCAC.Response txMsg = new SERVICE_LIFETIMECOUNTER_DCAC.Response();
        // Produced, consumed and local energy are all 1 and never grow between calls. Repeated
        // reads show no change in any counter.
        txMsg.setWhProduced((long) 1);
        txMsg.setWhConsumed((long) 1);
        txMsg.setWhLocal((long) 1);
        return txMsg;
    }

    public SERVICE_LIFETIMECOUNTER_BATT.Response on_SERVICE_LIFETIMECOUNTER_BATT_Request (SERVICE_LIFETIMECOUNTER_BATT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_LIFETIMECOUNTER_BATT_Request         
        SERVICE_LIFETIMECOUNTER_BATT.Response txMsg = new SERVICE_LIFETIMECOUNTER_BATT.Response();
        // Both battery counters are 1 on every call, and the clear handlers below do not reset
        // them to 0.
        txMsg.setWhProduced((long) 1);
        txMsg.setWhConsumed((long) 1);
        return txMsg;
    }

    public SERVICE_LIFETIMECOUNTER_SOLR.Response on_SERVICE_LIFETIMECOUNTER_SOLR_Request (SERVICE_LIFETIMECOUNTER_SOLR.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_LIFETIMECOUNTER_SOLR_Request         
        SERVICE_LIFETIMECOUNTER_SOLR.Response txMsg = new SERVICE_LIFETIMECOUNTER_SOLR.Response();
        // The total is 1 while each string counter is also 1, so the total is not the sum of the
        // strings (1 + 1 = 2, not 1). Any check that the total equals string1 plus string2 fails
        // against this response.
        txMsg.setWhProdTotal((long) 1);
        txMsg.setWhProdString1((long) 1);
        txMsg.setWhProdString2((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_DCAC.Response on_SERVICE_SERVICEFIELD_DCAC_Request (SERVICE_SERVICEFIELD_DCAC.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_DCAC_Request         
        SERVICE_SERVICEFIELD_DCAC.Response txMsg = new SERVICE_SERVICEFIELD_DCAC.Response();
        // The service field reads 1 regardless of any value a preceding Change sent for this
        // module.
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_DCAC.Acknowledge on_SERVICE_SERVICEFIELD_DCAC_Change (SERVICE_SERVICEFIELD_DCAC.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_DCAC_Change         
        SERVICE_SERVICEFIELD_DCAC.Acknowledge txMsg = new SERVICE_SERVICEFIELD_DCAC.Acknowledge();
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_BATT.Response on_SERVICE_SERVICEFIELD_BATT_Request (SERVICE_SERVICEFIELD_BATT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_BATT_Request         
        SERVICE_SERVICEFIELD_BATT.Response txMsg = new SERVICE_SERVICEFIELD_BATT.Response();
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_BATT.Acknowledge on_SERVICE_SERVICEFIELD_BATT_Change (SERVICE_SERVICEFIELD_BATT.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_BATT_Change         
        SERVICE_SERVICEFIELD_BATT.Acknowledge txMsg = new SERVICE_SERVICEFIELD_BATT.Acknowledge();
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_SOLR.Response on_SERVICE_SERVICEFIELD_SOLR_Request (SERVICE_SERVICEFIELD_SOLR.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_SOLR_Request         
        SERVICE_SERVICEFIELD_SOLR.Response txMsg = new SERVICE_SERVICEFIELD_SOLR.Response();
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_SOLR.Acknowledge on_SERVICE_SERVICEFIELD_SOLR_Change (SERVICE_SERVICEFIELD_SOLR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_SOLR_Change         
        SERVICE_SERVICEFIELD_SOLR.Acknowledge txMsg = new SERVICE_SERVICEFIELD_SOLR.Acknowledge();
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_PLTF.Response on_SERVICE_SERVICEFIELD_PLTF_Request (SERVICE_SERVICEFIELD_PLTF.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_PLTF_Request         
        SERVICE_SERVICEFIELD_PLTF.Response txMsg = new SERVICE_SERVICEFIELD_PLTF.Response();
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_PLTF.Acknowledge on_SERVICE_SERVICEFIELD_PLTF_Change (SERVICE_SERVICEFIELD_PLTF.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_PLTF_Change         
        SERVICE_SERVICEFIELD_PLTF.Acknowledge txMsg = new SERVICE_SERVICEFIELD_PLTF.Acknowledge();
        return txMsg;
    }

    /**
     * The clear is acknowledged, but no counter is touched. The matching lifetime counter Request
     * still answers 1 afterwards.
     */
    public SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge on_SERVICE_USERCOUNTER_DCAC_CLEAR_Change (SERVICE_USERCOUNTER_DCAC_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_USERCOUNTER_DCAC_CLEAR_Change         
        SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge txMsg = new SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge on_SERVICE_USERCOUNTER_BATT_CLEAR_Change (SERVICE_USERCOUNTER_BATT_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_USERCOUNTER_BATT_CLEAR_Change         
        SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge txMsg = new SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge on_SERVICE_USERCOUNTER_SOLR_CLEAR_Change (SERVICE_USERCOUNTER_SOLR_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_USERCOUNTER_SOLR_CLEAR_Change         
        SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge txMsg = new SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_HISTORY_DATA_CLEAR.Acknowledge on_SERVICE_HISTORY_DATA_CLEAR_Change (SERVICE_HISTORY_DATA_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_HISTORY_DATA_CLEAR_Change         
        SERVICE_HISTORY_DATA_CLEAR.Acknowledge txMsg = new SERVICE_HISTORY_DATA_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_SELFTEST_STEP_RESULT.Response on_SERVICE_SELFTEST_STEP_RESULT_Request (SERVICE_SELFTEST_STEP_RESULT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SELFTEST_STEP_RESULT_Request         
        SERVICE_SELFTEST_STEP_RESULT.Response txMsg = new SERVICE_SELFTEST_STEP_RESULT.Response();
        // The requested index is answered as 1 whatever index rxMsg asks for. A caller stepping
        // through self-test results gets the same step back on every call.
        txMsg.setRequestedIndex((long) 1);
        txMsg.setTripLimit((long) 1);
        txMsg.setTripTimeLimit((long) 1);
        txMsg.setTripValue((long) 1);
        txMsg.setTripTime((long) 1);
        return txMsg;
    }

    public SERVICE_SELFTEST_INFO_MAIN.Response on_SERVICE_SELFTEST_INFO_MAIN_Request (SERVICE_SELFTEST_INFO_MAIN.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SELFTEST_INFO_MAIN_Request         
        SERVICE_SELFTEST_INFO_MAIN.Response txMsg = new SERVICE_SELFTEST_INFO_MAIN.Response();
        // Timestamp, result bit field and both versions are 1, so platform and DC/AC versions
        // always compare equal.
        txMsg.setTimestamp((long) 1);
        txMsg.setResultBitField((long) 1);
        txMsg.setPlatformVersion((long) 1);
        txMsg.setDcacVersion((long) 1);
        return txMsg;
    }

    public FCONFIG_SAVE.Acknowledge on_FCONFIG_SAVE_Change (FCONFIG_SAVE.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_SAVE_Change         
        FCONFIG_SAVE.Acknowledge txMsg = new FCONFIG_SAVE.Acknowledge();
        return txMsg;
    }

    public FCONFIG_SYSTEM.Response on_FCONFIG_SYSTEM_Request (FCONFIG_SYSTEM.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_SYSTEM_Request         
        FCONFIG_SYSTEM.Response txMsg = new FCONFIG_SYSTEM.Response();
        // Modules and features are both 1. A Change to this system config leaves them as they are.
        txMsg.setModules((long) 1);
        txMsg.setFeatures((long) 1);
        return txMsg;
    }

    public FCONFIG_SYSTEM.Acknowledge on_FCONFIG_SYSTEM_Change (FCONFIG_SYSTEM.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_SYSTEM_Change         
        FCONFIG_SYSTEM.Acknowledge txMsg = new FCONFIG_SYSTEM.Acknowledge();
        return txMsg;
    }

    public FCONFIG_POWERROUTER_ID.Acknowledge on_FCONFIG_POWERROUTER_ID_Change (FCONFIG_POWERROUTER_ID.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_POWERROUTER_ID_Change         
        FCONFIG_POWERROUTER_ID.Acknowledge txMsg = new FCONFIG_POWERROUTER_ID.Acknowledge();
        return txMsg;
    }

    public FCONFIG_POWERROUTER_ID.Response on_FCONFIG_POWERROUTER_ID_Request (FCONFIG_POWERROUTER_ID.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_POWERROUTER_ID_Request         
        FCONFIG_POWERROUTER_ID.Response txMsg = new FCONFIG_POWERROUTER_ID.Response();
        // The name is a one-byte array holding 1, not text. Decoded as ASCII or UTF-8, it is a
        // single control character.
        txMsg.setNameOfThePowerrouter(new byte[] {(byte)1});
        return txMsg;
    }

    public FCONFIG_MAC_ADDRESS.Acknowledge on_FCONFIG_MAC_ADDRESS_Change (FCONFIG_MAC_ADDRESS.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_MAC_ADDRESS_Change         
        FCONFIG_MAC_ADDRESS.Acknowledge txMsg = new FCONFIG_MAC_ADDRESS.Acknowledge();
        return txMsg;
    }

    public FCONFIG_MAC_ADDRESS.Response on_FCONFIG_MAC_ADDRESS_Request (FCONFIG_MAC_ADDRESS.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_MAC_ADDRESS_Request         
        FCONFIG_MAC_ADDRESS.Response txMsg = new FCONFIG_MAC_ADDRESS.Response();
        // The MAC is the two-character string "00" rather than a full-length address. Anything
        // that parses or length-checks the address sees this short value.
        txMsg.setMac("00");
        return txMsg;
    }

    public FCONFIG_LOG_SERVER.Acknowledge on_FCONFIG_LOG_SERVER_Change (FCONFIG_LOG_SERVER.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_LOG_SERVER_Change         
        FCONFIG_LOG_SERVER.Acknowledge txMsg = new FCONFIG_LOG_SERVER.Acknowledge();
        return txMsg;
    }

    public FCONFIG_LOG_SERVER.Response on_FCONFIG_LOG_SERVER_Request (FCONFIG_LOG_SERVER.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_LOG_SERVER_Request         
        FCONFIG_LOG_SERVER.Response txMsg = new FCONFIG_LOG_SERVER.Response();
        txMsg.setPortNumber((long) 1);
        // The server name is a one-byte array holding 1, like the router name, and is paired with
        // port 1.
        txMsg.setServerName(new byte[] {(byte)1});
        return txMsg;
    }

}
