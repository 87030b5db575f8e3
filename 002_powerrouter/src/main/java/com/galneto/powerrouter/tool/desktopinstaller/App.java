/*
 * Runs the installer as a desktop window. It starts an embedded Jetty web application on a
 * background JavaFX service and shows a loading scene meanwhile. Once the server is up, it swaps
 * in a WebView that shows the installer page served on localhost. The page's JavaScript gets a
 * Java bridge for opening links in the system browser and for logging errors. Navigations to the
 * download URLs are caught and the file is saved through a Swing save dialog. Settings and app
 * info JSON files, read relative to the working directory, pick the title, icon and colours, and
 * stop() shuts the server down and exits the JVM.
 */
package com.galneto.powerrouter.tool.desktopinstaller;

import com.google.gson.Gson;
import com.galneto.powerrouter.applicationsettings.ApplicationSettings;
import com.galneto.powerrouter.applicationsettings.ApplicationType;
import com.galneto.powerrouter.applicationsettings.SettingsService;
import netscape.javascript.JSObject;

import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javafx.application.Application;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.concurrent.WorkerStateEvent;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventDispatchChain;
import javafx.event.EventDispatcher;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.image.Image;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FileUtils;
import org.eclipse.jetty.server.Server;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class App extends Application {

	/**
	 * Exposed to the page's JavaScript as "java".
	 */
	public class Bridge {
		/**
		 * Starts a new thread on each call, and failures there are only logged; a link that is not
		 * a valid URI is logged as "Wrong URL".
		 */
		public void openBrowser(final String link) {
			// Not on the JavaFX thread, where Desktop.browse never returns under GTK.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Desktop.getDesktop().browse(new URI(link));
					} catch (final IOException e) {
						LOGGER.error("Error happened while opening browser", e);
					} catch (final URISyntaxException e) {
						LOGGER.error("Wrong URL", e);
					}
				}
			}).start();
		}

		/**
		 * Receives errors caught by the try/catch in JS_MAP_ANCHOR.
		 */
		public void logError(final String error) {
			LOGGER.error(error);
		}
	}

	/**
	 * Region that wraps the WebView. It loads the installer page, injects the bridge after each
	 * successful load, and turns navigations to the download endpoints into a save-to-file flow.
	 */
	private class Browser extends Region {

		private static final int				ERROR_DIALOG_PADDING				= 10;

		private static final int				ERROR_DIALOG_OK_BTN_WIDTH			= 60;

		private static final int				ERROR_DIALOG_OK_BTN_HEIGHT			= 20;

		private static final int				ERROR_DIALOG_WIDTH					= 300;

		private static final int				ERROR_DIALOG_HEIGHT					= 200;

		// Routes link clicks in the page to the system browser via the Java bridge
		private static final String			JS_MAP_ANCHOR							= "try {$('a').live('click', function(e) { e.preventDefault(); java.openBrowser($(this).attr('href'));})}catch(err) {java.logError(err)};";

		/**
		 * Built from App's String PORT, which must match StartServerService's int port or the page
		 * cannot load.
		 */
		private static final String			BASE_URL									= "http://localhost:" + PORT + "/Installer/Installer.html";

		/**
		 * Tested with endsWith against the new location, so any URL ending in this path starts the
		 * download flow.
		 */
		private static final String			CONFIGURATION_DOWNLOAD_LINK			= "download/configuration";

		private static final String			REPORT_DOWNLOAD_LINK						= "download/report";

		final WebView								browser									= new WebView();

		final WebEngine							webEngine								= browser.getEngine();

		// Kept here because the page holds objects handed to it only weakly.
		final Bridge								bridge									= new Bridge();

		/**
		 * Created lazily and then reused, so the directory last chosen in the dialog carries over
		 * to the next download.
		 */
		private JFileChooser						saveFileDialog;

		public Browser() {
			// The wrapper passes every event on to the original dispatcher, so normal WebView
			// handling is kept apart from its right-click filtering.
			final EventDispatcher originalDispatcher = browser.getEventDispatcher();
			browser.setEventDispatcher(new WebViewEventDispatcher(originalDispatcher));

			webEngine.getLoadWorker().stateProperty().addListener(new ChangeListener<Worker.State>() {
				@Override
				public void changed(final ObservableValue<? extends Worker.State> arg0, final Worker.State arg1, final Worker.State arg2) {
					// Fires on every successful load, including the reloads of BASE_URL after a
					// download, so each loaded page gets the bridge and the link handler.
					if (arg2 == Worker.State.SUCCEEDED) {
						final JSObject jsobj = (JSObject) webEngine.executeScript("window");
						jsobj.setMember("java", bridge);
						// Must run after setMember because the script calls java.openBrowser and
						// java.logError; it needs jQuery's live() on the page, or the catch logs
						// the error.
						webEngine.executeScript(JS_MAP_ANCHOR);
					}
				}
			});

			// The state listener is already registered, so the first SUCCEEDED of this load is not
			// missed.
			webEngine.load(BASE_URL);

			webEngine.locationProperty().addListener(new ChangeListener<String>() {

				@Override
				public void changed(final ObservableValue<? extends String> observableValue, final String oldLoc, final String newLoc) {

					LOGGER.info("url location changed from: " + oldLoc + ", to: " + newLoc);

					String fileType = "";
					String fileExtension = "";
					boolean openSaveDialog = false;

					// The two checks are independent; a location that ends in neither path leaves
					// openSaveDialog false, and the WebView navigates normally.
					if (newLoc.endsWith(CONFIGURATION_DOWNLOAD_LINK)) {
						fileType = "Config files (*.config)";
						fileExtension = "config";
						openSaveDialog = true;
					}

					if (newLoc.endsWith(REPORT_DOWNLOAD_LINK)) {
						fileType = "Report bestanden (*.pdf)";
						fileExtension = "pdf";
						openSaveDialog = true;
					}

					if (openSaveDialog) {

						try {

							// The file is fetched again over a separate connection to the same
							// URL, and reading the header below makes that request.
							final URL url = new URL(newLoc);
							final URLConnection connection = url.openConnection();
							connection.setDoOutput(true);

							final String contDisp = connection.getHeaderField("Content-Disposition");
							String prefFileName = null;

							final String fne = "filename=";
							// "> 0" ignores a header that starts with "filename="; everything
							// after the marker is kept without quotes, e.g. "attachment;
							// filename=\"site.config\"" gives "site.config".
							if (contDisp != null && contDisp.indexOf(fne) > 0) {
								final int fni = contDisp.indexOf(fne);
								prefFileName = contDisp.substring(fni + fne.length()).replace("\"", "");
							}

							// The filter only limits what the dialog lists; the extension is
							// enforced after approval below.
							final JFileChooser fd = getSaveFileDialog();
							fd.setFileFilter(new FileNameExtensionFilter(fileType, fileExtension));
							final String fdDir = fd.getCurrentDirectory().getCanonicalPath();

							// With no file name in the header, the last selection is cleared so
							// the name from an earlier download type is not suggested.
							if (prefFileName != null) {
								fd.setSelectedFile(new File(fdDir, prefFileName));
							} else {
								fd.setSelectedFile(null);
							}

							// Runs on the JavaFX thread, which stays blocked while this Swing
							// dialog is open.
							final int res = fd.showSaveDialog(null);
							if (res == JFileChooser.APPROVE_OPTION) {
								File file = fd.getSelectedFile();

								// Example: choosing "site" for a config download saves
								// "site.config"; "site.CONFIG" becomes "site.CONFIG.config",
								// because the check is case-sensitive.
								if (!file.getName().endsWith("." + fileExtension)) {
									file = new File(file.getCanonicalPath() + "." + fileExtension);
								}

								// An existing file is not an error here: createNewFile returns
								// false, and the stream below overwrites the file.
								file.createNewFile();
								final FileOutputStream fos = new FileOutputStream(file);
								final InputStream inputStream = connection.getInputStream();

								// Copies one byte per read until read returns -1 at end of stream.
								int readByte = -1;
								while ((readByte = inputStream.read()) != -1) {
									fos.write(readByte);
								}
								fos.flush();
								fos.close();
								LOGGER.info("Wrote to file: " + file.getCanonicalPath());
								inputStream.close();
							}
						} catch (final Throwable e) {
							// Any failure, from connecting to writing, is logged and shown to the
							// user in a small window.
							LOGGER.error("error happened while saving file retrieved from the server", e);
							showErrorDialog("Error happened while trying to save file to disk");
						} finally {
							// Returns to the installer page after a save, a cancel or a failure;
							// BASE_URL ends in neither download path, so this reload does not
							// re-enter the save flow.
							webEngine.load(BASE_URL);
						}
					}
				}
			});
			getChildren().add(browser);

		}

		private JFileChooser getSaveFileDialog() {
			if (saveFileDialog == null) {
				saveFileDialog = new JFileChooser();
				saveFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
				saveFileDialog.setMultiSelectionEnabled(false);
			}
			return saveFileDialog;
		}

		@Override
		protected void layoutChildren() {
			// Sizes the WebView from the stage rather than from this region's own bounds, so it
			// follows the window as it is resized.
			final double w = stage.getWidth();
			final double h = stage.getHeight();
			layoutInArea(browser, 0, 0, w, h, 0, HPos.CENTER, VPos.CENTER);
		}

		/**
		 * Opens a separate fixed-size window with the message and an OK button that closes it.
		 */
		private void showErrorDialog(final String message) {

			final Stage dialogStage = new Stage();
			dialogStage.initModality(Modality.WINDOW_MODAL);

			dialogStage.setHeight(ERROR_DIALOG_HEIGHT);
			dialogStage.setWidth(ERROR_DIALOG_WIDTH);

			final Button okBtn = new Button("Ok");
			okBtn.setMinHeight(ERROR_DIALOG_OK_BTN_HEIGHT);
			okBtn.setMinWidth(ERROR_DIALOG_OK_BTN_WIDTH);
			okBtn.setOnAction(new EventHandler<ActionEvent>() {

				@Override
				public void handle(final ActionEvent arg0) {
					dialogStage.close();
				}
			});

			final ArrayList<Node> nodes = new ArrayList<Node>();
			nodes.add(new Text(message));
			nodes.add(okBtn);

			final VBox vBox = new VBox();
			vBox.setAlignment(Pos.CENTER);
			vBox.getChildren().addAll(nodes);
			vBox.setPadding(new Insets(ERROR_DIALOG_PADDING));

			dialogStage.setScene(new Scene(vBox));
			dialogStage.show();
		}

	}

	/**
	 * Consumes right mouse button events so the web view shows no context menu.
	 */
	private class WebViewEventDispatcher implements EventDispatcher {
		private final EventDispatcher	originalDispatcher;

		public WebViewEventDispatcher(final EventDispatcher originalDispatcher) {
			this.originalDispatcher = originalDispatcher;
		}

		@Override
		public Event dispatchEvent(final Event event, final EventDispatchChain tail) {

			// Left and middle buttons and all non-mouse events go through unchanged.
			if (event instanceof MouseEvent) {
				final MouseEvent mouseEvent = (MouseEvent) event;
				if (MouseButton.SECONDARY == mouseEvent.getButton()) {
					mouseEvent.consume();
				}
			}

			return originalDispatcher.dispatchEvent(event, tail);
		}
	}

	private static final int				PRELOADER_SCENE_HEIGHT	= 150;

	private static final int				PRELOADER_SCENE_WIDTH	= 600;

	/**
	 * Enlarges the default-size text node six times on both axes instead of setting a font size.
	 */
	private static final int				PRELOADER_FONT_SCALE		= 6;

	/**
	 * Lower limits on the window size; the starting size comes from the primary screen's visual
	 * bounds.
	 */
	private static final int				MIN_RESOLUTION_WIDTH		= 1024;

	private static final int				MIN_RESOLUTION_HEIGHT	= 768;

	/**
	 * Both paths are relative to the working directory, so the app must start from a directory
	 * whose parent holds config/settings.
	 */
	private static final String			APP_INFO_LOCATION			= "../config/settings/appInfo.json";

	private static final String			APP_SETTINGS_LOCATION	= "../config/settings/settings.json";

	private static final String			PORT							= "9872";

	private Scene								scene;

	private Browser							browser;

	private Stage								stage;

	private ApplicationInfo				applicationInfo;

	private ApplicationSettings		applicationSettings;

	/**
	 * Holds the running Jetty server; null until the start service succeeds, which stop() checks.
	 */
	private StartServerService			startServerService;

	private Server								server;

	private Gson								gson;

	private static final Logger			LOGGER						= LoggerFactory.getLogger(App.class);

	public static void main(final String[] args) {
		launch(args);
	}

	public App() {
		super();
	}

	@Override
	public void start(final Stage stage) {

		try {
			this.stage = stage;
			gson = new Gson();

			applicationInfo = loadAppInfo();
			applicationSettings = new SettingsService().getSettings(APP_SETTINGS_LOCATION);

			stage.setTitle(getAppTitle());
			
			// Caught locally so that a missing icon file does not stop startup.
			try {
				final InputStream inStream = new FileInputStream(new File(getAppIconLocation()));
				final Image image = new Image(inStream);
				stage.getIcons().add(image);
			} catch (final Exception e) {
				LOGGER.error("error happened while setting app icon", e);
			}

			final Screen screen = Screen.getPrimary();

			stage.setMinHeight(MIN_RESOLUTION_HEIGHT);
			stage.setMinWidth(MIN_RESOLUTION_WIDTH);

			// Starts at the primary screen's full visual bounds; the minimums set above still
			// apply.
			stage.setWidth(screen.getVisualBounds().getWidth());
			stage.setHeight(screen.getVisualBounds().getHeight());

			scene = createPreloaderScene();

			stage.setScene(scene);

			stage.show();

			startServerService = new StartServerService();
			// Runs on the JavaFX thread after the task's call() returns the started server; only
			// then is the Browser created, so its first load of BASE_URL finds the server
			// listening.
			startServerService.setOnSucceeded(new EventHandler<WorkerStateEvent>() {

				@Override
				public void handle(final WorkerStateEvent arg0) {
					server = (Server) arg0.getSource().getValue();
					browser = new Browser();
					scene = new Scene(browser, Color.web("#666970"));
					stage.setScene(scene);
				}
			});

			// Runs the task on a background thread, so the window stays responsive on the loading
			// scene.
			startServerService.start();

			// Sets the Swing look and feel used by the JFileChooser that Browser opens later.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			LOGGER.error("error happened while starting the application", e);
		}
	}
	
	private String getAppTitle() {
		// Example: GALNETO with version string v gives "PowerRouter installation v"; any other
		// type with no app info or a blank version gives "Energy manager installation".
		String appTitle = "";
		// Any type other than GALNETO, including a null type, gets the generic title.
		if(applicationSettings.getApplicationType() == ApplicationType.GALNETO) {
			appTitle = "PowerRouter";
		} else {
			appTitle = "Energy manager";
		}
		appTitle += " installation";
		
		if(applicationInfo == null || applicationInfo.getVersion() == null || applicationInfo.getVersion().trim().isEmpty()) {
			return appTitle;
		}
		
		return appTitle + " " + applicationInfo.getVersion();
	}

	@Override
	public void stop() throws Exception {
		LOGGER.info("stop called");
		try {
			if (server != null) {
				server.stop();
				server.destroy();
			}
		} catch (final Exception e) {
			LOGGER.error("error while stopping server {}", e);
		} finally {
			LOGGER.info("Start server service state before ending: " + startServerService.getState().name());
			System.exit(0);
		}
	}

	private Scene createPreloaderScene() {

		try {

			final Text loadingText = new Text("Loading...");
			// GALNETO gets one text colour, and any other or missing type gets the other.
			if(applicationSettings.getApplicationType() == ApplicationType.GALNETO) {
				loadingText.setFill(Paint.valueOf("#6C3"));	
			} else {
				loadingText.setFill(Paint.valueOf("#b4c8d2"));
			}
			

			loadingText.setScaleX(PRELOADER_FONT_SCALE);
			loadingText.setScaleY(PRELOADER_FONT_SCALE);

			final BorderPane panel = new BorderPane();
			panel.setCenter(loadingText);

			return new Scene(panel, PRELOADER_SCENE_WIDTH, PRELOADER_SCENE_HEIGHT);
		} catch (final Exception e) {
			LOGGER.error("error happened while creating loading scene", e);
		}

		return null;

	}

	/**
	 * Returns null on any read or parse failure, and getAppTitle then leaves out the version;
	 * unlike SettingsService, this reads with the platform default charset.
	 */
	private ApplicationInfo loadAppInfo() {

		String appInfoJson = null;

		try {
			appInfoJson = FileUtils.readFileToString(new File(APP_INFO_LOCATION));
			return gson.fromJson(appInfoJson, ApplicationInfo.class);
		} catch (final Exception e) {
			LOGGER.error("error happened while loading saved session");
		}
		return null;
	}

	private String getAppIconLocation() {
		// Paths relative to the working directory; start catches the error if the file is missing.
		if(applicationSettings.getApplicationType() == ApplicationType.GALNETO) {
			return "./resource/powerrouter64.png";
		} else {
			return "./resource/system64.png";
		}
	}
}
