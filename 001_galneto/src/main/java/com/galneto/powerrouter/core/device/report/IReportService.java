/*
 * Contract for rendering a Report into the bytes of a PDF document.
 */
package com.galneto.powerrouter.core.device.report;

import com.galneto.powerrouter.pdf_report_generator.Report;

public interface IReportService {

    byte[] generatePDFReport(Report report) throws ReportServiceException;
}
