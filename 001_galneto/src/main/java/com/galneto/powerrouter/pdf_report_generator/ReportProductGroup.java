/*
 * Product section of a report. It holds a title, several single label/value entries describing the
 * device and its battery extension pack, and an ordered list of module versions. Single entries
 * are set once each through the Builder, with the last call winning. Module versions accumulate in
 * call order through addModuleVersion. build passes the builder's own list to the new group, so
 * the group and the builder share that list.
 */
package com.galneto.powerrouter.pdf_report_generator;

import java.util.ArrayList;
import java.util.List;

public final class ReportProductGroup {

    private final String title;

    private final ReportLabelValue deviceType;

    private final ReportLabelValue serialNumber;

    private final ReportLabelValue softwareVersion;

    private final ReportLabelValue bmsVersion;

    private final ReportLabelValue batteryExtensionPackModuleId;

    private final ReportLabelValue batteryExtensionPackInstallDate;

    /**
     * Final only as a reference; the list it points to is the builder's mutable ArrayList.
     */
    private final List<ReportLabelValue> moduleVersions;

    /**
     * Shares the builder's list, so adding module versions to the same builder after build also
     * changes this group, and two groups built from one builder hold the same list.
     */
    private ReportProductGroup(Builder builder) {
        this.deviceType = builder.deviceType;
        this.serialNumber = builder.serialNumber;
        this.softwareVersion = builder.softwareVersion;
        this.bmsVersion = builder.bmsVersion;
        this.title = builder.title;
        this.batteryExtensionPackModuleId = builder.batteryExtensionPackModuleId;
        this.batteryExtensionPackInstallDate = builder.batteryExtensionPackInstallDate;
        this.moduleVersions = builder.moduleVersions;
    }

    public static class Builder {

        private String title = "";

        private ReportLabelValue deviceType;

        private ReportLabelValue serialNumber;

        private ReportLabelValue softwareVersion;

        private ReportLabelValue bmsVersion;

        private ReportLabelValue batteryExtensionPackModuleId;

        private ReportLabelValue batteryExtensionPackInstallDate;

        /**
         * Starts empty, so a group with no addModuleVersion calls has an empty list rather than
         * null; duplicates and null entries are kept as given.
         */
        private final List<ReportLabelValue> moduleVersions = new ArrayList<>();

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder deviceType(ReportLabelValue deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder serialNumber(ReportLabelValue serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public Builder softwareVersion(ReportLabelValue softwareVersion) {
            this.softwareVersion = softwareVersion;
            return this;
        }

        public Builder bmsVersion(ReportLabelValue bmsVersion) {
            this.bmsVersion = bmsVersion;
            return this;
        }

        /**
         * Appends rather than replaces: for example, calling it with A and then B leaves a list of
         * size 2 in the order A, B.
         */
        public Builder addModuleVersion(ReportLabelValue moduleVersion) {
            this.moduleVersions.add(moduleVersion);
            return this;
        }

        public Builder batteryExtensionPackModuleId(ReportLabelValue moduleId) {
            this.batteryExtensionPackModuleId = moduleId;
            return this;
        }

        public Builder batteryExtensionPackInstallDate(ReportLabelValue installDate) {
            this.batteryExtensionPackInstallDate = installDate;
            return this;
        }

        public ReportProductGroup build() {
            return new ReportProductGroup(this);
        }

    }

    public String getTitle() {
        return title;
    }

    public ReportLabelValue getDeviceType() {
        return deviceType;
    }

    public ReportLabelValue getSerialNumber() {
        return serialNumber;
    }

    public ReportLabelValue getSoftwareVersion() {
        return softwareVersion;
    }

    public ReportLabelValue getBmsVersion() {
        return bmsVersion;
    }

    public ReportLabelValue getBatteryExtensionPackModuleId() {
        return batteryExtensionPackModuleId;
    }

    public ReportLabelValue getBatteryExtensionPackInstallDate() {
        return batteryExtensionPackInstallDate;
    }

    /**
     * Returns the live list, so callers can add or remove module versions through it.
     */
    public List<ReportLabelValue> getModuleVersions() {
        return moduleVersions;
    }

}
