/*
 * Collects a device's self-test outcome: the main info record (timestamp, result bit field,
 * platform and dcac versions) plus up to seven step results fetched by index. getSelfTestInfo runs
 * the exchange in a fixed order: info first, then steps 0 to 4, then step 5, and step 6 only when
 * step 5's trip limit differs from step 0's. Any failed request throws SelfTestException, and no
 * partial object is returned. The Builder can also assemble an instance directly from known
 * values, and equals, hashCode and toString cover all eleven fields.
 */
package com.galneto.powerrouter.core.device.selftest;

import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_INFO_MAIN;

import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public final class SelfTestInfo {

    /**
     * Indexes sent with each step-result request, in the order getSelfTestInfo asks for them.
     */
    private static final long REQUESTED_INDEX_0 = 0l;
    private static final long REQUESTED_INDEX_1 = 1l;
    private static final long REQUESTED_INDEX_2 = 2l;
    private static final long REQUESTED_INDEX_3 = 3l;
    private static final long REQUESTED_INDEX_4 = 4l;
    private static final long REQUESTED_INDEX_5 = 5l;
    private static final long REQUESTED_INDEX_6 = 6l;

    /**
     * Stateless fetcher shared by every instance; it only forwards requests through the sender
     * passed in.
     */
    private static final SelfTestFetching FETCHING = new SelfTestFetching();

    /**
     * Zero means no self test has been recorded; see wasSelfTestPerformed.
     */
    private Long timestamp;
    /**
     * Raw bit field copied from the info response; this class does not decode its bits.
     */
    private Long resultBitField;
    private Long platformVersion;
    private Long dcacVersion;
    /**
     * Step results for indexes 0 to 6. Fields 5 and 6 stay null when getSelfTestInfo skips those
     * steps.
     */
    private SelfTestStepResult selfTestRequestIndex0Result;
    private SelfTestStepResult selfTestRequestIndex1Result;
    private SelfTestStepResult selfTestRequestIndex2Result;
    private SelfTestStepResult selfTestRequestIndex3Result;
    private SelfTestStepResult selfTestRequestIndex4Result;
    private SelfTestStepResult selfTestRequestIndex5Result;
    private SelfTestStepResult selfTestRequestIndex6Result;

    /**
     * Copies every builder field, so values left unset on the builder stay null here.
     */
    private SelfTestInfo(Builder builder) {
        this.timestamp = builder.timestamp;
        this.resultBitField = builder.resultBitField;
        this.platformVersion = builder.platformVersion;
        this.dcacVersion = builder.dcacVersion;
        this.selfTestRequestIndex0Result = builder.selfTestRequestIndex0Result;
        this.selfTestRequestIndex1Result = builder.selfTestRequestIndex1Result;
        this.selfTestRequestIndex2Result = builder.selfTestRequestIndex2Result;
        this.selfTestRequestIndex3Result = builder.selfTestRequestIndex3Result;
        this.selfTestRequestIndex4Result = builder.selfTestRequestIndex4Result;
        this.selfTestRequestIndex5Result = builder.selfTestRequestIndex5Result;
        this.selfTestRequestIndex6Result = builder.selfTestRequestIndex6Result;
    }

    /**
     * Every setter is optional and returns the builder for chaining. build can be called more than
     * once, and each call yields a new instance from the current values.
     */
    public static class Builder {
        private Long timestamp;
        private Long resultBitField;
        private Long platformVersion;
        private Long dcacVersion;
        private SelfTestStepResult selfTestRequestIndex0Result;
        private SelfTestStepResult selfTestRequestIndex1Result;
        private SelfTestStepResult selfTestRequestIndex2Result;
        private SelfTestStepResult selfTestRequestIndex3Result;
        private SelfTestStepResult selfTestRequestIndex4Result;
        private SelfTestStepResult selfTestRequestIndex5Result;
        private SelfTestStepResult selfTestRequestIndex6Result;

        public Builder() {
        }

        /**
         * Setters assign without validation, so null is accepted for any field.
         */
        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder resultBitField(Long resultBitField) {
            this.resultBitField = resultBitField;
            return this;
        }

        public Builder platformVersion(Long platformVersion) {
            this.platformVersion = platformVersion;
            return this;
        }

        public Builder dcacVersion(Long dcacVersion) {
            this.dcacVersion = dcacVersion;
            return this;
        }

        public Builder selfTestRequestIndex0Result(SelfTestStepResult selfTestRequestIndex0Result) {
            this.selfTestRequestIndex0Result = selfTestRequestIndex0Result;
            return this;
        }

        public Builder selfTestRequestIndex1Result(SelfTestStepResult selfTestRequestIndex1Result) {
            this.selfTestRequestIndex1Result = selfTestRequestIndex1Result;
            return this;
        }

        public Builder selfTestRequestIndex2Result(SelfTestStepResult selfTestRequestIndex2Result) {
            this.selfTestRequestIndex2Result = selfTestRequestIndex2Result;
            return this;
        }

        public Builder selfTestRequestIndex3Result(SelfTestStepResult selfTestRequestIndex3Result) {
            this.selfTestRequestIndex3Result = selfTestRequestIndex3Result;
            return this;
        }

        public Builder selfTestRequestIndex4Result(SelfTestStepResult selfTestRequestIndex4Result) {
            this.selfTestRequestIndex4Result = selfTestRequestIndex4Result;
            return this;
        }

        public Builder selfTestRequestIndex5Result(SelfTestStepResult selfTestRequestIndex5Result) {
            this.selfTestRequestIndex5Result = selfTestRequestIndex5Result;
            return this;
        }

        public Builder selfTestRequestIndex6Result(SelfTestStepResult selfTestRequestIndex6Result) {
            this.selfTestRequestIndex6Result = selfTestRequestIndex6Result;
            return this;
        }

        /**
         * Reads the builder's fields at the moment of the call, so later setter calls do not
         * change instances already built.
         */
        public SelfTestInfo build() {
            return new SelfTestInfo(this);
        }
    }

    /**
     * Performs seven or eight blocking round trips on the given sender: one info request, then six
     * or seven step requests.
     */
    public static SelfTestInfo getSelfTestInfo(IPowerRouterMessageSender powerRouterMessageSender) throws SelfTestException {
        // Starts from an all-null instance and assigns its fields directly, which is why the
        // fields are not final.
        SelfTestInfo aiSelfTestInfo = new SelfTestInfo.Builder().build();
        // Because the info is fetched first, a communication failure here throws before any step
        // is requested.
        SERVICE_SELFTEST_INFO_MAIN.Response response = FETCHING.fetchInfo(powerRouterMessageSender);

        // The header fields come straight from the info response without checks.
        aiSelfTestInfo.timestamp = response.getTimestamp();
        aiSelfTestInfo.resultBitField = response.getResultBitField();
        aiSelfTestInfo.platformVersion = response.getPlatformVersion();
        aiSelfTestInfo.dcacVersion = response.getDcacVersion();

        // Steps 0 to 4 are always requested, one at a time in index order; a failure at any step
        // throws and discards everything fetched so far.
        aiSelfTestInfo.selfTestRequestIndex0Result = SelfTestStepResult.getSelfTestResults(REQUESTED_INDEX_0, powerRouterMessageSender);
        aiSelfTestInfo.selfTestRequestIndex1Result = SelfTestStepResult.getSelfTestResults(REQUESTED_INDEX_1, powerRouterMessageSender);
        aiSelfTestInfo.selfTestRequestIndex2Result = SelfTestStepResult.getSelfTestResults(REQUESTED_INDEX_2, powerRouterMessageSender);
        aiSelfTestInfo.selfTestRequestIndex3Result = SelfTestStepResult.getSelfTestResults(REQUESTED_INDEX_3, powerRouterMessageSender);
        aiSelfTestInfo.selfTestRequestIndex4Result = SelfTestStepResult.getSelfTestResults(REQUESTED_INDEX_4, powerRouterMessageSender);

        // Steps 5 and 6 are only kept when step 5 has a different trip limit than step 0
        SelfTestStepResult fifthSelfTestResults = SelfTestStepResult.getSelfTestResults(REQUESTED_INDEX_5, powerRouterMessageSender);
        // Objects.equals treats two null limits as equal. Example: a step 0 limit of 100 and a
        // step 5 limit of 100 leave fields 5 and 6 null, and step 6 is never requested; a step 5
        // limit of 120 keeps step 5 and fetches step 6.
        if (!Objects.equals(aiSelfTestInfo.selfTestRequestIndex0Result.getTripLimit(), fifthSelfTestResults.getTripLimit())) {
            aiSelfTestInfo.selfTestRequestIndex5Result = fifthSelfTestResults;
            aiSelfTestInfo.selfTestRequestIndex6Result = SelfTestStepResult.getSelfTestResults(REQUESTED_INDEX_6, powerRouterMessageSender);
        }

        return aiSelfTestInfo;
    }

    /**
     * True for any timestamp other than 0. The timestamp is unboxed here, so it must be non-null;
     * an instance from an empty Builder throws NullPointerException.
     */
    public boolean wasSelfTestPerformed() {
        return !(timestamp == 0l);
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Long getResultBitField() {
        return resultBitField;
    }

    public Long getPlatformVersion() {
        return platformVersion;
    }

    public Long getDcacVersion() {
        return dcacVersion;
    }

    public SelfTestStepResult getSelfTestRequestIndex0Result() {
        return selfTestRequestIndex0Result;
    }

    public SelfTestStepResult getSelfTestRequestIndex1Result() {
        return selfTestRequestIndex1Result;
    }

    public SelfTestStepResult getSelfTestRequestIndex2Result() {
        return selfTestRequestIndex2Result;
    }

    public SelfTestStepResult getSelfTestRequestIndex3Result() {
        return selfTestRequestIndex3Result;
    }

    public SelfTestStepResult getSelfTestRequestIndex4Result() {
        return selfTestRequestIndex4Result;
    }

    /**
     * Null when step 5 was skipped because its trip limit matched step 0's, or when the Builder
     * never set it.
     */
    public SelfTestStepResult getSelfTestRequestIndex5Result() {
        return selfTestRequestIndex5Result;
    }

    /**
     * Set only together with step 5, so for objects from getSelfTestInfo both are null or both are
     * non-null.
     */
    public SelfTestStepResult getSelfTestRequestIndex6Result() {
        return selfTestRequestIndex6Result;
    }

    /**
     * Appends the same eleven fields that equals compares, in the same order. Null fields are
     * accepted, and step results contribute their own hashCode.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.append(timestamp)
                .append(resultBitField)
                .append(platformVersion)
                .append(dcacVersion)
                .append(selfTestRequestIndex0Result)
                .append(selfTestRequestIndex1Result)
                .append(selfTestRequestIndex2Result)
                .append(selfTestRequestIndex3Result)
                .append(selfTestRequestIndex4Result)
                .append(selfTestRequestIndex5Result)
                .append(selfTestRequestIndex6Result)
                .toHashCode();
    }

    /**
     * Requires the exact same class, then compares all eleven fields in pairs. EqualsBuilder
     * treats two nulls as equal and passes step results to SelfTestStepResult.equals.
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
        final SelfTestInfo rhs = (SelfTestInfo) obj;
        EqualsBuilder builder = new EqualsBuilder();
        return builder.append(timestamp, rhs.timestamp)
                .append(resultBitField, rhs.resultBitField)
                .append(platformVersion, rhs.platformVersion)
                .append(dcacVersion, rhs.dcacVersion)
                .append(selfTestRequestIndex0Result, rhs.selfTestRequestIndex0Result)
                .append(selfTestRequestIndex1Result, rhs.selfTestRequestIndex1Result)
                .append(selfTestRequestIndex2Result, rhs.selfTestRequestIndex2Result)
                .append(selfTestRequestIndex3Result, rhs.selfTestRequestIndex3Result)
                .append(selfTestRequestIndex4Result, rhs.selfTestRequestIndex4Result)
                .append(selfTestRequestIndex5Result, rhs.selfTestRequestIndex5Result)
                .append(selfTestRequestIndex6Result, rhs.selfTestRequestIndex6Result)
                .isEquals();
    }

    /**
     * Prints each field as name = value, separated by commas, nesting each step result's own
     * toString; skipped steps print as null.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("SelfTestStepResult").append(" [");
        strBuilder.append("timestamp = ").append(timestamp).append(", ");
        strBuilder.append("resultBitField = ").append(resultBitField).append(", ");
        strBuilder.append("platformVersion = ").append(platformVersion).append(", ");
        strBuilder.append("dcacVersion = ").append(dcacVersion).append(", ");
        strBuilder.append("selfTestRequestIndex0Result = ").append(selfTestRequestIndex0Result).append(", ");
        strBuilder.append("selfTestRequestIndex1Result = ").append(selfTestRequestIndex1Result).append(", ");
        strBuilder.append("selfTestRequestIndex2Result = ").append(selfTestRequestIndex2Result).append(", ");
        strBuilder.append("selfTestRequestIndex3Result = ").append(selfTestRequestIndex3Result).append(", ");
        strBuilder.append("selfTestRequestIndex4Result = ").append(selfTestRequestIndex4Result).append(", ");
        strBuilder.append("selfTestRequestIndex5Result = ").append(selfTestRequestIndex5Result).append(", ");
        strBuilder.append("selfTestRequestIndex6Result = ").append(selfTestRequestIndex6Result).append(", ");
        return strBuilder.toString();
    }

}
