/*
 * Three sensor configurations, each carrying a numeric code, with a lookup from a code back to its
 * constant.
 */
package com.galneto.powerrouter.pdf_report_generator;

public enum ReportSensorGroupType {

    NO_SENSOR(0L),
    ONE_PHASE_SENSOR(1L),
    THREE_PHASE_SENSOR(2L);

    private long code;

    ReportSensorGroupType(long code) {
        this.code = code;
    }

    public long getCode() {
        return this.code;
    }

    /**
     * Scans the constants in order. A null code, or one matching no constant, returns null: for
     * example, 5 gives null while 2 gives THREE_PHASE_SENSOR.
     */
    public static ReportSensorGroupType getById(Long code) {
        if (code == null) {
            return null;
        }
        for (ReportSensorGroupType sensorType : ReportSensorGroupType.values()) {
            // code is unboxed to long here, which is safe because the null case returned earlier.
            if (sensorType.getCode() == code) {
                return sensorType;
            }
        }
        return null;
    }

}
