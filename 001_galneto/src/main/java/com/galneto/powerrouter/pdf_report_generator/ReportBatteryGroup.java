/*
 * Immutable battery section of a report: a title plus four label/value entries. The entries are
 * filled through the nested Builder and fixed once build is called.
 */
package com.galneto.powerrouter.pdf_report_generator;

public final class ReportBatteryGroup {

    private final String title;

    private final ReportLabelValue batteryBrand;

    private final ReportLabelValue type;

    private final ReportLabelValue noOfBatteries;

    private final ReportLabelValue totalCapacity;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private ReportBatteryGroup(Builder builder) {
        this.title = builder.title;
        this.batteryBrand = builder.batteryBrand;
        this.type = builder.type;
        this.noOfBatteries = builder.noOfBatteries;
        this.totalCapacity = builder.totalCapacity;
    }

    public static class Builder {

        /**
         * Defaults to an empty string, so getTitle returns null only if title(null) was passed;
         * the four entries default to null.
         */
        private String title = "";

        private ReportLabelValue batteryBrand;

        private ReportLabelValue type;

        private ReportLabelValue noOfBatteries;

        private ReportLabelValue totalCapacity;

        public ReportBatteryGroup.Builder title(String title) {
            this.title = title;
            return this;
        }

        public ReportBatteryGroup.Builder batteryBrand(ReportLabelValue brand) {
            this.batteryBrand = brand;
            return this;
        }

        public ReportBatteryGroup.Builder type(ReportLabelValue type) {
            this.type = type;
            return this;
        }

        public ReportBatteryGroup.Builder noOfBatteries(ReportLabelValue noOfBatteries) {
            this.noOfBatteries = noOfBatteries;
            return this;
        }

        public ReportBatteryGroup.Builder totalCapacity(ReportLabelValue totalCapacity) {
            this.totalCapacity = totalCapacity;
            return this;
        }

        /**
         * Each call creates a new group from the builder's current values, and the builder remains
         * usable afterwards.
         */
        public ReportBatteryGroup build() {
            return new ReportBatteryGroup(this);
        }

    }

    public String getTitle() {
        return title;
    }

    public ReportLabelValue getBatteryBrand() {
        return batteryBrand;
    }

    public ReportLabelValue getType() {
        return type;
    }

    public ReportLabelValue getNoOfBatteries() {
        return noOfBatteries;
    }

    public ReportLabelValue getTotalCapacity() {
        return totalCapacity;
    }

}
