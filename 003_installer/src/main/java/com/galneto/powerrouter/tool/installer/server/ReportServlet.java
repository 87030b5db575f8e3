/*
 * Holds one PDF report between requests: a POST stores the raw request body and the fileName
 * parameter in instance fields, and a later GET streams those bytes back as a PDF attachment. The
 * servlet keeps a single copy in its fields, so each POST replaces the previous report for every
 * client, and a GET serves whatever was stored last. Errors on either side are logged, not
 * returned.
 */
package com.galneto.powerrouter.tool.installer.server;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores a posted PDF in memory and makes it available through a GET request.
 * 
 */
public class ReportServlet extends HttpServlet {

    private static final long serialVersionUID = 6135007753184281948L;

    private byte[] pdf;

    private String pdfFileName;

    private final Logger logger = LoggerFactory.getLogger(ReportServlet.class);

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {

        try {
            resp.setContentType("application/pdf");
            resp.setHeader("Content-Disposition",
                    "attachment; filename=\"" + toHeaderFileName(pdfFileName) + "\"");
            OutputStream out = resp.getOutputStream();
            out.write(pdf);
            out.flush();
            out.close();
        } catch (Exception e) {
            logger.error("Error happened while sending pdf file to output stream", e);
        }
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        try {
            logger.info("upload configuration to servlet");

            int readByte = -1;
            List<Byte> tempBytes = new ArrayList<Byte>();

            // The body is read one byte at a time into a list of boxed Bytes, then unboxed into
            // the byte array below.
            while ((readByte = req.getInputStream().read()) != -1) {
                tempBytes.add((byte) readByte);
            }
            Byte[] bytes = tempBytes.toArray(new Byte[tempBytes.size()]);

            pdf = ArrayUtils.toPrimitive(bytes);

            pdfFileName = req.getParameter("fileName");

            logger.info("Stored PDF (" + pdf.length + " bytes) as " + pdfFileName);
        } catch (Exception e) {
            logger.error("Error happened while reading pdf file from input stream", e);
        }
    }

    /**
     * Replaces control characters, double quotes and backslashes with underscores so the name
     * cannot end the quoted header value, e.g. a"b.pdf becomes a_b.pdf; a null name becomes the
     * text null.
     */
    private static String toHeaderFileName(String fileName) {
        return String.valueOf(fileName).replaceAll("[\\p{Cntrl}\"\\\\]", "_");
    }
}
