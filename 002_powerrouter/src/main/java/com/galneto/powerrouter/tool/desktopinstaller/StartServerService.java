/*
 * Builds and starts an embedded Jetty server on port 9872 that serves war/installer.war at the
 * root context, inside a JavaFX Service task on a background thread. The started Server becomes
 * the task's value, which App reads on success; if Jetty fails to start, the exception fails the
 * task instead.
 */
package com.galneto.powerrouter.tool.desktopinstaller;

import java.io.File;

import javafx.concurrent.Service;
import javafx.concurrent.Task;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.webapp.WebAppContext;

public class StartServerService extends Service<Server> {

	private static final int	PORT							= 9872;
	
	private static final String	WAR_DIRECTORY				= "war";

	private static final String	WAR_LOCATION				= "war/installer.war";

	@Override
	protected Task<Server> createTask() {

		return new Task<Server>() {

			@Override
			protected Server call() throws Exception {
				return startServer();
			}
		};
	}

	private Server startServer() throws Exception {

		final Server s = new Server(PORT);

		final WebAppContext handler = new WebAppContext();
		handler.setContextPath("/");
		handler.setWar(WAR_LOCATION);
		// Unpacks the web application under war/, relative to the working directory.
		handler.setTempDirectory(new File(WAR_DIRECTORY));

		s.setHandler(handler);

		// Caps the threads that serve requests at 20.
		s.setThreadPool(new QueuedThreadPool(20));

		s.start();
		return s;
	}

}
