/*
 * Immutable aggregate of the sections of a report. A caller fills a Report.Builder with any subset
 * of sections through chained setters and then calls build. build hands the builder to the private
 * constructor, which copies each builder field into a matching final field. No section is
 * required, so every getter may return null and readers must check before use. Sections are held
 * by reference, so one section object can appear in several reports. The builder stays usable
 * after build: later setter calls affect only reports built afterwards.
 */
package com.galneto.powerrouter.pdf_report_generator;

import com.galneto.powerrouter.pdf_report_generator.configuration.ReportConfiguration;
import com.galneto.powerrouter.pdf_report_generator.generator.ReportGeneratorGroup;
import com.galneto.powerrouter.pdf_report_generator.selftest.SelfTestReportInfo;
import com.galneto.powerrouter.pdf_report_generator.solargenerator.ReportSolarGeneratorGroup;

/**
 * Final and constructible only through Builder, so a Report's references cannot change once built.
 */
public final class Report {

    private final ReportProductGroup productGroup;

    private final String title;

    private final ReportClientInfo clientInfo;

    private final ReportInstallerNotice installerNotice;

    private final ReportSolarGeneratorGroup solarGeneratorGroup;

    private final ReportGeneratorGroup generatorGroup;

    private final ReportBatteryGroup batteryGroup;

    private final ReportSelfUseSensorGroup selfUseSensorGroup;

    private final ReportGenerationSensorGroup generationSensorGroup;

    private final ReportConfiguration configuration;

    private final ReportInstallerInfo installerInfo;

    private final SelfTestReportInfo selfTestInfo;

    /**
     * Copies references only, so the section objects themselves are shared with the builder and
     * with anything else holding them.
     */
    private Report(Builder builder) {
        this.productGroup = builder.productGroup;
        this.title = builder.title;
        this.clientInfo = builder.clientInfo;
        this.installerNotice = builder.installerNotice;
        this.solarGeneratorGroup = builder.solarGeneratorGroup;
        this.generatorGroup = builder.generatorGroup;
        this.batteryGroup = builder.batteryGroup;
        this.selfUseSensorGroup = builder.selfUseSensorGroup;
        this.generationSensorGroup = builder.generationSensorGroup;
        this.configuration = builder.configuration;
        this.installerInfo = builder.installerInfo;
        this.selfTestInfo = builder.selfTestInfo;
    }

    /**
     * Every field, title included, starts null, unlike the group builders, which default their
     * titles to an empty string. Each setter returns this, so calls can be chained, and calling a
     * setter twice keeps the last value.
     */
    public static class Builder {

        private ReportProductGroup productGroup;

        private String title;

        private ReportClientInfo clientInfo;

        private ReportInstallerNotice installerNotice;

        private ReportSolarGeneratorGroup solarGeneratorGroup;

        private ReportGeneratorGroup generatorGroup;

        private ReportBatteryGroup batteryGroup;

        private ReportSelfUseSensorGroup selfUseSensorGroup;

        private ReportGenerationSensorGroup generationSensorGroup;

        private ReportConfiguration configuration;

        private ReportInstallerInfo installerInfo;

        private SelfTestReportInfo selfTestInfo;

        public Report.Builder productGroup(ReportProductGroup productGroup) {
            this.productGroup = productGroup;
            return this;
        }

        public Report.Builder title(String title) {
            this.title = title;
            return this;
        }

        public Report.Builder clientInfo(ReportClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        /**
         * The parameter name differs from the field name, but the value is stored in
         * installerNotice.
         */
        public Report.Builder installerNotice(ReportInstallerNotice notice) {
            this.installerNotice = notice;
            return this;
        }

        public Report.Builder solarGeneratorGroup(ReportSolarGeneratorGroup solarGeneratorGroup) {
            this.solarGeneratorGroup = solarGeneratorGroup;
            return this;
        }

        public Report.Builder generatorGroup(ReportGeneratorGroup generatorGroup) {
            this.generatorGroup = generatorGroup;
            return this;
        }

        public Report.Builder batteryGroup(ReportBatteryGroup batteryGroup) {
            this.batteryGroup = batteryGroup;
            return this;
        }

        public Report.Builder selfUseSensorGroup(ReportSelfUseSensorGroup selfUseSensorGroup) {
            this.selfUseSensorGroup = selfUseSensorGroup;
            return this;
        }

        public Report.Builder generationSensorGroup(ReportGenerationSensorGroup generationSensorGroup) {
            this.generationSensorGroup = generationSensorGroup;
            return this;
        }

        public Report.Builder configuration(ReportConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Report.Builder installerInfo(ReportInstallerInfo installerInfo) {
            this.installerInfo = installerInfo;
            return this;
        }

        public Report.Builder selfTestInfo(SelfTestReportInfo selfTestInfo) {
            this.selfTestInfo = selfTestInfo;
            return this;
        }

        /**
         * Each call creates a new Report from the builder's current state, so one builder can
         * produce several reports that differ only in the setters called between builds.
         */
        public Report build() {
            return new Report(this);
        }

    }

    /**
     * Getters return exactly what the builder held at build time, which is null for any section
     * that was never set.
     */
    public ReportProductGroup getProductGroup() {
        return productGroup;
    }

    public String getTitle() {
        return title;
    }

    public ReportClientInfo getClientInfo() {
        return clientInfo;
    }

    public ReportInstallerNotice getInstallerNotice() {
        return installerNotice;
    }

    public ReportSolarGeneratorGroup getSolarGeneratorGroup() {
        return solarGeneratorGroup;
    }

    public ReportGeneratorGroup getGeneratorGroup() {
        return generatorGroup;
    }

    public ReportBatteryGroup getBatteryGroup() {
        return batteryGroup;
    }

    public ReportSelfUseSensorGroup getSelfUseSensorGroup() {
        return selfUseSensorGroup;
    }

    public ReportGenerationSensorGroup getGenerationSensorGroup() {
        return generationSensorGroup;
    }

    public ReportConfiguration getConfiguration() {
        return configuration;
    }

    public ReportInstallerInfo getInstallerInfo() {
        return installerInfo;
    }

    public SelfTestReportInfo getSelfTestInfo() {
        return selfTestInfo;
    }

}
