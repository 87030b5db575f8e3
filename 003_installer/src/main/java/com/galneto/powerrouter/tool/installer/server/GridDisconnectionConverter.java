/*
 * Turns a GridDisconnectEvent from the device layer into the GridDisconnectionDto sent to the
 * client; all work happens in toClient, which hands only the timestamp formatting to Utility.
 */
package com.galneto.powerrouter.tool.installer.server;

import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionDto;

/**
 * Converter for grid disconnections
 */
public class GridDisconnectionConverter implements IGridDisconnectionConverter {
    /**
     * Copies every event field one to one; only the timestamp changes form, from seconds after
     * Utility.GALNETO_EPOCH to a local "dd/MM/yyyy HH:mm:ss" string.
     */
    @Override
    public GridDisconnectionDto toClient(GridDisconnectEvent event) {
        // A null event yields null rather than an empty DTO, as IGridDisconnectionConverter
        // promises.
        if (event == null) {
            return null;
        }
        GridDisconnectionDto retVal = new GridDisconnectionDto();
        retVal.setErrorlevel(event.getErrorlevel());
        retVal.setErrorNumber(event.getErrorNumber());
        retVal.setIndex(event.getIndex());
        retVal.setInfoCauseVar(event.getInfoCauseVar());
        retVal.setInfoData1(event.getInfoData1());
        retVal.setInfoData2(event.getInfoData2());
        retVal.setInfoData3(event.getInfoData3());
        retVal.setInfoData4(event.getInfoData4());
        retVal.setInfoData5(event.getInfoData5());
        retVal.setInfoData6(event.getInfoData6());
        retVal.setInfoData7(event.getInfoData7());
        retVal.setInfoData8(event.getInfoData8());
        retVal.setInfoData9(event.getInfoData9());
        retVal.setInfoData10(event.getInfoData10());
        retVal.setInfoData11(event.getInfoData11());
        retVal.setInfoData12(event.getInfoData12());
        retVal.setInfoFlags(event.getInfoFlags());
        retVal.setModuleId(event.getModuleId());
        retVal.setNewConverterStatus(event.getNewConverterStatus());
        retVal.setOldConverterStatus(event.getOldConverterStatus());
        // formatGalnetoDate moves the instant back one hour when the default time zone is in
        // daylight time then. For example, a timestamp of 3600 is GALNETO_EPOCH + 3,600,000 ms,
        // and in daylight time it is formatted as GALNETO_EPOCH itself, in the local zone.
        retVal.setTimestamp(Utility.formatGalnetoDate(event.getTimestamp()));
        retVal.setUndefined2(event.getUndefined2());

        return retVal;
    }
}
