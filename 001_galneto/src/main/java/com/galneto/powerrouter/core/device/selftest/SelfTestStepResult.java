/*
 * Immutable record of one self-test step: the index it was reported for, the trip limit and trip
 * time limit, and the trip value and trip time. getSelfTestResults fetches one step from the
 * device and copies the response into a new instance. getTripLimit feeds the check SelfTestInfo
 * makes between steps 0 and 5, and value equality, hashing and a readable toString support
 * comparing and logging results.
 */
package com.galneto.powerrouter.core.device.selftest;

import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_STEP_RESULT;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public final class SelfTestStepResult {

    /**
     * Shared stateless fetcher, used in this class only by getSelfTestResults.
     */
    private static final SelfTestFetching FETCHING = new SelfTestFetching();

    /**
     * All five fields are final and set once in the constructor, and each accepts null.
     */
    private final Long requestedIndex;
    private final Long tripLimit;
    private final Long tripTimeLimit;
    private final Long tripValue;
    private final Long tripTime;

    public SelfTestStepResult(Long requestedIndex, Long tripLimit, Long tripTimeLimit, Long tripValue, Long tripTime) {
        super();
        this.requestedIndex = requestedIndex;
        this.tripLimit = tripLimit;
        this.tripTimeLimit = tripTimeLimit;
        this.tripValue = tripValue;
        this.tripTime = tripTime;
    }

    /**
     * Blocks for the device's reply, and a communication failure surfaces as SelfTestException
     * from SelfTestFetching. The stored index is the one echoed in the response, not the argument,
     * so a reply for another step would show up in getRequestedIndex.
     */
    public static SelfTestStepResult getSelfTestResults(Long requestedIndex, IPowerRouterMessageSender powerRouterMessageSender)
            throws SelfTestException {
        SERVICE_SELFTEST_STEP_RESULT.Response response = FETCHING.fetchResults(requestedIndex, powerRouterMessageSender);
        return new SelfTestStepResult(
            response.getRequestedIndex(),
            response.getTripLimit(),
            response.getTripTimeLimit(),
            response.getTripValue(),
            response.getTripTime()
        );
    }

    public Long getRequestedIndex() {
        return requestedIndex;
    }

    public Long getTripLimit() {
        return tripLimit;
    }

    public Long getTripTimeLimit() {
        return tripTimeLimit;
    }

    public Long getTripValue() {
        return tripValue;
    }

    public Long getTripTime() {
        return tripTime;
    }

    /**
     * Appends the same five fields that equals compares, in the same order.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.append(requestedIndex).append(tripLimit).append(tripTimeLimit).append(tripValue).append(tripTime).hashCode();
    }

    /**
     * Requires the exact same class and equal values in all five fields, with two nulls counting
     * as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SelfTestStepResult rhs = (SelfTestStepResult) obj;
        EqualsBuilder builder = new EqualsBuilder();
        return builder.append(requestedIndex, rhs.requestedIndex)
                .append(tripLimit, rhs.tripLimit)
                .append(tripTimeLimit, rhs.tripTimeLimit)
                .append(tripValue, rhs.tripValue)
                .append(tripTime, rhs.tripTime)
                .isEquals();
    }

    /**
     * Example output: SelfTestStepResult [requestedIndex = 2, tripLimit = 100, tripTimeLimit = 50,
     * tripValue = 90, tripTime = 30].
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("SelfTestStepResult").append(" [");
        strBuilder.append("requestedIndex = ").append(requestedIndex).append(", ");
        strBuilder.append("tripLimit = ").append(tripLimit).append(", ");
        strBuilder.append("tripTimeLimit = ").append(tripTimeLimit).append(", ");
        strBuilder.append("tripValue = ").append(tripValue).append(", ");
        strBuilder.append("tripTime = ").append(tripTime).append("]");
        return strBuilder.toString();
    }

}
