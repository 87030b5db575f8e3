/*
 * Renders a Report to PDF in two stages: a FreeMarker template turns the report into XSL-FO text,
 * and Apache FOP turns that text into PDF bytes held in memory. A fresh template configuration and
 * FOP factory are created on every call, so calls share no state. Any failure along the way is
 * logged and rethrown as ReportServiceException.
 */
package com.galneto.powerrouter.core.device.report;

import com.galneto.powerrouter.pdf_report_generator.Report;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportService implements IReportService {
    private final static String PDF_REPORT_TEMPLATE = "PDFReport.template";
    /**
     * Relative path that getAbsoluteFile resolves against the process working directory, so the
     * templates must be found there at run time.
     */
    private final static String TEMPLATES_DIR = "./resource/templates";

    private final static Logger LOGGER = LoggerFactory.getLogger(ReportService.class);

    @Override
    public byte[] generatePDFReport(Report report) throws ReportServiceException {
        LOGGER.info("Generate PDF report core called");
        try {
            Configuration cfg = new Configuration();

            File templates_dir = new File(TEMPLATES_DIR).getAbsoluteFile();

            cfg.setDirectoryForTemplateLoading(templates_dir);
            cfg.setObjectWrapper(new DefaultObjectWrapper());

            Template reportTemplate = cfg.getTemplate(PDF_REPORT_TEMPLATE);

            Writer templateOut = new StringWriter();

            Map<String, Report> root = new HashMap<String, Report>();
            // The template reads its data under the name report.
            root.put("report", report);
            reportTemplate.process(root, templateOut);

            templateOut.flush();
            templateOut.close();

            String pdfText = templateOut.toString();

            ByteArrayOutputStream pdfOutputStream = new ByteArrayOutputStream();

            FopFactory fopFactory = FopFactory.newInstance();

            Fop fop = fopFactory.newFop("application/pdf", pdfOutputStream);

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // A transformer made without a stylesheet is an identity copy; here it only streams
            // the FO text as SAX events into FOP's handler.
            Transformer transformer = transformerFactory.newTransformer();

            // Logs the whole generated FO document at info level.
            LOGGER.info("PDF: \n" + pdfText);
            Source src = new StreamSource(new StringReader(pdfText));
            Result res = new SAXResult(fop.getDefaultHandler());

            transformer.transform(src, res);

            pdfOutputStream.close();

            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
            // everything FOP wrote.
            return pdfOutputStream.toByteArray();
        } catch (Exception e) {
            LOGGER.error("error happened while creating PDF report", e);
            throw new ReportServiceException(e);
        }
    }
}
