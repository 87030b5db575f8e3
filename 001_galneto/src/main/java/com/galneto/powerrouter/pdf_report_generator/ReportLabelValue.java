/*
 * Immutable label/value pair used for single report lines, such as the client's name and location;
 * neither part is checked for null.
 */
package com.galneto.powerrouter.pdf_report_generator;

/**
 * A label and its value, as one line of the report.
 */
public final class ReportLabelValue {

    private final String label;
    private final String value;

    public ReportLabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

}
