/*
 * A POST stores the "json" parameter in a field, and a later GET writes that text back as a UTF-8
 * download named configuration.config. The container uses one servlet instance for all requests,
 * so every client shares the stored text and the last POST wins.
 */
package com.galneto.powerrouter.tool.installer.server;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores a posted configuration (the "json" parameter) in memory and makes it available as a
 * .config file through a GET request.
 */
public class ConfigurationDownloadServlet extends HttpServlet {

    private static final long serialVersionUID = -2633503458011867529L;

    private static final String FILE_NAME = "configuration.config";

    /**
     * Holds only the most recently posted configuration; each POST replaces it.
     */
    private volatile String configuration;

    private final Logger logger = LoggerFactory.getLogger(ConfigurationDownloadServlet.class);

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {

        try {
            resp.setContentType("application/octet-stream");
            // "attachment" makes the browser save the body under the file name instead of showing
            // it.
            resp.setHeader("Content-Disposition", "attachment; filename=\"" + FILE_NAME + "\"");
            OutputStream out = resp.getOutputStream();
            out.write(configuration.getBytes("UTF-8"));
            out.flush();
            out.close();
        } catch (Exception e) {
            logger.error("Error happened while sending configuration file to output stream", e);
        }
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        try {
            configuration = req.getParameter("json");
            // Logs only the length, keeping the configuration text out of the log.
            logger.info("Stored configuration (" + configuration.length() + " characters)");
        } catch (Exception e) {
            logger.error("Error happened while reading configuration from request", e);
        }
    }
}
