package com.galneto.powerrouter.core.device.selftest.defaults;

import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds the fixed self-test info that is used when no real result is available. Only the
 * timestamp changes between calls.
 */
public final class DefaultSelfTestInfo {

    /**
     * January 1, 2008 is set as starting point (represented as milliseconds) for the GALNETO Unix epoch.
     */
    private static final long GALNETO_EPOCH = 1199142000000L;

    /**
     * All fields except the timestamp are fixed here. The same builder is reused, and each call
     * sets the timestamp on it before building.
     */
    private static final SelfTestInfo.Builder DEFAULT_SELF_TEST_INFO = new SelfTestInfo.Builder().resultBitField(0L)
                                                                                     .platformVersion(512L)
                                                                                     .dcacVersion(512L)
                                                                                     .selfTestRequestIndex0Result(
                                                                                             DefaultSelfTestStepResults
                                                                                                 .getDefaultSelfTestRequestedIndex0Result())
                                                                                     .selfTestRequestIndex1Result(
                                                                                             DefaultSelfTestStepResults
                                                                                                 .getDefaultSelfTestRequestedIndex1Result())
                                                                                     .selfTestRequestIndex2Result(
                                                                                             DefaultSelfTestStepResults
                                                                                                 .getDefaultSelfTestRequestedIndex2Result())
                                                                                     .selfTestRequestIndex3Result(
                                                                                             DefaultSelfTestStepResults
                                                                                                 .getDefaultSelfTestRequestedIndex3Result())
                                                                                     .selfTestRequestIndex4Result(
                                                                                             DefaultSelfTestStepResults
                                                                                                 .getDefaultSelfTestRequestedIndex4Result())
                                                                                     .selfTestRequestIndex5Result(
                                                                                             DefaultSelfTestStepResults
                                                                                                 .getDefaultSelfTestRequestedIndex5Result())
                                                                                     .selfTestRequestIndex6Result(
                                                                                             DefaultSelfTestStepResults
                                                                                                 .getDefaultSelfTestRequestedIndex6Result());

    private DefaultSelfTestInfo() {
    }

    /**
     * Uses a fixed execution time in the default calendar's time zone. Calendar.set leaves the
     * current milliseconds in place. GALNETO_EPOCH is a whole number of seconds, so the division
     * below drops them and the result does not depend on them.
     */
    public static SelfTestInfo getDefaultSelfTestInfo() {
        Calendar selfTestExecutionTime = GregorianCalendar.getInstance();
        selfTestExecutionTime.set(2013, Calendar.JUNE, 7, 13, 47, 0);

        return getDefaultSelfTestInfo(selfTestExecutionTime);
    }

    public static SelfTestInfo getDefaultSelfTestInfo(Calendar selfTestExecutionTime) {
        // The result is seconds since GALNETO_EPOCH, not milliseconds. Integer division truncates
        // toward zero. For example, one hour after the epoch gives 3600. A time before the epoch
        // gives a negative value.
        long selfTestExecutionTimeInSeconds = (selfTestExecutionTime.getTimeInMillis() - GALNETO_EPOCH) / 1000;
        return DEFAULT_SELF_TEST_INFO.timestamp(selfTestExecutionTimeInSeconds).build();
    }
}
