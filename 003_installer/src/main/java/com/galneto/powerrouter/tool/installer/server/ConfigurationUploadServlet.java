/*
 * Echoes an uploaded file back as plain text: a multipart request is parsed with
 * commons-fileupload, the first file item is read line by line, and the result is written as a
 * UTF-8 text response. doPost forwards to doGet, so both methods behave the same. A request that
 * is not multipart gets no body at all.
 */
package com.galneto.powerrouter.tool.installer.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * Upload Configuration to servlet.
 */
public class ConfigurationUploadServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
            IOException {

        boolean isMultipart = ServletFileUpload.isMultipartContent(req);
        String output = "";
        if (isMultipart) {
            FileItemFactory factory = new DiskFileItemFactory();
            ServletFileUpload upload = new ServletFileUpload(factory);
            FileItem file = null;
            try {
                // Only the first parsed item is used; any further items in the request are
                // ignored.
                file = upload.parseRequest(req).get(0);

                BufferedReader rd = new BufferedReader(new InputStreamReader(file.getInputStream()));
                String line = null;
                while ((line = rd.readLine()) != null) {
                    // readLine drops line terminators, so the lines arrive joined with no breaks,
                    // e.g. "a\nb" becomes "ab".
                    output += line;
                }
            } catch (FileUploadException e) {
                // On a parse failure output stays empty, so the response is a single empty line.
                e.printStackTrace();
            }

            resp.setContentType("text/plain; charset=utf-8");
            PrintWriter out = resp.getWriter();
            out.println(output);
        }
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
            IOException {
        doGet(req, resp);
    }

}
