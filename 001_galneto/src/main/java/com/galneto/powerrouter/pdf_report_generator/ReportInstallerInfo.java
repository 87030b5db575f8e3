/*
 * Immutable installer section of a report. It holds plain-text labels for location, date and
 * signature, plus label/value entries for the installation company and the installer. The values
 * are set through the nested Builder and fixed by build.
 */
package com.galneto.powerrouter.pdf_report_generator;

public final class ReportInstallerInfo {

    private final String locationLabel;

    private final String dateLabel;

    private final ReportLabelValue installationCompany;

    private final ReportLabelValue installer;

    private final String signatureLabel;

    /**
     * Private, so instances come only from Builder.build.
     */
    private ReportInstallerInfo(Builder builder) {
        this.locationLabel = builder.locationLabel;
        this.dateLabel = builder.dateLabel;
        this.installationCompany = builder.installationCompany;
        this.installer = builder.installer;
        this.signatureLabel = builder.signatureLabel;
    }

    public static class Builder {

        /**
         * Unlike the other group builders, no field here has a default, so every label or entry
         * left unset is null.
         */
        private String locationLabel;

        private String dateLabel;

        private ReportLabelValue installationCompany;

        private ReportLabelValue installer;

        private String signatureLabel;

        /**
         * Setters return the simple name Builder, which inside this class means
         * ReportInstallerInfo.Builder, so they chain like the other builders.
         */
        public Builder locationLabel(String locationLabel) {
            this.locationLabel = locationLabel;
            return this;
        }

        public Builder dateLabel(String dateLabel) {
            this.dateLabel = dateLabel;
            return this;
        }

        public Builder installationCompany(ReportLabelValue installationCompany) {
            this.installationCompany = installationCompany;
            return this;
        }

        public Builder installer(ReportLabelValue installer) {
            this.installer = installer;
            return this;
        }

        public Builder signatureLabel(String signatureLabel) {
            this.signatureLabel = signatureLabel;
            return this;
        }

        /**
         * Each call yields a new instance from the builder's current state.
         */
        public ReportInstallerInfo build() {
            return new ReportInstallerInfo(this);
        }

    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public ReportLabelValue getInstallationCompany() {
        return installationCompany;
    }

    public ReportLabelValue getInstaller() {
        return installer;
    }

    public String getSignatureLabel() {
        return signatureLabel;
    }

}
