/*
 * Generation-sensor section of a report. It holds a title, a label for the three-phase option, a
 * label for the no-sensor option and the ReportSensorGroupType in use. Unlike the self-use group,
 * it has no one-phase label, so a ONE_PHASE_SENSOR type has no matching label here.
 */
package com.galneto.powerrouter.pdf_report_generator;

public class ReportGenerationSensorGroup {

    private final String title;

    private final String threePhaseSensorLabel;

    private final String noneSensorLabel;

    private final ReportSensorGroupType sensorType;

    /**
     * Public, unlike the other group constructors, so it can also be called directly with a
     * Builder. It reads the builder's fields as they are at that moment.
     */
    public ReportGenerationSensorGroup(Builder builder) {
        this.title = builder.title;
        this.threePhaseSensorLabel = builder.threePhaseSensorLabel;
        this.noneSensorLabel = builder.noneSensorLabel;
        this.sensorType = builder.sensorType;
    }

    public static class Builder {

        /**
         * The three string fields default to empty strings, while sensorType defaults to null, so
         * a group built without sensorType carries no type.
         */
        private String title = "";

        private String threePhaseSensorLabel = "";

        private String noneSensorLabel = "";

        private ReportSensorGroupType sensorType;

        public ReportGenerationSensorGroup.Builder title(String title) {
            this.title = title;
            return this;
        }

        public ReportGenerationSensorGroup.Builder threePhaseSensorLabel(String threePhaseSensorLabel) {
            this.threePhaseSensorLabel = threePhaseSensorLabel;
            return this;
        }

        public ReportGenerationSensorGroup.Builder noneSensorLabel(String noneSensorLabel) {
            this.noneSensorLabel = noneSensorLabel;
            return this;
        }

        public ReportGenerationSensorGroup.Builder sensorType(ReportSensorGroupType sensorType) {
            this.sensorType = sensorType;
            return this;
        }

        /**
         * Each call creates a new instance, and the builder can keep being changed and reused.
         */
        public ReportGenerationSensorGroup build() {
            return new ReportGenerationSensorGroup(this);
        }

    }

    public String getTitle() {
        return title;
    }

    public String getThreePhaseSensorLabel() {
        return threePhaseSensorLabel;
    }

    public String getNoneSensorLabel() {
        return noneSensorLabel;
    }

    public ReportSensorGroupType getSensorType() {
        return sensorType;
    }

}
