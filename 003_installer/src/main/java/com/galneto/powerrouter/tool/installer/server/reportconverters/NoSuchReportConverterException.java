/*
 * Checked exception declared by IReportGroupFactory.convert; its constructors take no argument, a
 * message, or a cause.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

public class NoSuchReportConverterException extends Exception {

    private static final long serialVersionUID = -2706116814703568222L;

    public NoSuchReportConverterException() {
        super();
    }

    public NoSuchReportConverterException(String message) {
        super(message);
    }

    public NoSuchReportConverterException(Throwable t) {
        super(t);
    }
}
