/*
 * Immutable client block of a PDF report: a title plus name and location label/value pairs, set
 * once in the constructor and never checked for null.
 */
package com.galneto.powerrouter.pdf_report_generator;

/**
 * The client block of the report: its title, the client's name and location.
 */
public final class ReportClientInfo {

    private final String title;
    private final ReportLabelValue name;
    private final ReportLabelValue location;

    public ReportClientInfo(String title, ReportLabelValue name, ReportLabelValue location) {
        this.title = title;
        this.name = name;
        this.location = location;
    }

    public String getTitle() {
        return title;
    }

    public ReportLabelValue getName() {
        return name;
    }

    public ReportLabelValue getLocation() {
        return location;
    }

}
