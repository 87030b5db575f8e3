/*
 * Immutable wrapper around one notice string, stored unchecked, so the notice may be null.
 */
package com.galneto.powerrouter.pdf_report_generator;

public final class ReportInstallerNotice {

    private final String notice;

    public ReportInstallerNotice(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }

}
