/*
 * Logs a line when the web application's servlet context starts and when it shuts down; the
 * container calls both through ServletContextListener, and nothing else is done.
 */
package com.galneto.powerrouter.tool.installer.server;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServletContextImpl implements ServletContextListener {

    private final Logger logger = LoggerFactory.getLogger(ServletContextImpl.class);
    
	@Override
	public void contextDestroyed(ServletContextEvent arg) {
		logger.info(">>>> context destroyed called");
	}

	@Override
	public void contextInitialized(ServletContextEvent arg) {
		logger.info(">>>> context init called");
	}
}
