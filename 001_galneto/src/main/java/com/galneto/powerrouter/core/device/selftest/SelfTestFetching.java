/*
 * Sends the two self-test requests, one for the main info and one for a step result by index, and
 * blocks for each reply. It keeps no state, so a single instance can be shared, as SelfTestInfo
 * and SelfTestStepResult do. Communication failures become SelfTestException with a fixed message.
 */
package com.galneto.powerrouter.core.device.selftest;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_STEP_RESULT;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfTestFetching {

    private static final Logger LOGGER = LoggerFactory.getLogger(SelfTestFetching.class);

    /**
     * The request carries the sender's version and the step index, and the response is returned as
     * received.
     */
    public SERVICE_SELFTEST_STEP_RESULT.Response fetchResults(Long requestedIndex, IPowerRouterMessageSender powerRouterMessageSender)
            throws SelfTestException {
        try {
            return powerRouterMessageSender.sendMessageAndWaitResponse(
                    new SERVICE_SELFTEST_STEP_RESULT.Request(powerRouterMessageSender.getVersion(), requestedIndex));
        } catch (CommunicatorException e) {
            // The cause is logged here, and the thrown exception carries just the fixed message.
            LOGGER.error("self test fail", e);
            throw new SelfTestException(SelfTestException.SELFTEST_RESULT_FETCH_FAILED);
        }
    }

    public SERVICE_SELFTEST_INFO_MAIN.Response fetchInfo(IPowerRouterMessageSender powerRouterMessageSender) throws SelfTestException {
        try {
            return powerRouterMessageSender
                    .sendMessageAndWaitResponse(new SERVICE_SELFTEST_INFO_MAIN.Request(powerRouterMessageSender.getVersion()));
        } catch (CommunicatorException e) {
            // Same translation as in fetchResults, with the info message.
            throw new SelfTestException(SelfTestException.SELFTEST_INFO_FETCH_FAILED);
        }
    }
}
