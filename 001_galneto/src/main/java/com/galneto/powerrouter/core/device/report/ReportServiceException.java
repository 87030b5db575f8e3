/*
 * Checked exception outside the PowerRouterException hierarchy that wraps any failure while
 * generating a PDF report.
 */
package com.galneto.powerrouter.core.device.report;

public class ReportServiceException extends Exception {

    private static final long serialVersionUID = 124921461146724331L;

    public ReportServiceException(String message) {
        super(message);
    }

    public ReportServiceException(Throwable t) {
        super(t);
    }

}
