/*
 * Starts the JavaFX toolkit, runs StartServerService and waits up to 60 seconds for it to yield a
 * Jetty Server. It then requests the installer page on port 9872 and checks that the page
 * references the GWT nocache script.
 */
package com.galneto.powerrouter.tool.desktopinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.concurrent.Worker;

import org.eclipse.jetty.server.Server;
import org.junit.Test;

/**
 * Runs in the assembled runtime layout (app/ as working directory), so the server serves the built war.
 */
public class StartServerServiceTest {

	@Test
	public void servesTheInstallerPageOnPort9872() throws Exception {
		Platform.startup(() -> {
		});
		final CompletableFuture<Server> started = new CompletableFuture<>();
		// A JavaFX Service must be started on the FX application thread, hence runLater.
		Platform.runLater(() -> {
			final StartServerService service = new StartServerService();
			// Turns the service's final state into the future, so the test thread gets either the
			// Server or the cause of the failure.
			service.stateProperty().addListener((o, old, state) -> {
				if (state == Worker.State.SUCCEEDED) {
					started.complete(service.getValue());
				} else if (state == Worker.State.FAILED) {
					started.completeExceptionally(service.getException());
				}
			});
			service.start();
		});
		final Server server = started.get(60, TimeUnit.SECONDS);
		try {
			final HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:9872/Installer/Installer.html").openConnection();
			assertEquals(200, connection.getResponseCode());
			try (InputStream in = connection.getInputStream()) {
				assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Installer.nocache.js"));
			}
		} finally {
			// Runs even when an assertion fails, so the port is freed and the toolkit ends.
			server.stop();
			Platform.exit();
		}
	}
}
