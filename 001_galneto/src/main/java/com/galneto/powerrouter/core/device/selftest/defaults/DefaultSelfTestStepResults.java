/*
 * Holds seven fixed self-test step results, one for each requested index from 0 to 6. They are
 * handed out either by a numeric index or through one getter per index. The getters return the
 * same shared static instances on every call, so every caller gets the same objects.
 * DefaultSelfTestInfo fills its default builder from the per-index getters.
 */
package com.galneto.powerrouter.core.device.selftest.defaults;

import com.galneto.powerrouter.core.device.selftest.SelfTestStepResult;

public final class DefaultSelfTestStepResults {

    /**
     * The switch labels below use these constants, and each equals the index it names. A requested
     * index therefore maps to the result whose first constructor argument is that same number.
     */
    private static final int REQUESTED_INDEX_0 = 0;
    private static final int REQUESTED_INDEX_1 = 1;
    private static final int REQUESTED_INDEX_2 = 2;
    private static final int REQUESTED_INDEX_3 = 3;
    private static final int REQUESTED_INDEX_4 = 4;
    private static final int REQUESTED_INDEX_5 = 5;
    private static final int REQUESTED_INDEX_6 = 6;

    private static final SelfTestStepResult RESULT_REQUESTED_INDEX_0 = new SelfTestStepResult(0L, 2300L, 2272L, 400L, 397L);
    private static final SelfTestStepResult RESULT_REQUESTED_INDEX_1 = new SelfTestStepResult(1L, 2185L, 2274L, 200L, 189L);
    private static final SelfTestStepResult RESULT_REQUESTED_INDEX_2 = new SelfTestStepResult(2L, 2185L, 2268L, 3000L, 3004L);
    /**
     * Indices 3 to 6 hold the same values except for their first argument.
     */
    private static final SelfTestStepResult RESULT_REQUESTED_INDEX_3 = new SelfTestStepResult(3L, 5000L, 4999L, 100L, 110L);
    private static final SelfTestStepResult RESULT_REQUESTED_INDEX_4 = new SelfTestStepResult(4L, 5000L, 4999L, 100L, 110L);
    private static final SelfTestStepResult RESULT_REQUESTED_INDEX_5 = new SelfTestStepResult(5L, 5000L, 4999L, 100L, 110L);
    private static final SelfTestStepResult RESULT_REQUESTED_INDEX_6 = new SelfTestStepResult(6L, 5000L, 4999L, 100L, 110L);

    private DefaultSelfTestStepResults() {
    }

    /**
     * The argument must not be null, because intValue is called on it. Only 0 to 6 give a result;
     * any other value, such as 7 or -1, falls out of the switch and returns null. The long is
     * narrowed to int first, so 4294967296L (2^32) narrows to 0 and returns the index 0 result.
     */
    public static SelfTestStepResult getDefaultSelfTestResult(Long requestedIndex) {
        switch (requestedIndex.intValue()) {
            case REQUESTED_INDEX_0:
                return RESULT_REQUESTED_INDEX_0;
            case REQUESTED_INDEX_1:
                return RESULT_REQUESTED_INDEX_1;
            case REQUESTED_INDEX_2:
                return RESULT_REQUESTED_INDEX_2;
            case REQUESTED_INDEX_3:
                return RESULT_REQUESTED_INDEX_3;
            case REQUESTED_INDEX_4:
                return RESULT_REQUESTED_INDEX_4;
            case REQUESTED_INDEX_5:
                return RESULT_REQUESTED_INDEX_5;
            case REQUESTED_INDEX_6:
                return RESULT_REQUESTED_INDEX_6;
        }

        return null;
    }

    public static SelfTestStepResult getDefaultSelfTestRequestedIndex0Result() {
        return RESULT_REQUESTED_INDEX_0;
    }

    public static SelfTestStepResult getDefaultSelfTestRequestedIndex1Result() {
        return RESULT_REQUESTED_INDEX_1;
    }

    public static SelfTestStepResult getDefaultSelfTestRequestedIndex2Result() {
        return RESULT_REQUESTED_INDEX_2;
    }

    public static SelfTestStepResult getDefaultSelfTestRequestedIndex3Result() {
        return RESULT_REQUESTED_INDEX_3;
    }

    public static SelfTestStepResult getDefaultSelfTestRequestedIndex4Result() {
        return RESULT_REQUESTED_INDEX_4;
    }

    public static SelfTestStepResult getDefaultSelfTestRequestedIndex5Result() {
        return RESULT_REQUESTED_INDEX_5;
    }

    public static SelfTestStepResult getDefaultSelfTestRequestedIndex6Result() {
        return RESULT_REQUESTED_INDEX_6;
    }
}
