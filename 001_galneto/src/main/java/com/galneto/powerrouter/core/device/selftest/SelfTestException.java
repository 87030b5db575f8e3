/*
 * Reports a failed exchange while reading self-test data from the device; the two message
 * constants tell which request failed.
 */
package com.galneto.powerrouter.core.device.selftest;

import com.galneto.powerrouter.core.exception.PowerRouterException;

public class SelfTestException extends PowerRouterException {

    /**
     * Used when a single step result cannot be fetched.
     */
    public static final String SELFTEST_RESULT_FETCH_FAILED = "Failed to fetch self test results";
    /**
     * Used when the main self-test info cannot be fetched.
     */
    public static final String SELFTEST_INFO_FETCH_FAILED = "Failed to fetch self test info";

    private static final long serialVersionUID = 4163708622815961819L;

    public SelfTestException(String message) {
        super(message);
    }

    public SelfTestException(Throwable t) {
        super(t);
    }

    public SelfTestException(String message, Throwable t) {
        super(message, t);
    }

}
