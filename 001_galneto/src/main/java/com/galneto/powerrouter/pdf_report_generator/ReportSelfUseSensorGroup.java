/*
 * Immutable self-use sensor section of a report. It holds a title, one label for each
 * ReportSensorGroupType option (one-phase, three-phase and none) and the sensor type in use. With
 * one label per constant, a reader can pair sensorType with its matching label. All values are set
 * through the nested Builder and fixed by build.
 */
package com.galneto.powerrouter.pdf_report_generator;

public final class ReportSelfUseSensorGroup {

    private final String title;

    private final String onePhaseSensorLabel;

    private final String threePhaseSensorLabel;

    private final String noneSensorLabel;

    private final ReportSensorGroupType sensorType;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private ReportSelfUseSensorGroup(Builder builder) {
        this.title = builder.title;
        this.onePhaseSensorLabel = builder.onePhaseSensorLabel;
        this.threePhaseSensorLabel = builder.threePhaseSensorLabel;
        this.noneSensorLabel = builder.noneSensorLabel;
        this.sensorType = builder.sensorType;
    }

    public static class Builder {

        /**
         * All four string fields default to empty strings, so an unset label reads as empty rather
         * than null.
         */
        private String title = "";

        private String onePhaseSensorLabel = "";

        private String threePhaseSensorLabel = "";

        private String noneSensorLabel = "";

        /**
         * Null unless set. ReportSensorGroupType.getById returns null for a null or unknown code,
         * so a value passed straight from it may also be null.
         */
        private ReportSensorGroupType sensorType;

        public ReportSelfUseSensorGroup.Builder title(String title) {
            this.title = title;
            return this;
        }

        public ReportSelfUseSensorGroup.Builder onePhaseSensorLabel(String onePhaseSensorLabel) {
            this.onePhaseSensorLabel = onePhaseSensorLabel;
            return this;
        }

        public ReportSelfUseSensorGroup.Builder threePhaseSensorLabel(String threePhaseSensorLabel) {
            this.threePhaseSensorLabel = threePhaseSensorLabel;
            return this;
        }

        public ReportSelfUseSensorGroup.Builder noneSensorLabel(String noneSensorLabel) {
            this.noneSensorLabel = noneSensorLabel;
            return this;
        }

        public ReportSelfUseSensorGroup.Builder sensorType(ReportSensorGroupType sensorType) {
            this.sensorType = sensorType;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values.
         */
        public ReportSelfUseSensorGroup build() {
            return new ReportSelfUseSensorGroup(this);
        }

    }

    public String getTitle() {
        return title;
    }

    public String getOnePhaseSensorLabel() {
        return onePhaseSensorLabel;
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
