/*
 * Simulates an error log that is read one entry at a time by a 1-based index. handleFillTestErrors
 * replaces the log with one fixed sample entry, handleErrorReset empties it, and handleGetError
 * returns the entry at the requested position. getPowerRouterTimestamp turns a Date into seconds
 * counted from the start of 2008, and it stamps the sample entry.
 */
package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ErrorMock {

    /**
     * Starts empty, so handleGetError throws for every index until handleFillTestErrors has run.
     */
    private List<SERVICE_GET_ERROR.Response> errors = new ArrayList<>();

    public ErrorMock() {}

    public SERVICE_GET_ERROR.Response handleGetError(SERVICE_GET_ERROR.Request req) {
        final Long index = req.getRequestedIndex();
        // Valid indices run from 1 to the list size. With the single sample entry, index 1 returns
        // it and 0 or 2 throw.
        if (index < 1 || index > errors.size()) {
            throw new IllegalStateException("trying to get an unknown error");
        }

        return errors.get(index.intValue() - 1);
    }

    public void handleFillTestErrors() {
        errors = new ArrayList<>();
        errors.add(getDefaultErrorResponse());
    }

    public void handleErrorReset() {
        errors = new ArrayList<>();
    }

    private SERVICE_GET_ERROR.Response getDefaultErrorResponse() {
        SERVICE_GET_ERROR.Response e = new SERVICE_GET_ERROR.Response();

        // The timestamp is taken when the list is filled, so each call to handleFillTestErrors
        // gives the sample a new time.
        e.setTimestamp(getPowerRouterTimestamp(new Date()));
        e.setModuleId(16L);
        e.setErrorNumber(2L);
        e.setNewConverterStatus(11L);
        e.setOldConverterStatus(21L);
        e.setErrorlevel(3L);
        e.setUndefined2(0L);
        e.setInfoFlags(0L);
        e.setInfoCauseVar(1L);
        e.setInfoData1(100L);
        e.setInfoData2(200L);
        e.setInfoData3(300L);
        e.setInfoData4(400L);
        e.setInfoData5(500L);
        e.setInfoData6(600L);
        e.setInfoData7(0L);
        e.setInfoData8(0L);
        e.setInfoData9(0L);
        e.setInfoData10(0L);
        e.setInfoData11(0L);
        e.setInfoData12(0L);

        return e;
    }

    public static long getPowerRouterTimestamp(final Date date) {
        // The base instant is built in the default time zone, so the result depends on the zone of
        // the machine running the simulator.
        Calendar cal = Calendar.getInstance();
        // MONTH counts from 0, so 0 is January.
        cal.set(Calendar.YEAR, 2008);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        long baseEpoch = cal.getTime().getTime();
        long diff = date.getTime() - baseEpoch;

        // Integer division truncates toward zero. A date about two days after the base gives
        // roughly 172800, and a date before 2008 gives a negative value.
        return diff / 1000L;
    }
}
